/*
 * Describes one requested change, deserialized from JSON as ChangeAction. Only the action type and
 * target item type must be non-null; every other value is nullable and may be absent.
 */
package de.telranix.graphql.backend.mutation;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.graphql.backend.treenode.EItemType;
import de.telranix.pasw.annotation.api.TelranixStyle;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ChangeAction.class)
@TelranixStyle
public interface IChangeAction {
	EActionType actionType();

	EItemType targetItemType();

	@Nullable
	String targetId();

	@Nullable
	String newName();

	@Nullable
	String destinationFolderId();

	@Nullable
	Integer positionWithinSiblings();

	@Nullable
	String createId();
}
