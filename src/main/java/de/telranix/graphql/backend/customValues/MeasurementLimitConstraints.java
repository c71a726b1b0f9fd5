package de.telranix.graphql.backend.customValues;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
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
 * Immutable implementation of {@link IMeasurementLimitConstraints}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code MeasurementLimitConstraints.builder()}.
 */
@Generated(from = "IMeasurementLimitConstraints", generator = "Immutables")
@Immutable
@ParametersAreNonnullByDefault
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MeasurementLimitConstraints implements IMeasurementLimitConstraints {
    private final String columnId;
    private final ELimitFilterOption selectedLimit;
    private final boolean isActive;
    private final Double treshold1;
    private final @Nullable Double treshold2;

    private MeasurementLimitConstraints(String columnId, ELimitFilterOption selectedLimit, boolean isActive, Double treshold1, @Nullable Double treshold2) {
        this.columnId = columnId;
        this.selectedLimit = selectedLimit;
        this.isActive = isActive;
        this.treshold1 = treshold1;
        this.treshold2 = treshold2;
    }

    /**
     * @return The value of the {@code columnId} attribute
     */
    @JsonProperty("columnId")
    @Override
    public String columnId() {
        return columnId;
    }

    /**
     * @return The value of the {@code selectedLimit} attribute
     */
    @JsonProperty("selectedLimit")
    @Override
    public ELimitFilterOption selectedLimit() {
        return selectedLimit;
    }

    /**
     * @return The value of the {@code isActive} attribute
     */
    @JsonProperty("isActive")
    @Override
    public boolean isActive() {
        return isActive;
    }

    /**
     * @return The value of the {@code treshold1} attribute
     */
    @JsonProperty("treshold1")
    @Override
    public Double treshold1() {
        return treshold1;
    }

    /**
     * @return The value of the {@code treshold2} attribute
     */
    @JsonProperty("treshold2")
    @Override
    public @Nullable Double treshold2() {
        return treshold2;
    }

    /**
     * Copy the current immutable object by setting a value for the
     * {@link IMeasurementLimitConstraints#columnId() columnId} attribute. An
     * equals check used to prevent copying of the same value by returning
     * {@code this}.
     *
     * @param value A new value for columnId
     * @return A modified copy of the {@code this} object
     */
    public final MeasurementLimitConstraints withColumnId(String value) {
        String newValue = Objects.requireNonNull(value, "columnId");
        if (this.columnId.equals(newValue)) return this;
        return new MeasurementLimitConstraints(newValue, this.selectedLimit, this.isActive, this.treshold1, this.treshold2);
    }

    /**
     * Copy the current immutable object by setting a value for the
     * {@link IMeasurementLimitConstraints#selectedLimit() selectedLimit}
     * attribute. An equals check used to prevent copying of the same value by
     * returning {@code this}.
     *
     * @param value A new value for selectedLimit
     * @return A modified copy of the {@code this} object
     */
    public final MeasurementLimitConstraints withSelectedLimit(ELimitFilterOption value) {
        if (this.selectedLimit == value) return this;
        ELimitFilterOption newValue = Objects.requireNonNull(value, "selectedLimit");
        if (this.selectedLimit.equals(newValue)) return this;
        return new MeasurementLimitConstraints(this.columnId, newValue, this.isActive, this.treshold1, this.treshold2);
    }

    /**
     * Copy the current immutable object by setting a value for the
     * {@link IMeasurementLimitConstraints#isActive() isActive} attribute. A
     * value equality check is used to prevent copying of the same value by
     * returning {@code this}.
     *
     * @param value A new value for isActive
     * @return A modified copy of the {@code this} object
     */
    public final MeasurementLimitConstraints withIsActive(boolean value) {
        if (this.isActive == value) return this;
        return new MeasurementLimitConstraints(this.columnId, this.selectedLimit, value, this.treshold1, this.treshold2);
    }

    /**
     * Copy the current immutable object by setting a value for the
     * {@link IMeasurementLimitConstraints#treshold1() treshold1} attribute. An
     * equals check used to prevent copying of the same value by returning
     * {@code this}.
     *
     * @param value A new value for treshold1
     * @return A modified copy of the {@code this} object
     */
    public final MeasurementLimitConstraints withTreshold1(Double value) {
        Double newValue = Objects.requireNonNull(value, "treshold1");
        if (this.treshold1.equals(newValue)) return this;
        return new MeasurementLimitConstraints(this.columnId, this.selectedLimit, this.isActive, newValue, this.treshold2);
    }

    /**
     * Copy the current immutable object by setting a value for the
     * {@link IMeasurementLimitConstraints#treshold2() treshold2} attribute. An
     * equals check used to prevent copying of the same value by returning
     * {@code this}.
     *
     * @param value A new value for treshold2 (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final MeasurementLimitConstraints withTreshold2(@Nullable Double value) {
        if (Objects.equals(this.treshold2, value)) return this;
        return new MeasurementLimitConstraints(this.columnId, this.selectedLimit, this.isActive, this.treshold1, value);
    }

    /**
     * This instance is equal to all instances of
     * {@code MeasurementLimitConstraints} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof MeasurementLimitConstraints
                && equalTo((MeasurementLimitConstraints) another);
    }

    private boolean equalTo(MeasurementLimitConstraints another) {
        return columnId.equals(another.columnId)
                && selectedLimit.equals(another.selectedLimit)
                && isActive == another.isActive
                && treshold1.equals(another.treshold1)
                && Objects.equals(treshold2, another.treshold2);
    }

    /**
     * Computes a hash code from attributes: {@code columnId}, {@code selectedLimit}, {@code isActive}, {@code treshold1}, {@code treshold2}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + columnId.hashCode();
        h += (h << 5) + selectedLimit.hashCode();
        h += (h << 5) + Boolean.hashCode(isActive);
        h += (h << 5) + treshold1.hashCode();
        h += (h << 5) + Objects.hashCode(treshold2);
        return h;
    }

    /**
     * Prints the immutable value {@code MeasurementLimitConstraints}.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "MeasurementLimitConstraints{"
                + "columnId=" + columnId
                + ", selectedLimit=" + selectedLimit
                + ", isActive=" + isActive
                + ", treshold1=" + treshold1
                + ", treshold2=" + treshold2
                + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    @Generated(from = "IMeasurementLimitConstraints", generator = "Immutables")
    static final class Json implements IMeasurementLimitConstraints {
        @Nullable String columnId;
        @Nullable ELimitFilterOption selectedLimit;
        boolean isActive;
        boolean isActiveIsSet;
        @Nullable Double treshold1;
        @Nullable Double treshold2;

        @JsonProperty("columnId")
        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        @JsonProperty("selectedLimit")
        public void setSelectedLimit(ELimitFilterOption selectedLimit) {
            this.selectedLimit = selectedLimit;
        }

        @JsonProperty("isActive")
        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
            this.isActiveIsSet = true;
        }

        @JsonProperty("treshold1")
        public void setTreshold1(Double treshold1) {
            this.treshold1 = treshold1;
        }

        @JsonProperty("treshold2")
        public void setTreshold2(@Nullable Double treshold2) {
            this.treshold2 = treshold2;
        }

        @Override
        public String columnId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ELimitFilterOption selectedLimit() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isActive() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Double treshold1() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Double treshold2() {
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
    static MeasurementLimitConstraints fromJson(Json json) {
        MeasurementLimitConstraints.Builder builder = MeasurementLimitConstraints.builder();
        if (json.columnId != null) {
            builder.columnId(json.columnId);
        }
        if (json.selectedLimit != null) {
            builder.selectedLimit(json.selectedLimit);
        }
        if (json.isActiveIsSet) {
            builder.isActive(json.isActive);
        }
        if (json.treshold1 != null) {
            builder.treshold1(json.treshold1);
        }
        if (json.treshold2 != null) {
            builder.treshold2(json.treshold2);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link IMeasurementLimitConstraints} value. Uses accessors to get values to
     * initialize the new immutable instance. If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable MeasurementLimitConstraints instance
     */
    public static MeasurementLimitConstraints copyOf(IMeasurementLimitConstraints instance) {
        if (instance instanceof MeasurementLimitConstraints) {
            return (MeasurementLimitConstraints) instance;
        }
        return MeasurementLimitConstraints.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link de.telranix.graphql.backend.customValues.MeasurementLimitConstraints
     * MeasurementLimitConstraints}.
     *
     * @return A new MeasurementLimitConstraints builder
     */
    public static MeasurementLimitConstraints.Builder builder() {
        return new MeasurementLimitConstraints.Builder();
    }

    /**
     * Builds instances of type {@link de.telranix.graphql.backend.customValues.MeasurementLimitConstraints
     * MeasurementLimitConstraints}. Initialize attributes and then invoke the
     * {@link #build()} method to create an immutable instance.
     * <p>
     * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "IMeasurementLimitConstraints", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_COLUMN_ID = 0x1L;
        private static final long INIT_BIT_SELECTED_LIMIT = 0x2L;
        private static final long INIT_BIT_IS_ACTIVE = 0x4L;
        private static final long INIT_BIT_TRESHOLD1 = 0x8L;
        private long initBits = 0xfL;

        private @Nullable String columnId;
        private @Nullable ELimitFilterOption selectedLimit;
        private boolean isActive;
        private @Nullable Double treshold1;
        private @Nullable Double treshold2;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code IMeasurementLimitConstraints} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder from(IMeasurementLimitConstraints instance) {
            Objects.requireNonNull(instance, "instance");
            columnId(instance.columnId());
            selectedLimit(instance.selectedLimit());
            isActive(instance.isActive());
            treshold1(instance.treshold1());
            @Nullable Double treshold2Value = instance.treshold2();
            if (treshold2Value != null) {
                treshold2(treshold2Value);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link IMeasurementLimitConstraints#columnId() columnId} attribute.
         *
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
         * Initializes the value for the {@link IMeasurementLimitConstraints#selectedLimit() selectedLimit} attribute.
         *
         * @param selectedLimit The value for selectedLimit
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("selectedLimit")
        @CanIgnoreReturnValue 
        public final Builder selectedLimit(ELimitFilterOption selectedLimit) {
            this.selectedLimit = Objects.requireNonNull(selectedLimit, "selectedLimit");
            initBits &= ~INIT_BIT_SELECTED_LIMIT;
            return this;
        }

        /**
         * Initializes the value for the {@link IMeasurementLimitConstraints#isActive() isActive} attribute.
         *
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
         * Initializes the value for the {@link IMeasurementLimitConstraints#treshold1() treshold1} attribute.
         *
         * @param treshold1 The value for treshold1
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("treshold1")
        @CanIgnoreReturnValue 
        public final Builder treshold1(Double treshold1) {
            this.treshold1 = Objects.requireNonNull(treshold1, "treshold1");
            initBits &= ~INIT_BIT_TRESHOLD1;
            return this;
        }

        /**
         * Initializes the value for the {@link IMeasurementLimitConstraints#treshold2() treshold2} attribute.
         *
         * @param treshold2 The value for treshold2 (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("treshold2")
        @CanIgnoreReturnValue 
        public final Builder treshold2(@Nullable Double treshold2) {
            this.treshold2 = treshold2;
            return this;
        }

        /**
         * Builds a new {@link de.telranix.graphql.backend.customValues.MeasurementLimitConstraints
         * MeasurementLimitConstraints}.
         *
         * @return An immutable instance of MeasurementLimitConstraints
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public MeasurementLimitConstraints build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new MeasurementLimitConstraints(columnId, selectedLimit, isActive, treshold1, treshold2);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_COLUMN_ID) != 0) attributes.add("columnId");
            if ((initBits & INIT_BIT_SELECTED_LIMIT) != 0) attributes.add("selectedLimit");
            if ((initBits & INIT_BIT_IS_ACTIVE) != 0) attributes.add("isActive");
            if ((initBits & INIT_BIT_TRESHOLD1) != 0) attributes.add("treshold1");
            return "Cannot build MeasurementLimitConstraints, some of required attributes are not set " + attributes;
        }
    }
}
