/*
 * Stand-in for the host server's API (de.telranix.pasw.security.spi.ISecurityManager): only the members this plug-in calls.
 */
package de.telranix.pasw.security.spi;

import org.openide.util.Lookup;

public interface ISecurityManager extends Lookup.Provider {
}
