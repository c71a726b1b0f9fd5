/*
 * Stand-in for the host server's API (de.telranix.pasw.database.IPluginConfiguration): only the members this plug-in calls.
 */
package de.telranix.pasw.database;

import de.telranix.pasw.device.core.api.storage.StorageException;
import java.util.Collection;

public interface IPluginConfiguration {

    Collection<String> getKeys() throws StorageException;

    String getConfiguration(String key) throws StorageException;

    /**
     * Writing null removes the key.
     */
    void writeConfiguration(String key, String value) throws StorageException;
}
