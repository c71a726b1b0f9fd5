/*
 * Stand-in for the host server's API (de.telranix.pasw.device.core.api.IDevice): only the members this plug-in calls.
 */
package de.telranix.pasw.device.core.api;

import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionType;
import org.openide.util.Lookup;

public interface IDevice extends Lookup.Provider {

    IDeviceTypeInformation getDeviceInformation();

    IConnectionType getConnectionType();

    /**
     * The device this one belongs to, or null.
     */
    IDevice dependsOn();

    /**
     * Null when the device does not offer the service.
     */
    <T> T getService(Class<T> serviceClass);
}
