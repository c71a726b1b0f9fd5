/*
 * Stand-in for the host server's API (de.telranix.pasw.database.energy.calc.IEnergyCalc): only the members this plug-in calls.
 */
package de.telranix.pasw.database.energy.calc;

import de.telranix.pasw.device.core.api.storage.StorageException;

public interface IEnergyCalc {

    double calc() throws StorageException;
}
