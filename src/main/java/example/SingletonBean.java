/*
 * Startup singleton that publishes its readiness through the JVM system property
 * "SingletonBeanStarted": the post-construct sets it to "false", sleeps 60 seconds, then sets it
 * to "true", so beans in the same JVM can read the state without a reference to this bean.
 */
package example;

import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.Singleton;
import javax.ejb.Startup;

@Singleton
@Startup
public class SingletonBean
{
    private Logger log = Logger.getLogger(this.getClass().getName());
    private boolean started = false;

    @PostConstruct
    public void start()
    {
        log.info("starting sleep of 60 sec & setting status in jndi to false");
        // Writes "false" before the pause, so the property exists for the whole sleep.
        setStartStatusProperty(started);
        try
        {
            Thread.sleep(60000);
        }
        catch (Exception ignore) { }
        log.info("ending pause pause, updating status in jndi to true");
        // The field is set before the property, so the field and the property agree once the pause
        // ends.
        started = true;
        setStartStatusProperty(started);
    }

    public boolean isPostConstructComplete()
    {
        return started;
    }
    
    private void setStartStatusProperty(Boolean started)
    {
        System.setProperty("SingletonBeanStarted", started.toString());
    }
}
