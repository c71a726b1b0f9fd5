/*
 * Stand-in for the host server's API (de.telranix.pasw.database.DeviceInformation): only the members this plug-in calls.
 */
package de.telranix.pasw.database;

import de.telranix.pasw.device.core.api.IDevice;
import org.openide.util.Lookup;

public class DeviceInformation implements Lookup.Provider {

    private final Lookup lookup;
    private final int deviceId;
    private final String displayName;
    private final String description;
    private final String type;
    private final int serverID;
    private final long lastSynced;
    private final String autoSync;
    private final boolean deleted;
    private final IDevice device;
    private final IValueDescCache valueDescCache;
    private final IValueFetcher valueFetcher;

    /**
     * @param lookup holds the device's project
     * @param lastSynced epoch nanoseconds, 0 when never synced
     * @param autoSync the UUID of the device's time plan, or null
     * @param device the live device, or null when there is none
     */
    public DeviceInformation(Lookup lookup, int deviceId, String displayName, String description, String type,
            int serverID, long lastSynced, String autoSync, boolean deleted, IDevice device,
            IValueDescCache valueDescCache, IValueFetcher valueFetcher) {
        this.lookup = lookup;
        this.deviceId = deviceId;
        this.displayName = displayName;
        this.description = description;
        this.type = type;
        this.serverID = serverID;
        this.lastSynced = lastSynced;
        this.autoSync = autoSync;
        this.deleted = deleted;
        this.device = device;
        this.valueDescCache = valueDescCache;
        this.valueFetcher = valueFetcher;
    }

    @Override
    public Lookup getLookup() {
        return lookup;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public int getServerID() {
        return serverID;
    }

    public long getLastSynced() {
        return lastSynced;
    }

    public String getAutoSync() {
        return autoSync;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public IDevice getDevice() {
        return device;
    }

    public IValueDescCache getValueDescCache() {
        return valueDescCache;
    }

    public IValueFetcher getValueFetcher() {
        return valueFetcher;
    }
}
