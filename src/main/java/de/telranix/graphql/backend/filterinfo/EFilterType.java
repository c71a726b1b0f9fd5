package de.telranix.graphql.backend.filterinfo;

/**
 * Only MULTI_SELECTION, BOOL, IP_RANGE, CONTAINS and CUSTOM_VALUE_CONSTRAINTS are assigned by
 * FilterInfo constants.
 */
public enum EFilterType {

    TEXT, // single text value
    RANGE, // upper and lower bound
    IP_RANGE, // upper and lower bound of ip addresses
    SELECTION, // filters to single column for a selection of values
    MULTI_SELECTION, // filters to single column for selection of multiple values
    BOOL, // for configuration boolean: true or false
    CONTAINS, // allows for a value to be contained in the column
    CUSTOM_VALUE_CONSTRAINTS; // allows for multiple columns to be selected and restricted
}
