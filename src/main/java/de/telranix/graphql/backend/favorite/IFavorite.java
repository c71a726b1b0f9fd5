package de.telranix.graphql.backend.favorite;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.graphql.backend.treenode.EItemType;
import de.telranix.graphql.backend.treenode.ITreeNode;
import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Date;

import org.immutables.value.Value;

/**
 * Favorite domain object.
 *
 */
@Value.Immutable
@TelranixStyle
@JsonDeserialize(as = Favorite.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface IFavorite extends ITreeNode {

    /**
     * @return Time in ms from last access, defaults to the current time.
     */
    @Value.Default
    default long lastUsed() {
        // Evaluated only when lastUsed is not supplied, including JSON without the field. The
        // value is then the build time, not the time of last access.
        return new Date().getTime();
    }

    //----------------------------------
    //Abstract TreeNode methods:

    @Value.Derived
    @Override
    default EItemType itemType() {
        // Derived, so it is never read from input and is always FAVORITE.
        return EItemType.FAVORITE;
    }
}
