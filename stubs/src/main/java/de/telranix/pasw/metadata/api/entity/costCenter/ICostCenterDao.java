/*
 * Stand-in for the host server's API (de.telranix.pasw.metadata.api.entity.costCenter.ICostCenterDao): only the members this plug-in calls.
 */
package de.telranix.pasw.metadata.api.entity.costCenter;

import java.util.Collection;

public interface ICostCenterDao {

    Collection<IPersistedCostCenter> readAllEntries();
}
