/*
 * Lists every filter kind the backend offers. Each kind is paired with an EFilterType, which
 * decides the parameters FilterInfoResolver offers for it, and with localized texts looked up in
 * Bundle. The constant name doubles as the stored id: getId returns it and getById parses it back,
 * so filters saved by FilterRepository refer to constants by name. toFilterName turns a constant
 * into a prefix:columnId string, which FilterRepository stores as the filter's name.
 */
package de.telranix.graphql.backend.filterinfo;

import de.telranix.graphql.backend.column.Column;

import java.util.function.Supplier;

/**
 * Constant names are persisted as filterInfoId in stored filters, so renaming or removing one
 * makes getById throw for entries saved under that name.
 */
public enum FilterInfo {

    FIL_PROJECT_NAME(
        EFilterType.MULTI_SELECTION,
        Bundle::FilterInfo_FIL_PROJECT_NAME,
        Bundle::FilterInfo_FIL_PROJECT_NAME_description,
        Bundle::FilterInfo_FIL_PROJECT_NAME_shortDescription),

    FIL_TYPE(
        EFilterType.MULTI_SELECTION,
        Bundle::FilterInfo_FIL_TYPE,
        Bundle::FilterInfo_FIL_TYPE_description,
        Bundle::FilterInfo_FIL_TYPE_shortDescription),

    /**
     * FilterRepository.createDefaultFilters saves this kind with value true and active, as the
     * filter each new favorite starts with.
     */
    FIL_IS_MEASUREMENT_DEVICE(
        EFilterType.BOOL,
        Bundle::FilterInfo_FIL_IS_MEASUREMENT_DEVICE,
        Bundle::FilterInfo_FIL_IS_MEASUREMENT_DEVICE_description,
        Bundle::FilterInfo_FIL_IS_MEASUREMENT_DEVICE_shortDescription),

    /**
     * Stored filters of this kind are dropped by findByFavoriteId when their parsed measurement
     * limit constraints are empty.
     */
    FIL_CUSTOM_VALUE_CONSTRAINTS(
        EFilterType.CUSTOM_VALUE_CONSTRAINTS,
        Bundle::FilterInfo_FIL_CUSTOM_VALUE_CONSTRAINTS,
        Bundle::FilterInfo_FIL_CUSTOM_VALUE_CONSTRAINTS_description,
        Bundle::FilterInfo_FIL_CUSTOM_VALUE_CONSTRAINTS_shortDescription),

    FIL_IP_ADDRESS(
        EFilterType.IP_RANGE,
        Bundle::FilterInfo_FIL_IP_ADDRESS,
        Bundle::FilterInfo_FIL_IP_ADDRESS_description,
        Bundle::FilterInfo_FIL_IP_ADDRESS_shortDescription),

    FIL_IGNORE_HOSTNAME(
        EFilterType.BOOL,
        Bundle::FilterInfo_FIL_IGNORE_HOSTNAME,
        Bundle::FilterInfo_FIL_IGNORE_HOSTNAME_description,
        Bundle::FilterInfo_FIL_IGNORE_HOSTNAME_shortDescription),

    FIL_CONNECTION_TYPE(
        EFilterType.MULTI_SELECTION,
        Bundle::FilterInfo_FIL_CONNECTION_TYPE,
        Bundle::FilterInfo_FIL_CONNECTION_TYPE_description,
        Bundle::FilterInfo_FIL_CONNECTION_TYPE_shortDescription),

    FIL_ENTITY_OR_SERVICE(
        EFilterType.MULTI_SELECTION,
        Bundle::FilterInfo_FIL_ENTITY_OR_SERVICE,
        Bundle::FilterInfo_FIL_ENTITY_OR_SERVICE_description,
        Bundle::FilterInfo_FIL_ENTITY_OR_SERVICE_shortDescription),

    /**
     * Its type is CONTAINS while toFilterName maps it to the simpleStringFilter prefix;
     * setInputFilters strips every non-alphanumeric character from its value before saving.
     */
    FIL_SERIAL_NUMBER(
        EFilterType.CONTAINS,
        Bundle::FilterInfo_FIL_SERIAL_NUMBER,
        Bundle::FilterInfo_FIL_SERIAL_NUMBER_description,
        Bundle::FilterInfo_FIL_SERIAL_NUMBER_shortDescription),

    FIL_COST_CENTER(
        EFilterType.MULTI_SELECTION,
        Bundle::FilterInfo_FIL_COST_CENTER,
        Bundle::FilterInfo_FIL_COST_CENTER_description,
        Bundle::FilterInfo_FIL_COST_CENTER_shortDescription);

    /**
     * Chooses which parameter list FilterInfoResolver.getParameters returns for this kind.
     */
    private final EFilterType filterType;

    /**
     * Held as suppliers, so each getter call performs a fresh Bundle lookup instead of caching the
     * text.
     */
    private final Supplier<String> displayName;
    private final Supplier<String> description;
    private final Supplier<String> shortDescription;

    // Filter name prefixes used by the toFilterName-Method
    public static final String IP_RANGE_FILTER = "ipRangeFilter";
    public static final String NUMBER_RANGE_FILTER = "numberRangeFilter";
    public static final String EXACT_STRING_FILTER = "exactStringFilter";
    public static final String EXACT_CS_STRING_FILTER = "exactCaseSensitiveStringFilter";
    public static final String SIMPLE_STRING_FILTER = "simpleStringFilter";
    public static final String SIMPLE_CS_STRING_FILTER = "simpleCaseSensitiveStringFilter";
    public static final String MULTI_SELECT_FILTER = "multiSelectFilter";
    public static final String CUSTOM_VALUE_CONSTRAINTS = "customValueConstraints";
    public static final String SERIAL_NUMBER = "serialNumber";
    public static final String COST_CENTER = "costCenter";

    FilterInfo(
        EFilterType filterType,
        Supplier<String> displayName,
        Supplier<String> description,
        Supplier<String> shortDescription
    ) {
        this.filterType = filterType;
        this.displayName = displayName;
        this.description = description;
        this.shortDescription = shortDescription;
    }

    /**
     * Returns the constant name, the same string getById accepts.
     */
    public String getId() {
        return name();
    }

    public EFilterType getFilterType() {
        return this.filterType;
    }

    public String getDisplayName() {
        return displayName.get();
    }

    public String getDescription() {
        return description.get();
    }

    public String getShortDescription() {
        return shortDescription.get();
    }

    /**
     * Enum.valueOf: an unknown name throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static FilterInfo getById(String id) {
        return valueOf(id);
    }

    /**
     * Example: FIL_IGNORE_HOSTNAME gives simpleStringFilter:- and FIL_TYPE gives
     * multiSelectFilter, a colon and the id of Column.TYPE.
     */
    public String toFilterName() {
        switch (this) {
            case FIL_TYPE:
                return filterName(MULTI_SELECT_FILTER, Column.TYPE.getId());
            case FIL_ENTITY_OR_SERVICE:
                return filterName(MULTI_SELECT_FILTER, Column.ENTITY_OR_SERVICE.getId());
            case FIL_PROJECT_NAME:
                return filterName(MULTI_SELECT_FILTER, Column.PROJECT_NAME.getId());
            case FIL_CONNECTION_TYPE:
                return filterName(MULTI_SELECT_FILTER, Column.CONNECTION_TYPE.getId());
            case FIL_IP_ADDRESS:
                return filterName(IP_RANGE_FILTER, Column.IP_ADDRESS.getId());
            case FIL_IS_MEASUREMENT_DEVICE:
                return filterName(SIMPLE_STRING_FILTER, Column.IS_MEASUREMENT_DEVICE.getId());
            case FIL_IGNORE_HOSTNAME:
                return filterName(SIMPLE_STRING_FILTER, "-");
            case FIL_SERIAL_NUMBER:
                return filterName(SIMPLE_STRING_FILTER, Column.SERIAL_NR.getId());
            case FIL_CUSTOM_VALUE_CONSTRAINTS:
                return filterName(CUSTOM_VALUE_CONSTRAINTS, "-");
            case FIL_COST_CENTER:
                return filterName(COST_CENTER, Column.COST_CENTER.getId());
            // Every current constant has a case, so this empty name is returned only for a
            // constant added without one.
            default:
                return "";
        }
    }

    private static String filterName(String filterPrefix, String columnId) {
        return String.format("%s:%s", filterPrefix, columnId);
    }
}
