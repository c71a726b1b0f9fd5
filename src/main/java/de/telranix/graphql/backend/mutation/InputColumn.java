/*
 * Holds a column id and its visibility flag, exposed through read-only getters.
 */
package de.telranix.graphql.backend.mutation;

public class InputColumn {
	private String columnId;
	private boolean isVisible;

	public String getColumnId() {
		return columnId;
	}

	public boolean getIsVisible() {
		return isVisible;
	}
}
