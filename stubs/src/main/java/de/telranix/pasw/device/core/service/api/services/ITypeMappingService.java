/*
 * Stand-in for the host server's API (de.telranix.pasw.device.core.service.api.services.ITypeMappingService): only the members this plug-in calls.
 */
package de.telranix.pasw.device.core.service.api.services;

import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.value.core.legacy.api.ValueType;

public interface ITypeMappingService {

    /**
     * The type the device makes available for the requested one. This host keeps every type as
     * it is stored, so the requested type is the available one.
     */
    static ValueType mapToAvailableType(ValueType valueType, IDevice device) {
        return valueType;
    }
}
