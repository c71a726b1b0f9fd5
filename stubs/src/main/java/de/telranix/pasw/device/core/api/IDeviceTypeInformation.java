/*
 * Stand-in for the host server's API (de.telranix.pasw.device.core.api.IDeviceTypeInformation): only the members this plug-in calls.
 */
package de.telranix.pasw.device.core.api;

public interface IDeviceTypeInformation {

    String getDisplayName();

    String getUniqueName();
}
