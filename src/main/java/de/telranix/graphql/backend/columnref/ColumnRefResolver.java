package de.telranix.graphql.backend.columnref;

import de.telranix.graphql.backend.devicelist.DeviceListColumn;

import graphql.kickstart.tools.GraphQLResolver;

public class ColumnRefResolver implements GraphQLResolver<IColumnRef> {

    public boolean isVisible(IColumnRef columnRef) {
        return columnRef.visible();
    }

    /**
     * ID is dependent on several attributes like columnId, favoriteId, cell values and width.
     *
     * @param columnRef
     * @return the GraphQL id of the column ref
     */
    public String id(IColumnRef columnRef) {
        // Width is appended so that a width change alone gives a new GraphQL id. With null
        // cellValues the checksum part is empty, e.g. "NAME_fav1_" + "__" + "" + "_180".
        return String.format("%s__%s_%d",
                columnRef.id(),
                DeviceListColumn.crc32(columnRef.cellValues()),
                columnRef.width());
    }

}
