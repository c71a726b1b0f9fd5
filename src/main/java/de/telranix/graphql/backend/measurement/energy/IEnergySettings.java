/*
 * Describes energy settings as an optional measurement type and an optional tariff; Immutables
 * turns this into the immutable EnergySettings class, which Jackson builds when reading JSON.
 */
package de.telranix.graphql.backend.measurement.energy;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.graphql.backend.measurement.EMeasurementType;
import de.telranix.pasw.annotation.api.TelranixStyle;

import org.immutables.value.Value;
import org.jetbrains.annotations.Nullable;

/**
 * Reading JSON into this interface creates an EnergySettings, and unknown keys are skipped.
 */
@JsonDeserialize(as = EnergySettings.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@TelranixStyle
public interface IEnergySettings
{
    @Nullable
    @Deprecated
    EMeasurementType valueType();

    @Nullable
    String tariff();
}
