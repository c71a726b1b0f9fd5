/*
 * Stand-in for the host server: its plug-in store, kept in memory, one map per namespace.
 */
package de.telranix.pasw.standin;

import de.telranix.pasw.database.IPluginConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class StandInPluginConfiguration implements IPluginConfiguration {

    private final Map<String, String> entries = new ConcurrentHashMap<>();

    @Override
    public Collection<String> getKeys() {
        return new ArrayList<>(entries.keySet());
    }

    @Override
    public String getConfiguration(String key) {
        return entries.get(key);
    }

    @Override
    public void writeConfiguration(String key, String value) {
        if (value == null) {
            entries.remove(key);
        } else {
            entries.put(key, value);
        }
    }
}
