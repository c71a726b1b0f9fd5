package de.telranix.graphql.backend.measurement;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.graphql.backend.measurement.energy.ETimeSelection;
import de.telranix.graphql.backend.measurement.energy.IEnergySettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable implementation of {@link IMeasurementSettings}.
 */
@Generated(from = "IMeasurementSettings", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
@Immutable
public final class MeasurementSettings
    implements IMeasurementSettings
{
    private final String valueId;
    private final String typeId;
    private final @Nullable Integer decimalPlaces;
    private final EMeasurementKind valueKind;
    private final EMeasurementType valueType;
    private final String[] selectedScalings;
    private final boolean isEnergyMeasurement;
    private final ETimeSelection selectedTimespan;
    private final @Nullable IEnergySettings energySettings;
    private final @Nullable Long generalStartDateInUnix;
    private final @Nullable Long generalEndDateInUnix;
    private final ETimeSelection generalTimeSpan;

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    @Generated(from = "IMeasurementSettings", generator = "Immutables")
    private final class InitShim {
        private byte valueTypeBuildStage = STAGE_UNINITIALIZED;
        private EMeasurementType valueType;

        EMeasurementType valueType() {
            if (valueTypeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (valueTypeBuildStage == STAGE_UNINITIALIZED) {
                valueTypeBuildStage = STAGE_INITIALIZING;
                valueType = Objects.requireNonNull(valueTypeInitialize(), "valueType");
                valueTypeBuildStage = STAGE_INITIALIZED;
            }
            return this.valueType;
        }

        void valueType(EMeasurementType valueType) {
            this.valueType = valueType;
            valueTypeBuildStage = STAGE_INITIALIZED;
        }

        private byte isEnergyMeasurementBuildStage = STAGE_UNINITIALIZED;
        private boolean isEnergyMeasurement;

        boolean isEnergyMeasurement() {
            if (isEnergyMeasurementBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (isEnergyMeasurementBuildStage == STAGE_UNINITIALIZED) {
                isEnergyMeasurementBuildStage = STAGE_INITIALIZING;
                isEnergyMeasurement = isEnergyMeasurementInitialize();
                isEnergyMeasurementBuildStage = STAGE_INITIALIZED;
            }
            return this.isEnergyMeasurement;
        }

        void isEnergyMeasurement(boolean isEnergyMeasurement) {
            this.isEnergyMeasurement = isEnergyMeasurement;
            isEnergyMeasurementBuildStage = STAGE_INITIALIZED;
        }

        private byte selectedTimespanBuildStage = STAGE_UNINITIALIZED;
        private ETimeSelection selectedTimespan;

        ETimeSelection selectedTimespan() {
            if (selectedTimespanBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (selectedTimespanBuildStage == STAGE_UNINITIALIZED) {
                selectedTimespanBuildStage = STAGE_INITIALIZING;
                selectedTimespan = Objects.requireNonNull(selectedTimespanInitialize(), "selectedTimespan");
                selectedTimespanBuildStage = STAGE_INITIALIZED;
            }
            return this.selectedTimespan;
        }

        void selectedTimespan(ETimeSelection selectedTimespan) {
            this.selectedTimespan = selectedTimespan;
            selectedTimespanBuildStage = STAGE_INITIALIZED;
        }

        private byte generalTimeSpanBuildStage = STAGE_UNINITIALIZED;
        private ETimeSelection generalTimeSpan;

        ETimeSelection generalTimeSpan() {
            if (generalTimeSpanBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (generalTimeSpanBuildStage == STAGE_UNINITIALIZED) {
                generalTimeSpanBuildStage = STAGE_INITIALIZING;
                generalTimeSpan = Objects.requireNonNull(generalTimeSpanInitialize(), "generalTimeSpan");
                generalTimeSpanBuildStage = STAGE_INITIALIZED;
            }
            return this.generalTimeSpan;
        }

        void generalTimeSpan(ETimeSelection generalTimeSpan) {
            this.generalTimeSpan = generalTimeSpan;
            generalTimeSpanBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (valueTypeBuildStage == STAGE_INITIALIZING) attributes.add("valueType");
            if (isEnergyMeasurementBuildStage == STAGE_INITIALIZING) attributes.add("isEnergyMeasurement");
            if (selectedTimespanBuildStage == STAGE_INITIALIZING) attributes.add("selectedTimespan");
            if (generalTimeSpanBuildStage == STAGE_INITIALIZING) attributes.add("generalTimeSpan");
            return "Cannot build MeasurementSettings, attribute initializers form cycle " + attributes;
        }
    }

    private transient volatile InitShim initShim = new InitShim();

    private EMeasurementType valueTypeInitialize() {
      return IMeasurementSettings.super.valueType();
    }

    private boolean isEnergyMeasurementInitialize() {
      return IMeasurementSettings.super.isEnergyMeasurement();
    }

    private ETimeSelection selectedTimespanInitialize() {
      return IMeasurementSettings.super.selectedTimespan();
    }

    private ETimeSelection generalTimeSpanInitialize() {
      return IMeasurementSettings.super.generalTimeSpan();
    }

    private MeasurementSettings(Builder builder) {
        this.valueId = builder.valueId;
        this.typeId = builder.typeId;
        this.decimalPlaces = builder.decimalPlaces;
        this.valueKind = builder.valueKind;
        this.selectedScalings = builder.selectedScalings;
        this.energySettings = builder.energySettings;
        this.generalStartDateInUnix = builder.generalStartDateInUnix;
        this.generalEndDateInUnix = builder.generalEndDateInUnix;
        if (builder.valueType != null) {
            initShim.valueType(builder.valueType);
        }
        if (builder.isEnergyMeasurementIsSet()) {
            initShim.isEnergyMeasurement(builder.isEnergyMeasurement);
        }
        if (builder.selectedTimespan != null) {
            initShim.selectedTimespan(builder.selectedTimespan);
        }
        if (builder.generalTimeSpan != null) {
            initShim.generalTimeSpan(builder.generalTimeSpan);
        }
        this.valueType = initShim.valueType();
        this.isEnergyMeasurement = initShim.isEnergyMeasurement();
        this.selectedTimespan = initShim.selectedTimespan();
        this.generalTimeSpan = initShim.generalTimeSpan();
        this.initShim = null;
    }

    private MeasurementSettings(
        String valueId,
        String typeId,
        @Nullable Integer decimalPlaces,
        EMeasurementKind valueKind,
        EMeasurementType valueType,
        String[] selectedScalings,
        boolean isEnergyMeasurement,
        ETimeSelection selectedTimespan,
        @Nullable IEnergySettings energySettings,
        @Nullable Long generalStartDateInUnix,
        @Nullable Long generalEndDateInUnix,
        ETimeSelection generalTimeSpan) {
        this.valueId = valueId;
        this.typeId = typeId;
        this.decimalPlaces = decimalPlaces;
        this.valueKind = valueKind;
        this.valueType = valueType;
        this.selectedScalings = selectedScalings;
        this.isEnergyMeasurement = isEnergyMeasurement;
        this.selectedTimespan = selectedTimespan;
        this.energySettings = energySettings;
        this.generalStartDateInUnix = generalStartDateInUnix;
        this.generalEndDateInUnix = generalEndDateInUnix;
        this.generalTimeSpan = generalTimeSpan;
        this.initShim = null;
    }

    /**
     * @return The value of the {@code valueId} attribute
     */
    @JsonProperty("valueId")
    @Override
    public String valueId() {
        return valueId;
    }

    /**
     * @return The value of the {@code typeId} attribute
     */
    @JsonProperty("typeId")
    @Override
    public String typeId() {
        return typeId;
    }

    /**
     * @return The value of the {@code decimalPlaces} attribute
     */
    @JsonProperty("decimalPlaces")
    @Override
    public @Nullable Integer decimalPlaces() {
        return decimalPlaces;
    }

    /**
     * @return The value of the {@code valueKind} attribute
     */
    @JsonProperty("valueKind")
    @Override
    public EMeasurementKind valueKind() {
        return valueKind;
    }

    /**
     * @return The value of the {@code valueType} attribute
     */
    @JsonProperty("valueType")
    @Override
    public EMeasurementType valueType() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.valueType()
            : this.valueType;
    }

    /**
     * @return The value of the {@code selectedScalings} attribute
     */
    @JsonProperty("selectedScalings")
    @Override
    public String[] selectedScalings() {
        return selectedScalings.clone();
    }

    /**
     * @return The value of the {@code isEnergyMeasurement} attribute
     */
    @JsonProperty("isEnergyMeasurement")
    @Override
    public boolean isEnergyMeasurement() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.isEnergyMeasurement()
            : this.isEnergyMeasurement;
    }

    /**
     * @return The value of the {@code selectedTimespan} attribute
     */
    @JsonProperty("selectedTimespan")
    @Override
    public ETimeSelection selectedTimespan() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.selectedTimespan()
            : this.selectedTimespan;
    }

    /**
     * @return The value of the {@code energySettings} attribute
     */
    @JsonProperty("energySettings")
    @Override
    public @Nullable IEnergySettings energySettings() {
        return energySettings;
    }

    /**
     * @return The value of the {@code generalStartDateInUnix} attribute
     */
    @JsonProperty("generalStartDateInUnix")
    @Override
    public @Nullable Long generalStartDateInUnix() {
        return generalStartDateInUnix;
    }

    /**
     * @return The value of the {@code generalEndDateInUnix} attribute
     */
    @JsonProperty("generalEndDateInUnix")
    @Override
    public @Nullable Long generalEndDateInUnix() {
        return generalEndDateInUnix;
    }

    /**
     * @return The value of the {@code generalTimeSpan} attribute
     */
    @JsonProperty("generalTimeSpan")
    @Override
    public ETimeSelection generalTimeSpan() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.generalTimeSpan()
            : this.generalTimeSpan;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link IMeasurementSettings#valueId() valueId} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for valueId
     * @return A modified copy of the {@code this} object
     */
    public final MeasurementSettings withValueId(String value) {
        String newValue = Objects.requireNonNull(value, "valueId");
        if (this.valueId.equals(newValue)) return this;
        return new MeasurementSettings(
            newValue,
            this.typeId,
            this.decimalPlaces,
            this.valueKind,
            this.valueType,
            this.selectedScalings,
            this.isEnergyMeasurement,
            this.selectedTimespan,
            this.energySettings,
            this.generalStartDateInUnix,
            this.generalEndDateInUnix,
            this.generalTimeSpan);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link IMeasurementSettings#typeId() typeId} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for typeId
     * @return A modified copy of the {@code this} object
     */
    public final MeasurementSettings withTypeId(String value) {
        String newValue = Objects.requireNonNull(value, "typeId");
        if (this.typeId.equals(newValue)) return this;
        return new MeasurementSettings(
            this.valueId,
            newValue,
            this.decimalPlaces,
            this.valueKind,
            this.valueType,
            this.selectedScalings,
            this.isEnergyMeasurement,
            this.selectedTimespan,
            this.energySettings,
            this.generalStartDateInUnix,
            this.generalEndDateInUnix,
            this.generalTimeSpan);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link IMeasurementSettings#decimalPlaces() decimalPlaces} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for decimalPlaces (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final MeasurementSettings withDecimalPlaces(@Nullable Integer value) {
        if (Objects.equals(this.decimalPlaces, value)) return this;
        return new MeasurementSettings(
            this.valueId,
            this.typeId,
            value,
            this.valueKind,
            this.valueType,
            this.selectedScalings,
            this.isEnergyMeasurement,
            this.selectedTimespan,
            this.energySettings,
            this.generalStartDateInUnix,
            this.generalEndDateInUnix,
            this.generalTimeSpan);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link IMeasurementSettings#valueKind() valueKind} attribute.
     * A value is strict enum type, may be compared for identity.
     * @param value A new value for valueKind
     * @return A modified copy of the {@code this} object
     */
    public final MeasurementSettings withValueKind(EMeasurementKind value) {
        if (this.valueKind == value) return this;
        EMeasurementKind newValue = Objects.requireNonNull(value, "valueKind");
        if (this.valueKind.equals(newValue)) return this;
        return new MeasurementSettings(
            this.valueId,
            this.typeId,
            this.decimalPlaces,
            newValue,
            this.valueType,
            this.selectedScalings,
            this.isEnergyMeasurement,
            this.selectedTimespan,
            this.energySettings,
            this.generalStartDateInUnix,
            this.generalEndDateInUnix,
            this.generalTimeSpan);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link IMeasurementSettings#valueType() valueType} attribute.
     * A value is strict enum type, may be compared for identity.
     * @param value A new value for valueType
     * @return A modified copy of the {@code this} object
     */
    public final MeasurementSettings withValueType(EMeasurementType value) {
        if (this.valueType == value) return this;
        EMeasurementType newValue = Objects.requireNonNull(value, "valueType");
        if (this.valueType.equals(newValue)) return this;
        return new MeasurementSettings(
            this.valueId,
            this.typeId,
            this.decimalPlaces,
            this.valueKind,
            newValue,
            this.selectedScalings,
            this.isEnergyMeasurement,
            this.selectedTimespan,
            this.energySettings,
            this.generalStartDateInUnix,
            this.generalEndDateInUnix,
            this.generalTimeSpan);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link IMeasurementSettings#selectedScalings() selectedScalings}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final MeasurementSettings withSelectedScalings(String... elements) {
        String[] newValue = elements.clone();
        return new MeasurementSettings(
            this.valueId,
            this.typeId,
            this.decimalPlaces,
            this.valueKind,
            this.valueType,
            newValue,
            this.isEnergyMeasurement,
            this.selectedTimespan,
            this.energySettings,
            this.generalStartDateInUnix,
            this.generalEndDateInUnix,
            this.generalTimeSpan);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link IMeasurementSettings#isEnergyMeasurement() isEnergyMeasurement} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for isEnergyMeasurement
     * @return A modified copy of the {@code this} object
     */
    public final MeasurementSettings withIsEnergyMeasurement(boolean value) {
        if (this.isEnergyMeasurement == value) return this;
        return new MeasurementSettings(
            this.valueId,
            this.typeId,
            this.decimalPlaces,
            this.valueKind,
            this.valueType,
            this.selectedScalings,
            value,
            this.selectedTimespan,
            this.energySettings,
            this.generalStartDateInUnix,
            this.generalEndDateInUnix,
            this.generalTimeSpan);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link IMeasurementSettings#selectedTimespan() selectedTimespan} attribute.
     * A value is strict enum type, may be compared for identity.
     * @param value A new value for selectedTimespan
     * @return A modified copy of the {@code this} object
     */
    public final MeasurementSettings withSelectedTimespan(ETimeSelection value) {
        if (this.selectedTimespan == value) return this;
        ETimeSelection newValue = Objects.requireNonNull(value, "selectedTimespan");
        if (this.selectedTimespan.equals(newValue)) return this;
        return new MeasurementSettings(
            this.valueId,
            this.typeId,
            this.decimalPlaces,
            this.valueKind,
            this.valueType,
            this.selectedScalings,
            this.isEnergyMeasurement,
            newValue,
            this.energySettings,
            this.generalStartDateInUnix,
            this.generalEndDateInUnix,
            this.generalTimeSpan);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link IMeasurementSettings#energySettings() energySettings} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for energySettings (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final MeasurementSettings withEnergySettings(@Nullable IEnergySettings value) {
        if (this.energySettings == value) return this;
        return new MeasurementSettings(
            this.valueId,
            this.typeId,
            this.decimalPlaces,
            this.valueKind,
            this.valueType,
            this.selectedScalings,
            this.isEnergyMeasurement,
            this.selectedTimespan,
            value,
            this.generalStartDateInUnix,
            this.generalEndDateInUnix,
            this.generalTimeSpan);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link IMeasurementSettings#generalStartDateInUnix() generalStartDateInUnix} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for generalStartDateInUnix (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final MeasurementSettings withGeneralStartDateInUnix(@Nullable Long value) {
        if (Objects.equals(this.generalStartDateInUnix, value)) return this;
        return new MeasurementSettings(
            this.valueId,
            this.typeId,
            this.decimalPlaces,
            this.valueKind,
            this.valueType,
            this.selectedScalings,
            this.isEnergyMeasurement,
            this.selectedTimespan,
            this.energySettings,
            value,
            this.generalEndDateInUnix,
            this.generalTimeSpan);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link IMeasurementSettings#generalEndDateInUnix() generalEndDateInUnix} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for generalEndDateInUnix (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final MeasurementSettings withGeneralEndDateInUnix(@Nullable Long value) {
        if (Objects.equals(this.generalEndDateInUnix, value)) return this;
        return new MeasurementSettings(
            this.valueId,
            this.typeId,
            this.decimalPlaces,
            this.valueKind,
            this.valueType,
            this.selectedScalings,
            this.isEnergyMeasurement,
            this.selectedTimespan,
            this.energySettings,
            this.generalStartDateInUnix,
            value,
            this.generalTimeSpan);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link IMeasurementSettings#generalTimeSpan() generalTimeSpan} attribute.
     * A value is strict enum type, may be compared for identity.
     * @param value A new value for generalTimeSpan
     * @return A modified copy of the {@code this} object
     */
    public final MeasurementSettings withGeneralTimeSpan(ETimeSelection value) {
        if (this.generalTimeSpan == value) return this;
        ETimeSelection newValue = Objects.requireNonNull(value, "generalTimeSpan");
        if (this.generalTimeSpan.equals(newValue)) return this;
        return new MeasurementSettings(
            this.valueId,
            this.typeId,
            this.decimalPlaces,
            this.valueKind,
            this.valueType,
            this.selectedScalings,
            this.isEnergyMeasurement,
            this.selectedTimespan,
            this.energySettings,
            this.generalStartDateInUnix,
            this.generalEndDateInUnix,
            newValue);
    }

    /**
     * This instance is equal to all instances of {@code MeasurementSettings} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@javax.annotation.Nullable Object another) {
        if (this == another) return true;
        return another instanceof MeasurementSettings
            && equalTo((MeasurementSettings) another);
    }

    private boolean equalTo(MeasurementSettings another) {
        return valueId.equals(another.valueId)
            && typeId.equals(another.typeId)
            && Objects.equals(decimalPlaces, another.decimalPlaces)
            && valueKind.equals(another.valueKind)
            && valueType.equals(another.valueType)
            && Arrays.equals(selectedScalings, another.selectedScalings)
            && isEnergyMeasurement == another.isEnergyMeasurement
            && selectedTimespan.equals(another.selectedTimespan)
            && Objects.equals(energySettings, another.energySettings)
            && Objects.equals(generalStartDateInUnix, another.generalStartDateInUnix)
            && Objects.equals(generalEndDateInUnix, another.generalEndDateInUnix)
            && generalTimeSpan.equals(another.generalTimeSpan);
    }

    /**
     * Computes a hash code from attributes: {@code valueId}, {@code typeId}, {@code decimalPlaces}, {@code valueKind}, {@code valueType}, {@code selectedScalings}, {@code isEnergyMeasurement}, {@code selectedTimespan}, {@code energySettings}, {@code generalStartDateInUnix}, {@code generalEndDateInUnix}, {@code generalTimeSpan}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + valueId.hashCode();
        h += (h << 5) + typeId.hashCode();
        h += (h << 5) + Objects.hashCode(decimalPlaces);
        h += (h << 5) + valueKind.hashCode();
        h += (h << 5) + valueType.hashCode();
        h += (h << 5) + Arrays.hashCode(selectedScalings);
        h += (h << 5) + Boolean.hashCode(isEnergyMeasurement);
        h += (h << 5) + selectedTimespan.hashCode();
        h += (h << 5) + Objects.hashCode(energySettings);
        h += (h << 5) + Objects.hashCode(generalStartDateInUnix);
        h += (h << 5) + Objects.hashCode(generalEndDateInUnix);
        h += (h << 5) + generalTimeSpan.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code MeasurementSettings} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "MeasurementSettings{"
            + "valueId=" + valueId
            + ", typeId=" + typeId
            + ", decimalPlaces=" + decimalPlaces
            + ", valueKind=" + valueKind
            + ", valueType=" + valueType
            + ", selectedScalings=" + Arrays.toString(selectedScalings)
            + ", isEnergyMeasurement=" + isEnergyMeasurement
            + ", selectedTimespan=" + selectedTimespan
            + ", energySettings=" + energySettings
            + ", generalStartDateInUnix=" + generalStartDateInUnix
            + ", generalEndDateInUnix=" + generalEndDateInUnix
            + ", generalTimeSpan=" + generalTimeSpan
            + "}";
    }

    /**
     * Mutable holder that Jackson fills when reading a {@code MeasurementSettings} from JSON.
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    @Generated(from = "IMeasurementSettings", generator = "Immutables")
    static final class Json
        implements IMeasurementSettings
    {
        @javax.annotation.Nullable String valueId;
        @javax.annotation.Nullable String typeId;
        @javax.annotation.Nullable Integer decimalPlaces;
        @javax.annotation.Nullable EMeasurementKind valueKind;
        @javax.annotation.Nullable EMeasurementType valueType;
        @javax.annotation.Nullable String[] selectedScalings;
        boolean isEnergyMeasurement;
        boolean isEnergyMeasurementIsSet;
        @javax.annotation.Nullable ETimeSelection selectedTimespan;
        @javax.annotation.Nullable IEnergySettings energySettings;
        @javax.annotation.Nullable Long generalStartDateInUnix;
        @javax.annotation.Nullable Long generalEndDateInUnix;
        @javax.annotation.Nullable ETimeSelection generalTimeSpan;
        @JsonProperty("valueId")
        public void setValueId(String valueId) {
            this.valueId = valueId;
        }
        @JsonProperty("typeId")
        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
        @JsonProperty("decimalPlaces")
        public void setDecimalPlaces(@Nullable Integer decimalPlaces) {
            this.decimalPlaces = decimalPlaces;
        }
        @JsonProperty("valueKind")
        public void setValueKind(EMeasurementKind valueKind) {
            this.valueKind = valueKind;
        }
        @JsonProperty("valueType")
        public void setValueType(EMeasurementType valueType) {
            this.valueType = valueType;
        }
        @JsonProperty("selectedScalings")
        public void setSelectedScalings(String[] selectedScalings) {
            this.selectedScalings = selectedScalings;
        }
        @JsonProperty("isEnergyMeasurement")
        public void setIsEnergyMeasurement(boolean isEnergyMeasurement) {
            this.isEnergyMeasurement = isEnergyMeasurement;
            this.isEnergyMeasurementIsSet = true;
        }
        @JsonProperty("selectedTimespan")
        public void setSelectedTimespan(ETimeSelection selectedTimespan) {
            this.selectedTimespan = selectedTimespan;
        }
        @JsonProperty("energySettings")
        public void setEnergySettings(@Nullable IEnergySettings energySettings) {
            this.energySettings = energySettings;
        }
        @JsonProperty("generalStartDateInUnix")
        public void setGeneralStartDateInUnix(@Nullable Long generalStartDateInUnix) {
            this.generalStartDateInUnix = generalStartDateInUnix;
        }
        @JsonProperty("generalEndDateInUnix")
        public void setGeneralEndDateInUnix(@Nullable Long generalEndDateInUnix) {
            this.generalEndDateInUnix = generalEndDateInUnix;
        }
        @JsonProperty("generalTimeSpan")
        public void setGeneralTimeSpan(ETimeSelection generalTimeSpan) {
            this.generalTimeSpan = generalTimeSpan;
        }
        @Override
        public String valueId() { throw new UnsupportedOperationException(); }
        @Override
        public String typeId() { throw new UnsupportedOperationException(); }
        @Override
        public Integer decimalPlaces() { throw new UnsupportedOperationException(); }
        @Override
        public EMeasurementKind valueKind() { throw new UnsupportedOperationException(); }
        @Override
        public EMeasurementType valueType() { throw new UnsupportedOperationException(); }
        @Override
        public String[] selectedScalings() { throw new UnsupportedOperationException(); }
        @Override
        public boolean isEnergyMeasurement() { throw new UnsupportedOperationException(); }
        @Override
        public ETimeSelection selectedTimespan() { throw new UnsupportedOperationException(); }
        @Override
        public IEnergySettings energySettings() { throw new UnsupportedOperationException(); }
        @Override
        public Long generalStartDateInUnix() { throw new UnsupportedOperationException(); }
        @Override
        public Long generalEndDateInUnix() { throw new UnsupportedOperationException(); }
        @Override
        public ETimeSelection generalTimeSpan() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static MeasurementSettings fromJson(Json json) {
        Builder builder = builder();
        if (json.valueId != null) {
            builder.valueId(json.valueId);
        }
        if (json.typeId != null) {
            builder.typeId(json.typeId);
        }
        if (json.decimalPlaces != null) {
            builder.decimalPlaces(json.decimalPlaces);
        }
        if (json.valueKind != null) {
            builder.valueKind(json.valueKind);
        }
        if (json.valueType != null) {
            builder.valueType(json.valueType);
        }
        if (json.selectedScalings != null) {
            builder.selectedScalings(json.selectedScalings);
        }
        if (json.isEnergyMeasurementIsSet) {
            builder.isEnergyMeasurement(json.isEnergyMeasurement);
        }
        if (json.selectedTimespan != null) {
            builder.selectedTimespan(json.selectedTimespan);
        }
        if (json.energySettings != null) {
            builder.energySettings(json.energySettings);
        }
        if (json.generalStartDateInUnix != null) {
            builder.generalStartDateInUnix(json.generalStartDateInUnix);
        }
        if (json.generalEndDateInUnix != null) {
            builder.generalEndDateInUnix(json.generalEndDateInUnix);
        }
        if (json.generalTimeSpan != null) {
            builder.generalTimeSpan(json.generalTimeSpan);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link IMeasurementSettings} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable MeasurementSettings instance
     */
    public static MeasurementSettings copyOf(IMeasurementSettings instance) {
        if (instance instanceof MeasurementSettings) {
            return (MeasurementSettings) instance;
        }
        return MeasurementSettings.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link MeasurementSettings MeasurementSettings}.
     * <pre>
     * MeasurementSettings.builder()
     *    .valueId(String) // required valueId
     *    .typeId(String) // required typeId
     *    .decimalPlaces(Integer | null) // nullable decimalPlaces
     *    .valueKind(de.telranix.graphql.backend.measurement.EMeasurementKind) // required valueKind
     *    .valueType(de.telranix.graphql.backend.measurement.EMeasurementType) // optional valueType
     *    .selectedScalings(String...) // required selectedScalings
     *    .isEnergyMeasurement(boolean) // optional isEnergyMeasurement
     *    .selectedTimespan(de.telranix.graphql.backend.measurement.energy.ETimeSelection) // optional selectedTimespan
     *    .energySettings(de.telranix.graphql.backend.measurement.energy.IEnergySettings | null) // nullable energySettings
     *    .generalStartDateInUnix(Long | null) // nullable generalStartDateInUnix
     *    .generalEndDateInUnix(Long | null) // nullable generalEndDateInUnix
     *    .generalTimeSpan(de.telranix.graphql.backend.measurement.energy.ETimeSelection) // optional generalTimeSpan
     *    .build();
     * </pre>
     * @return A new MeasurementSettings builder
     */
    public static MeasurementSettings.Builder builder() {
        return new MeasurementSettings.Builder();
    }

    /**
     * Builds instances of type {@link MeasurementSettings MeasurementSettings}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "IMeasurementSettings", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_VALUE_ID = 0x1L;
        private static final long INIT_BIT_TYPE_ID = 0x2L;
        private static final long INIT_BIT_VALUE_KIND = 0x4L;
        private static final long INIT_BIT_SELECTED_SCALINGS = 0x8L;
        private static final long OPT_BIT_IS_ENERGY_MEASUREMENT = 0x1L;
        private long initBits = 0xfL;
        private long optBits;

        private @javax.annotation.Nullable String valueId;
        private @javax.annotation.Nullable String typeId;
        private @javax.annotation.Nullable Integer decimalPlaces;
        private @javax.annotation.Nullable EMeasurementKind valueKind;
        private @javax.annotation.Nullable EMeasurementType valueType;
        private @javax.annotation.Nullable String[] selectedScalings;
        private boolean isEnergyMeasurement;
        private @javax.annotation.Nullable ETimeSelection selectedTimespan;
        private @javax.annotation.Nullable IEnergySettings energySettings;
        private @javax.annotation.Nullable Long generalStartDateInUnix;
        private @javax.annotation.Nullable Long generalEndDateInUnix;
        private @javax.annotation.Nullable ETimeSelection generalTimeSpan;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code IMeasurementSettings} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder from(IMeasurementSettings instance) {
            Objects.requireNonNull(instance, "instance");
            valueId(instance.valueId());
            typeId(instance.typeId());
            Integer decimalPlacesValue = instance.decimalPlaces();
            if (decimalPlacesValue != null) {
                decimalPlaces(decimalPlacesValue);
            }
            valueKind(instance.valueKind());
            valueType(instance.valueType());
            selectedScalings(instance.selectedScalings());
            isEnergyMeasurement(instance.isEnergyMeasurement());
            selectedTimespan(instance.selectedTimespan());
            IEnergySettings energySettingsValue = instance.energySettings();
            if (energySettingsValue != null) {
                energySettings(energySettingsValue);
            }
            Long generalStartDateInUnixValue = instance.generalStartDateInUnix();
            if (generalStartDateInUnixValue != null) {
                generalStartDateInUnix(generalStartDateInUnixValue);
            }
            Long generalEndDateInUnixValue = instance.generalEndDateInUnix();
            if (generalEndDateInUnixValue != null) {
                generalEndDateInUnix(generalEndDateInUnixValue);
            }
            generalTimeSpan(instance.generalTimeSpan());
            return this;
        }

        /**
         * Initializes the value for the {@link IMeasurementSettings#valueId() valueId} attribute.
         * @param valueId The value for valueId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("valueId")
        @CanIgnoreReturnValue 
        public final Builder valueId(String valueId) {
            this.valueId = Objects.requireNonNull(valueId, "valueId");
            initBits &= ~INIT_BIT_VALUE_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link IMeasurementSettings#typeId() typeId} attribute.
         * @param typeId The value for typeId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("typeId")
        @CanIgnoreReturnValue 
        public final Builder typeId(String typeId) {
            this.typeId = Objects.requireNonNull(typeId, "typeId");
            initBits &= ~INIT_BIT_TYPE_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link IMeasurementSettings#decimalPlaces() decimalPlaces} attribute.
         * @param decimalPlaces The value for decimalPlaces (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("decimalPlaces")
        @CanIgnoreReturnValue 
        public final Builder decimalPlaces(@Nullable Integer decimalPlaces) {
            this.decimalPlaces = decimalPlaces;
            return this;
        }

        /**
         * Initializes the value for the {@link IMeasurementSettings#valueKind() valueKind} attribute.
         * @param valueKind The value for valueKind 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("valueKind")
        @CanIgnoreReturnValue 
        public final Builder valueKind(EMeasurementKind valueKind) {
            this.valueKind = Objects.requireNonNull(valueKind, "valueKind");
            initBits &= ~INIT_BIT_VALUE_KIND;
            return this;
        }

        /**
         * Initializes the value for the {@link IMeasurementSettings#valueType() valueType} attribute.
         * @param valueType The value for valueType 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("valueType")
        @CanIgnoreReturnValue 
        public final Builder valueType(EMeasurementType valueType) {
            this.valueType = Objects.requireNonNull(valueType, "valueType");
            return this;
        }

        /**
         * Initializes the value for the {@link IMeasurementSettings#selectedScalings() selectedScalings} attribute.
         * @param selectedScalings The elements for selectedScalings
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("selectedScalings")
        @CanIgnoreReturnValue 
        public final Builder selectedScalings(String... selectedScalings) {
            this.selectedScalings = selectedScalings.clone();
            initBits &= ~INIT_BIT_SELECTED_SCALINGS;
            return this;
        }

        /**
         * Initializes the value for the {@link IMeasurementSettings#isEnergyMeasurement() isEnergyMeasurement} attribute.
         * @param isEnergyMeasurement The value for isEnergyMeasurement 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isEnergyMeasurement")
        @CanIgnoreReturnValue 
        public final Builder isEnergyMeasurement(boolean isEnergyMeasurement) {
            this.isEnergyMeasurement = isEnergyMeasurement;
            optBits |= OPT_BIT_IS_ENERGY_MEASUREMENT;
            return this;
        }

        /**
         * Initializes the value for the {@link IMeasurementSettings#selectedTimespan() selectedTimespan} attribute.
         * @param selectedTimespan The value for selectedTimespan 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("selectedTimespan")
        @CanIgnoreReturnValue 
        public final Builder selectedTimespan(ETimeSelection selectedTimespan) {
            this.selectedTimespan = Objects.requireNonNull(selectedTimespan, "selectedTimespan");
            return this;
        }

        /**
         * Initializes the value for the {@link IMeasurementSettings#energySettings() energySettings} attribute.
         * @param energySettings The value for energySettings (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("energySettings")
        @CanIgnoreReturnValue 
        public final Builder energySettings(@Nullable IEnergySettings energySettings) {
            this.energySettings = energySettings;
            return this;
        }

        /**
         * Initializes the value for the {@link IMeasurementSettings#generalStartDateInUnix() generalStartDateInUnix} attribute.
         * @param generalStartDateInUnix The value for generalStartDateInUnix (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("generalStartDateInUnix")
        @CanIgnoreReturnValue 
        public final Builder generalStartDateInUnix(@Nullable Long generalStartDateInUnix) {
            this.generalStartDateInUnix = generalStartDateInUnix;
            return this;
        }

        /**
         * Initializes the value for the {@link IMeasurementSettings#generalEndDateInUnix() generalEndDateInUnix} attribute.
         * @param generalEndDateInUnix The value for generalEndDateInUnix (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("generalEndDateInUnix")
        @CanIgnoreReturnValue 
        public final Builder generalEndDateInUnix(@Nullable Long generalEndDateInUnix) {
            this.generalEndDateInUnix = generalEndDateInUnix;
            return this;
        }

        /**
         * Initializes the value for the {@link IMeasurementSettings#generalTimeSpan() generalTimeSpan} attribute.
         * @param generalTimeSpan The value for generalTimeSpan 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("generalTimeSpan")
        @CanIgnoreReturnValue 
        public final Builder generalTimeSpan(ETimeSelection generalTimeSpan) {
            this.generalTimeSpan = Objects.requireNonNull(generalTimeSpan, "generalTimeSpan");
            return this;
        }

        /**
         * Builds a new {@link MeasurementSettings MeasurementSettings}.
         * @return An immutable instance of MeasurementSettings
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public MeasurementSettings build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new MeasurementSettings(this);
        }

        private boolean isEnergyMeasurementIsSet() {
            return (optBits & OPT_BIT_IS_ENERGY_MEASUREMENT) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_VALUE_ID) != 0) attributes.add("valueId");
            if ((initBits & INIT_BIT_TYPE_ID) != 0) attributes.add("typeId");
            if ((initBits & INIT_BIT_VALUE_KIND) != 0) attributes.add("valueKind");
            if ((initBits & INIT_BIT_SELECTED_SCALINGS) != 0) attributes.add("selectedScalings");
            return "Cannot build MeasurementSettings, some of required attributes are not set " + attributes;
        }
    }
}
