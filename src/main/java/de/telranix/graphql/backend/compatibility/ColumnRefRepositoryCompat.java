/*
 * Reads the older layout, where each column ref had its own store entry, and groups the refs by
 * favorite. Entries that are missing or can't be parsed become null and are dropped. Refs are
 * deleted by building their key from the prefix and the derived id. CompatibilityManager uses this
 * to move the data into per-favorite lists.
 */
package de.telranix.graphql.backend.compatibility;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.telranix.graphql.backend.columnref.ColumnRef;
import de.telranix.graphql.backend.columnref.IColumnRef;
import de.telranix.graphql.backend.gridvis.GridVisStorageHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public class ColumnRefRepositoryCompat {

    private static final Logger LOGGER = Logger.getLogger(ColumnRefRepositoryCompat.class.getName());
    private static final ObjectMapper objectMapper = new ObjectMapper();

    private static final String REPO_KEY = "KEY_COLUMN_REFS";

    public Set<IColumnRef> findAllColumns() {
        // Each filtered key is a full store key, so it goes to the single-argument read.
        return GridVisStorageHelper.getFilteredKeys(REPO_KEY).stream()
                .map(key -> parseColumnRef(GridVisStorageHelper.readFromStore(key)))
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    public Map<String, Set<IColumnRef>> getFavoriteToColumnRefsMap() {
        final HashMap<String, Set<IColumnRef>> res = new HashMap<>();
        findAllColumns().forEach(columnRef -> {
            String key = columnRef.favoriteId();
            // One set per favorite, created the first time that favorite appears.
            res.computeIfAbsent(key, k -> new HashSet<>());
            res.get(key).add(columnRef);
        });
        return res;
    }

    public void deleteAllColumns() {
        findAllColumns().forEach(this::deleteColumnRefFromStore);
    }

    public void deleteColumnRefFromStore(IColumnRef columnRef) {
        // Addresses the entry through the prefix and the derived id, not through the key it was
        // read from.
        GridVisStorageHelper.writeToStore(REPO_KEY, columnRef.id(), null);
    }
    private static IColumnRef parseColumnRef(final String json) {
        if (json == null) {
            return null;
        }

        try {
            final ColumnRef columnRef = objectMapper.readValue(json, new TypeReference<ColumnRef>() {});
            LOGGER.log(Level.FINE, columnRef.toString());
            return columnRef;
        } catch (IOException ex) {
            LOGGER.log(Level.WARNING, ex, () -> "Could not parse ColumnRef.");
            return null;
        }
    }

}
