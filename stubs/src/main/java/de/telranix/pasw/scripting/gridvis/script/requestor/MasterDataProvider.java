/*
 * Stand-in for the host server's API (de.telranix.pasw.scripting.gridvis.script.requestor.MasterDataProvider): only the members this plug-in calls.
 */
package de.telranix.pasw.scripting.gridvis.script.requestor;

import de.telranix.pasw.scripting.gridvis.script.api.IDataProvider;
import de.telranix.pasw.value.core.historical.api.provider.IHistoricalMeasuresProvider;

public class MasterDataProvider implements IDataProvider {

    private final IHistoricalMeasuresProvider historicalMeasuresProvider;

    public MasterDataProvider(IHistoricalMeasuresProvider historicalMeasuresProvider) {
        this.historicalMeasuresProvider = historicalMeasuresProvider;
    }

    @Override
    public void provide(Object requestor) {
        if (requestor instanceof IHistoricalMeasuresRequestor) {
            ((IHistoricalMeasuresRequestor) requestor).request(historicalMeasuresProvider);
        }
    }
}
