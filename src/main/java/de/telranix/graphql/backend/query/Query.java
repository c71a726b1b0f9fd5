/*
 * Resolves the GraphQL read queries for the current user, whose id comes from GridVisUtils,
 * returning favorites, filter options, device details, device selections and paged device-list
 * results. Most queries act on the user's active favorite, found by getActiveFavorite, which falls
 * back to getDefaultFavorite when no stored favorite is found. getDefaultFavorite creates the
 * per-user default favorite with its column refs, sorting and filters under a per-user lock, so
 * concurrent first calls create it once. Paged results are read from QueryResultRepository's cache
 * and rebuilt through calculateQueryResultForFavorite when missing or when a visible column
 * updates live.
 */
package de.telranix.graphql.backend.query;

import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;

import de.telranix.graphql.backend.UserSettings;
import de.telranix.graphql.backend.activedevicesinfo.ActiveDevicesInfo;
import de.telranix.graphql.backend.activedevicesinfo.IActiveDevicesInfo;
import de.telranix.graphql.backend.column.Column;
import de.telranix.graphql.backend.columnref.ColumnRefRepository;
import de.telranix.graphql.backend.device.DeviceRepository;
import de.telranix.graphql.backend.device.IDeviceInfo;
import de.telranix.graphql.backend.device.IReducedDeviceInfo;
import de.telranix.graphql.backend.devicelist.DeviceList;
import de.telranix.graphql.backend.devicelist.DeviceListColumnRepository;
import de.telranix.graphql.backend.devicelist.EnergyValueColumnInfoRepository;
import de.telranix.graphql.backend.devicelist.IDeviceList;
import de.telranix.graphql.backend.devicelist.IEnergyValueColumnInfo;
import de.telranix.graphql.backend.favorite.Favorite;
import de.telranix.graphql.backend.favorite.FavoriteActivatedDevicesRepository;
import de.telranix.graphql.backend.favorite.FavoriteRepository;
import de.telranix.graphql.backend.favorite.FavoriteSelectionRepository;
import de.telranix.graphql.backend.favoriteinfo.FavoriteInfo;
import de.telranix.graphql.backend.filter.FilterRepository;
import de.telranix.graphql.backend.filterinfo.FilterInfo;
import de.telranix.graphql.backend.folder.Folder;
import de.telranix.graphql.backend.folder.FolderRepository;
import de.telranix.graphql.backend.gridvis.GridVisStorageHelper;
import de.telranix.graphql.backend.gridvis.GridVisUtils;
import de.telranix.graphql.backend.queryresult.QueryResult;
import de.telranix.graphql.backend.queryresult.QueryResultRepository;
import de.telranix.graphql.backend.sorting.ESortingOrder;
import de.telranix.graphql.backend.sorting.SortingRepository;
import de.telranix.graphql.backend.template.IDeviceTemplate;
import de.telranix.graphql.backend.template.TemplateRepository;
import de.telranix.pasw.device.core.api.storage.StorageException;

import graphql.com.google.common.base.Strings;
import graphql.kickstart.tools.GraphQLQueryResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class Query implements GraphQLQueryResolver {

  private static final Logger LOGGER = Logger.getLogger(Query.class.getName());

  private static final String PASSWORD_FOR_CRITICAL_ACTION = "<CRITICAL_ACTION_PASSWORD>";
  private final ColumnRefRepository columnRefRepository;
  private final DeviceListColumnRepository deviceListColumnRepository;
  private final FavoriteRepository favoriteRepository;
  private final FilterRepository filterRepository;
  private final QueryResultRepository queryResultRepository;
  private final SortingRepository sortingRepository;
  private final FolderRepository folderRepository;
  private final FavoriteSelectionRepository favoriteSelectionRepository;
  private final TemplateRepository templateRepository;
  private final DeviceRepository deviceRepository;
  private final FavoriteActivatedDevicesRepository favoriteActivatedDevicesRepository;
  private final EnergyValueColumnInfoRepository energyValueColumnInfoRepository;

  /**
   * One lock per user id, created on first request; weak values let an unused lock be reclaimed,
   * while any thread still holding its reference gets the same instance back for that user.
   */
  public static final LoadingCache<String, ReentrantLock> DEFAULT_FAVORITE_USER_ID_LOCK =
    Caffeine.newBuilder().weakValues().build((key) -> {
      return new ReentrantLock();
    });

  /**
   * The template and device repositories are built here rather than passed in; all other
   * repositories are shared instances supplied by the caller.
   */
  public Query(ColumnRefRepository columnRefRepository,
    DeviceListColumnRepository deviceListColumnRepository,
    FavoriteRepository favoriteRepository,
    FilterRepository filterRepository,
    QueryResultRepository queryResultRepository,
    SortingRepository sortingRepository,
    FolderRepository folderRepository,
    FavoriteSelectionRepository favoriteSelectionRepository,
    FavoriteActivatedDevicesRepository favoriteActivatedDevicesRepository,
    EnergyValueColumnInfoRepository energyValueColumnInfoRepository) {
    this.columnRefRepository = columnRefRepository;
    this.deviceListColumnRepository = deviceListColumnRepository;
    this.favoriteRepository = favoriteRepository;
    this.filterRepository = filterRepository;
    this.queryResultRepository = queryResultRepository;
    this.sortingRepository = sortingRepository;
    this.folderRepository = folderRepository;
    this.favoriteSelectionRepository = favoriteSelectionRepository;
    this.templateRepository = new TemplateRepository();
    this.deviceRepository = new DeviceRepository();
    this.favoriteActivatedDevicesRepository = favoriteActivatedDevicesRepository;
    this.energyValueColumnInfoRepository = energyValueColumnInfoRepository;
  }

  public QueryResult getPaginatedQueryResult(String favoriteId, int startPage,
                                             String searchString) {

    // A null or empty favoriteId means the user's active favorite, so clients can page without
    // knowing its id.
    Favorite favorite = Strings.isNullOrEmpty(favoriteId)
      ? getActiveFavorite()
      : favoriteRepository.findById(favoriteId);
    if (favorite == null) {
      return null;
    }

    LOGGER.fine(() -> String.format("Called getPaginatedQueryResult for favoriteId: '%s'", favorite.id()));

    // The page size is a per-user setting and is also part of the pagination math in
    // QueryResultRepository.getCachedQueryResult.
    int itemCount = UserSettings.getUserPageSize(GridVisUtils.getUserId());
    QueryResult queryResult =
      queryResultRepository.getCachedQueryResult(favorite, searchString, startPage, itemCount);

    // A cached result is reused only if no visible column updates live; with such a column every
    // call recomputes, so the values shown stay current.
    if (queryResult != null && !favoriteHasLiveUpdatedVisibleColumns(favorite)) {
      return queryResult;
    }

    // Recomputing stores the result in the cache, and the second lookup then pages it exactly like
    // a cache hit.
    calculateQueryResultForFavorite(favorite, searchString);
    return queryResultRepository.getCachedQueryResult(favorite, searchString, startPage, itemCount);
  }

  public FavoriteInfo getUserFavorites() {
    String userId = GridVisUtils.getUserId();
    LOGGER.fine(() -> String.format("Called getUserFavorites for userId: '%s'", userId));
    // Without a root folder, create one and move all existing favorites into it
    if (folderRepository.findRootFolderForUser(userId) == null) {
      Folder rootFolder = folderRepository.createAndSaveRootFolder(userId);
      List<Favorite> allUserFavorites = favoriteRepository.findAllUserFavorites(userId);
      // The list index becomes the position within the root folder, so favorites keep their
      // current order after being moved there.
      for (int i = 0; i < allUserFavorites.size(); i++) {
        Favorite favorite = allUserFavorites.get(i);
        favoriteRepository.saveFavoriteInStore(Favorite.copyOf(favorite)
          .withAssignedFolderId(rootFolder.id())
          .withPositionWithinSiblings(i));
      }
    }

    String activeFavoriteId = UserSettings.getActiveFavoriteId(userId);
    // With no active favorite stored, the default favorite is fetched or created, and creating it
    // also stores it as the active favorite.
    if (activeFavoriteId == null) {
      Favorite activeFavorite = getDefaultFavorite(userId);

      return new FavoriteInfo(
        userId,
        activeFavorite,
        favoriteRepository.findAllUserFavorites(userId)
      );
    } else {
      return new FavoriteInfo(
        userId,
        favoriteRepository.findById(activeFavoriteId),
        favoriteRepository.findAllUserFavorites(userId));
    }
  }

  public List<FilterInfo> getFilterInfo() throws StorageException {
    List<FilterInfo> res = Arrays.asList(FilterInfo.values());
    // Refreshes the column information for the active favorite with no search string, so the
    // distinct project names checked next reflect the current devices.
    deviceListColumnRepository.updateDeviceListColumnInformation(getActiveFavorite(), null);

    // The project-name filter is only offered when there is a choice: with zero or one distinct
    // project name it is removed from the list.
    if (deviceListColumnRepository.getDistinctProjectNames().size() <= 1) {
      res = res.stream().filter(filterInfo -> !filterInfo.equals(FilterInfo.FIL_PROJECT_NAME)).collect(Collectors.toList());
    }
    return res;
  }

  public IDeviceTemplate getDeviceTemplate(String uniqueDeviceId) throws StorageException {
    // The id is split at the last underscore, so project names may contain underscores:
    // "plant_a_12" gives project "plant_a" and device 12; a non-numeric tail throws
    // NumberFormatException.
    String projectName = StringUtils.substringBeforeLast(uniqueDeviceId, "_");
    int deviceId = Integer.parseInt(StringUtils.substringAfterLast(uniqueDeviceId, "_"));
    return this.templateRepository.getDeviceTemplate(projectName, deviceId);
  }

  public IDeviceInfo getDeviceInfo(String uniqueDeviceId) throws StorageException {
    return this.deviceRepository.getDeviceInfo(uniqueDeviceId).orElse(null);
  }

  public List<IReducedDeviceInfo> getSelectableDeviceInfo() {
    final Favorite activeFavorite = getActiveFavorite();
    return this.deviceListColumnRepository.getDeviceInfoListForSelection(this.favoriteSelectionRepository.findSelectionByFavoriteId(activeFavorite.id()));
  }

  public List<String> getSelectedDeviceIds() {
    final Favorite activeFavorite = getActiveFavorite();
    final Set<String> selectionByFavoriteId = this.favoriteSelectionRepository.findSelectionByFavoriteId(activeFavorite.id());
    // A missing selection is passed on as null rather than an empty list; otherwise the set is
    // copied into a list in the set's iteration order.
    return selectionByFavoriteId == null ? null : new ArrayList<>(selectionByFavoriteId);
  }

  public IActiveDevicesInfo getActiveDevices() {
    final Favorite activeFavorite = getActiveFavorite();
    return ActiveDevicesInfo.builder().favoriteId(activeFavorite.id()).build();
  }

  public IDeviceList getDeviceList(String favoriteId) {
    final Favorite favorite = favoriteRepository.findById(favoriteId);
    if (favorite == null) {
      return null;
    }
    // Only the favorite id is wrapped here; the builder's result carries no other data, and an
    // unknown id yields null instead.
    return DeviceList.builder().favoriteId(favoriteId).build();
  }

  public List<IEnergyValueColumnInfo> getEnergyValueColumnInfos() {
    return energyValueColumnInfoRepository.getEnergyValueColumnInfos(getActiveFavorite().id());
  }

  public boolean wipeStore(String pass) {
    // pass must not be null, since equalsIgnoreCase is called on it; a mismatch returns false and
    // leaves the store untouched.
    if (!pass.equalsIgnoreCase(PASSWORD_FOR_CRITICAL_ACTION)) {
      return false;
    } else {
      try {
        LOGGER.warning(() -> "Critical action! Wiping all keys from store!");
        GridVisStorageHelper.WIPESTORE();
        return true;
      } catch (Exception ex) {
        // Any failure while wiping is logged and reported to the caller as false instead of being
        // thrown.
        LOGGER.log(Level.WARNING, ex, () -> "Could not wipe store.");
        return false;
      }
    }
  }

  // Private methods go below here
  private Favorite getDefaultFavorite(String userId) {
    // The default favorite's id is DEFAULT_FAV_KEY followed by the user id, so each user has at
    // most one under that key.
    Favorite favorite = favoriteRepository.findById(FavoriteRepository.DEFAULT_FAV_KEY + userId);
    if (favorite == null) {
      // Double-checked creation: the first lookup avoids locking in the common case, and the
      // lookup is repeated under the user's lock so only one thread creates the favorite.
      final ReentrantLock lock = DEFAULT_FAVORITE_USER_ID_LOCK.get(userId);
      lock.lock();
      try {
        favorite = favoriteRepository.findById(FavoriteRepository.DEFAULT_FAV_KEY + userId);
        if (favorite == null) {
          favorite = favoriteRepository.createAndSaveDefaultFavorite(
            userId,
            Bundle.Favorite_Default_Favorite());

          // A new default favorite gets default column refs, becomes the active favorite, sorts by
          // the name column ascending and gets default filters; these steps run only when it was
          // just created.
          columnRefRepository.createDefaultColumnRefs(favorite.id());
          UserSettings.saveActiveFavoriteId(userId, favorite.id());
          sortingRepository.createSorting(favorite.id(), Column.NAME.getId(), ESortingOrder.ASC);
          filterRepository.createDefaultFilters(favorite.id());
        }
      } finally {
        lock.unlock();
      }
    }
    return favorite;
  }

  private boolean favoriteHasLiveUpdatedVisibleColumns(Favorite favorite) {
    return columnRefRepository.findFavoriteColumns(favorite.id()).stream()
      .anyMatch((columnRef) -> {
        // Only visible columns count, and a column id unknown to Column is treated as not updated
        // live.
        return columnRef.visible() && Optional
          .ofNullable(Column.getById(columnRef.columnId()))
          .map(Column::isUpdatedLive).orElse(Boolean.FALSE);
      });
  }

  private void calculateQueryResultForFavorite(Favorite activeFavorite, String searchString) {
    final String favoriteId = activeFavorite.id();
    LOGGER.fine(() -> String.format("Calculating QueryResult for favoriteId: '%s'", favoriteId));

    // Failures are logged here with the favorite context and then rethrown unchanged to the
    // resolver.
    try {
      queryResultRepository.prepareAndCacheQueryResult(activeFavorite, searchString);
    } catch (Exception ex) {
      LOGGER.log(Level.WARNING, ex, () -> "Error calculating QueryResult!");
      throw ex;
    }
  }

  private Favorite getActiveFavorite() {
    final String userId = GridVisUtils.getUserId();
    String activeFavoriteId = UserSettings.getActiveFavoriteId(userId);

    final Favorite activeFavorite = favoriteRepository.findById(activeFavoriteId);
    // Falls back to the default favorite both when no active id is stored and when the stored id
    // no longer finds a favorite.
    return activeFavorite != null ? activeFavorite : getDefaultFavorite(userId);
  }

}
