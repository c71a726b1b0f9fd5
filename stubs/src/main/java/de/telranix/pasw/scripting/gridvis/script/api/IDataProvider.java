/*
 * Stand-in for the host server's API (de.telranix.pasw.scripting.gridvis.script.api.IDataProvider): only the members this plug-in calls.
 */
package de.telranix.pasw.scripting.gridvis.script.api;

public interface IDataProvider {

    /**
     * Hands the provider the requestor asks for to the requestor.
     */
    void provide(Object requestor);
}
