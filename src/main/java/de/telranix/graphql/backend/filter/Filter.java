package de.telranix.graphql.backend.filter;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Basic object for filter.
 *
 */
@Immutable
@CheckReturnValue
@Generated(from = "IFilter", generator = "Immutables")
@SuppressWarnings({"all", "ConstantConditions"})
@ParametersAreNonnullByDefault
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Filter implements IFilter {
  private final String name;
  private final String favoriteId;
  private final transient String id;
  private final transient String storeId;
  private final String value;
  private final String filterInfoId;
  private final boolean isActive;

  private Filter(String name, String favoriteId, String value, String filterInfoId, boolean isActive) {
    this.name = name;
    this.favoriteId = favoriteId;
    this.value = value;
    this.filterInfoId = filterInfoId;
    this.isActive = isActive;
    this.id = initShim.id();
    this.storeId = initShim.storeId();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  @Generated(from = "IFilter", generator = "Immutables")
  private final class InitShim {
    private byte idBuildStage = STAGE_UNINITIALIZED;
    private String id;

    String id() {
      if (idBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (idBuildStage == STAGE_UNINITIALIZED) {
        idBuildStage = STAGE_INITIALIZING;
        this.id = Objects.requireNonNull(idInitialize(), "id");
        idBuildStage = STAGE_INITIALIZED;
      }
      return this.id;
    }

    private byte storeIdBuildStage = STAGE_UNINITIALIZED;
    private String storeId;

    String storeId() {
      if (storeIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (storeIdBuildStage == STAGE_UNINITIALIZED) {
        storeIdBuildStage = STAGE_INITIALIZING;
        this.storeId = Objects.requireNonNull(storeIdInitialize(), "storeId");
        storeIdBuildStage = STAGE_INITIALIZED;
      }
      return this.storeId;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (idBuildStage == STAGE_INITIALIZING) attributes.add("id");
      if (storeIdBuildStage == STAGE_INITIALIZING) attributes.add("storeId");
      return "Cannot build Filter, attribute initializers form cycle " + attributes;
    }
  }

  private transient volatile InitShim initShim = new InitShim();

  private String idInitialize() {
    return IFilter.super.id();
  }

  private String storeIdInitialize() {
    return IFilter.super.storeId();
  }

  /**
   * @return Name of the respective filter.
   */
  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  /**
   * @return Assigned favorite to get the filters from.
   */
  @JsonProperty("favoriteId")
  @Override
  public String favoriteId() {
    return favoriteId;
  }

  /**
   * @return Identifier of the filter.
   */
  @JsonProperty("id")
  @JsonIgnore
  @Override
  public String id() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.id()
        : this.id;
  }

  /**
   * @return Identifier of the filter in the store.
   */
  @JsonProperty("storeId")
  @JsonIgnore
  @Override
  public String storeId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.storeId()
        : this.storeId;
  }

  /**
   * @return Value to filter for.
   */
  @JsonProperty("value")
  @Override
  public String value() {
    return value;
  }

  /**
   * @return FilterInfo ID for the filter.
   */
  @JsonProperty("filterInfoId")
  @Override
  public String filterInfoId() {
    return filterInfoId;
  }

  /**
   * @return Whether the filter is currently active.
   */
  @JsonProperty("isActive")
  @Override
  public boolean isActive() {
    return isActive;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFilter#name() name} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final Filter withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new Filter(newValue, this.favoriteId, this.value, this.filterInfoId, this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFilter#favoriteId() favoriteId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for favoriteId
   * @return A modified copy of the {@code this} object
   */
  public final Filter withFavoriteId(String value) {
    String newValue = Objects.requireNonNull(value, "favoriteId");
    if (this.favoriteId.equals(newValue)) return this;
    return new Filter(this.name, newValue, this.value, this.filterInfoId, this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFilter#value() value} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final Filter withValue(String value) {
    String newValue = Objects.requireNonNull(value, "value");
    if (this.value.equals(newValue)) return this;
    return new Filter(this.name, this.favoriteId, newValue, this.filterInfoId, this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFilter#filterInfoId() filterInfoId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filterInfoId
   * @return A modified copy of the {@code this} object
   */
  public final Filter withFilterInfoId(String value) {
    String newValue = Objects.requireNonNull(value, "filterInfoId");
    if (this.filterInfoId.equals(newValue)) return this;
    return new Filter(this.name, this.favoriteId, this.value, newValue, this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFilter#isActive() isActive} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isActive
   * @return A modified copy of the {@code this} object
   */
  public final Filter withIsActive(boolean value) {
    if (this.isActive == value) return this;
    return new Filter(this.name, this.favoriteId, this.value, this.filterInfoId, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof Filter
        && equalTo((Filter) another);
  }

  private boolean equalTo(Filter another) {
    return name.equals(another.name)
        && favoriteId.equals(another.favoriteId)
        && id.equals(another.id)
        && storeId.equals(another.storeId)
        && value.equals(another.value)
        && filterInfoId.equals(another.filterInfoId)
        && isActive == another.isActive;
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code favoriteId}, {@code id}, {@code storeId}, {@code value}, {@code filterInfoId}, {@code isActive}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + favoriteId.hashCode();
    h += (h << 5) + id.hashCode();
    h += (h << 5) + storeId.hashCode();
    h += (h << 5) + value.hashCode();
    h += (h << 5) + filterInfoId.hashCode();
    h += (h << 5) + Boolean.hashCode(isActive);
    return h;
  }

  /**
   * Prints the immutable value {@code Filter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Filter{"
        + "name=" + name
        + ", favoriteId=" + favoriteId
        + ", id=" + id
        + ", storeId=" + storeId
        + ", value=" + value
        + ", filterInfoId=" + filterInfoId
        + ", isActive=" + isActive
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link IFilter} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Filter instance
   */
  public static Filter copyOf(IFilter instance) {
    if (instance instanceof Filter) {
      return (Filter) instance;
    }
    return Filter.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link Filter Filter}.
   * <pre>
   * Filter.builder()
   *    .name(String) // required {@link IFilter#name() name}
   *    .favoriteId(String) // required {@link IFilter#favoriteId() favoriteId}
   *    .value(String) // required {@link IFilter#value() value}
   *    .filterInfoId(String) // required {@link IFilter#filterInfoId() filterInfoId}
   *    .isActive(boolean) // required {@link IFilter#isActive() isActive}
   *    .build();
   * </pre>
   * @return A new Filter builder
   */
  public static Filter.Builder builder() {
    return new Filter.Builder();
  }

  /**
   * Builds instances of type {@link Filter Filter}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IFilter", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_FAVORITE_ID = 0x2L;
    private static final long INIT_BIT_VALUE = 0x4L;
    private static final long INIT_BIT_FILTER_INFO_ID = 0x8L;
    private static final long INIT_BIT_IS_ACTIVE = 0x10L;
    private long initBits = 0x1f;

    private @Nullable String name;
    private @Nullable String favoriteId;
    private @Nullable String value;
    private @Nullable String filterInfoId;
    private boolean isActive;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IFilter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IFilter instance) {
      Objects.requireNonNull(instance, "instance");
      name(instance.name());
      favoriteId(instance.favoriteId());
      value(instance.value());
      filterInfoId(instance.filterInfoId());
      isActive(instance.isActive());
      return this;
    }

    /**
     * Initializes the value for the {@link IFilter#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link IFilter#favoriteId() favoriteId} attribute.
     * @param favoriteId The value for favoriteId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("favoriteId")
    @CanIgnoreReturnValue 
    public final Builder favoriteId(String favoriteId) {
      this.favoriteId = Objects.requireNonNull(favoriteId, "favoriteId");
      initBits &= ~INIT_BIT_FAVORITE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IFilter#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("value")
    @CanIgnoreReturnValue 
    public final Builder value(String value) {
      this.value = Objects.requireNonNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link IFilter#filterInfoId() filterInfoId} attribute.
     * @param filterInfoId The value for filterInfoId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("filterInfoId")
    @CanIgnoreReturnValue 
    public final Builder filterInfoId(String filterInfoId) {
      this.filterInfoId = Objects.requireNonNull(filterInfoId, "filterInfoId");
      initBits &= ~INIT_BIT_FILTER_INFO_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IFilter#isActive() isActive} attribute.
     * @param isActive The value for isActive 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isActive")
    @CanIgnoreReturnValue 
    public final Builder isActive(boolean isActive) {
      this.isActive = isActive;
      initBits &= ~INIT_BIT_IS_ACTIVE;
      return this;
    }

    /**
     * Builds a new {@link Filter Filter}.
     * @return An immutable instance of Filter
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public Filter build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new Filter(name, favoriteId, value, filterInfoId, isActive);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_FAVORITE_ID) != 0) attributes.add("favoriteId");
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      if ((initBits & INIT_BIT_FILTER_INFO_ID) != 0) attributes.add("filterInfoId");
      if ((initBits & INIT_BIT_IS_ACTIVE) != 0) attributes.add("isActive");
      return "Cannot build Filter, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "IFilter", generator = "Immutables")
  @SuppressWarnings({"all", "ConstantConditions", "deprecation"})
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements IFilter {
    @Nullable String name;
    @Nullable String favoriteId;
    @Nullable String value;
    @Nullable String filterInfoId;
    boolean isActive;
    boolean isActiveIsSet;
    @JsonProperty("name")
    public void setName(String name) {
      this.name = name;
    }
    @JsonProperty("favoriteId")
    public void setFavoriteId(String favoriteId) {
      this.favoriteId = favoriteId;
    }
    @JsonProperty("value")
    public void setValue(String value) {
      this.value = value;
    }
    @JsonProperty("filterInfoId")
    public void setFilterInfoId(String filterInfoId) {
      this.filterInfoId = filterInfoId;
    }
    @JsonProperty("isActive")
    public void setIsActive(boolean isActive) {
      this.isActive = isActive;
      this.isActiveIsSet = true;
    }
    @Override
    public String name() { throw new UnsupportedOperationException(); }
    @Override
    public String favoriteId() { throw new UnsupportedOperationException(); }
    @Override
    @JsonIgnore
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    @JsonIgnore
    public String storeId() { throw new UnsupportedOperationException(); }
    @Override
    public String value() { throw new UnsupportedOperationException(); }
    @Override
    public String filterInfoId() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isActive() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static Filter fromJson(Json json) {
    Filter.Builder builder = Filter.builder();
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.favoriteId != null) {
      builder.favoriteId(json.favoriteId);
    }
    if (json.value != null) {
      builder.value(json.value);
    }
    if (json.filterInfoId != null) {
      builder.filterInfoId(json.filterInfoId);
    }
    if (json.isActiveIsSet) {
      builder.isActive(json.isActive);
    }
    return builder.build();
  }
}
