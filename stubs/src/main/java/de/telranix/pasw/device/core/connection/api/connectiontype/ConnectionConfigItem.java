/*
 * Stand-in for the host server's API (de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionConfigItem): only the members this plug-in calls.
 */
package de.telranix.pasw.device.core.connection.api.connectiontype;

public enum ConnectionConfigItem {
    HostName,
    ConnectionType
}
