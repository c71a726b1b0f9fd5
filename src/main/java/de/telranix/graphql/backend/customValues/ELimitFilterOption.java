/*
 * Comparison kinds a measurement constraint can select, read by the calculator's switch.
 */
package de.telranix.graphql.backend.customValues;

public enum ELimitFilterOption {
    MORE_THAN, MORE_THAN_OR_EQUAL, LESS_THAN, LESS_THAN_OR_EQUAL, OUT_OF_RANGE, IN_RANGE, LARGEST, SMALLEST
}
