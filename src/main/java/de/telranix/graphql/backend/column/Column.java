/*
 * Fixed catalogue of table columns. Each constant bundles three text suppliers, a value kind from
 * EDataType, five behaviour flags and an optional separator for combined values. Texts come from
 * Bundle lazily: the getters call the stored Supplier each time, so no text is fetched until a
 * getter asks for it. Constants built with empty-string suppliers have no user-visible text.
 * getById and getId convert between a constant and a lower-case string id, and unknown ids map to
 * CUSTOM_COLUMN.
 */
package de.telranix.graphql.backend.column;

import com.google.common.base.Enums;

import java.util.Locale;
import java.util.function.Supplier;
import java.util.logging.Logger;

import org.jetbrains.annotations.NotNull;

/**
 * Describes the Column for a table.
 */
public enum Column {

  /**
   * Arguments follow the constructor order: title, display name, description, data type, then
   * sortable, searchable, fetchable (stored as isSelectable), mandatory and updated live, and last
   * the combine separator, which is null when unused.
   */
  ID(Bundle::Column_ID_title, Bundle::Column_ID, Bundle::Column_ID_desc, EDataType.NUMBER, true, true, true, true, false, null),
  NAME(Bundle::Column_NAME_title, Bundle::Column_NAME, Bundle::Column_NAME_desc, EDataType.STRING, true, true, true, true, false, null),
  DESCRIPTION(Bundle::Column_DESCRIPTION_title, Bundle::Column_DESCRIPTION, Bundle::Column_DESCRIPTION_desc, EDataType.STRING, true, true, true, true, false, null),
  SERIAL_NR(Bundle::Column_SERIAL_NR_title, Bundle::Column_SERIAL_NR, Bundle::Column_SERIAL_NR_desc, EDataType.STRING, true, true, true, false, false, null),
  IP_ADDRESS(Bundle::Column_IP_ADDRESS_title, Bundle::Column_IP_ADDRESS, Bundle::Column_IP_ADDRESS_desc, EDataType.STRING, true, true, true, false, false, null),
  ENTITY_OR_SERVICE(Bundle::Column_ENTITY_OR_SERVICE_title, Bundle::Column_ENTITY_OR_SERVICE, Bundle::Column_ENTITY_OR_SERVICE_desc, EDataType.STRING, true, true, true, false, false, null),
  TYPE(Bundle::Column_TYPE_title, Bundle::Column_TYPE, Bundle::Column_TYPE_desc, EDataType.STRING, true, true, true, false, false, null),
  CONNECTION_TYPE(Bundle::Column_CONNECTION_TYPE_title, Bundle::Column_CONNECTION_TYPE, Bundle::Column_CONNECTION_TYPE_desc, EDataType.STRING, true, true, true, false, false, null),
  PROJECT_NAME(Bundle::Column_PROJECT_NAME_title, Bundle::Column_PROJECT_NAME, Bundle::Column_PROJECT_NAME_desc, EDataType.STRING, true, true, true, true, false, null),
  /**
   * The only constant with a separator. It reads the value through DEFAULT_COMBINE_SEPARATOR(),
   * because a plain reference to the static field here would be an illegal forward reference. The
   * field is a compile-time constant, so it is already set when the enum constants are built.
   */
  NAME_COMB_DESCRIPTION(Bundle::Column_NAME_COMB_DESCRIPTION_title, Bundle::Column_NAME_COMB_DESCRIPTION, Bundle::Column_NAME_COMB_DESCRIPTION_desc, EDataType.STRING, true, true, true, false, false, DEFAULT_COMBINE_SEPARATOR()),
  ICON_URL(Bundle::Column_ICON_URL_title, Bundle::Column_ICON_URL, Bundle::Column_ICON_URL_desc, EDataType.LINK, false, false, true, false, false, null),
  LAST_READING(Bundle::Column_LAST_READING_title, Bundle::Column_LAST_READING, Bundle::Column_LAST_READING_desc, EDataType.DATE, true, false, true, false, true, null),
  NEXT_READING(Bundle::Column_NEXT_READING_title, Bundle::Column_NEXT_READING, Bundle::Column_NEXT_READING_desc, EDataType.DATE, true, false, true, false, true, null),
  FIRMWARE(Bundle::Column_FIRMWARE_title, Bundle::Column_FIRMWARE, Bundle::Column_FIRMWARE_desc, EDataType.STRING, true, true, true, true, false, null),
  MAC(Bundle::Column_MAC_title, Bundle::Column_MAC, Bundle::Column_MAC_desc, EDataType.STRING, true, true, true, true, false, null),
  /**
   * These columns have no bundle keys, so getTitle, getDisplayName and getDescription return "".
   */
  IS_MEASUREMENT_DEVICE(() -> "", () -> "", () -> "", EDataType.BOOL, false, false, false, false, false, null),
  UNIQUE_ID(() -> "", () -> "", () -> "", EDataType.STRING, false, false, false, true, false, null),
  CHECKED(() -> "", () -> "", () -> "", EDataType.BOOL, false, false, false, true, false, null),
  IS_SUPPORTED_BY_DEVICE_CONFIG(() -> "", () -> "", () -> "", EDataType.BOOL, false, false, false, true, false, null),
  CUSTOM_COLUMN(() -> "", () -> "", () -> "", EDataType.STRING, false, false, true, false, false, null),
  COST_CENTER(Bundle::Column_COST_CENTER_title, Bundle::Column_COST_CENTER, Bundle::Column_COST_CENTER_desc, EDataType.STRING, false, true, true, false, false, null),;

  private static final String DEFAULT_COMBINE_SEPARATOR = "<?<$>>/<";

  private static final Logger LOGGER = Logger.getLogger(Column.class.getName());

  private final Supplier<String> displayName;
  private final Supplier<String> title;
  private final Supplier<String> description;

  private final EDataType dataType;

  private final boolean isSortable;
  private final boolean isSearchable;
  private final boolean isSelectable;
  private final boolean isMandatory;
  private final boolean isUpdatedLive;

  private final String combineSeparator;

  /**
   * Takes title before displayName, the reverse of the field order; swapping the first two
   * arguments in a constant would swap what getTitle and getDisplayName return.
   */
  Column(Supplier<String> title, Supplier<String> displayName, Supplier<String> description, EDataType dataType, boolean isSortable, boolean isSearchable, boolean isFetchable, boolean isMandatory, boolean isUpdatedLive, String combineSeparator) {

    this.displayName = displayName;

    this.title = title;
    this.description = description;
    this.dataType = dataType;

    this.isSortable = isSortable;
    this.isSearchable = isSearchable;
    this.isSelectable = isFetchable;
    this.isMandatory = isMandatory;
    this.combineSeparator = combineSeparator;
    this.isUpdatedLive = isUpdatedLive;
  }

  public static String DEFAULT_COMBINE_SEPARATOR() {
    return DEFAULT_COMBINE_SEPARATOR;
  }

  /**
   * Matches case-insensitively by upper-casing with Locale.ROOT, so rules of the default locale,
   * such as the Turkish dotless i, cannot alter the name. Any id without a constant, e.g. "foo",
   * yields CUSTOM_COLUMN, and a null id throws NullPointerException.
   */
  public static Column getById(String id) {
    return Enums.getIfPresent(Column.class, id.toUpperCase(Locale.ROOT)).or(CUSTOM_COLUMN);
  }

  /**
   * Inverse of getById for real constants: IP_ADDRESS gives "ip_address", which getById maps back
   * to IP_ADDRESS.
   */
  public String getId() {
    return name().toLowerCase(Locale.ROOT);
  }

  @NotNull
  public EDataType getDataType() {
    return dataType;
  }

  /**
   * Calls the supplier on every invocation, so for bundle-backed constants each call is a fresh
   * Bundle lookup.
   */
  public String getDescription() {
    return description.get();
  }

  public String getTitle() {
    return title.get();
  }

  public boolean isSortable() {
    return isSortable;
  }

  public boolean isSearchable() {
    return isSearchable;
  }

  public boolean isSelectable() {
    return isSelectable;
  }

  public boolean isMandatory() {
    return isMandatory;
  }

  public boolean isUpdatedLive() {
    return isUpdatedLive;
  }

  public String getDisplayName() {
    return displayName.get();
  }

  /**
   * Null for every constant except NAME_COMB_DESCRIPTION.
   */
  public String getCombineSeparator() {
    return combineSeparator;
  }
}
