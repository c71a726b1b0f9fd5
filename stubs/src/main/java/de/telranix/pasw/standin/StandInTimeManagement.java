/*
 * Stand-in for the host server: a project's time plans, each triggering every so many minutes.
 */
package de.telranix.pasw.standin;

import de.telranix.pasw.tm.core.api.ITimeManagement;
import de.telranix.pasw.tm.core.api.ti.ITimeInstant;
import de.telranix.pasw.tm.core.api.ti.ITimeInstantAccessor;
import de.telranix.pasw.tm.core.api.ti.ITimeInstantDetails;
import de.telranix.pasw.tm.core.api.ti.ITimeInstantProvider;

import java.util.Map;
import java.util.Optional;

class StandInTimeManagement implements ITimeManagement, ITimeInstantProvider {

    private final Map<String, TimePlan> plans;

    StandInTimeManagement(Map<String, TimePlan> plans) {
        this.plans = plans;
    }

    @Override
    public <T> Optional<T> lookup(Class<T> clazz) {
        return clazz.isInstance(this) ? Optional.of(clazz.cast(this)) : Optional.empty();
    }

    @Override
    public Optional<ITimeInstantDetails> getById(String uuid) {
        return Optional.ofNullable(plans.get(uuid));
    }

    /**
     * A plan triggers at every whole multiple of its interval since the epoch.
     */
    static class TimePlan implements ITimeInstantDetails, ITimeInstantAccessor {

        private final String name;
        private final long intervalNanos;

        TimePlan(String name, long intervalMinutes) {
            this.name = name;
            this.intervalNanos = intervalMinutes * 60_000_000_000L;
        }

        @Override
        public String getGroupName() {
            return name;
        }

        @Override
        public <T> Optional<T> lookup(Class<T> clazz) {
            return clazz.isInstance(this) ? Optional.of(clazz.cast(this)) : Optional.empty();
        }

        @Override
        public Optional<ITimeInstant> getNextTriggerTime(long nowNanos) {
            if (intervalNanos <= 0) {
                return Optional.empty();
            }
            final long next = (nowNanos / intervalNanos + 1) * intervalNanos;
            return Optional.of(() -> next);
        }
    }
}
