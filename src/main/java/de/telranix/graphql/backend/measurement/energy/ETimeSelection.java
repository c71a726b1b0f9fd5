/*
 * Maps each named time span to a start and an end instant in nanoseconds since the epoch. Both are
 * computed fresh from the current time in the system default zone on every call. The two public
 * getters share one switch and differ only in the Time constant they pass, whose interval of 0 or
 * 1 decides whether the span's length is added to its start. Week spans take the first day of the
 * week from the user locale provider.
 */
package de.telranix.graphql.backend.measurement.energy;

import de.telranix.pasw.energy.api.ILocaleProvider;
import de.telranix.pasw.energy.common.ServerLkp;

import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.Locale;

public enum ETimeSelection {
    TODAY,
    YESTERDAY,
    DAY_BEFORE_YESTERDAY,
    THIS_WEEK,
    LAST_WEEK,
    LAST_7_DAYS,
    LAST_14_DAYS,
    LAST_30_DAYS,
    THIS_MONTH,
    LAST_MONTH,
    THIS_QUARTER,
    LAST_QUARTER,
    THIS_YEAR,
    LAST_YEAR,
    LAST_3_YEARS,
    LAST_5_YEARS,
    LAST_10_YEARS,
    ENTIRE_TIME_SPAN,
    CUSTOM;

    /**
     * START has interval 0 and END has interval 1. The interval multiplies the span length, so
     * each computed end is its start plus exactly one span.
     */
    private enum Time {
        START(0),
        END(1);

        private final int m_Interval;

        Time(int interval)
        {
            m_Interval = interval;
        }

        public int getInterval()
        {
            return m_Interval;
        }
    }

    public long getStartTimeUtcNS(){
        return getTimeUtcNS(Time.START);
    }

    public long getEndTimeUtcNS(){
        return getTimeUtcNS(Time.END);
    }

    private long getTimeUtcNS(Time time) {
        // Every span is anchored at midnight today, so day-based spans cover whole days.
        ZonedDateTime dayStart = ZonedDateTime.now().with(LocalTime.of(0, 0));

        switch (this) {
            case TODAY:
                return zdtToUtcNS(dayStart.plus(time.getInterval(), ChronoUnit.DAYS));
            case YESTERDAY:
                return zdtToUtcNS(dayStart.minus(1, ChronoUnit.DAYS).plus(time.getInterval(), ChronoUnit.DAYS));
            case DAY_BEFORE_YESTERDAY:
                return zdtToUtcNS(dayStart.minus(2, ChronoUnit.DAYS).plus(time.getInterval(), ChronoUnit.DAYS));
            // Setting the locale's day-of-week field to 1 moves to the first day of the current
            // week as that locale defines it. END adds one week.
            case THIS_WEEK:
                Locale localeFromUser = ServerLkp.lookup(ILocaleProvider.class).getLocale();
                return zdtToUtcNS(dayStart.with(
                        WeekFields.of(localeFromUser).dayOfWeek(), 1)
                        .plus(time.getInterval(), ChronoUnit.WEEKS));
            case LAST_WEEK:
                localeFromUser = ServerLkp.lookup(ILocaleProvider.class).getLocale();
                return zdtToUtcNS(dayStart.with(WeekFields.of(localeFromUser).dayOfWeek(), 1)
                        .minus(1, ChronoUnit.WEEKS).plus(time.getInterval(), ChronoUnit.WEEKS));
            // These rolling spans end at midnight today, so today is excluded. For LAST_7_DAYS the
            // start is today minus 7 days, and the end adds the 7 days back.
            case LAST_7_DAYS:
                return zdtToUtcNS(dayStart.minus(7, ChronoUnit.DAYS).plus(7 * time.getInterval(), ChronoUnit.DAYS));
            case LAST_14_DAYS:
                return zdtToUtcNS(dayStart.minus(14, ChronoUnit.DAYS).plus(14 * time.getInterval(), ChronoUnit.DAYS));
            case LAST_30_DAYS:
                return zdtToUtcNS(dayStart.minus(30, ChronoUnit.DAYS).plus(30 * time.getInterval(), ChronoUnit.DAYS));
            case THIS_MONTH:
                return zdtToUtcNS(dayStart.with(TemporalAdjusters.firstDayOfMonth())
                        .plus(time.getInterval(), ChronoUnit.MONTHS));
            case LAST_MONTH:
                return zdtToUtcNS(dayStart.with(TemporalAdjusters.firstDayOfMonth()).minus(1, ChronoUnit.MONTHS)
                        .plus(time.getInterval(), ChronoUnit.MONTHS));
            // The month is rounded down to the first month of its quarter. For August (8), (8 - 1)
            // / 3 * 3 + 1 = 7, so START is July 1, and END adds three months to reach October 1.
            case THIS_QUARTER:
                return zdtToUtcNS(dayStart.withMonth((dayStart.getMonthValue() - 1) / 3 * 3 + 1)
                        .with(TemporalAdjusters.firstDayOfMonth())
                        .plus(3 * time.getInterval(), ChronoUnit.MONTHS));
            case LAST_QUARTER:
                return zdtToUtcNS(dayStart.withMonth((dayStart.getMonthValue() - 1) / 3 * 3 + 1)
                        .with(TemporalAdjusters.firstDayOfMonth())
                        .minus(3, ChronoUnit.MONTHS)
                        .plus(3 * time.getInterval(), ChronoUnit.MONTHS));
            case THIS_YEAR:
                return zdtToUtcNS(dayStart.with(TemporalAdjusters.firstDayOfYear())
                        .plus(time.getInterval(), ChronoUnit.YEARS));
            case LAST_YEAR:
                return zdtToUtcNS(dayStart.with(TemporalAdjusters.firstDayOfYear()).minus(1, ChronoUnit.YEARS)
                        .plus(time.getInterval(), ChronoUnit.YEARS));
            // Multi-year spans cover whole years before the current one. LAST_3_YEARS starts on
            // January 1 three years back and ends on January 1 of this year.
            case LAST_3_YEARS:
                return zdtToUtcNS(dayStart.with(TemporalAdjusters.firstDayOfYear()).minus(3, ChronoUnit.YEARS)
                        .plus(3 * time.getInterval(), ChronoUnit.YEARS));
            case LAST_5_YEARS:
                return zdtToUtcNS(dayStart.with(TemporalAdjusters.firstDayOfYear()).minus(5, ChronoUnit.YEARS)
                        .plus(5 * time.getInterval(), ChronoUnit.YEARS));
            case LAST_10_YEARS:
                return zdtToUtcNS(dayStart.with(TemporalAdjusters.firstDayOfYear()).minus(10, ChronoUnit.YEARS)
                        .plus(10 * time.getInterval(), ChronoUnit.YEARS));
            // These spans have no computed bounds and give the widest range, from 0 to
            // Long.MAX_VALUE.
            case ENTIRE_TIME_SPAN:
            case CUSTOM:
                return time == Time.START ? 0 : Long.MAX_VALUE;
        }
        return 0;
    }

    /**
     * Epoch milliseconds are multiplied by one million, so the result is in nanoseconds but only
     * has millisecond precision.
     */
    private static long zdtToUtcNS(ZonedDateTime zdt) {
        return zdt.toInstant().toEpochMilli() * 1_000_000;
    }
}
