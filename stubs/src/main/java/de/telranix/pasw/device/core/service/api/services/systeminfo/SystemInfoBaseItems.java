/*
 * Stand-in for the host server's API (de.telranix.pasw.device.core.service.api.services.systeminfo.SystemInfoBaseItems): only the members this plug-in calls.
 */
package de.telranix.pasw.device.core.service.api.services.systeminfo;

public enum SystemInfoBaseItems {
    MAC_ADDRESS("mac");

    private final String systemInfoItem;

    SystemInfoBaseItems(String systemInfoItem) {
        this.systemInfoItem = systemInfoItem;
    }

    public String getSystemInfoItem() {
        return systemInfoItem;
    }
}
