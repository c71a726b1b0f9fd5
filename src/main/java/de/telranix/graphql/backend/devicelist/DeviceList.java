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

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * A concrete DeviceList.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "IDeviceList", generator = "Immutables")
@Immutable
public final class DeviceList implements IDeviceList {

    private final transient String id;
    private final String favoriteId;

    private DeviceList(String favoriteId) {
        this.favoriteId = favoriteId;
        this.id = Objects.requireNonNull(IDeviceList.super.id(), "id");
    }

    /**
     * @return unique identifier
     */
    @Override
    @JsonProperty("id")
    public String id() {
        return id;
    }

    /**
     * @return id of the favorite this deviceList is generated from
     */
    @Override
    @JsonProperty("favoriteId")
    public String favoriteId() {
        return favoriteId;
    }

    public final DeviceList withFavoriteId(String value) {
        String newValue = Objects.requireNonNull(value, "favoriteId");
        if (this.favoriteId.equals(newValue)) return this;
        return new DeviceList(newValue);
    }

    /**
     * This instance is equal to all instances of {@code DeviceList} that have equal
     * attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof DeviceList && equalTo((DeviceList) another);
    }

    private boolean equalTo(DeviceList another) {
        return id.equals(another.id) && favoriteId.equals(another.favoriteId);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code favoriteId}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + id.hashCode();
        h += (h << 5) + favoriteId.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code DeviceList} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "DeviceList{" + "id=" + id + ", favoriteId=" + favoriteId + "}";
    }


    /**
     * Utility type used to correctly read immutable object from JSON representation.
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    @Generated(from = "IDeviceList", generator = "Immutables")
    static final class Json implements IDeviceList {
        @Nullable
        String favoriteId;

        @JsonProperty("favoriteId")
        public void setFavoriteId(String favoriteId) {
            this.favoriteId = favoriteId;
        }

        @JsonIgnore
        @Override
        public String id() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String favoriteId() { throw new UnsupportedOperationException(); }

    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static DeviceList fromJson(Json json) {
        DeviceList.Builder builder = DeviceList.builder();
        if (json.favoriteId != null) {
            builder.favoriteId(json.favoriteId);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link IDeviceList} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable DeviceList instance
     */
    public static DeviceList copyOf(IDeviceList instance) {
        if (instance instanceof DeviceList) {
            return (DeviceList) instance;
        }
        return DeviceList.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link DeviceList DeviceList}.
     * <pre>
     * DeviceList.builder()
     *    .favoriteId(String) // required {@link IDeviceList#favoriteId() favoriteId}
     *    .build();
     * </pre>
     *
     * @return A new DeviceList builder
     */
    public static DeviceList.Builder builder() {
        return new DeviceList.Builder();
    }


    /**
     * Builds instances of type {@link DeviceList DeviceList}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "IDeviceList", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_FAVORITE_ID = 0x1L;
        private long initBits = 0x1L;

        private @Nullable String favoriteId;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code IDeviceList} instance.
         * Regular attribute values will be replaced with those from the given instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(IDeviceList instance) {
            Objects.requireNonNull(instance, "instance");
            favoriteId(instance.favoriteId());
            return this;
        }

        /**
         * Initializes the value for the {@link IDeviceList#favoriteId() favoriteId} attribute.
         *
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
         * Builds a new {@link DeviceList DeviceList}.
         *
         * @return An immutable instance of DeviceList
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public DeviceList build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new DeviceList(favoriteId);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_FAVORITE_ID) != 0) attributes.add("favoriteId");
            return "Cannot build DeviceList, some of required attributes are not set " + attributes;
        }
    }
}
