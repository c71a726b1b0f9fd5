package de.telranix.graphql.backend.favorite;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.telranix.graphql.backend.folder.Folder;
import de.telranix.graphql.backend.folder.FolderRepository;
import de.telranix.graphql.backend.gridvis.GridVisStorageHelper;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.netbeans.api.annotations.common.NonNull;

/**
 * Stores and finds the favorites from query.
 *
 */
public class FavoriteRepository {

    private static final Logger LOGGER = Logger.getLogger(FavoriteRepository.class.getName());

    private final ObjectMapper objectMapper = new ObjectMapper();

    private final String REPO_KEY = "KEY_FAVORITES";

    public static final String DEFAULT_FAV_KEY = "DefaultFavorite";

    public FavoriteRepository() {

    }

    public List<Favorite> getAllFavorites() {
        // Entries that are missing or cannot be parsed are dropped, so one bad record does not
        // fail the whole list.
        return GridVisStorageHelper.getFilteredKeys(REPO_KEY).stream()
                .map(key -> this.parseFavorite(GridVisStorageHelper.readFromStore(key)))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    public Favorite findById(String favoriteId) {
        // Returns null when nothing is stored under this id or the stored JSON cannot be parsed.
        return parseFavorite(GridVisStorageHelper.readFromStore(REPO_KEY, favoriteId));
    }

    public List<Favorite> findAllUserFavorites(String userId) {
        // Unparseable entries are skipped. A null userId argument matches nothing, because the
        // comparison runs equals on the stored user id.
        return GridVisStorageHelper.getFilteredKeys(REPO_KEY).stream()
                .map(key -> this.parseFavorite(GridVisStorageHelper.readFromStore(key)))
                .filter(favorite -> favorite != null && favorite.userId().equals(userId))
                .collect(Collectors.toList());
    }

    public Set<Favorite> findFavoritesInFolder(@NonNull Folder folder) {

        Predicate<Favorite> filterPredicate;

        // The root folder also collects favorites with no folder, so they stay reachable in the
        // tree. The result is a set, so equal favorites collapse into one.
        if (folder.isRoot()) {
            //if root get all assigned to this folder AND all favorites to which currently no folder is assigned
            filterPredicate = favorite -> (favorite.assignedFolderId() == null || favorite.assignedFolderId().equals(folder.id()));
        } else {
            //if regular folder or group folder then get all with the corresponding folderId
            filterPredicate = favorite -> favorite.assignedFolderId() != null && favorite.assignedFolderId().equals(folder.id());
        }
        return findAllUserFavorites(folder.userId()).stream()
                .filter(filterPredicate)
                .collect(Collectors.toSet());
    }

    /**
     * As default Favorite is no different than a regular favorite,
     * it is created here and attached to the corresponding user.
     *
     * @param userId User for whom to create the favorite.
     * @return Favorite object for the new user with default name.
     */
    public Favorite createAndSaveDefaultFavorite(String userId, String name) {
        // The id is the fixed prefix plus the user id, e.g. "DefaultFavorite" + "u1" gives
        // "DefaultFavoriteu1". Calling this again for the same user writes to the same store
        // entry.
        Favorite favorite = Favorite.builder()
                .createId(DEFAULT_FAV_KEY + userId)
                .userId(userId)
                .name(name)
                .assignedFolderId(FolderRepository.calculateRootIdForUser(userId))
                .positionWithinSiblings(0)
                .build();
        saveFavoriteInStore(favorite);
        return favorite;
    }

    /**
     * @param favorite Save Favorite in GridVIS store.
     */
    public void saveFavoriteInStore(Favorite favorite) {
        try {
            String json = objectMapper.writeValueAsString(favorite);
            // If serialization fails, nothing is written and the caller is not told; the error is
            // only logged.
            GridVisStorageHelper.writeToStore(REPO_KEY, favorite.id(), json);

        } catch (IOException ex) {
            LOGGER.log(Level.SEVERE, ex, () -> "Could not save Favorite in store.");
        }
    }

    private Favorite parseFavorite(String json) {
        if (json == null) {
            return null;
        }
        Favorite favorite = null;

        try {
            // A parse failure is logged as a warning and yields null, which callers filter out.
            favorite = objectMapper.readValue(json, new TypeReference<Favorite>() {
            });
        } catch (IOException ex) {
            LOGGER.log(Level.WARNING, ex, () -> "Could not parse Favorite.");
        }
        return favorite;
    }

    public void deleteFromStore(Favorite favorite) {
        // Deletion writes null under the favorite's id; parseFavorite treats a null value as
        // absent.
        GridVisStorageHelper.writeToStore(REPO_KEY, favorite.id(), null);
    }

}
