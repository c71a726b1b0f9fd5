/*
 * Stand-in for the host server's API (de.telranix.pasw.metadata.api.entity.costCenterAssignment.IPersistedCostCenterAssignment): only the members this plug-in calls.
 */
package de.telranix.pasw.metadata.api.entity.costCenterAssignment;

import de.telranix.pasw.metadata.api.EAssignObjectType;
import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

public interface IPersistedCostCenterAssignment extends IAbstractPersistedEntity {

    EAssignObjectType assignObjectType();

    /**
     * For a device "<project>/<device id>".
     */
    String assignObjectId();

    String costCenterId();
}
