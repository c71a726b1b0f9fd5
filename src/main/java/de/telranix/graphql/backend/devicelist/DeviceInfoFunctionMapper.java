/*
 * Turns device-list columns and filter options into functions over IDeviceInfo: comparators for
 * sorting, and string getters for showing or matching a value. All three methods are stateless
 * switches that return a new lambda or method reference, which callers then apply to each device
 * record.
 */
package de.telranix.graphql.backend.devicelist;

import de.telranix.graphql.backend.column.Column;
import de.telranix.graphql.backend.device.IDeviceInfo;
import de.telranix.graphql.backend.filterinfo.FilterInfo;

import java.util.Comparator;
import java.util.function.Function;

public abstract class DeviceInfoFunctionMapper
{

	/**
	 * Text columns compare ignoring case, while ID, LAST_READING and NEXT_READING use the natural
	 * order of the accessor's type. NAME_COMB_DESCRIPTION breaks ties on name by description.
	 * Columns without a case, such as COST_CENTER, fall back to ordering by id. A null key makes
	 * these comparators throw NullPointerException during sorting.
	 */
	public static Comparator<IDeviceInfo> getComparatorForColumn(Column column)
	{
		return switch (column)
		{
		case ID -> Comparator.comparing(IDeviceInfo::deviceId);
		case NAME -> Comparator.comparing(IDeviceInfo::name, String.CASE_INSENSITIVE_ORDER);
		case DESCRIPTION -> Comparator.comparing(IDeviceInfo::description, String.CASE_INSENSITIVE_ORDER);
		case SERIAL_NR -> Comparator.comparing(IDeviceInfo::serialNr, String.CASE_INSENSITIVE_ORDER);
		case IP_ADDRESS -> Comparator.comparing(IDeviceInfo::ipAddressOrHostName, String.CASE_INSENSITIVE_ORDER);
		case ENTITY_OR_SERVICE -> Comparator.comparing(IDeviceInfo::entityOrService, String.CASE_INSENSITIVE_ORDER);
		case TYPE -> Comparator.comparing(IDeviceInfo::type, String.CASE_INSENSITIVE_ORDER);
		case CONNECTION_TYPE -> Comparator.comparing(IDeviceInfo::connectionType, String.CASE_INSENSITIVE_ORDER);
		case PROJECT_NAME -> Comparator.comparing(IDeviceInfo::projectName, String.CASE_INSENSITIVE_ORDER);
		case NAME_COMB_DESCRIPTION -> Comparator.comparing(IDeviceInfo::name, String.CASE_INSENSITIVE_ORDER).thenComparing(IDeviceInfo::description,
				String.CASE_INSENSITIVE_ORDER);
		case LAST_READING -> Comparator.comparing(IDeviceInfo::lastReading);
		case NEXT_READING -> Comparator.comparing(IDeviceInfo::nextReading);
		case MAC -> Comparator.comparing(IDeviceInfo::mac, String.CASE_INSENSITIVE_ORDER);
		case FIRMWARE -> Comparator.comparing(IDeviceInfo::firmware, String.CASE_INSENSITIVE_ORDER);
		default -> Comparator.comparing(IDeviceInfo::id, String.CASE_INSENSITIVE_ORDER);
		};
	}

	/**
	 * ID is turned into text via toString, and the reading columns use their plain-string
	 * accessors rather than the raw values used for sorting. Unlisted columns get a getter that
	 * always returns null, so callers must accept null entries.
	 */
	public static Function<IDeviceInfo, String> entryGetterForColumn(Column column)
	{
		return switch (column)
		{
		case ID -> (IDeviceInfo di) -> di.deviceId().toString();
		case NAME -> IDeviceInfo::name;
		case DESCRIPTION -> IDeviceInfo::description;
		case SERIAL_NR -> IDeviceInfo::serialNr;
		case IP_ADDRESS -> IDeviceInfo::ipAddressOrHostName;
		case ENTITY_OR_SERVICE -> IDeviceInfo::entityOrService;
		case TYPE -> IDeviceInfo::type;
		case CONNECTION_TYPE -> IDeviceInfo::connectionType;
		case PROJECT_NAME -> IDeviceInfo::projectName;
		case NAME_COMB_DESCRIPTION -> IDeviceInfo::nameAndDescription;
		case LAST_READING -> IDeviceInfo::lastReadingPlain;
		case NEXT_READING -> IDeviceInfo::nextReadingPlain;
		case MAC -> IDeviceInfo::mac;
		case FIRMWARE -> IDeviceInfo::firmware;
		// Cost center has no accessor; it is read from the custom values under the column's id.
		case COST_CENTER -> d -> d.customValues().get(Column.COST_CENTER.getId());
		default -> di -> null;
		};
	}

	/**
	 * Boolean flags become "true" or "false". FIL_IGNORE_HOSTNAME is inverted, so a device with a
	 * non-IP host name yields "false". Serial numbers keep only ASCII letters and digits, so
	 * "AB-12 34" becomes "AB1234".
	 */
	public static Function<IDeviceInfo, String> entryGetterForFilterInfo(FilterInfo filterInfo)
	{
		return switch (filterInfo)
		{
		case FIL_TYPE -> IDeviceInfo::type;
		case FIL_ENTITY_OR_SERVICE -> IDeviceInfo::entityOrService;
		case FIL_PROJECT_NAME -> IDeviceInfo::projectName;
		case FIL_CONNECTION_TYPE -> IDeviceInfo::connectionType;
		case FIL_IP_ADDRESS -> IDeviceInfo::ipAddressOrHostName;
		case FIL_IS_MEASUREMENT_DEVICE -> di -> String.valueOf(di.isMeasurementDevice());
		case FIL_IGNORE_HOSTNAME -> di -> String.valueOf(!di.hasNonIpHostName());
		case FIL_SERIAL_NUMBER -> di -> di.serialNr().replaceAll("[^A-Za-z0-9]", "");
		default -> di -> null;
		};
	}
}
