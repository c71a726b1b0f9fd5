/*
 * Stand-in for the host server's API (de.telranix.pasw.database.energy.calc.IEnergyCalcBuilder): only the members this plug-in calls.
 */
package de.telranix.pasw.database.energy.calc;

import de.telranix.pasw.value.core.api.IValue;

public interface IEnergyCalcBuilder {

    void setStartTime(long startNanos);

    void setEndTime(long endNanos);

    void setValue(IValue value);

    IEnergyCalc create();
}
