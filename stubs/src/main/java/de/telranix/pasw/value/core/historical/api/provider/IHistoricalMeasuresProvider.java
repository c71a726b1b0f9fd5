/*
 * Stand-in for the host server's API (de.telranix.pasw.value.core.historical.api.provider.IHistoricalMeasuresProvider): only the members this plug-in calls.
 */
package de.telranix.pasw.value.core.historical.api.provider;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.historical.api.IMeasureStatistics;

public interface IHistoricalMeasuresProvider {

    IMeasureStatistics getStatistics(IValue value, long startNanos, long endNanos);
}
