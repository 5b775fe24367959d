/*
 * Tests the stateless bean two ways and checks the singleton status it reports each time: once
 * inside an embedded EJB container that injects both beans into this test, and once by
 * constructing the bean directly after setting a system property.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;

import org.junit.Test;

public class StatelessTestBeanTest
{
    @EJB
    private StatelessTestRemote statelessTest;

    @EJB
    private SingletonBean singleton;

    @Test
    public void deploymentFinishesSingletonStartBeforeCalls() throws Exception
    {
        EJBContainer container = EJBContainer.createEJBContainer();
        try
        {
            // Binding this test object under "inject" lets the container fill the @EJB fields,
            // which the calls below need.
            container.getContext().bind("inject", this);
            assertEquals("Hello from StatelessTestBean isSingletonPostConstructComplete: true", statelessTest.test());
            assertTrue(singleton.isPostConstructComplete());
        }
        finally
        {
            // Closing in finally shuts the container down even when an assertion fails.
            container.close();
        }
    }

    @Test
    public void stillAnswersWhenSingletonHasNotFinished()
    {
        // The property is set before the bean is created and called.
        System.setProperty("SingletonBeanStarted", "false");
        assertEquals("Hello from StatelessTestBean isSingletonPostConstructComplete: false", new StatelessTestBean().test());
    }
}
