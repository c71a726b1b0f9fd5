/*
 * Stores each sorting as a JSON string in the GridVis store, under REPO_KEY and the sorting's
 * derived id. Reads list the keys for REPO_KEY, then load and parse each entry, dropping entries
 * that are absent or fail to parse. Deleting writes null under every id belonging to a favorite.
 * Because the id includes the order, saving a new order for the same favorite and column adds a
 * second entry rather than replacing the first.
 */
package de.telranix.graphql.backend.sorting;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.telranix.graphql.backend.gridvis.GridVisStorageHelper;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * a repository to interact with the GridVis storage
 * to save and restore Sortings
 *
 * @see de.telranix.graphql.backend.gridvis.GridVisStorageHelper
 *
 */
public class SortingRepository {

    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Every write and key listing uses this value, so all sortings share one group in the store.
     */
    private final String REPO_KEY = "KEY_SORTINGS";

    private static final Logger LOGGER = Logger.getLogger(SortingRepository.class.getName());

    public ISorting createSorting(String favoriteId, String columnId, ESortingOrder sortingOrder) {
        Sorting sorting = Sorting.builder()
                .favoriteId(favoriteId)
                .columnId(columnId)
                .sortingOrder(sortingOrder)
                .build();

        saveSortingInStore(sorting);

        return sorting;
    }

    public void deleteFavoriteSorting(String favoriteId) {
        // Every sorting stored for the favorite gets null written under its id.
        getAllSortings().stream().filter(sorting -> sorting.favoriteId().equals(favoriteId))
                .forEach(sorting -> GridVisStorageHelper.writeToStore(REPO_KEY, sorting.id(), null));

    }

    public void saveSortingInStore(Sorting sorting) {

        // The supplier builds the message only when FINE logging is enabled.
        LOGGER.fine(() -> String.format("Saving sorting with id '%s'", sorting.id()));

        try {

            String json = objectMapper.writeValueAsString(sorting);

            GridVisStorageHelper.writeToStore(REPO_KEY, sorting.id(), json);

        } catch (IOException ex) {
            // Serialization failures are logged and swallowed. createSorting still returns the
            // sorting even though it was not stored.
            LOGGER.log(Level.WARNING, ex, () -> "Could not save Sorting in store.");
        }

    }

    private ISorting parseSorting(String json) {

        // A key with no stored text yields null, which the callers filter out.
        if (json == null) {
            return null;
        }

        try {

            // The JsonDeserialize annotation on ISorting routes this read through Sorting, so JSON
            // without all three fields does not produce a value.
            return objectMapper.readValue(json, new TypeReference<ISorting>() {
            });

        } catch (IOException ex) {
            LOGGER.log(Level.WARNING, ex, () -> "Could not parse Sorting.");
            // The raw text is logged only at FINE, after the warning.
            LOGGER.fine(() -> json);
        }

        return null;
    }

    public List<ISorting> getAllSortings() {

        return GridVisStorageHelper.getFilteredKeys(REPO_KEY)
                .stream()
                .map(key -> parseSorting(GridVisStorageHelper.readFromStore(key)))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * Returns the first of the favorite's sortings in key-listing order, or null when it has none.
     * Entries that cannot be parsed are skipped.
     */
    public ISorting getSortingForFavorite(String favoriteId) {
        return GridVisStorageHelper.getFilteredKeys(REPO_KEY)
                            .stream()
                            .map(key -> parseSorting(GridVisStorageHelper.readFromStore(key)))
                            .filter(s -> s != null && s.favoriteId().equals(favoriteId))
                            .findFirst()
                            .orElse(null);
    }
}
