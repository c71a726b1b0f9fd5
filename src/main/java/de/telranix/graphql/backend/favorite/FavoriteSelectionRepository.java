/*
 * Stores a favorite's device selection in the GridVis store as one string and reads it back. On
 * save, a null list becomes the all-devices marker, an empty list becomes the none marker, and any
 * other list becomes a JSON array; a plain-list type marker is written under a second key. Reading
 * reverses this: a missing value or the all marker gives null, and the none marker gives an empty
 * set.
 */
package de.telranix.graphql.backend.favorite;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.telranix.graphql.backend.gridvis.GridVisKeys;
import de.telranix.graphql.backend.gridvis.GridVisStorageHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FavoriteSelectionRepository {
    private static final Logger LOGGER = Logger.getLogger(FavoriteSelectionRepository.class.getName());
    private final ObjectMapper objectMapper = new ObjectMapper();
    public static final String ALL_DEVICES_SELECTED_KEY = "ALL_SELECTED";
    public static final String NO_DEVICES_SELECTED_KEY = "NONE_SELECTED";
    public static final String PLAIN_LIST_TYPE = "PLAIN_LIST";

    public Set<String> findSelectionByFavoriteId(final String favoriteId) {
        String storedValue = GridVisStorageHelper.readFromStore(GridVisKeys.KEY_FAVORITE_SELECTION, favoriteId);
        // The JSON is read into a set, so a stored ["a","a"] comes back as {"a"}. If parsing
        // fails, the helper returns null and requireNonNull throws NullPointerException.
        return (storedValue != null && !storedValue.equals(ALL_DEVICES_SELECTED_KEY)) ? (storedValue.equals(NO_DEVICES_SELECTED_KEY)) ? new HashSet<>() : new HashSet<>(
                Objects.requireNonNull(parseFavoriteSelection(storedValue))) : null;
    }

    public void saveFavoriteSelectionInStore(final String favoriteId, final List<String> selectedUniqueDeviceIds) {
        try {
            String stringToSave = ALL_DEVICES_SELECTED_KEY;
            if (selectedUniqueDeviceIds != null) {
                // Serializing the list can throw before either write runs, so on failure the store
                // keeps its old selection and type.
                stringToSave = selectedUniqueDeviceIds.isEmpty() ? NO_DEVICES_SELECTED_KEY : objectMapper.writeValueAsString(selectedUniqueDeviceIds);
            }
            GridVisStorageHelper.writeToStore(GridVisKeys.KEY_FAVORITE_SELECTION, favoriteId, stringToSave);
            GridVisStorageHelper.writeToStore(GridVisKeys.KEY_FAVORITE_SELECTION_TYPE, favoriteId, PLAIN_LIST_TYPE);
        } catch (final IOException ex) {
            LOGGER.log(Level.SEVERE, ex, () -> "Could not save Favorite Selection in store.");
        }
    }

    private List<String> parseFavoriteSelection(String json) {
        try {
            // Returns null on malformed JSON after logging a warning.
            return Arrays.asList(objectMapper.readValue(json, String[].class));
        } catch (IOException ex) {
            LOGGER.log(Level.WARNING, ex, () -> "Could not parse Selection.");
            return null;
        }
    }

    public void deleteFavoriteSelectionFromStore(String favoriteId) {
        // Writes null under the same two keys that the save method fills.
        GridVisStorageHelper.writeToStore(GridVisKeys.KEY_FAVORITE_SELECTION, favoriteId, null);
        GridVisStorageHelper.writeToStore(GridVisKeys.KEY_FAVORITE_SELECTION_TYPE, favoriteId, null);
    }
}
