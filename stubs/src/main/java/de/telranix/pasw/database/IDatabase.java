/*
 * Stand-in for the host server's API (de.telranix.pasw.database.IDatabase): only the members this plug-in calls.
 */
package de.telranix.pasw.database;

public interface IDatabase {

    IPluginConfiguration getPluginConfiguration(String namespace);

    IServerDatabase getServerDatabase();
}
