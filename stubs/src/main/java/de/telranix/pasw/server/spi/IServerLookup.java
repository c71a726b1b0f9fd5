/*
 * Stand-in for the host server's API (de.telranix.pasw.server.spi.IServerLookup): only the members this plug-in calls.
 */
package de.telranix.pasw.server.spi;

import org.openide.util.Lookup;

public interface IServerLookup {

    /**
     * The server's own lookup, with its main-project and locale providers.
     */
    Lookup getDefault();
}
