/*
 * Stand-in for the host server's API (de.telranix.pasw.database.IDeviceListChangeHook): only the members this plug-in calls.
 */
package de.telranix.pasw.database;

import java.util.Set;

public interface IDeviceListChangeHook {

    void devicesAdded(Set<DeviceInformation> addedList);

    void devicesChanged(Set<DeviceInformation> changedList);

    void devicesDeleted(Set<DeviceInformation> deletedList);

    void deviceListReady();
}
