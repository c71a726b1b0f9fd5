/*
 * Stand-in for the host server's API (de.telranix.pasw.energy.common.ServerLkp): only the members this plug-in calls.
 */
package de.telranix.pasw.energy.common;

import de.telranix.pasw.server.spi.IServerLookup;
import org.openide.util.Lookup;

public final class ServerLkp {

    private ServerLkp() {
    }

    public static <T> T lookup(Class<T> clazz) {
        return Lookup.getDefault().lookup(IServerLookup.class).getDefault().lookup(clazz);
    }
}
