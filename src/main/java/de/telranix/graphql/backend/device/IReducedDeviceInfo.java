/*
 * Immutable value type for a device summary; Jackson reads JSON into ReducedDeviceInfo.
 */
package de.telranix.graphql.backend.device;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import org.immutables.value.Value;

@JsonDeserialize(as = ReducedDeviceInfo.class)
@Value.Immutable
@TelranixStyle
public interface IReducedDeviceInfo {

    public abstract Integer deviceId();

    public abstract String name();

    public abstract String projectName();

    public abstract String type();

    /**
     * Falls back to true when no value is given.
     */
    @Value.Default
    default Boolean selected() {
        return true;
    }

    /**
     * Computed rather than set, e.g. projectName "alpha" and deviceId 7 give "alpha_7".
     */
    @Value.Derived
    default String id() {
        return String.format("%s_%d", projectName(), deviceId());
    }
}
