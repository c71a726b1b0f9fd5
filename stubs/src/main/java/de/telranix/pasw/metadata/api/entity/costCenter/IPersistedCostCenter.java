/*
 * Stand-in for the host server's API (de.telranix.pasw.metadata.api.entity.costCenter.IPersistedCostCenter): only the members this plug-in calls.
 */
package de.telranix.pasw.metadata.api.entity.costCenter;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

public interface IPersistedCostCenter extends IAbstractPersistedEntity {

    String label();
}
