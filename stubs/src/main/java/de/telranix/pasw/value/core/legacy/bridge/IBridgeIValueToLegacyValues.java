/*
 * Stand-in for the host server's API (de.telranix.pasw.value.core.legacy.bridge.IBridgeIValueToLegacyValues): only the members this plug-in calls.
 */
package de.telranix.pasw.value.core.legacy.bridge;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import java.util.Optional;

public interface IBridgeIValueToLegacyValues {

    Optional<ValueType> getValueType(IValue value);
}
