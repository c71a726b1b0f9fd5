/*
 * Stand-in for the host server's API (de.telranix.pasw.tm.core.api.ti.ITimeInstant): only the members this plug-in calls.
 */
package de.telranix.pasw.tm.core.api.ti;

public interface ITimeInstant {

    /**
     * @return epoch nanoseconds
     */
    long getTime();
}
