/*
 * Stand-in for the host server's API (de.telranix.pasw.database.ValueDescription): only the members this plug-in calls.
 */
package de.telranix.pasw.database;

import de.telranix.pasw.value.core.legacy.api.ValueType;

public class ValueDescription {

    private final int valueID;
    private final ValueType valueType;
    private final int timeBase;
    private final boolean online;

    public ValueDescription(int valueID, ValueType valueType, int timeBase, boolean online) {
        this.valueID = valueID;
        this.valueType = valueType;
        this.timeBase = timeBase;
        this.online = online;
    }

    public int getValueID() {
        return valueID;
    }

    public ValueType getValueType() {
        return valueType;
    }

    /**
     * Seconds between two stored values.
     */
    public int getTimeBase() {
        return timeBase;
    }

    public boolean isOnline() {
        return online;
    }
}
