/*
 * Stand-in for the host server's API (de.telranix.pasw.device.core.value.api.tag.IGlobalValueFactory): only the members this plug-in calls.
 */
package de.telranix.pasw.device.core.value.api.tag;

import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.value.core.api.IValue;

public interface IGlobalValueFactory {

    /**
     * The device's user-defined value of the given type id.
     */
    IValue create(IDevice device, String typeId);
}
