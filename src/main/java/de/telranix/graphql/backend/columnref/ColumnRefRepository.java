/*
 * Keeps one JSON array of column refs per favorite in the GridVis store, addressed by a fixed key
 * plus the favorite id, read through parseColumnRefsEntry and written through
 * saveColumnRefListForFavoriteInStore. Every finder starts from findFavoriteColumns, which parses
 * the stored list, drops null entries and adds any mandatory column that is absent. Adding a
 * mandatory column writes the list back, so a read can also write. Saving or deleting a single ref
 * reads the whole list, replaces or drops the ref with the same derived id, and rewrites the whole
 * list.
 */
package de.telranix.graphql.backend.columnref;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.telranix.graphql.backend.column.Column;
import de.telranix.graphql.backend.gridvis.GridVisStorageHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * Stores the column refs of each favorite as a JSON list in the GridVis store.
 */
public class ColumnRefRepository  {

    private static final Logger LOGGER = Logger.getLogger(ColumnRefRepository.class.getName());
    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Paired with the favorite id on every read and write, so each favorite has exactly one stored
     * entry; the older per-ref layout used a different key.
     */
    private final String REPO_KEY = "KEY_COLUMNREF_LIST";

    /**
     * Position given to mandatory refs added on the fly; sorting ascending by orderPosition puts
     * them after every default ref, the highest of which is 100.
     */
    public static final int BIG_COLUMN_POSITION = 1000;

    public static final int DEFAULT_WIDTH  = 290;

    /**
     * Get all columns of a favorite, adding missing mandatory columns.
     *
     * @param favoriteId
     * @return the column refs of the favorite
     */
    public Set<IColumnRef> findFavoriteColumns(final String favoriteId) {
        // The null filter keeps later calls such as column() from failing on null elements inside
        // the stored JSON array.
        Set<IColumnRef> columnRefs = parseColumnRefsEntry(GridVisStorageHelper.readFromStore(REPO_KEY, favoriteId)).stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
        // May write to the store when a mandatory column is missing, so this finder has a side
        // effect.
        addMandatoryColumns(columnRefs, favoriteId);
        return columnRefs;
    }

    public List<IColumnRef> findVisibleCustomFavoriteColumns(final String favoriteId){
        // Only the two value kinds count as custom here; DEFAULT_METADATA and ASSIGNMENT refs are
        // left out.
        final EnumSet<EColumnType> enumSet = EnumSet.of(EColumnType.MEASUREMENT_VALUE, EColumnType.ENERGY_VALUE);
        // Mandatory refs stay even when hidden; refs with equal orderPosition come out in the
        // set's unspecified iteration order.
        return findFavoriteColumns(favoriteId).stream()
                .filter(ref -> enumSet.contains(ref.columnType()))
                .filter(ref -> ref.visible() || ref.column().isMandatory())
                .sorted(Comparator.comparing(IColumnRef::orderPosition))
                .collect(Collectors.toList());
    }

    public Map<String, IColumnRef> findFavoriteColumnsAsMap(final String favoriteId) {
        return getMapFromColumnRefs(findFavoriteColumns(favoriteId));
    }
    public static Map<String, IColumnRef> getMapFromColumnRefs(final Collection<IColumnRef> columnRefs){
        // Collectors.toMap throws IllegalStateException if two refs share an id, which happens
        // when columnId, favoriteId and cell values match but width or visibility differ.
        return columnRefs.stream().collect(Collectors.toMap(IColumnRef::id, columnRef -> columnRef));
    }

    /**
     * Returns columnIds, not the derived ids, in left-to-right order, with hidden mandatory
     * columns included.
     */
    public List<String> findFavoriteVisibleColumnIdsOrdered(final String favoriteId) {
        return findFavoriteColumns(favoriteId).stream()
                .filter(iColumnRef -> iColumnRef.visible() || iColumnRef.column().isMandatory())
                .sorted(Comparator.comparing(IColumnRef::orderPosition))
                .map(IColumnRef::columnId)
                .collect(Collectors.toList());
    }

    /**
     * Add mandatory column refs to column refs if somehow missing.
     * @param columnRefs
     * @param favoriteId
     */
    public void addMandatoryColumns(final Set<IColumnRef> columnRefs, final String favoriteId) {
        // Comparing against this size afterwards shows whether anything was added.
        final int originalSize = columnRefs.size();
        EnumSet.allOf(Column.class).stream()
                .filter(Column::isMandatory)
                .forEach(mandatoryColumn -> {
                    final boolean crListContainsMandatoryColumn =
                            columnRefs.stream()
                                    .anyMatch(columnRef -> columnRef.column().equals(mandatoryColumn));
                    if (!crListContainsMandatoryColumn) {
                        // Added hidden with width 110 at position 1000; the finders still show it
                        // because they keep mandatory columns regardless of visibility.
                        columnRefs.add(createColumnRef(mandatoryColumn.getId(), favoriteId, BIG_COLUMN_POSITION, 110, false));
                    }
                });

        // Only save if any missing columns already have been added.
        if (columnRefs.size() > originalSize) {
            // Skipping the write when nothing was added keeps ordinary reads from rewriting the
            // store.
            saveColumnRefListForFavoriteInStore(columnRefs, favoriteId);
        }
    }

    /**
     * Unlike the other finders, a hidden mandatory column is left out here because visible is
     * required.
     */
    public List<Column> findFavoriteSearchableVisibleColumns(final String favoriteId) {
        return findFavoriteColumns(favoriteId).stream()
                .filter(iColumnRef -> iColumnRef.visible() && iColumnRef.column().isSearchable())
                .map(IColumnRef::column)
                .collect(Collectors.toList());
    }

    /**
     * Matches on columnId, not the derived id, so among refs sharing a columnId with different
     * cell values the one returned depends on set order; null when none match.
     */
    public IColumnRef findFavoriteColumn(final String favoriteId, final String columnId) {
        return findFavoriteColumns(favoriteId).stream()
                .filter(columnRef -> columnRef.columnId().equals(columnId))
                .findFirst()
                .orElse(null);
    }

    public void deleteFavoriteColumns(final String favoriteId) {
        // Writes null for this favorite's entry; a null read becomes an empty list, so the next
        // find holds only mandatory refs.
        GridVisStorageHelper.writeToStore(REPO_KEY, favoriteId, null);
    }

    public IColumnRef createColumnRef(final String columnId,
                                      final String favoriteId,
                                      final int orderPosition,
                                      final int width,
                                      final boolean isVisible){
        return  ColumnRef.builder()
                .columnId(columnId)
                .favoriteId(favoriteId)
                .orderPosition(orderPosition)
                .width(width)
                .visible(isVisible)
                .build();
    }

    /**
     * Replaces whatever list the favorite had; only the first five refs are visible, and positions
     * 5, 7 and 13 are left unused.
     */
    public void createDefaultColumnRefs(final String favoriteId){
        // Predefined default column refs for a new devicelist
        final List<IColumnRef> columnRefs = Arrays.asList(
                createColumnRef(Column.ICON_URL.getId(), favoriteId, 0, 70, true),
                createColumnRef(Column.NAME.getId(), favoriteId, 1, 180, true),
                createColumnRef(Column.DESCRIPTION.getId(), favoriteId, 2, 360, true),
                createColumnRef(Column.IP_ADDRESS.getId(), favoriteId, 3, 140, true),
                createColumnRef(Column.SERIAL_NR.getId(), favoriteId, 4, 100, true),
                createColumnRef(Column.NAME_COMB_DESCRIPTION.getId(), favoriteId, 6, 410, false),
                createColumnRef(Column.ENTITY_OR_SERVICE.getId(), favoriteId, 8, 170, false),
                createColumnRef(Column.TYPE.getId(), favoriteId, 9, 110, false),
                createColumnRef(Column.CONNECTION_TYPE.getId(), favoriteId, 10, 160, false),
                createColumnRef(Column.PROJECT_NAME.getId(), favoriteId, 11, 150, false),
                createColumnRef(Column.ID.getId(), favoriteId, 12, 60, false),
                createColumnRef(Column.LAST_READING.getId(), favoriteId, 14, 200, false),
                createColumnRef(Column.NEXT_READING.getId(), favoriteId, 15, 200, false),
                createColumnRef(Column.IS_MEASUREMENT_DEVICE.getId(), favoriteId, 100, 110, false)
        );
        saveColumnRefListForFavoriteInStore(columnRefs,  favoriteId);
    }

    /**
     * A serialization failure is only logged, and the stored entry stays unchanged.
     */
    public void saveColumnRefListForFavoriteInStore(final List<IColumnRef> columnRefs, final String favoriteId) {
        LOGGER.info(() -> String.format("Saving ColumnRefs for favorite '%s'", favoriteId));
        try {
            final String json = objectMapper.writeValueAsString(columnRefs);
            GridVisStorageHelper.writeToStore(REPO_KEY, favoriteId, json);
        } catch (IOException ex) {
            LOGGER.log(Level.WARNING, ex, () -> "Could not save ColumnRef in store.");
        }
    }

    /**
     * Copying into an ArrayList makes the call resolve to the List overload rather than to this
     * one.
     */
    public void saveColumnRefListForFavoriteInStore(final Collection<IColumnRef> columnRefs, final String favoriteId) {
        saveColumnRefListForFavoriteInStore(new ArrayList<>(columnRefs), favoriteId);
    }

    public void deleteColumnRefFromStore(IColumnRef columnRef) {
        final String favoriteId = columnRef.favoriteId();
        // If the removed ref is mandatory, the next read adds it again with default width and
        // position.
        final List<IColumnRef> updatedColumnRefs = findFavoriteColumns(favoriteId).stream()
                .filter(iColumnRef -> !iColumnRef.id().equals(columnRef.id()))
                .collect(Collectors.toList());
        saveColumnRefListForFavoriteInStore(updatedColumnRefs, favoriteId);
    }

    public void saveColumnRefInStore(final IColumnRef columnRef) {
        final String favoriteId = columnRef.favoriteId();
        // Refs with the same derived id are swapped for the new one; the add below appends the ref
        // when no match existed and changes nothing when it was already swapped in.
        final Set<IColumnRef> updatedColumnRefs = findFavoriteColumns(favoriteId).stream()
                .map(iColumnRef -> iColumnRef.id().equals(columnRef.id()) ? columnRef:iColumnRef)
                .collect(Collectors.toSet());
        updatedColumnRefs.add(columnRef);

        saveColumnRefListForFavoriteInStore(new ArrayList<>(updatedColumnRefs), favoriteId);
    }

    /**
     * Parse the JSON array string of ColumnRefs into a list.
     * @param json
     * @return The parsed column refs, or an empty list if there is no entry or it cannot be parsed.
     */
    private List<IColumnRef> parseColumnRefsEntry(final String json) {
        // A missing entry and an unparseable one both yield an empty list, so findFavoriteColumns
        // then saves only mandatory refs over the entry.
        if (json == null) {
            return Collections.emptyList();
        }

        try {
            // The TypeReference keeps the element type, and the interface's @JsonDeserialize makes
            // each element a ColumnRef.
            final List<IColumnRef> columnRefs = objectMapper.readValue(json, new TypeReference<List<IColumnRef>>() {});
            LOGGER.log(Level.FINE, columnRefs.toString());
            return columnRefs;
        } catch (IOException ex) {
            LOGGER.log(Level.WARNING, ex, () -> "Could not parse ColumnRefs entry.");
            return Collections.emptyList();
        }
    }
}
