/*
 * Stand-in for the host server's API (de.telranix.pasw.value.core.legacy.api.Types): only the members this plug-in calls.
 */
package de.telranix.pasw.value.core.legacy.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Types {

    private static final Map<String, Types> TYPES = new ConcurrentHashMap<>();
    private final String name;

    private Types(String name) {
        this.name = name;
    }

    /**
     * The same instance for the same name, so types compare with ==.
     */
    public static Types valueOfFixed(String name) {
        return TYPES.computeIfAbsent(name, Types::new);
    }

    public String name() {
        return name;
    }
}
