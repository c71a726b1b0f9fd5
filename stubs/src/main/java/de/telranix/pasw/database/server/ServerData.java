/*
 * Stand-in for the host server's API (de.telranix.pasw.database.server.ServerData): only the members this plug-in calls.
 */
package de.telranix.pasw.database.server;

public class ServerData {

    private final int serverId;
    private final String name;

    public ServerData(int serverId, String name) {
        this.serverId = serverId;
        this.name = name;
    }

    public int getServerId() {
        return serverId;
    }

    public String getName() {
        return name;
    }
}
