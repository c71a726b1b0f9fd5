package de.telranix.graphql.backend.measurement.energy;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.graphql.backend.measurement.EMeasurementType;

import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.jetbrains.annotations.Nullable;

@ParametersAreNonnullByDefault
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "IEnergySettings", generator = "Immutables")
@Immutable
public final class EnergySettings implements IEnergySettings
{
    @Nullable
    private final EMeasurementType valueType;
    @Nullable
    private final String tariff;

    private EnergySettings(@Nullable final EMeasurementType valueType, @Nullable final String tariff)
    {
        this.valueType = valueType;
        this.tariff = tariff;
    }

    @Override
    @JsonProperty("valueType")
    @Deprecated
    @Nullable
    public EMeasurementType valueType()
    {
        return valueType;
    }

    @Override
    @JsonProperty("tariff")
    @Nullable
    public String tariff()
    {
        return tariff;
    }

    @Deprecated
    public final EnergySettings withValueType(@Nullable final EMeasurementType value)
    {
        if (valueType == value) {
            return this;
        }
        if (Objects.equals(valueType, value)) {
            return this;
        }
        return new EnergySettings(value, tariff);
    }

    public final EnergySettings withTariff(@Nullable final String value)
    {
        if (Objects.equals(tariff, value)) {
            return this;
        }
        return new EnergySettings(valueType, value);
    }

    @Override
    public boolean equals(@javax.annotation.Nullable final Object another)
    {
        if (this == another) {
            return true;
        }
        return another instanceof EnergySettings && equalTo((EnergySettings) another);
    }

    private boolean equalTo(final EnergySettings another)
    {
        return Objects.equals(valueType, another.valueType) && Objects.equals(tariff, another.tariff);
    }

    @Override
    public int hashCode()
    {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(valueType);
        h += (h << 5) + Objects.hashCode(tariff);
        return h;
    }

    @Override
    public String toString()
    {
        return "EnergySettings{valueType=" + valueType + ", tariff=" + tariff + "}";
    }

    /**
     * Mutable holder used by Jackson for delegating deserialization.
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    @Generated(from = "IEnergySettings", generator = "Immutables")
    static final class Json implements IEnergySettings
    {
        @javax.annotation.Nullable
        EMeasurementType valueType;
        @javax.annotation.Nullable
        String tariff;

        @JsonProperty("valueType")
        public void setValueType(@Nullable final EMeasurementType valueType)
        {
            this.valueType = valueType;
        }

        @JsonProperty("tariff")
        public void setTariff(@Nullable final String tariff)
        {
            this.tariff = tariff;
        }

        @Override
        public EMeasurementType valueType()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String tariff()
        {
            throw new UnsupportedOperationException();
        }
    }

    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static EnergySettings fromJson(final Json json)
    {
        final Builder builder = builder();
        if (json.valueType != null) {
            builder.valueType(json.valueType);
        }
        if (json.tariff != null) {
            builder.tariff(json.tariff);
        }
        return builder.build();
    }

    public static EnergySettings copyOf(final IEnergySettings instance)
    {
        if (instance instanceof EnergySettings) {
            return (EnergySettings) instance;
        }
        return builder().from(instance).build();
    }

    public static Builder builder()
    {
        return new Builder();
    }

    @Generated(from = "IEnergySettings", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder
    {
        @javax.annotation.Nullable
        private EMeasurementType valueType;
        @javax.annotation.Nullable
        private String tariff;

        private Builder()
        {
        }

        @CanIgnoreReturnValue
        public final Builder from(final IEnergySettings instance)
        {
            Objects.requireNonNull(instance, "instance");
            final EMeasurementType valueTypeValue = instance.valueType();
            if (valueTypeValue != null) {
                valueType(valueTypeValue);
            }
            final String tariffValue = instance.tariff();
            if (tariffValue != null) {
                tariff(tariffValue);
            }
            return this;
        }

        @JsonProperty("valueType")
        @Deprecated
        @CanIgnoreReturnValue
        public final Builder valueType(@Nullable final EMeasurementType valueType)
        {
            this.valueType = valueType;
            return this;
        }

        @JsonProperty("tariff")
        @CanIgnoreReturnValue
        public final Builder tariff(@Nullable final String tariff)
        {
            this.tariff = tariff;
            return this;
        }

        public EnergySettings build()
        {
            return new EnergySettings(valueType, tariff);
        }
    }
}
