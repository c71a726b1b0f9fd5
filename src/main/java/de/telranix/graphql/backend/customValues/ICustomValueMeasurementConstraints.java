/*
 * Declares a JSON-bound immutable value holding the list of per-column measurement constraints;
 * Jackson reads it as the generated CustomValueMeasurementConstraints and ignores unknown
 * properties.
 */
package de.telranix.graphql.backend.customValues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = CustomValueMeasurementConstraints.class)
@JsonIgnoreProperties(
    ignoreUnknown = true
)
@TelranixStyle
public interface ICustomValueMeasurementConstraints {
    IMeasurementLimitConstraints[] measurementLimitConstraints();
}
