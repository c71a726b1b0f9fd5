package de.telranix.graphql.backend.activedevicesinfo;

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

@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "IActiveDevicesInfo", generator = "Immutables")
@SuppressWarnings({ "all" })
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ActiveDevicesInfo implements IActiveDevicesInfo {
  private final String favoriteId;
  private final transient String id;

  private ActiveDevicesInfo(String favoriteId) {
    this.favoriteId = favoriteId;
    this.id = Objects.requireNonNull(IActiveDevicesInfo.super.id(), "id");
  }

  /**
   * @return The value of the {@code favoriteId} attribute
   */
  @JsonProperty("favoriteId")
  @Override
  public String favoriteId() {
    return favoriteId;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IActiveDevicesInfo#favoriteId() favoriteId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for favoriteId
   * @return A modified copy of the {@code this} object
   */
  public final ActiveDevicesInfo withFavoriteId(String value) {
    String newValue = Objects.requireNonNull(value, "favoriteId");
    if (this.favoriteId.equals(newValue)) return this;
    return new ActiveDevicesInfo(newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ActiveDevicesInfo
        && equalTo((ActiveDevicesInfo) another);
  }

  private boolean equalTo(ActiveDevicesInfo another) {
    return favoriteId.equals(another.favoriteId)
        && id.equals(another.id);
  }

  /**
   * Computes a hash code from attributes: {@code favoriteId}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + favoriteId.hashCode();
    h += (h << 5) + id.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ActiveDevicesInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ActiveDevicesInfo{"
        + "favoriteId=" + favoriteId
        + ", id=" + id
        + "}";
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "IActiveDevicesInfo", generator = "Immutables")
  static final class Json implements IActiveDevicesInfo {
    @Nullable String favoriteId;

    Json() {
    }

    @JsonProperty("favoriteId")
    public void setFavoriteId(String favoriteId) {
      this.favoriteId = favoriteId;
    }

    @Override
    public String favoriteId() { throw new UnsupportedOperationException(); }

    @JsonIgnore
    @Override
    public String id() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ActiveDevicesInfo fromJson(Json json) {
    Builder builder = ActiveDevicesInfo.builder();
    if (json.favoriteId != null) {
      builder.favoriteId(json.favoriteId);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IActiveDevicesInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ActiveDevicesInfo instance
   */
  public static ActiveDevicesInfo copyOf(IActiveDevicesInfo instance) {
    if (instance instanceof ActiveDevicesInfo) {
      return (ActiveDevicesInfo) instance;
    }
    return ActiveDevicesInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ActiveDevicesInfo ActiveDevicesInfo}.
   * @return A new ActiveDevicesInfo builder
   */
  public static ActiveDevicesInfo.Builder builder() {
    return new ActiveDevicesInfo.Builder();
  }

  /**
   * Builds instances of type {@link ActiveDevicesInfo ActiveDevicesInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IActiveDevicesInfo", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_FAVORITE_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String favoriteId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IActiveDevicesInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IActiveDevicesInfo instance) {
      Objects.requireNonNull(instance, "instance");
      favoriteId(instance.favoriteId());
      return this;
    }

    /**
     * Initializes the value for the {@link IActiveDevicesInfo#favoriteId() favoriteId} attribute.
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
     * Builds a new {@link ActiveDevicesInfo ActiveDevicesInfo}.
     * @return An immutable instance of ActiveDevicesInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ActiveDevicesInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ActiveDevicesInfo(favoriteId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FAVORITE_ID) != 0) attributes.add("favoriteId");
      return "Cannot build ActiveDevicesInfo, some of required attributes are not set " + attributes;
    }
  }
}
