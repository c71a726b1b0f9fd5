/*
 * Stand-in for the host server's API (de.telranix.pasw.security.spi.ISecurityRealm): only the members this plug-in calls.
 */
package de.telranix.pasw.security.spi;

import de.telranix.pasw.security.exceptions.SecurityRealmException;
import de.telranix.pasw.security.spi.model.IUser;

public interface ISecurityRealm {

    IUser getUser(IUser user) throws SecurityRealmException;

    String getUUID();
}
