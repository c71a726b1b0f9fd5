/*
 * Resolves the extra fields of a GraphQL QueryResult. It filters the raw device-list columns,
 * merges their cell values into the favorite's stored column references, and looks up the
 * favorite's sorting, its activated-device count and the current user's page size. columnRefs
 * builds on getResult, so the same column filter applies to both fields.
 */
package de.telranix.graphql.backend.queryresult;

import de.telranix.graphql.backend.UserSettings;
import de.telranix.graphql.backend.column.Column;
import de.telranix.graphql.backend.columnref.ColumnRef;
import de.telranix.graphql.backend.columnref.ColumnRefRepository;
import de.telranix.graphql.backend.columnref.EColumnType;
import de.telranix.graphql.backend.columnref.IColumnRef;
import de.telranix.graphql.backend.devicelist.DeviceListColumn;
import de.telranix.graphql.backend.favorite.FavoriteActivatedDevicesRepository;
import de.telranix.graphql.backend.gridvis.GridVisUtils;
import de.telranix.graphql.backend.measurement.IMeasurementSettings;
import de.telranix.graphql.backend.sorting.ISorting;
import de.telranix.graphql.backend.sorting.SortingRepository;

import graphql.kickstart.tools.GraphQLResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class QueryResultResolver implements GraphQLResolver<QueryResult> {

    private final SortingRepository sortingRepository;
    private final FavoriteActivatedDevicesRepository favoriteActivatedDevicesRepository;
    private final ColumnRefRepository columnRefRepository;

    public QueryResultResolver(
            SortingRepository sortingRepository,
            FavoriteActivatedDevicesRepository favoriteActivatedDevicesRepository,
            ColumnRefRepository columnRefRepository) {
        this.sortingRepository = sortingRepository;
        this.favoriteActivatedDevicesRepository = favoriteActivatedDevicesRepository;
        this.columnRefRepository = columnRefRepository;
    }

    /**
     * Drops any column whose id maps to no known Column (getById gives null), as well as known
     * columns that are neither selectable nor mandatory.
     */
    public List<DeviceListColumn> getResult(final QueryResult queryResult) {
        return queryResult.getResult().stream()
                .filter(deviceListColumn -> {
                    Column column = Column.getById(deviceListColumn.getColumnId());
                    if (column == null) {
                        return false;
                    }
                    return column.isSelectable() || column.isMandatory();
                })
                .collect(Collectors.toList());
    }

    public List<IColumnRef> columnRefs(final QueryResult queryResult) {
        // Maps column id to that column's cell values; if two result columns share an id, the
        // later put wins.
        Map<String, Collection<String>> deviceListColumnValueMap = new ConcurrentHashMap<>();

        // ColumnValue-Map füllen
        getResult(queryResult).forEach(deviceListColumn -> deviceListColumnValueMap
                .put(deviceListColumn.getColumnId(), deviceListColumn.getValues()));

        // The favorite's stored column references are enriched, then only visible or mandatory
        // ones are kept, ordered by orderPosition.
        return columnRefRepository.findFavoriteColumns(queryResult.getFavoriteId()).stream()
                .map(iColumnRef -> {
                    switch (iColumnRef.columnType()) {
                        case DEFAULT_METADATA:
                        case ENERGY_VALUE:
                        case MEASUREMENT_VALUE:
                            // Only these three types take cell values from the query result; all
                            // other column types pass through unchanged.
                            final Collection<String> cellValues = deviceListColumnValueMap.get(iColumnRef.columnId());

                            // When the result has no column for this reference, a mutable list of
                            // rowCount empty strings is used instead, e.g. rowCount 3 gives ["",
                            // "", ""], so each row still has a cell.
                            return ColumnRef.copyOf(iColumnRef).withCellValues(cellValues != null ? cellValues :
                                    new ArrayList<>(Collections.nCopies(queryResult.getRowCount(), "")));
                        default:
                            return iColumnRef;
                    }
                })
                .map(cref -> {
                    // Energy columns, and measurement columns whose settings are historical, are
                    // forced sortable; every other reference keeps its stored flag.
                    if (cref.columnType() == EColumnType.ENERGY_VALUE
                            || (cref.columnType() == EColumnType.MEASUREMENT_VALUE
                            && IMeasurementSettings.isHistorical(cref.measurementSettings()))) {
                        return ColumnRef.copyOf(cref).withIsSortable(true);
                    }
                    return cref;
                })
                .filter(iColumnRef -> iColumnRef.visible() || iColumnRef.column().isMandatory())
                .sorted(Comparator.comparing(IColumnRef::orderPosition))
                .collect(Collectors.toList());
    }

    public ISorting sorting(final QueryResult queryResult) {
        // Sorting is stored per favorite, not per query result.
        return sortingRepository.getSortingForFavorite(queryResult.getFavoriteId());
    }

    public int itemsPerPage(final QueryResult queryResult) {
        // The page size comes from the current user's settings; the query result argument is not
        // read.
        return UserSettings.getUserPageSize(GridVisUtils.getUserId());
    }

    public int activatedItemCount(final QueryResult queryResult) {
        // Counts the activated devices of the result's favorite by the size of the returned
        // collection.
        return favoriteActivatedDevicesRepository.findActivatedDevicesByFavoriteId(queryResult.getFavoriteId()).size();
    }
}
