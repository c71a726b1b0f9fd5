/*
 * Stand-in for the host server's API (de.telranix.pasw.value.core.legacy.api.ValueType): only the members this plug-in calls.
 */
package de.telranix.pasw.value.core.legacy.api;

public final class ValueType {

    private final Values value;
    private final Types type;

    private ValueType(Values value, Types type) {
        this.value = value;
        this.type = type;
    }

    public static ValueType valueOf(Values value, Types type) {
        return new ValueType(value, type);
    }

    public Values getValue() {
        return value;
    }

    public Types getType() {
        return type;
    }
}
