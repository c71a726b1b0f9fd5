/*
 * Stand-in for the host server's API (de.telranix.pasw.database.values.IValueList): only the members this plug-in calls.
 */
package de.telranix.pasw.database.values;

import java.util.stream.Stream;

public interface IValueList {

    Stream<IValueEntry> stream();

    interface IValueEntry {

        double getAverage();
    }
}
