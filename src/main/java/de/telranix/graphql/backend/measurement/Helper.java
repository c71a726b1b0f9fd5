/*
 * Offers a varargs null check and resolves measurement settings into a start and end time pair in
 * UTC nanoseconds.
 */
package de.telranix.graphql.backend.measurement;

import de.telranix.graphql.backend.measurement.energy.ETimeSelection;

import org.openide.util.Pair;

public abstract class Helper {
    
    /**
     * With no arguments the loop never runs, so the result is true.
     */
    public static boolean allNotNull(Object... objs) {
        for (Object obj : objs) {
            if (obj == null) return false;
        }
        return true;
    }
    
    /**
     * ENTIRE_TIME_SPAN defers to the general timespan. A CUSTOM general span multiplies the stored
     * dates by 1_000_000, so 1000 becomes 1_000_000_000. Any other selection supplies its own
     * bounds.
     */
    public static Pair<Long, Long> calcStartEndTime(IMeasurementSettings settings) {
        long startTimeUtcNS;
        long endTimeUtcNS;
        ETimeSelection timeSelection = settings.selectedTimespan();
        if (timeSelection == ETimeSelection.ENTIRE_TIME_SPAN) {
            ETimeSelection generalTimeSpan = settings.generalTimeSpan();
            if (generalTimeSpan == ETimeSelection.CUSTOM) {
                startTimeUtcNS = settings.generalStartDateInUnix() * 1_000_000;
                endTimeUtcNS = settings.generalEndDateInUnix() * 1_000_000;
            } else {
                startTimeUtcNS = generalTimeSpan.getStartTimeUtcNS();
                endTimeUtcNS = generalTimeSpan.getEndTimeUtcNS();
            }
        } else {
            startTimeUtcNS = timeSelection.getStartTimeUtcNS();
            endTimeUtcNS = timeSelection.getEndTimeUtcNS();
        }
        return Pair.of(startTimeUtcNS, endTimeUtcNS);
    }
}
