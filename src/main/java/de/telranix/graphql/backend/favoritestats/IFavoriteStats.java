package de.telranix.graphql.backend.favoritestats;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Set;

import org.immutables.value.Value;

/**
 * Data class for Favorite statistics, so information about the calculated amount and ids of Favorites.
 */
@Value.Immutable
@TelranixStyle
@JsonDeserialize(as = FavoriteStats.class)
public interface IFavoriteStats {

    /**
     * Calculated id of a favorite.
     *
     * @return Favorite ID that these statistics relate to.
     */
    String favoriteId();

    /**
     * Number of devices.
     *
     * @return Counted entities for Favorite.
     */
    Integer countOfSelectedDevicesAfterFiltering();

    /**
     * List of all IDs that match the criteria of the associated FavoriteId,
     * after which the count must be calculated.
     *
     * @return Device IDs that match the criteria
     */
    Set<String> resultingDeviceIds();
}
