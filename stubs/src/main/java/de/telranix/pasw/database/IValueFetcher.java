/*
 * Stand-in for the host server's API (de.telranix.pasw.database.IValueFetcher): only the members this plug-in calls.
 */
package de.telranix.pasw.database;

import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.database.energy.calc.IEnergyCalcBuilder;
import de.telranix.pasw.database.values.IValueList;
import de.telranix.pasw.value.core.legacy.api.ValueType;

public interface IValueFetcher {

    IValueList getValues(ValueType valueType, int timeBase, boolean online, long startNanos, long endNanos)
            throws StorageException;

    IEnergyCalcBuilder createEnergyCalcBuilder();
}
