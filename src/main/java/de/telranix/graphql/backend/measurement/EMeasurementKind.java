/*
 * Distinguishes live measurement values from historical ones.
 */
package de.telranix.graphql.backend.measurement;

public enum EMeasurementKind {
    LIVE_VALUE,
    HISTORICAL_VALUE
}
