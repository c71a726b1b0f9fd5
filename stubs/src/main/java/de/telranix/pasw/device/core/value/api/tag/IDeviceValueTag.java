/*
 * Stand-in for the host server's API (de.telranix.pasw.device.core.value.api.tag.IDeviceValueTag): only the members this plug-in calls.
 */
package de.telranix.pasw.device.core.value.api.tag;

import de.telranix.pasw.value.core.api.tag.ITag;

public interface IDeviceValueTag extends ITag {

    String getName();
}
