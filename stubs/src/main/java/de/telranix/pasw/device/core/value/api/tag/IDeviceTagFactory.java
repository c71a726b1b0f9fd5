/*
 * Stand-in for the host server's API (de.telranix.pasw.device.core.value.api.tag.IDeviceTagFactory): only the members this plug-in calls.
 */
package de.telranix.pasw.device.core.value.api.tag;

import de.telranix.pasw.device.core.api.IDevice;

public interface IDeviceTagFactory {

    IDeviceTag getInstance(IDevice device);
}
