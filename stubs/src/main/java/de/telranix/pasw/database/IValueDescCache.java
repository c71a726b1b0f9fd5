/*
 * Stand-in for the host server's API (de.telranix.pasw.database.IValueDescCache): only the members this plug-in calls.
 */
package de.telranix.pasw.database;

import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.value.core.legacy.api.Values;
import java.util.List;

public interface IValueDescCache {

    List<ValueDescription> getValueDescriptions(Values value);

    ValueTimeCache getValueTimeCache(int valueID) throws StorageException;
}
