/*
 * Kinds of column ref; only the two value kinds count as custom.
 */
package de.telranix.graphql.backend.columnref;

public enum EColumnType {
    MEASUREMENT_VALUE,
    ENERGY_VALUE,
    DEFAULT_METADATA,
    ASSIGNMENT,
}
