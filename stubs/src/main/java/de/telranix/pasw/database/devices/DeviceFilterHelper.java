/*
 * Stand-in for the host server's API (de.telranix.pasw.database.devices.DeviceFilterHelper): only the members this plug-in calls.
 */
package de.telranix.pasw.database.devices;

import de.telranix.pasw.database.DeviceInformation;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceFilterHelper {

    private static final Map<DeviceFilter, Set<String>> EXCLUDED_UNIQUE_NAMES = new ConcurrentHashMap<>();

    private DeviceFilterHelper() {
    }

    /**
     * Sets the device unique names a filter leaves out.
     */
    public static void setExcludedUniqueNames(DeviceFilter filter, Set<String> uniqueNames) {
        EXCLUDED_UNIQUE_NAMES.put(filter, Set.copyOf(uniqueNames));
    }

    /**
     * A device passes unless its live device's unique name is one the filter leaves out; a device
     * without a live device passes.
     */
    public static boolean filterByUniqueName(DeviceFilter filter, DeviceInformation di) {
        if (di.getDevice() == null) {
            return true;
        }
        return !EXCLUDED_UNIQUE_NAMES.getOrDefault(filter, Set.of())
                .contains(di.getDevice().getDeviceInformation().getUniqueName());
    }
}
