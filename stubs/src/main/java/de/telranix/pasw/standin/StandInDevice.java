/*
 * Stand-in for the host server: a live device with its type, connection, markers and system info.
 */
package de.telranix.pasw.standin;

import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.IDeviceTypeInformation;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionConfigItem;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionType;
import de.telranix.pasw.device.core.service.api.services.ISystemInfoService;

import java.util.Map;

import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

class StandInDevice implements IDevice, IDeviceTypeInformation, IConnectionType, ISystemInfoService {

    final StandInValueStore values;
    private final String typeName;
    private final String uniqueName;
    private final Map<ConnectionConfigItem, String> connection;
    private final Map<String, String> systemInfo;
    private final Lookup lookup;
    private IDevice dependsOn;

    StandInDevice(StandInValueStore values, String typeName, String uniqueName,
            Map<ConnectionConfigItem, String> connection, Map<String, String> systemInfo, Object[] markers) {
        this.values = values;
        this.typeName = typeName;
        this.uniqueName = uniqueName;
        this.connection = connection;
        this.systemInfo = systemInfo;
        this.lookup = Lookups.fixed(markers);
    }

    void setDependsOn(IDevice parent) {
        this.dependsOn = parent;
    }

    @Override
    public IDeviceTypeInformation getDeviceInformation() {
        return this;
    }

    @Override
    public IConnectionType getConnectionType() {
        return connection.isEmpty() ? null : this;
    }

    @Override
    public IDevice dependsOn() {
        return dependsOn;
    }

    @Override
    public <T> T getService(Class<T> serviceClass) {
        return serviceClass == ISystemInfoService.class && systemInfo != null ? serviceClass.cast(this) : null;
    }

    @Override
    public Lookup getLookup() {
        return lookup;
    }

    @Override
    public String getDisplayName() {
        return typeName;
    }

    @Override
    public String getUniqueName() {
        return uniqueName;
    }

    @Override
    public String getConfigItem(ConnectionConfigItem item) {
        return connection.get(item);
    }

    @Override
    public String getSerialNumber() {
        return systemInfo.get("serialNumber");
    }

    @Override
    public String getFirmwareRelease() {
        return systemInfo.get("firmware");
    }

    @Override
    public String getSystemInfoItem(String item) {
        return systemInfo.get(item);
    }
}
