/*
 * Stand-in for the host server's API (de.telranix.pasw.device.impl.base.times.TimeRange): only the members this plug-in calls.
 */
package de.telranix.pasw.device.impl.base.times;

public class TimeRange {

    private final long start;
    private final long end;

    /**
     * Epoch nanoseconds, start inclusive, end exclusive.
     */
    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public boolean contains(long time) {
        return time >= start && time < end;
    }
}
