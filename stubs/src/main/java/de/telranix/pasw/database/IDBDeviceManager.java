/*
 * Stand-in for the host server's API (de.telranix.pasw.database.IDBDeviceManager): only the members this plug-in calls.
 */
package de.telranix.pasw.database;

import java.util.List;

public interface IDBDeviceManager {

    /**
     * Null when the project has no device with this id.
     */
    DeviceInformation getDevice(int deviceId);

    List<DeviceInformation> getDevices();
}
