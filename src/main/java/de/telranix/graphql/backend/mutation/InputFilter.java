/*
 * Carries one filter entry from a mutation: a filter-info id, a string value and an active flag.
 * The no-argument constructor leaves them null, null and false.
 */
package de.telranix.graphql.backend.mutation;

public class InputFilter {
	private String filterInfoId;
	private String value;
	private boolean isActive;

	public InputFilter() {
	}

	public InputFilter(String filterInfoId, String value, boolean isActive) {
		this.filterInfoId = filterInfoId;
		this.value = value;
		this.isActive = isActive;
	}

	public String getFilterInfoId() {
		return filterInfoId;
	}

	public String getValue() {
		return value;
	}

	public boolean getIsActive() {
		return isActive;
	}
}
