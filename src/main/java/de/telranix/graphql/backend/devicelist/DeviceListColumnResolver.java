/*
 * Resolves the columnRef field of a device list column for GraphQL by asking the column ref
 * repository for the favorite column that matches the column's favorite id and column id.
 */
package de.telranix.graphql.backend.devicelist;

import de.telranix.graphql.backend.columnref.ColumnRefRepository;
import de.telranix.graphql.backend.columnref.IColumnRef;

import graphql.kickstart.tools.GraphQLResolver;

/**
 * Resolves the column ref of a {@link DeviceListColumn}.
 */
public class DeviceListColumnResolver implements GraphQLResolver<DeviceListColumn> {

    private final ColumnRefRepository columnRefRepository;

    public DeviceListColumnResolver(ColumnRefRepository columnRefRepository) {
        this.columnRefRepository = columnRefRepository;
    }

    public IColumnRef columnRef(DeviceListColumn column) {
        // The favorite id read here is the one DeviceListResolver passes to copyForFavorite when
        // it builds the column list, so the lookup uses the owning list's favorite.
        return columnRefRepository.findFavoriteColumn(column.getFavoriteId(), column.getColumnId());
    }
}
