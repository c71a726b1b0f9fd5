/*
 * Stand-in for the host server's API (de.telranix.pasw.value.core.legacy.bridge.IBridgeValueTypeToIValue): only the members this plug-in calls.
 */
package de.telranix.pasw.value.core.legacy.bridge;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.legacy.api.ValueType;

public interface IBridgeValueTypeToIValue {

    IValue importByValueType(ValueType valueType);
}
