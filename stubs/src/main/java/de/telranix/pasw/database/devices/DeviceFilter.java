/*
 * Stand-in for the host server's API (de.telranix.pasw.database.devices.DeviceFilter): only the members this plug-in calls.
 */
package de.telranix.pasw.database.devices;

public enum DeviceFilter {
    KPI
}
