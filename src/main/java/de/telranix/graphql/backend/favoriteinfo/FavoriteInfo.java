/*
 * Holds one user's id, the favorite currently active for that user and the user's list of
 * favorites. The constructor stores the three arguments as passed, and each getter returns its
 * field unchanged.
 */
package de.telranix.graphql.backend.favoriteinfo;

import de.telranix.graphql.backend.favorite.Favorite;

import java.util.List;

/**
 * Entity representing the favorites of a user and the active one.
 */
public class FavoriteInfo {

    private final String userId;
    private final Favorite activeFavorite;
    /**
     * The list reference is kept as passed, so later changes the caller makes to that list show
     * through getFavorites.
     */
    private final List<Favorite> favorites;

    public FavoriteInfo(String userId, Favorite activeFavorite, List<Favorite> favorites) {
        this.userId = userId;
        this.activeFavorite = activeFavorite;
        this.favorites = favorites;
    }

    public String getUserId() { return this.userId; }
    public Favorite getActiveFavorite() { return this.activeFavorite; }
    public List<Favorite> getFavorites() { return this.favorites; }
}
