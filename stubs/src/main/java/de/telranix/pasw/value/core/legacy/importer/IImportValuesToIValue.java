/*
 * Stand-in for the host server's API (de.telranix.pasw.value.core.legacy.importer.IImportValuesToIValue): only the members this plug-in calls.
 */
package de.telranix.pasw.value.core.legacy.importer;

import de.telranix.pasw.value.core.api.IValue;

public interface IImportValuesToIValue {

    IValue importByName(String valueId);
}
