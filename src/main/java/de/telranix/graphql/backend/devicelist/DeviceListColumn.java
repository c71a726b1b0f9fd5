/*
 * Holds one column's values for a favorite, with an id made from the column id and a CRC32
 * checksum of the values. The id is set in the constructor and changes only through recalcId. The
 * copy methods copy the value list, so changing the copy's list leaves the original's list as it
 * was.
 */
package de.telranix.graphql.backend.devicelist;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.zip.CRC32;

public class DeviceListColumn {

    private String id;
    private final String columnId;
    private final String favoriteId;
    private List<String> values;

    public DeviceListColumn(String columnId, List<String> values, String favoriteId) {
        this.id = String.format("%s__%s", columnId, crc32(values));
        this.columnId = columnId;
        this.values = values;
        this.favoriteId = favoriteId;
    }

    public String getId() {
        return id;
    }

    /**
     * Call after setValues or after changing the list in place; neither of those updates the id.
     */
    public void recalcId() {
        this.id = String.format("%s__%s", columnId, crc32(values));
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public DeviceListColumn copy() {
        return new DeviceListColumn(columnId, values == null ? null : new ArrayList<>(values), favoriteId);
    }

    public DeviceListColumn copyForFavorite(String favoriteId) {
        return new DeviceListColumn(columnId, values == null ? null : new ArrayList<>(values), favoriteId);
    }

    public static String crc32(Collection<String> collection) {
        if (collection == null) {
            return "";
        }
        CRC32 crc = new CRC32();
        // The value count is appended so lists that join to the same text stay apart: ["a_b"]
        // hashes "a_b$1" and ["a","b"] hashes "a_b$2".
        String joinedCollection = String.join("_", collection).concat("$" + collection.size());
        crc.update(joinedCollection.getBytes(StandardCharsets.UTF_8));

        // getValue gives the unsigned 32-bit checksum as a long, written in decimal.
        return "" + crc.getValue();
    }

}
