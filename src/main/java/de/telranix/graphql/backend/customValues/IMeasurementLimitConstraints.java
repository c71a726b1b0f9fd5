/*
 * Declares one per-column measurement limit as a JSON-bound immutable value, deserialized as
 * MeasurementLimitConstraints.
 */
package de.telranix.graphql.backend.customValues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = MeasurementLimitConstraints.class)
@JsonIgnoreProperties(
    ignoreUnknown = true
)
@TelranixStyle
public interface IMeasurementLimitConstraints {
    String columnId();
    ELimitFilterOption selectedLimit();
    boolean isActive();

    Double treshold1();
    /**
     * Optional upper bound; the calculator treats a missing value as an open range end.
     */
    @Nullable Double treshold2();

}
