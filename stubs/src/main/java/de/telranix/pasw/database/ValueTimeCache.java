/*
 * Stand-in for the host server's API (de.telranix.pasw.database.ValueTimeCache): only the members this plug-in calls.
 */
package de.telranix.pasw.database;

import de.telranix.pasw.device.impl.base.times.TimeRange;
import java.util.Arrays;

public class ValueTimeCache {

    private final long[] times;

    /**
     * @param times the epoch nanoseconds of the stored values
     */
    public ValueTimeCache(long[] times) {
        this.times = times.clone();
    }

    public boolean hasTimeInTimeRange(TimeRange timeRange) {
        return Arrays.stream(times).anyMatch(timeRange::contains);
    }
}
