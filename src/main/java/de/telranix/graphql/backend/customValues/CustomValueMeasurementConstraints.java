package de.telranix.graphql.backend.customValues;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ICustomValueMeasurementConstraints}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code CustomValueMeasurementConstraints.builder()}.
 */
@Generated(from = "ICustomValueMeasurementConstraints", generator = "Immutables")
@Immutable
@ParametersAreNonnullByDefault
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
public final class CustomValueMeasurementConstraints implements ICustomValueMeasurementConstraints {
    private final IMeasurementLimitConstraints[] measurementLimitConstraints;

    private CustomValueMeasurementConstraints(IMeasurementLimitConstraints[] measurementLimitConstraints) {
        this.measurementLimitConstraints = measurementLimitConstraints;
    }

    /**
     * @return A cloned array of the {@code measurementLimitConstraints} attribute
     */
    @JsonProperty("measurementLimitConstraints")
    @Override
    public IMeasurementLimitConstraints[] measurementLimitConstraints() {
        return measurementLimitConstraints.clone();
    }

    /**
     * Copy the current immutable object by setting a value for the
     * {@link ICustomValueMeasurementConstraints#measurementLimitConstraints()
     * measurementLimitConstraints} attribute.
     *
     * @param elements The elements for measurementLimitConstraints
     * @return A modified copy of {@code this} object
     */
    public final CustomValueMeasurementConstraints withMeasurementLimitConstraints(IMeasurementLimitConstraints... elements) {
        IMeasurementLimitConstraints[] newValue = elements.clone();
        return new CustomValueMeasurementConstraints(newValue);
    }

    /**
     * This instance is equal to all instances of
     * {@code CustomValueMeasurementConstraints} that have equal attribute
     * values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof CustomValueMeasurementConstraints && equalTo((CustomValueMeasurementConstraints) another);
    }

    private boolean equalTo(CustomValueMeasurementConstraints another) {
        return Arrays.equals(measurementLimitConstraints, another.measurementLimitConstraints);
    }

    /**
     * Computes a hash code from attributes: {@code measurementLimitConstraints}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Arrays.hashCode(measurementLimitConstraints);
        return h;
    }

    /**
     * Prints the immutable value {@code CustomValueMeasurementConstraints}.
     * Note: Only shallow content of collections are printed, which means reference types in collections that override toString will cause incomplete representation.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "CustomValueMeasurementConstraints{"
                + "measurementLimitConstraints=" + Arrays.toString(measurementLimitConstraints)
                + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    @Generated(from = "ICustomValueMeasurementConstraints", generator = "Immutables")
    static final class Json implements ICustomValueMeasurementConstraints {
        @Nullable IMeasurementLimitConstraints[] measurementLimitConstraints;

        @JsonProperty("measurementLimitConstraints")
        public void setMeasurementLimitConstraints(IMeasurementLimitConstraints[] measurementLimitConstraints) {
            this.measurementLimitConstraints = measurementLimitConstraints;
        }

        @Override
        public IMeasurementLimitConstraints[] measurementLimitConstraints() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Only meant for use by Jackson
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static CustomValueMeasurementConstraints fromJson(Json json) {
        CustomValueMeasurementConstraints.Builder builder = CustomValueMeasurementConstraints.builder();
        if (json.measurementLimitConstraints != null) {
            builder.measurementLimitConstraints(json.measurementLimitConstraints);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link ICustomValueMeasurementConstraints} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable CustomValueMeasurementConstraints instance
     */
    public static CustomValueMeasurementConstraints copyOf(ICustomValueMeasurementConstraints instance) {
        if (instance instanceof CustomValueMeasurementConstraints) {
            return (CustomValueMeasurementConstraints) instance;
        }
        return CustomValueMeasurementConstraints.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link de.telranix.graphql.backend.customValues.CustomValueMeasurementConstraints
     * CustomValueMeasurementConstraints}.
     *
     * @return A new CustomValueMeasurementConstraints builder
     */
    public static CustomValueMeasurementConstraints.Builder builder() {
        return new CustomValueMeasurementConstraints.Builder();
    }

    /**
     * Builds instances of type {@link de.telranix.graphql.backend.customValues.CustomValueMeasurementConstraints
     * CustomValueMeasurementConstraints}. Initialize attributes and then invoke the
     * {@link #build()} method to create an immutable instance.
     * <p>
     * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ICustomValueMeasurementConstraints", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_MEASUREMENT_LIMIT_CONSTRAINTS = 0x1L;
        private long initBits = 0x1L;

        private @Nullable IMeasurementLimitConstraints[] measurementLimitConstraints;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ICustomValueMeasurementConstraints} instance.
         * Regular attribute values will be replaced with those from the given instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder from(ICustomValueMeasurementConstraints instance) {
            Objects.requireNonNull(instance, "instance");
            measurementLimitConstraints(instance.measurementLimitConstraints());
            return this;
        }

        /**
         * Initializes the value for the {@link ICustomValueMeasurementConstraints#measurementLimitConstraints() measurementLimitConstraints} attribute.
         *
         * @param elements The elements for measurementLimitConstraints
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("measurementLimitConstraints")
        @CanIgnoreReturnValue 
        public final Builder measurementLimitConstraints(IMeasurementLimitConstraints... elements) {
            this.measurementLimitConstraints = elements.clone();
            initBits &= ~INIT_BIT_MEASUREMENT_LIMIT_CONSTRAINTS;
            return this;
        }

        /**
         * Builds a new {@link de.telranix.graphql.backend.customValues.CustomValueMeasurementConstraints CustomValueMeasurementConstraints}.
         *
         * @return An immutable instance of CustomValueMeasurementConstraints
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public CustomValueMeasurementConstraints build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new CustomValueMeasurementConstraints(measurementLimitConstraints);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_MEASUREMENT_LIMIT_CONSTRAINTS) != 0) attributes.add("measurementLimitConstraints");
            return "Cannot build CustomValueMeasurementConstraints, some of required attributes are not set " + attributes;
        }
    }
}
