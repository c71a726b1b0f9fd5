/*
 * Stand-in for the host server's API (de.telranix.pasw.value.core.legacy.api.Values): only the members this plug-in calls.
 */
package de.telranix.pasw.value.core.legacy.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Values {

    private static final Map<String, Values> VALUES = new ConcurrentHashMap<>();
    private final String name;

    private Values(String name) {
        this.name = name;
    }

    /**
     * The same instance for the same name.
     */
    public static Values valueOf(String name) {
        return VALUES.computeIfAbsent(name, Values::new);
    }

    public String name() {
        return name;
    }
}
