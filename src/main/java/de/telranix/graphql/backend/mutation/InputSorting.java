/*
 * Pairs a column id with a sort order; nothing here assigns either field, so a new instance
 * returns null for both.
 */
package de.telranix.graphql.backend.mutation;

import de.telranix.graphql.backend.sorting.ESortingOrder;

public class InputSorting {
	private String columnId;
	private ESortingOrder sortingOrder;

	public String getColumnId() {
		return columnId;
	}

	public ESortingOrder getSortingOrder() {
		return sortingOrder;
	}
}
