/*
 * Describes one edited column, deserialized from JSON as ChangedColumn. Column id, title and
 * column type must be non-null, while both settings strings and the position are nullable.
 */
package de.telranix.graphql.backend.mutation;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.graphql.backend.columnref.EColumnType;
import de.telranix.pasw.annotation.api.TelranixStyle;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ChangedColumn.class)
@TelranixStyle
public interface IChangedColumn {
	String columnId();

	String title();

	EColumnType columnType();

	@Nullable
	String measurementSettings();

	@Nullable
	String energySettings();

	@Nullable
	Integer position();
}
