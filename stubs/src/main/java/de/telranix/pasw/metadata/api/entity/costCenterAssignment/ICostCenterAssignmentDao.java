/*
 * Stand-in for the host server's API (de.telranix.pasw.metadata.api.entity.costCenterAssignment.ICostCenterAssignmentDao): only the members this plug-in calls.
 */
package de.telranix.pasw.metadata.api.entity.costCenterAssignment;

import java.util.Collection;

public interface ICostCenterAssignmentDao {

    Collection<IPersistedCostCenterAssignment> readAllEntries();
}
