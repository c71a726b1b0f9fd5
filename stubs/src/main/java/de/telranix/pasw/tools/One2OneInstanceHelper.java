/*
 * Stand-in for the host server's API (de.telranix.pasw.tools.One2OneInstanceHelper): only the members this plug-in calls.
 */
package de.telranix.pasw.tools;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

public class One2OneInstanceHelper<K, V> {

    private final Map<K, V> instances = new WeakHashMap<>();

    /**
     * The one instance for the key, made by the factory on the first call.
     */
    public synchronized V get(K key, Supplier<V> factory) {
        return instances.computeIfAbsent(key, k -> factory.get());
    }
}
