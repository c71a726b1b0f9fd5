/*
 * Immutable shape shared by folders and favorites in a per-user tree; the Immutables processor
 * generates TreeNode from it, and Jackson reads JSON into that class, skipping unknown fields. A
 * node points at its parent through assignedFolderId, and siblings are ordered by
 * positionWithinSiblings.
 */
package de.telranix.graphql.backend.treenode;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.UUID;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(as = TreeNode.class)
public interface ITreeNode {

    @Nullable
    @JsonIgnore
    String createId();

    /**
     * createId is ignored by Jackson, so JSON without an id gets a fresh random UUID on each
     * parse, while JSON with an id keeps it.
     */
    @Value.Default
    default String id() {
        return this.createId() != null ? this.createId() : UUID.randomUUID().toString();
    }

    String name();

    String userId();

    /**
     * Stored JSON may lack this; the repository overwrites it from the storage key after parsing.
     */
    @Nullable
    EItemType itemType();

    @Nullable
    String assignedFolderId();

    //Used for saving deterministic order between siblings
    @Value.Default
    default Integer positionWithinSiblings() {
        // Nodes stored without a position all sort as 0 and so tie with each other.
        return 0;
    }
}
