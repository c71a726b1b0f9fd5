/*
 * Stand-in for the host server: the main project's metadata, its cost centers and their
 * assignments.
 */
package de.telranix.pasw.standin;

import de.telranix.pasw.metadata.api.EAssignObjectType;
import de.telranix.pasw.metadata.api.entity.costCenter.ICostCenterDao;
import de.telranix.pasw.metadata.api.entity.costCenter.IPersistedCostCenter;
import de.telranix.pasw.metadata.api.entity.costCenterAssignment.ICostCenterAssignmentDao;
import de.telranix.pasw.metadata.api.entity.costCenterAssignment.IPersistedCostCenterAssignment;
import de.telranix.pasw.metadata.spi.IMetadataManager;

import java.util.List;
import java.util.Optional;

class StandInMetadata implements IMetadataManager {

    private final List<Object> daos;

    StandInMetadata(List<IPersistedCostCenter> costCenters, List<IPersistedCostCenterAssignment> assignments) {
        this.daos = List.of((ICostCenterDao) () -> costCenters, (ICostCenterAssignmentDao) () -> assignments);
    }

    @Override
    public <T> Optional<T> lookupDao(Class<T> daoClass) {
        return daos.stream().filter(daoClass::isInstance).map(daoClass::cast).findFirst();
    }

    static IPersistedCostCenter costCenter(String id, String label) {
        return new IPersistedCostCenter() {
            @Override
            public String id() {
                return id;
            }

            @Override
            public String label() {
                return label;
            }
        };
    }

    static IPersistedCostCenterAssignment assignment(String id, EAssignObjectType type, String objectId, String costCenterId) {
        return new IPersistedCostCenterAssignment() {
            @Override
            public String id() {
                return id;
            }

            @Override
            public EAssignObjectType assignObjectType() {
                return type;
            }

            @Override
            public String assignObjectId() {
                return objectId;
            }

            @Override
            public String costCenterId() {
                return costCenterId;
            }
        };
    }
}
