/*
 * Stand-in for the host server: a project's database with its plug-in stores and its servers.
 */
package de.telranix.pasw.standin;

import de.telranix.pasw.database.IDatabase;
import de.telranix.pasw.database.IDatabaseManager;
import de.telranix.pasw.database.IServerDatabase;
import de.telranix.pasw.database.server.ServerData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

class StandInDatabase implements IDatabaseManager, IDatabase, IServerDatabase {

    private final Map<String, StandInPluginConfiguration> pluginConfigurations = new ConcurrentHashMap<>();
    private final List<ServerData> servers;

    StandInDatabase(List<ServerData> servers) {
        this.servers = servers;
    }

    @Override
    public Lookup getLookup() {
        return Lookups.singleton(this);
    }

    @Override
    public StandInPluginConfiguration getPluginConfiguration(String namespace) {
        return pluginConfigurations.computeIfAbsent(namespace, ns -> new StandInPluginConfiguration());
    }

    @Override
    public IServerDatabase getServerDatabase() {
        return this;
    }

    @Override
    public List<ServerData> getServers() {
        return servers;
    }
}
