/*
 * Converts between measurement identifiers, given as a value id and a type id string, and the
 * IValue model. The bridge services are looked up once from the global Lookup into static fields.
 * computeIValue builds a tagged IValue for a device, typeId and toValueType map an IValue back to
 * a type name or a legacy ValueType, and toIValue imports a value by name.
 */
package de.telranix.graphql.backend.measurement;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.value.api.tag.IDeviceTagFactory;
import de.telranix.pasw.device.core.value.api.tag.IDeviceValueTag;
import de.telranix.pasw.device.core.value.api.tag.IGlobalValueFactory;
import de.telranix.pasw.tm.core.api.tag.factory.ITimePeriodTagFactory;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.builder.IValueBuilder;
import de.telranix.pasw.value.core.api.tag.IIndex;
import de.telranix.pasw.value.core.fluent.builder.ValueBuilder;
import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.api.Values;
import de.telranix.pasw.value.core.legacy.bridge.IBridgeIValueToLegacyValues;
import de.telranix.pasw.value.core.legacy.bridge.IBridgeValueTypeToIValue;
import de.telranix.pasw.value.core.legacy.importer.IImportValuesToIValue;

import java.util.Optional;

import org.openide.util.Lookup;

public class ValueTypeIValueHelper {

    private static final IBridgeValueTypeToIValue BRIDGE_VT_IVAL = Lookup.getDefault().lookup(IBridgeValueTypeToIValue.class);

    private static final IBridgeIValueToLegacyValues BRIDGE_IVALUE_TO_VTYPE = Lookup.getDefault().lookup(IBridgeIValueToLegacyValues.class);

    private static final IImportValuesToIValue BRIDGE_VALUES_TO_IVALUE = Lookup.getDefault().lookup(IImportValuesToIValue.class);

    public static IValue computeIValue(String valueId, String typeId, DeviceInformation di) {
        return computeIValue(valueId, typeId, di, null);
    }

    /**
     * The type id must not be empty, because its first character chooses the path. A fixed type
     * imports a legacy ValueType and tags it with the device, while any other id becomes a global
     * value created for the device. A non-null tariffId adds a time period tag built from it
     * before the value is built.
     */
    public static IValue computeIValue(String valueId, String typeId, DeviceInformation di, String tariffId) {
        IValueBuilder builder;
        // upper case type ids are fixed device types, others are user-defined global values
        if (Character.isUpperCase(typeId.charAt(0))) {
            ValueType vt = ValueType.valueOf(Values.valueOf(valueId), Types.valueOfFixed(typeId));
            IDeviceTagFactory dtf = Lookup.getDefault().lookup(IDeviceTagFactory.class);
            builder = ValueBuilder.of(BRIDGE_VT_IVAL.importByValueType(vt)).tagged(dtf.getInstance(di.getDevice()));
        } else {
            IGlobalValueFactory globalValFac = Lookup.getDefault().lookup(IGlobalValueFactory.class);
            builder = ValueBuilder.of(globalValFac.create(di.getDevice(), typeId));
        }
        if (tariffId != null) {
            ITimePeriodTagFactory timePeriodTagFactory = Lookup.getDefault().lookup(ITimePeriodTagFactory.class);
            builder = builder.tagged(timePeriodTagFactory.of(tariffId));
        }
        return builder.build();
    }

    /**
     * True for a lowercase first character or a leading underscore, so "x" and "_x" count as
     * user-defined and "X" does not. An empty id throws.
     */
    public static boolean isUserDefined(String typeId) {
        char firstChar = typeId.charAt(0);
        return Character.isLowerCase(firstChar) || typeId.startsWith("_");
    }

    /**
     * Uses the device tag name when there is one, and appends the index in brackets when the value
     * also carries an IIndex: name "X" with index 2 gives "X[2]". Without a device tag, it returns
     * the name of the legacy type that the bridge resolves.
     */
    public static String typeId(IValue ival) {
        return ival.lookup(IDeviceValueTag.class)
                .map(IDeviceValueTag::getName)
                .map(name -> ival.lookup(IIndex.class)
                .map(idx -> String.format("%s[%d]", name, idx.getIndex()))
                .orElse(name))
                .orElseGet(() -> BRIDGE_IVALUE_TO_VTYPE.getValueType(ival).get().getType().name());
    }

    public static Optional<ValueType> toValueType(IValue ival) {
        return BRIDGE_IVALUE_TO_VTYPE.getValueType(ival);
    }

    public static IValue toIValue(String valueId) {
        return BRIDGE_VALUES_TO_IVALUE.importByName(valueId);
    }

}
