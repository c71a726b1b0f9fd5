/*
 * Stand-in for the host server's API (de.telranix.pasw.scripting.gridvis.script.requestor.IHistoricalMeasuresRequestor): only the members this plug-in calls.
 */
package de.telranix.pasw.scripting.gridvis.script.requestor;

import de.telranix.pasw.value.core.historical.api.provider.IHistoricalMeasuresProvider;

public interface IHistoricalMeasuresRequestor {

    void request(IHistoricalMeasuresProvider provider);
}
