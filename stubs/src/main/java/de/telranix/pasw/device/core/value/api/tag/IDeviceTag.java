/*
 * Stand-in for the host server's API (de.telranix.pasw.device.core.value.api.tag.IDeviceTag): only the members this plug-in calls.
 */
package de.telranix.pasw.device.core.value.api.tag;

import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.value.core.api.tag.ITag;

public interface IDeviceTag extends ITag {

    IDevice getDevice();
}
