/*
 * Builds, caches and pages the device-list results of favorites. prepareAndCacheQueryResult
 * refreshes the column data for a favorite and search string, copies the columns in the favorite's
 * visible order, caches them and then deactivates devices that no longer appear.
 * getCachedQueryResult reads an entry by a key made of favorite id, lastUsed and search string and
 * cuts out one page, or returns the whole result for -1. The cache is static and package-visible,
 * so DeviceListChangeHook can clear it when devices change.
 */
package de.telranix.graphql.backend.queryresult;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import de.telranix.graphql.backend.column.Column;
import de.telranix.graphql.backend.columnref.ColumnRefRepository;
import de.telranix.graphql.backend.devicelist.DeviceListColumn;
import de.telranix.graphql.backend.devicelist.DeviceListColumnRepository;
import de.telranix.graphql.backend.favorite.Favorite;
import de.telranix.graphql.backend.favorite.FavoriteActivatedDevicesRepository;
import de.telranix.graphql.backend.favoritestats.IFavoriteStats;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class QueryResultRepository {

  private static final Logger LOGGER = Logger.getLogger(QueryResultRepository.class.getName());

  /**
   * Shared by all instances and holds at most 100 results; entries over that limit are evicted by
   * Caffeine.
   */
  static final Cache<String, QueryResult> QUERY_RESULT_CACHE =
    Caffeine.newBuilder()
      .maximumSize(100)
      .recordStats()
      .build();

  private final ColumnRefRepository columnRefRepository;
  private final DeviceListColumnRepository deviceListColumnRepository;
  private final FavoriteActivatedDevicesRepository favoriteActivatedDevicesRepository;

  public QueryResultRepository(
    ColumnRefRepository columnRefRepository,
    DeviceListColumnRepository deviceListColumnRepository,
    FavoriteActivatedDevicesRepository favoriteActivatedDevicesRepository) {
    this.columnRefRepository = columnRefRepository;
    this.deviceListColumnRepository = deviceListColumnRepository;
    this.favoriteActivatedDevicesRepository = favoriteActivatedDevicesRepository;
  }

  public void cacheQueryResult(Favorite favorite, String searchString, QueryResult queryResult) {
    QUERY_RESULT_CACHE.put(calculateCacheId(favorite, searchString), queryResult);
  }
  
  public Boolean cleanCache() {
    QUERY_RESULT_CACHE.invalidateAll();
    LOGGER.log(Level.FINE,"The cache for QueryResultRepository has been cleaned.");
    return true;
  }

  public QueryResult getCachedQueryResult(
    Favorite favorite, String searchString,
    int page, int itemCount
  ) {
    return this.getCachedQueryResult(calculateCacheId(favorite, searchString), page, itemCount);
  }

  /**
   * A page of -1 or an itemCount of -1 returns the cached result unpaged, which
   * getLastDeviceIdsForFavorite relies on.
   */
  public QueryResult getCachedQueryResult(String cacheId, int page, int itemCount) {
    QueryResult queryResult = QUERY_RESULT_CACHE.getIfPresent(cacheId);
    if (queryResult == null) {
      LOGGER.fine(String.format("Query result '%s' not found", cacheId));
      return null;
    }
    // An empty result is answered with all counters set to zero and no search string.
    if (queryResult.getResult().isEmpty()) {
      LOGGER.warning(String.format("Zero rows for Query result '%s'", cacheId));
      return new QueryResult(queryResult.getFavoriteId(), queryResult.getResult(), 0, 0, 0, 0, null);
    }
    // Every column holds one value per row, so the first column's value count is the total row
    // count.
    int totalRowCount = queryResult.getResult().iterator().next().getValues().size();
    if (page == -1 || itemCount == -1) {
      return queryResult;
    } else {
      // The page is clamped to the last one: with 25 rows and 10 per page, page 5 becomes min(5,
      // 2) = 2, giving startRow 20 and endRow min(25, 29) = 25; page 0 gives rows 0 and 9.
      page = Math.min(page, totalRowCount / itemCount);
      int startRow = page * itemCount;
      int endRow = Math.min(totalRowCount, ((page + 1) * itemCount) - 1);

      Collection<DeviceListColumn> paginatedResult =
        DeviceListColumnRepository.getSubSet(queryResult.getResult(), startRow, endRow);
      // The page's row count is taken from a column whose values are not null, and is 0 if there
      // is none.
      int rowCount = paginatedResult.stream()
        .filter((deviceListColumn) -> deviceListColumn.getValues() != null)
        .map(DeviceListColumn::getValues)
        .map(Collection::size)
        .findAny()
        .orElse(0);

      return new QueryResult(
        queryResult.getFavoriteId(), paginatedResult,
        page, totalRowCount, rowCount,
        queryResult.selectedItemCount(), queryResult.getSearchString());
    }
  }

  private String calculateCacheId(Favorite favorite, String searchString) {
    // lastUsed is part of the key, so once a favorite's lastUsed changes its older entries are no
    // longer found; a null searchString is formatted as the text null.
    return String.format("%s__%s__%d__%s",
      QueryResult.class.getSimpleName(), favorite.id(), favorite.lastUsed(), searchString);
  }

  /**
   * Relies on updateDeviceListColumnInformation leaving the refreshed columns in
   * deviceListColumnRepository, since getDeviceList is read right after it.
   */
  public void prepareAndCacheQueryResult(Favorite favorite, String searchString) {
    try {
      Optional<IFavoriteStats> optional = deviceListColumnRepository
        .updateDeviceListColumnInformation(favorite, searchString);

      // The assert is only checked when assertions are enabled; otherwise an empty Optional fails
      // in get with NoSuchElementException.
      assert optional.isPresent();

      IFavoriteStats favoriteStats = optional.get();
      LOGGER.info("countOfSelectedDevicesAfterFiltering: " + favoriteStats.countOfSelectedDevicesAfterFiltering());
      QueryResult queryResult = new QueryResult(favorite.id(),
        deviceListColumnRepository.getDeviceList(),
        favoriteStats.countOfSelectedDevicesAfterFiltering().intValue(),
        searchString);

      // copy/clone to favorite and reorder
      List<DeviceListColumn> res = new ArrayList<>();
      // Each column is copied for this favorite before being reordered, so the favorite's result
      // gets its own column objects.
      List<DeviceListColumn> clonedDeviceListColumns = new ArrayList<>();
      queryResult.getResult().forEach((deviceListColumn) ->
        clonedDeviceListColumns.add(deviceListColumn.copyForFavorite(queryResult.getFavoriteId()))
      );

      final List<String> favoriteColumnIds = columnRefRepository.findFavoriteVisibleColumnIdsOrdered(queryResult.getFavoriteId());
      // Columns follow the favorite's visible column order; columns not listed are dropped, ids
      // without a matching column are skipped, and only the first match per id is used.
      for (String columnId : favoriteColumnIds) {
        for (DeviceListColumn deviceListColumn : clonedDeviceListColumns) {
          if (deviceListColumn.getColumnId().equals(columnId)) {
            res.add(deviceListColumn);
            break;
          }
        }
      }
      // Ids are recalculated after the reorder so they match the favorite-specific copies.
      res.forEach(DeviceListColumn::recalcId);
      queryResult.setResult(res);
      this.cacheQueryResult(favorite, searchString, queryResult);

      // With a search, devices activated before stay active even when the search hides them;
      // without one, every device missing from the result is deactivated.
      if (searchString != null && searchString.length() > 0) {
        // keep the devices which are activated but filtered out by the search
        final Set<String> lastActivatedDevices = favoriteActivatedDevicesRepository.findActivatedDevicesByFavoriteId(favorite.id());
        lastActivatedDevices.addAll(favoriteStats.resultingDeviceIds());
        favoriteActivatedDevicesRepository.deactivateAllNotInDeviceSet(favorite.id(), lastActivatedDevices);
      } else {
        favoriteActivatedDevicesRepository.deactivateAllNotInDeviceSet(favorite.id(), favoriteStats.resultingDeviceIds());
      }
    } catch (Exception ex) {
      LOGGER.log(Level.WARNING, ex, () -> "Error in prepareQueryResult!");
      throw ex;
    }
  }

  public Collection<String> getLastDeviceIdsForFavorite(Favorite favorite, String searchString) {
    // A result that is no longer cached (evicted, invalidated or the list changed) is prepared again.
    if (this.getCachedQueryResult(favorite, searchString, -1, -1) == null) {
      prepareAndCacheQueryResult(favorite, searchString);
    }
    // Reads the whole unpaged result, from which only the unique-id column's values, the device
    // ids in result order, are returned.
    DeviceListColumn deviceListColumnForUniqueId = this.getCachedQueryResult(favorite, searchString, -1, -1)
      .getResult().stream()
      .filter((deviceListColumn) -> deviceListColumn.getColumnId().equals(Column.UNIQUE_ID.getId()))
      .findFirst().orElse(null);
    assert deviceListColumnForUniqueId != null; // a favorite has always a unique id column

    return deviceListColumnForUniqueId.getValues();
  }

}
