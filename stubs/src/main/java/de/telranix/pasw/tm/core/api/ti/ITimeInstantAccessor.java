/*
 * Stand-in for the host server's API (de.telranix.pasw.tm.core.api.ti.ITimeInstantAccessor): only the members this plug-in calls.
 */
package de.telranix.pasw.tm.core.api.ti;

import java.util.Optional;

public interface ITimeInstantAccessor {

    /**
     * The first trigger after the given epoch nanoseconds, if any.
     */
    Optional<ITimeInstant> getNextTriggerTime(long nowNanos);
}
