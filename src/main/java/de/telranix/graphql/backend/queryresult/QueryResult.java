/*
 * Holds one page of device-list columns returned for a favorite, together with paging counts, the
 * search string and a selection count, and derives a string id that changes when the favorite,
 * page, page size, search text or column contents change. The id is computed by calcId from the
 * constructor and again from setResult, using CRC32 checksums of the search string and of every
 * column's id and values.
 */
package de.telranix.graphql.backend.queryresult;

import de.telranix.graphql.backend.UserSettings;
import de.telranix.graphql.backend.devicelist.DeviceListColumn;
import de.telranix.graphql.backend.gridvis.GridVisUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.CRC32;

/**
 * Entity representing a query result.
 */
public class QueryResult {

    private final String favoriteId;
    private Collection<DeviceListColumn> result;
    private final int page;
    private final int totalRowCount;
    private final int rowCount;
    private final String searchString;

    private int selectedItemCount;

    private String id; // Unique representation of this element, see calcId()

    public static final String QUERY_RESULT_BASE_ID = "QueryResult";

    /**
     * Builds an unpaged result: page, totalRowCount and rowCount are all set to -1.
     */
    public QueryResult(String favoriteId, Collection<DeviceListColumn> result, int selectedItemCount, String searchString) {
        this(favoriteId, result, -1, -1, -1, selectedItemCount, searchString);
    }
    
    public QueryResult(String favoriteId,
                       Collection<DeviceListColumn> result,
                       int page,
                       int totalRowCount,
                       int rowCount,
                       int selectedItemCount, String searchString) {
        this.searchString = searchString;
        this.favoriteId = favoriteId;
        this.result = result;
        this.page = page;
        this.totalRowCount = totalRowCount;
        this.rowCount = rowCount;
        this.selectedItemCount = selectedItemCount;
        // Runs last because calcId reads favoriteId, page, searchString and result, which must
        // already be assigned.
        calcId();
    }

    public String getId() { return this.id; }
    public String getFavoriteId() { return this.favoriteId; }
    public String getSearchString() { return this.searchString; }
    /**
     * Copies into a new list on each call, so callers that edit the returned list leave the stored
     * result unchanged.
     */
    public List<DeviceListColumn> getResult() { return new ArrayList<>(this.result); }
    
    public void setResult(List<DeviceListColumn> result) { 
        this.result = result; 
        calcId(); // Redo ID
    }
    
    public int getPage() { return this.page; }
    public int getTotalRowCount() { return this.totalRowCount; }
    public int getRowCount() { return this.rowCount; }

    public int selectedItemCount() { return this.selectedItemCount; }
    
    /**
     * The page size is read for the current user when this runs, so the same data built for users
     * with different page sizes gets different ids. The two checksums are joined as strings, not
     * added: "0" for a null search followed by the result checksum digits.
     */
    private void calcId() {
        // Built from favoriteID, Page Number, User Setting for PageSize, search string and Result
        this.id = String.format("%s__%s__%d__%d__%s", QUERY_RESULT_BASE_ID,
                                                      this.favoriteId,
                                                      this.page,
                                                      UserSettings.getUserPageSize(GridVisUtils.getUserId()),
                                                      crc32(searchString) + crc32(this.result));
    }

    /**
     * Each column contributes its id followed by the checksum of its values, and the columns are
     * joined with "_" before hashing.
     */
    private static String crc32(Collection<DeviceListColumn> collection) {
        final CRC32 crc = new CRC32();
        byte[] bytes = collection.stream().map(dlc -> dlc.getId() + crc32Strings(dlc.getValues())).collect(Collectors.joining("_")).getBytes(StandardCharsets.UTF_8);
        crc.update(bytes);
        return ""+crc.getValue();
    }
    
    /**
     * Joins the values with "_" before hashing.
     */
    private static String crc32Strings(Collection<String> strings) {
        final CRC32 crc = new CRC32();
        crc.update(strings.stream().collect(Collectors.joining("_")).getBytes(StandardCharsets.UTF_8));
        return ""+crc.getValue();
    }
    
    /**
     * Returns "0" for a null search string instead of hashing it.
     */
    private static String crc32(String searchString) {
        if (searchString == null) {
            return "0";
        }
        final CRC32 crc = new CRC32();
        crc.update(searchString.getBytes(StandardCharsets.UTF_8));
        return ""+crc.getValue();
    }
}
