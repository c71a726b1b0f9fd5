package de.telranix.graphql.backend.folder;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.graphql.backend.treenode.EItemType;
import de.telranix.graphql.backend.treenode.ITreeNode;
import de.telranix.pasw.annotation.api.TelranixStyle;

import org.immutables.value.Value;

/**
 * Represents a Folder. It can contain other Folders and Favorites.
 */
@Value.Immutable
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(as = Folder.class)
@TelranixStyle
public interface IFolder extends ITreeNode {

    /**
     * Indicates if the folder is the root folder.
     *
     * @return {@code true} if this is the root folder of its user
     */
    boolean isRoot();

    /**
     * Defines the element type of the tree node. It is always "folder" and can not be changed.
     *
     * @return The constant value {@link EItemType#FOLDER}
     */
    @Override
    @Value.Derived
    default EItemType itemType() {
        // Derived, so it can be set neither through the builder nor from JSON. It is still part of
        // equals and hashCode.
        return EItemType.FOLDER;
    }
}
