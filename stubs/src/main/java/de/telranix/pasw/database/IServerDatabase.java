/*
 * Stand-in for the host server's API (de.telranix.pasw.database.IServerDatabase): only the members this plug-in calls.
 */
package de.telranix.pasw.database;

import de.telranix.pasw.database.server.ServerData;
import java.util.List;

public interface IServerDatabase {

    List<ServerData> getServers();
}
