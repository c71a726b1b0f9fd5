package de.telranix.graphql.backend.devicelist;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "IDeviceValueInfo", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class DeviceValueInfo implements IDeviceValueInfo {
  private final transient String id;
  private final String deviceUniqueId;
  private final @Nullable Double value;
  private DeviceValueInfo(
      String deviceUniqueId,
      @Nullable Double value) {
    this.deviceUniqueId = deviceUniqueId;
    this.value = value;
    this.id = Objects.requireNonNull(IDeviceValueInfo.super.id(), "id");
  }
  @Override
  @JsonProperty("id")
  @JsonIgnore
  public String id() {
    return id;
  }
  @Override
  @JsonProperty("deviceUniqueId")
  public String deviceUniqueId() {
    return deviceUniqueId;
  }
  /**
   * Value of a DeviceListColumn with column ID = energyColumnID
   * and devicename = deviceUniqueID
   */
  @Override
  @JsonProperty("value")
  public Optional<Double> value() {
    return Optional.ofNullable(value);
  }
  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceValueInfo#deviceUniqueId() deviceUniqueId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceUniqueId
   * @return A modified copy of the {@code this} object
   */
  public final DeviceValueInfo withDeviceUniqueId(String value) {
    String newValue = Objects.requireNonNull(value, "deviceUniqueId");
    if (this.deviceUniqueId.equals(newValue)) return this;
    return new DeviceValueInfo(newValue, this.value);
  }
  /**
   * Copy the current immutable object by setting a present value for the optional {@link IDeviceValueInfo#value() value} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for value
   * @return A modified copy of {@code this} object
   * @see #value()
   */
  public final DeviceValueInfo withValue(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.value, newValue)) return this;
    return new DeviceValueInfo(this.deviceUniqueId, newValue);
  }
  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceValueInfo#value() value} attribute.
   * An equality check is used on inner value object to prevent copying of the same value by returning {@code this}.
   * @param optional A value for value
   * @return A modified copy of {@code this} object
   */
  public final DeviceValueInfo withValue(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.value, value)) return this;
    return new DeviceValueInfo(this.deviceUniqueId, value);
  }
  /**
   * This instance is equal to all instances of {@code DeviceValueInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DeviceValueInfo
        && equalTo((DeviceValueInfo) another);
  }
  private boolean equalTo(DeviceValueInfo another) {
    return id.equals(another.id)
        && deviceUniqueId.equals(another.deviceUniqueId)
        && Objects.equals(value, another.value);
  }
  /**
   * Computes a hash code from attributes: {@code id}, {@code deviceUniqueId}, {@code value}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + deviceUniqueId.hashCode();
    h += (h << 5) + Objects.hashCode(value);
    return h;
  }
  /**
   * Prints the immutable value {@code DeviceValueInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("DeviceValueInfo{");
    builder.append("id=").append(id);
    builder.append(", ");
    builder.append("deviceUniqueId=").append(deviceUniqueId);
    if (value != null) {
      builder.append(", ");
      builder.append("value=").append(value);
    }
    return builder.append("}").toString();
  }
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "IDeviceValueInfo", generator = "Immutables")
  static final class Json implements IDeviceValueInfo {
    @Nullable String deviceUniqueId;
    @Nullable Optional<Double> value = Optional.empty();
    
    @JsonProperty("deviceUniqueId")
    public void setDeviceUniqueId(String deviceUniqueId) {
      this.deviceUniqueId = deviceUniqueId;
    }
    
    @JsonProperty("value")
    public void setValue(Optional<Double> value) {
      this.value = value;
    }
    
    @Override
    @JsonIgnore
    public String id() { throw new UnsupportedOperationException(); } // not used
    @Override
    public String deviceUniqueId() { throw new UnsupportedOperationException(); } // not used
    @Override
    public Optional<Double> value() { throw new UnsupportedOperationException(); } // not used
  }
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static DeviceValueInfo fromJson(Json json) {
    Builder builder = DeviceValueInfo.builder();
    if (json.deviceUniqueId != null) {
      builder.deviceUniqueId(json.deviceUniqueId);
    }
    if (json.value != null) {
      builder.value(json.value);
    }
    return builder.build();
  }
  /**
   * Creates an immutable copy of a {@link IDeviceValueInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeviceValueInfo instance
   */
  public static DeviceValueInfo copyOf(IDeviceValueInfo instance) {
    if (instance instanceof DeviceValueInfo) {
      return (DeviceValueInfo) instance;
    }
    return DeviceValueInfo.builder()
        .from(instance)
        .build();
  }
  /**
   * Creates a builder for {@link DeviceValueInfo DeviceValueInfo}.
   * <pre>
   * DeviceValueInfo.builder()
   *    .deviceUniqueId(String) // required {@link IDeviceValueInfo#deviceUniqueId() deviceUniqueId}
   *    .value(double) // optional {@link IDeviceValueInfo#value() value}
   *    .build();
   * </pre>
   * @return A new DeviceValueInfo builder
   */
  public static DeviceValueInfo.Builder builder() {
    return new DeviceValueInfo.Builder();
  }
  /**
   * Builds instances of type {@link DeviceValueInfo DeviceValueInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IDeviceValueInfo", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_DEVICE_UNIQUE_ID = 0x1L;
    private long initBits = 0x1L;
    
    private @Nullable String deviceUniqueId;
    private @Nullable Double value;
    
    private Builder() {
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code IDeviceValueInfo} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IDeviceValueInfo instance) {
      Objects.requireNonNull(instance, "instance");
      deviceUniqueId(instance.deviceUniqueId());
      Optional<Double> valueOptional = instance.value();
      if (valueOptional.isPresent()) {
        value(valueOptional);
      }
      return this;
    }
    
    /**
     * Initializes the value for the {@link IDeviceValueInfo#deviceUniqueId() deviceUniqueId} attribute.
     * @param deviceUniqueId The value for deviceUniqueId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("deviceUniqueId")
    @CanIgnoreReturnValue 
    public final Builder deviceUniqueId(String deviceUniqueId) {
      this.deviceUniqueId = Objects.requireNonNull(deviceUniqueId, "deviceUniqueId");
      initBits &= ~INIT_BIT_DEVICE_UNIQUE_ID;
      return this;
    }
    
    /**
     * Initializes the optional value {@link IDeviceValueInfo#value() value} to value.
     * @param value The value for value
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder value(double value) {
      this.value = value;
      return this;
    }
    
    /**
     * Initializes the optional value {@link IDeviceValueInfo#value() value} to optional.
     * @param optional The value for value
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("value")
    @CanIgnoreReturnValue 
    public final Builder value(Optional<Double> optional) {
      this.value = optional.orElse(null);
      return this;
    }
    
    /**
     * Builds a new {@link DeviceValueInfo DeviceValueInfo}.
     * @return An immutable instance of DeviceValueInfo
     * @throws IllegalStateException if any required attributes are missing
     */
    public DeviceValueInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DeviceValueInfo(deviceUniqueId, value);
    }
    
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DEVICE_UNIQUE_ID) != 0) attributes.add("deviceUniqueId");
      return "Cannot build DeviceValueInfo, some of required attributes are not set " + attributes;
    }
  }
}
