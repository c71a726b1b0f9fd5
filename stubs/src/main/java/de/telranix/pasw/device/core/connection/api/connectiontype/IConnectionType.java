/*
 * Stand-in for the host server's API (de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionType): only the members this plug-in calls.
 */
package de.telranix.pasw.device.core.connection.api.connectiontype;

public interface IConnectionType {

    String getConfigItem(ConnectionConfigItem item);
}
