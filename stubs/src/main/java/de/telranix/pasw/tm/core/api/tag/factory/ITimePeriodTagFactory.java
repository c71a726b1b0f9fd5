/*
 * Stand-in for the host server's API (de.telranix.pasw.tm.core.api.tag.factory.ITimePeriodTagFactory): only the members this plug-in calls.
 */
package de.telranix.pasw.tm.core.api.tag.factory;

import de.telranix.pasw.value.core.api.tag.ITag;

public interface ITimePeriodTagFactory {

    /**
     * The tag of a tariff's time periods.
     */
    ITag of(String tariffId);
}
