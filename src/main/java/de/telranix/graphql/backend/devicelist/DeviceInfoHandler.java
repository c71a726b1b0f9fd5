/*
 * Static helpers that narrow and order a set of device infos for a device list: filtering by
 * JSON-encoded filters, free-text search over columns, selection by id, and sorting by a column or
 * a custom numeric value. Column entries come from getters supplied by DeviceInfoFunctionMapper.
 * Filter parameters are parsed from each filter's JSON value, and the filter name picks the check
 * to run. The set-based steps return sets, and applySorting turns a set into a list, so sorting
 * has to come last when the steps are chained.
 */
package de.telranix.graphql.backend.devicelist;

import de.telranix.graphql.backend.column.Column;
import de.telranix.graphql.backend.device.IDeviceInfo;
import de.telranix.graphql.backend.filter.Filter;
import de.telranix.graphql.backend.filter.IFilter;
import de.telranix.graphql.backend.filterinfo.FilterInfo;
import de.telranix.graphql.backend.sorting.ESortingOrder;
import de.telranix.graphql.backend.sorting.ISorting;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonObject;
import javax.json.JsonReader;
import javax.json.JsonValue;

import org.apache.commons.lang3.StringUtils;
import org.netbeans.api.annotations.common.NonNull;

public abstract class DeviceInfoHandler {

    /**
     * Records unparseable sort values at FINE and filter evaluation errors at WARNING.
     */
    private static final Logger LOGGER = Logger.getLogger(DeviceInfoHandler.class.getName());

    /**
     * Apply Filter Infos
     *
     * @param deviceInfoSet Set of all device infos from repository
     * @param filters List of all filters
     * @return device infos for which no active filter rejects a non-null entry
     */
    public static Set<IDeviceInfo> applyFilters(Set<IDeviceInfo> deviceInfoSet, List<IFilter> filters) {
        // A null or empty filter list returns the same input set instance, not a copy.
        if (filters == null || filters.isEmpty()) {
            return deviceInfoSet;
        }

        // Strip everything after ":" from the filter names to get the simple filter names
        List<IFilter> simpleFilters = filters.stream()
                .map((f) -> Filter.copyOf(f).withName(StringUtils.substringBefore(f.name(), ":")))
                .collect(Collectors.toList());
        // A device is kept unless some filter rejects it. A name such as "simpleStringFilter:x" is
        // stripped to "simpleStringFilter", which is the name resolvesAllDifferentTypesOfFilters
        // switches on.
        return deviceInfoSet.stream()
                .filter(deviceInfo -> {
                    return simpleFilters.stream().noneMatch((filter) -> {
                        FilterInfo filterInfo = FilterInfo.getById(filter.filterInfoId());
                        // A null entry means this filter cannot reject the device.
                        String entry = DeviceInfoFunctionMapper.entryGetterForFilterInfo(filterInfo).apply(deviceInfo);
                        if (entry != null) {
                            return !resolvesAllDifferentTypesOfFilters(entry, filter);
                        }
                        return false;
                    });
                })
                .collect(Collectors.toSet());
    }

    /**
     * Apply SearchString
     *
     * @param deviceInfoSet Set of DeviceInfo objects
     * @param columnsToSearch List of columns to search in
     * @param searchString String to search for in device info fields
     * @return device infos with at least one column entry containing the search string
     */
    public static Set<IDeviceInfo> applySearch(Set<IDeviceInfo> deviceInfoSet
            , List<Column> columnsToSearch, @NonNull String searchString) {
        // The getters are resolved once per call, not once per device. An empty column list
        // therefore matches no device.
        List<Function<IDeviceInfo, String>> getterFunctionsForSearch
                = columnsToSearch.stream()
                        .map(DeviceInfoFunctionMapper::entryGetterForColumn)
                        .collect(Collectors.toList());
        return deviceInfoSet
                .stream()
                .filter((deviceInfo) -> {
                    // device matches if any of the entries matches the given searchString
                    Optional<String> match = getterFunctionsForSearch.stream()
                            .map((f) -> f.apply(deviceInfo))
                            .filter((entry) -> StringUtils.containsIgnoreCase(entry, searchString))
                            .findFirst();
                    // findFirst stops at the first matching column. containsIgnoreCase treats a
                    // null entry as no match.
                    return match.isPresent();
                })
                .collect(Collectors.toSet());
    }

    /**
     * Apply Sorting
     *
     * @param deviceInfoSet Set of DeviceInfo objects
     * @param sorting ISorting used for sorting
     * @return sorted list of device infos
     */
    public static List<IDeviceInfo> applySorting(Set<IDeviceInfo> deviceInfoSet, ISorting sorting) {
        // Without sorting, the result lists the devices in the set's own iteration order.
        if (sorting == null) {
            return new ArrayList<>(deviceInfoSet);
        }
        final String columnId = sorting.columnId();
        final Column column = Column.getById(columnId);
        final Comparator<IDeviceInfo> comp;
        // Custom columns compare the parsed custom value stored under the column id. Missing or
        // non-numeric values become negative infinity, so they come first in ascending order and
        // last in descending order.
        if (Column.CUSTOM_COLUMN == column) {
            comp = Comparator.comparingDouble((devInfo) -> toDoubleOrNegativeInfinity(devInfo.customValues().get(columnId)));
        } else {
            // requireNonNull throws NullPointerException when Column.getById yields null for the
            // id.
            comp = DeviceInfoFunctionMapper.getComparatorForColumn(
                    Objects.requireNonNull(column));
        }
        return deviceInfoSet.stream()
                .sorted(sorting.sortingOrder() == ESortingOrder.DESC ? comp.reversed() : comp)
                .collect(Collectors.toList());
    }

    /**
     * Parses a String to a double.
     *
     * @param d String that represents a Double value
     * @return Parsed double or negative infinity if not parseable (e.g. null,
     * -)
     */
    public static double toDoubleOrNegativeInfinity(String d) {
        // Null becomes the text "null", which parseDouble rejects, so null ends in the catch as
        // well. For example, "3.5" gives 3.5 and "-" gives negative infinity.
        String value = Optional.ofNullable(d).orElse("null");
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException ex) {
            LOGGER.log(Level.FINE, ex, () -> String.format("Could not parse %s to Double", value));
            return Double.NEGATIVE_INFINITY;
        }
    }

    /**
     * Apply selection
     *
     * @param deviceInfoSet Input Set of deviceInfos
     * @param selectedUniqueDeviceIds Set of device IDs
     * @return DeviceInfo objects with -selected- devices
     */
    public static Set<IDeviceInfo> applySelection(Set<IDeviceInfo> deviceInfoSet
            , Set<String> selectedUniqueDeviceIds) {
        // Keeps only devices whose id is in the selection, so an empty selection yields an empty
        // set.
        return deviceInfoSet.stream()
                .filter(di -> selectedUniqueDeviceIds.contains(di.id()))
                .collect(Collectors.toSet());
    }

    /**
     * Filtering
     *
     * @param value Information which shall be filtered
     * @param filter Filter to apply to the value
     * @return true if the value passes the filter or the filter is inactive
     */
    public static boolean resolvesAllDifferentTypesOfFilters(String value, IFilter filter) {
        // An inactive filter passes every value.
        if (!filter.isActive()) {
            return true;
        }
        // The filter value must be a JSON object. Malformed JSON, a missing key, or any exception
        // thrown by the checks below ends in the catch and rejects the value. An unknown filter
        // name passes it.
        try ( JsonReader jsonReader = Json.createReader(new StringReader(filter.value()))) {
            JsonObject jo = jsonReader.readObject();
            switch (filter.name()) {
                case "ipRangeFilter":
                    return ipRangeFilter(value, jo.getString("lowerBound"), jo.getString("upperBound"));
                case "numberRangeFilter":
                    // The bounds are JSON strings parsed as long, and both bounds are inclusive.
                    return numberRangeFilter(value, Long.parseLong(jo.getString("lowerBound")), Long.parseLong(jo.getString("upperBound")));
                case "exactStringFilter":
                    // The exact variants compare the whole string, and the simple variants test
                    // for a substring. The two boolean flags are exactMatch and then
                    // caseSensitive.
                    return stringFilter(value, jo.getString("value"), true, false);
                case "multiSelectFilter":
                    return multiSelectFilter(value, jo);
                case "exactCaseSensitiveStringFilter":
                    return stringFilter(value, jo.getString("value"), true, true);
                case "simpleStringFilter":
                    return stringFilter(value, jo.getString("value"), false, false);
                case "simpleCaseSensitiveStringFilter":
                    return stringFilter(value, jo.getString("value"), false, true);
                default:
                    return true;
            }
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, ex, () -> "Error in filter!");
            return false;
        }
    }

    /**
     * An empty address is rejected outright.
     */
    private static boolean ipRangeFilter(String ipAddress, String lowerBoundIP, String upperBoundIP) {
        if (ipAddress.isEmpty()) {
            return false;
        }
        long lowerBound = ipToLong(lowerBoundIP);
        long upperBound = ipToLong(upperBoundIP);
        long ipNumber = ipToLong(ipAddress);
        // An address or bound that does not split into four dot-separated parts passes the filter.
        // A part that is not a number instead throws NumberFormatException to the caller.
        if (lowerBound == -1 || upperBound == -1 || ipNumber == -1) {
            return true;
        }
        // Both ends of the range are inclusive.
        return (ipNumber >= lowerBound && ipNumber <= upperBound);
    }

    private static boolean numberRangeFilter(String value, long lowerBound, long upperBound) {
        // A non-numeric value throws NumberFormatException, which the caller turns into rejection.
        long valueLong = Long.parseLong(value);
        return (valueLong >= lowerBound && valueLong <= upperBound);
    }

    private static boolean stringFilter(String value, String filterValue, boolean exactMatch, boolean caseSensitive) {
        try {
            if (!caseSensitive) {
                // Locale.ROOT keeps the upper-casing independent of the default locale, so the
                // comparison becomes case-insensitive.
                value = value.toUpperCase(Locale.ROOT);
                filterValue = filterValue.toUpperCase(Locale.ROOT);
            }
            return exactMatch ? value.equals(filterValue) : value.contains(filterValue);
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, ex, () -> "Error in stringFilter!");
            return false;
        }
    }

    /**
     * Passes if any active entry matches. An empty array rejects, and a missing "value" array is
     * logged and rejects.
     */
    private static boolean multiSelectFilter(String value, JsonObject jo) {
        try {
            JsonArray filterValues = jo.getJsonArray("value");
            for (JsonValue filterValue : filterValues) {
                if (singleValueFilterForMultiSelect(value, filterValue)) {
                    return true;
                }
            }
            return false;
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, ex, () -> "Error reading JSONArray.");
            return false;
        }
    }

    private static boolean singleValueFilterForMultiSelect(String value, JsonValue filterValue) {
        // Each array element is re-read from its JSON text as an object holding "selectValue" and
        // "isActive".
        try ( JsonReader jsonReader = Json.createReader(new StringReader(filterValue.toString()))) {
            JsonObject filterValueObj = jsonReader.readObject();
            String selectValue = filterValueObj.getString("selectValue");
            // isActive is read with getString, so it must be a JSON string such as "true". A JSON
            // boolean throws here, is logged, and counts as no match.
            boolean isActive = Boolean.parseBoolean(filterValueObj.getString("isActive"));
            // The match ignores case, for example "Online" against "ONLINE".
            if (isActive && value.equalsIgnoreCase(selectValue)) {
                return true;
            }
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, ex, () -> "Error applying multiSelectFilter.");
        }
        return false;
    }

    private static long ipToLong(String ipAddress) {
        String[] ipAddressInArray = ipAddress.split("\\.");
        if (ipAddressInArray.length != 4) {
            // Anything other than four parts yields -1, which ipRangeFilter treats as unparseable.
            return -1;
        }
        long result = 0;
        for (int i = 3; i >= 0; i--) {
            // The index 3 - i walks the parts from left to right while the shift falls from 24 to
            // 0.
            long ip = Long.parseLong(ipAddressInArray[3 - i]);
            result |= ip << (i * 8);
        }
        return result;
    }
}
