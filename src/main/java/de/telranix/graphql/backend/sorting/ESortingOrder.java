/*
 * The two sort directions, ascending and descending, used by InputSorting.
 */
package de.telranix.graphql.backend.sorting;

public enum ESortingOrder {
    ASC,
    DESC
}
