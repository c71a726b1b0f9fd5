/*
 * Stand-in for the host server's API (de.telranix.pasw.database.core.value.api.bridge.IBridgeValueDescriptionToIValue): only the members this plug-in calls.
 */
package de.telranix.pasw.database.core.value.api.bridge;

import de.telranix.pasw.database.ValueDescription;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.value.core.api.IValue;
import java.util.Optional;

public interface IBridgeValueDescriptionToIValue {

    IValue convert(ValueDescription valueDescription, Optional<IDevice> device);
}
