package de.telranix.graphql.backend.mutation;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.graphql.backend.columnref.EColumnType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "IChangedColumn", generator = "Immutables")
@Immutable
public final class ChangedColumn implements IChangedColumn {
  private final String columnId;
  private final String title;
  private final EColumnType columnType;
  private final @Nullable String measurementSettings;
  private final @Nullable String energySettings;
  private final @Nullable Integer position;

  private ChangedColumn(
      String columnId,
      String title,
      EColumnType columnType,
      @Nullable String measurementSettings,
      @Nullable String energySettings,
      @Nullable Integer position) {
    this.columnId = columnId;
    this.title = title;
    this.columnType = columnType;
    this.measurementSettings = measurementSettings;
    this.energySettings = energySettings;
    this.position = position;
  }

  /**
   * The ID of the existing column to change its values.
   * @return the columnId
   */
  @JsonProperty("columnId")
  @Override
  public String columnId() {
    return columnId;
  }

  /**
   * The new title of this column.
   * <p>  
   * Note: Although you might change multiple properties, you have to provide the title for every request.
   * @return the title
   */
  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  /**
   * The type of the column defining if this is a measurement, pulse or energy column.
   * <p>   
   * Note: Although you might change multiple properties, you have to provide the columnType for every request.
   * @return the columnType
   */
  @JsonProperty("columnType")
  @Override
  public EColumnType columnType() {
    return columnType;
  }

  /**
   * Next generation calculation configuration, if columnType is MEASUREMENT.
   * @return the measurementSettings
   */
  @JsonProperty("measurementSettings")
  @Override
  public @Nullable String measurementSettings() {
    return measurementSettings;
  }

  /**
   * First generation calculation configuration (based on energy channels), if columnType is MEASUREMENT or ENERGY.
   * @return the energySettings
   */
  @JsonProperty("energySettings")
  @Override
  public @Nullable String energySettings() {
    return energySettings;
  }

  /**
   * The position of this column in the datasheet.
   * @return the position
   */
  @JsonProperty("position")
  @Override
  public @Nullable Integer position() {
    return position;
  }

  /**
   * A value equal to this {@code ChangedColumn} with the specified {@link #columnId() columnId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for columnId
   * @return A modified copy or the {@code this} object
   */
  public final ChangedColumn withColumnId(String value) {
    String newValue = Objects.requireNonNull(value, "columnId");
    if (this.columnId.equals(newValue)) return this;
    return new ChangedColumn(
        newValue,
        this.title,
        this.columnType,
        this.measurementSettings,
        this.energySettings,
        this.position);
  }

  /**
   * A value equal to this {@code ChangedColumn} with the specified {@link #title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for title
   * @return A modified copy or the {@code this} object
   */
  public final ChangedColumn withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ChangedColumn(
        this.columnId,
        newValue,
        this.columnType,
        this.measurementSettings,
        this.energySettings,
        this.position);
  }

  /**
   * A value equal to this {@code ChangedColumn} with the specified {@link #columnType() columnType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for columnType
   * @return A modified copy or the {@code this} object
   */
  public final ChangedColumn withColumnType(EColumnType value) {
    if (this.columnType == value) return this;
    EColumnType newValue = Objects.requireNonNull(value, "columnType");
    if (this.columnType.equals(newValue)) return this;
    return new ChangedColumn(
        this.columnId,
        this.title,
        newValue,
        this.measurementSettings,
        this.energySettings,
        this.position);
  }

  /**
   * A value equal to this {@code ChangedColumn} with the specified {@link #measurementSettings() measurementSettings} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for measurementSettings
   * @return A modified copy or the {@code this} object
   */
  public final ChangedColumn withMeasurementSettings(@Nullable String value) {
    if (Objects.equals(this.measurementSettings, value)) return this;
    return new ChangedColumn(
        this.columnId,
        this.title,
        this.columnType,
        value,
        this.energySettings,
        this.position);
  }

  /**
   * A value equal to this {@code ChangedColumn} with the specified {@link #energySettings() energySettings} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for energySettings
   * @return A modified copy or the {@code this} object
   */
  public final ChangedColumn withEnergySettings(@Nullable String value) {
    if (Objects.equals(this.energySettings, value)) return this;
    return new ChangedColumn(
        this.columnId,
        this.title,
        this.columnType,
        this.measurementSettings,
        value,
        this.position);
  }

  /**
   * A value equal to this {@code ChangedColumn} with the specified {@link #position() position} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for position
   * @return A modified copy or the {@code this} object
   */
  public final ChangedColumn withPosition(@Nullable Integer value) {
    if (Objects.equals(this.position, value)) return this;
    return new ChangedColumn(
        this.columnId,
        this.title,
        this.columnType,
        this.measurementSettings,
        this.energySettings,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ChangedColumn} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ChangedColumn
        && equalTo((ChangedColumn) another);
  }

  private boolean equalTo(ChangedColumn another) {
    return columnId.equals(another.columnId)
        && title.equals(another.title)
        && columnType.equals(another.columnType)
        && Objects.equals(measurementSettings, another.measurementSettings)
        && Objects.equals(energySettings, another.energySettings)
        && Objects.equals(position, another.position);
  }

  /**
   * Computes a hash code from attributes: {@code columnId}, {@code title}, {@code columnType}, {@code measurementSettings}, {@code energySettings}, {@code position}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + columnId.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + columnType.hashCode();
    h += (h << 5) + Objects.hashCode(measurementSettings);
    h += (h << 5) + Objects.hashCode(energySettings);
    h += (h << 5) + Objects.hashCode(position);
    return h;
  }

  /**
   * Prints the immutable value {@code ChangedColumn} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChangedColumn{"
        + "columnId=" + columnId
        + ", title=" + title
        + ", columnType=" + columnType
        + ", measurementSettings=" + measurementSettings
        + ", energySettings=" + energySettings
        + ", position=" + position
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "IChangedColumn", generator = "Immutables")
  static final class Json implements IChangedColumn {
    @Nullable String columnId;
    @Nullable String title;
    @Nullable EColumnType columnType;
    @Nullable String measurementSettings;
    @Nullable String energySettings;
    @Nullable Integer position;
    @JsonProperty("columnId")
    public void setColumnId(String columnId) {
      this.columnId = columnId;
    }
    @JsonProperty("title")
    public void setTitle(String title) {
      this.title = title;
    }
    @JsonProperty("columnType")
    public void setColumnType(EColumnType columnType) {
      this.columnType = columnType;
    }
    @JsonProperty("measurementSettings")
    public void setMeasurementSettings(@Nullable String measurementSettings) {
      this.measurementSettings = measurementSettings;
    }
    @JsonProperty("energySettings")
    public void setEnergySettings(@Nullable String energySettings) {
      this.energySettings = energySettings;
    }
    @JsonProperty("position")
    public void setPosition(@Nullable Integer position) {
      this.position = position;
    }
    @Override
    public String columnId() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public EColumnType columnType() { throw new UnsupportedOperationException(); }
    @Override
    public String measurementSettings() { throw new UnsupportedOperationException(); }
    @Override
    public String energySettings() { throw new UnsupportedOperationException(); }
    @Override
    public Integer position() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ChangedColumn fromJson(Json json) {
    ChangedColumn.Builder builder = ChangedColumn.builder();
    if (json.columnId != null) {
      builder.columnId(json.columnId);
    }
    if (json.title != null) {
      builder.title(json.title);
    }
    if (json.columnType != null) {
      builder.columnType(json.columnType);
    }
    if (json.measurementSettings != null) {
      builder.measurementSettings(json.measurementSettings);
    }
    if (json.energySettings != null) {
      builder.energySettings(json.energySettings);
    }
    if (json.position != null) {
      builder.position(json.position);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IChangedColumn} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChangedColumn instance
   */
  public static ChangedColumn copyOf(IChangedColumn instance) {
    if (instance instanceof ChangedColumn) {
      return (ChangedColumn) instance;
    }
    return ChangedColumn.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ChangedColumn ChangedColumn}.
   * @return A new ChangedColumn builder
   */
  public static ChangedColumn.Builder builder() {
    return new ChangedColumn.Builder();
  }

  /**
   * Builds instances of type {@link ChangedColumn ChangedColumn}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IChangedColumn", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_COLUMN_ID = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_COLUMN_TYPE = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String columnId;
    private @Nullable String title;
    private @Nullable EColumnType columnType;
    private @Nullable String measurementSettings;
    private @Nullable String energySettings;
    private @Nullable Integer position;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IChangedColumn} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IChangedColumn instance) {
      Objects.requireNonNull(instance, "instance");
      columnId(instance.columnId());
      title(instance.title());
      columnType(instance.columnType());
      @Nullable String measurementSettingsValue = instance.measurementSettings();
      if (measurementSettingsValue != null) {
        measurementSettings(measurementSettingsValue);
      }
      @Nullable String energySettingsValue = instance.energySettings();
      if (energySettingsValue != null) {
        energySettings(energySettingsValue);
      }
      @Nullable Integer positionValue = instance.position();
      if (positionValue != null) {
        position(positionValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ChangedColumn#columnId() columnId} attribute.
     * @param columnId The value for columnId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("columnId")
    @CanIgnoreReturnValue 
    public final Builder columnId(String columnId) {
      this.columnId = Objects.requireNonNull(columnId, "columnId");
      initBits &= ~INIT_BIT_COLUMN_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ChangedColumn#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    @CanIgnoreReturnValue 
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChangedColumn#columnType() columnType} attribute.
     * @param columnType The value for columnType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("columnType")
    @CanIgnoreReturnValue 
    public final Builder columnType(EColumnType columnType) {
      this.columnType = Objects.requireNonNull(columnType, "columnType");
      initBits &= ~INIT_BIT_COLUMN_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChangedColumn#measurementSettings() measurementSettings} attribute.
     * @param measurementSettings The value for measurementSettings (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("measurementSettings")
    @CanIgnoreReturnValue 
    public final Builder measurementSettings(@Nullable String measurementSettings) {
      this.measurementSettings = measurementSettings;
      return this;
    }

    /**
     * Initializes the value for the {@link ChangedColumn#energySettings() energySettings} attribute.
     * @param energySettings The value for energySettings (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("energySettings")
    @CanIgnoreReturnValue 
    public final Builder energySettings(@Nullable String energySettings) {
      this.energySettings = energySettings;
      return this;
    }

    /**
     * Initializes the value for the {@link ChangedColumn#position() position} attribute.
     * @param position The value for position (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("position")
    @CanIgnoreReturnValue 
    public final Builder position(@Nullable Integer position) {
      this.position = position;
      return this;
    }

    /**
     * Builds a new {@link ChangedColumn ChangedColumn}.
     * @return An immutable instance of ChangedColumn
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ChangedColumn build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ChangedColumn(
          columnId,
          title,
          columnType,
          measurementSettings,
          energySettings,
          position);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_COLUMN_ID) != 0) attributes.add("columnId");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_COLUMN_TYPE) != 0) attributes.add("columnType");
      return "Cannot build ChangedColumn, some of required attributes are not set " + attributes;
    }
  }
}
