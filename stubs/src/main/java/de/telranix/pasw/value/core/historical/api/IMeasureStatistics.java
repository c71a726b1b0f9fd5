/*
 * Stand-in for the host server's API (de.telranix.pasw.value.core.historical.api.IMeasureStatistics): only the members this plug-in calls.
 */
package de.telranix.pasw.value.core.historical.api;

public interface IMeasureStatistics {

    double getAverage();

    double getMinimum();

    /**
     * The highest of the averages.
     */
    double getMaximumAverage();

    /**
     * The absolute maximum.
     */
    double getMaximum();
}
