/*
 * Remote business interface through which container clients call test() and get a string back.
 */
package example;

import javax.ejb.Remote;

@Remote
public interface StatelessTestRemote
{
    String test();
}
