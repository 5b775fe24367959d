/*
 * Stateless remote test operation that checks whether the startup singleton's post-construct has
 * finished. It reads the system property that the singleton writes, and logs a severe message plus
 * a printed stack trace when the work is not done. Even then it still returns a greeting that
 * carries the flag.
 */
package example;

import java.util.logging.Logger;

import javax.ejb.Stateless;

@Stateless
public class StatelessTestBean implements StatelessTestRemote
{
    private Logger log = Logger.getLogger(this.getClass().getName());
    
    @Override
    public String test()
    {
        Boolean isSingletonPostConstructComplete = this.isSingletonPostConstructComplete();
        log.info("StatelessTestBean test() called isSingletonPostConstructComplete: " + isSingletonPostConstructComplete);
        
        // The exception is only built and printed, never thrown, so the caller always gets the
        // greeting, with false in it.
        if(!isSingletonPostConstructComplete)
        {
            log.severe("StatelessTestBean was invoked even though the SingletonBean in my jar had not finished its PostConstruct");
            new RuntimeException("StatelessTestBean was invoked even though the SingletonBean in my jar had not finished its PostConstruct").printStackTrace();
        }
        return "Hello from " + this.getClass().getSimpleName() + " isSingletonPostConstructComplete: " + isSingletonPostConstructComplete;
    }
    
    public Boolean isSingletonPostConstructComplete()
    {
        // Boolean.valueOf yields false for a missing property or any text other than "true" (case
        // ignored), so an unset property reads as not complete.
        return Boolean.valueOf(System.getProperty("SingletonBeanStarted"));
    }
}
