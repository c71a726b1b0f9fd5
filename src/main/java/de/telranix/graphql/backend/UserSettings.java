/*
 * Stores three per-user preferences in the shared store as strings: the active favorite id, the
 * page size and whether the list overview is visible. Each preference has its own main key, with
 * the user id as the sub-key. The getters convert the text back and supply a default when nothing
 * is stored, except for the favorite id.
 */
package de.telranix.graphql.backend;

import de.telranix.graphql.backend.gridvis.GridVisStorageHelper;

import java.util.logging.Logger;

public abstract class UserSettings {

  private static final String MAIN_STORAGE_KEY_ACTIVE_FAVORITES = "KEY_ACTIVE_FAVORITES";
  private static final String MAIN_STORAGE_KEY_USER_PAGE_SIZE = "KEY_USER_PAGE_SIZE";
  private static final String MAIN_STORAGE_KEY_USER_IS_LIST_OVERVIEW_VISIBLE = "KEY_USER_IS_LIST_OVERVIEW_VISIBLE";
  private static final Logger LOGGER = Logger.getLogger(UserSettings.class.getName());
  /**
   * Returned by getUserPageSize when the store holds no value for the user.
   */
  public static final int DEFAULT_PAGE_SIZE = 20;

  public static void saveActiveFavoriteId(final String userId, final String favoriteId) {
    GridVisStorageHelper.writeToStore(MAIN_STORAGE_KEY_ACTIVE_FAVORITES, userId, favoriteId);
  }

  public static String getActiveFavoriteId(final String userId) {
    // No default is applied here, so the caller receives whatever the store returns, including
    // null when nothing was saved.
    return GridVisStorageHelper.readFromStore(MAIN_STORAGE_KEY_ACTIVE_FAVORITES, userId);
  }

  public static void saveUserPageSize(final String userId, final int pageSize) {
    GridVisStorageHelper.writeToStore(MAIN_STORAGE_KEY_USER_PAGE_SIZE, userId, Integer.toString(pageSize));
  }

  public static void saveUserIsListOverviewVisible(final String userId, final boolean isListOverViewVisible) {
    GridVisStorageHelper.writeToStore(MAIN_STORAGE_KEY_USER_IS_LIST_OVERVIEW_VISIBLE, userId, Boolean.toString(isListOverViewVisible));
  }

  public static boolean getUserIsListOverviewVisible(final String userId) {
    final String listOverviewVisible = GridVisStorageHelper.readFromStore(MAIN_STORAGE_KEY_USER_IS_LIST_OVERVIEW_VISIBLE, userId);
    if (listOverviewVisible == null) {
      return false;
    }
    // parseBoolean yields true only for "true" in any letter case, so any other stored text reads
    // as false.
    return Boolean.parseBoolean(listOverviewVisible);
  }

  public static int getUserPageSize(final String userId) {
    final String pageSize = GridVisStorageHelper.readFromStore(MAIN_STORAGE_KEY_USER_PAGE_SIZE, userId);
    if (pageSize == null) {
      return DEFAULT_PAGE_SIZE;
    }
    // Non-numeric text throws NumberFormatException, and there is no range check, so a stored 0 or
    // negative size is returned as it is.
    return Integer.parseInt(pageSize);
  }

}
