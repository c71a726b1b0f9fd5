/*
 * Stand-in for the host server: a project's device list, which tells its change hooks when
 * devices are added or deleted.
 */
package de.telranix.pasw.standin;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.IDBDeviceManager;
import de.telranix.pasw.database.IDeviceListChangeHook;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInDeviceManager implements IDBDeviceManager {

    private final List<DeviceInformation> devices = new CopyOnWriteArrayList<>();
    private final List<IDeviceListChangeHook> hooks = new CopyOnWriteArrayList<>();

    public void addHook(IDeviceListChangeHook hook) {
        hooks.add(hook);
    }

    public void addDevice(DeviceInformation device) {
        devices.add(device);
        hooks.forEach(hook -> hook.devicesAdded(Set.of(device)));
    }

    public void deleteDevice(DeviceInformation device) {
        devices.remove(device);
        hooks.forEach(hook -> hook.devicesDeleted(Set.of(device)));
    }

    @Override
    public DeviceInformation getDevice(int deviceId) {
        return devices.stream().filter(d -> d.getDeviceId() == deviceId).findFirst().orElse(null);
    }

    @Override
    public List<DeviceInformation> getDevices() {
        return new ArrayList<>(devices);
    }
}
