/*
 * Keeps one application-wide compatibility version number as text in the shared store, under a
 * fixed main key and sub-key, and reads it back as an int. When no version has been stored, the
 * getter returns -1.
 */
package de.telranix.graphql.backend;

import de.telranix.graphql.backend.gridvis.GridVisStorageHelper;

import java.util.logging.Logger;

public abstract class GlobalSettings {

  /**
   * The key of the user compat version.
   */
  public static final String MAIN_STORAGE_KEY = "KEY_USER_COMPAT_VERSION";
  public static final String KEY_ADDENDUM_COMPAT_VER = "COMPAT-VER";
  private static final Logger LOGGER = Logger.getLogger(GlobalSettings.class.getName());

  public static void saveCompatVersion(final int compatVersion) {
    GridVisStorageHelper.writeToStore(MAIN_STORAGE_KEY, KEY_ADDENDUM_COMPAT_VER, Integer.toString(compatVersion));
  }

  public static int getCompatVersion() {
    final String compatVersion = GridVisStorageHelper.readFromStore(MAIN_STORAGE_KEY, KEY_ADDENDUM_COMPAT_VER);
    if (compatVersion == null) {
      // no compat version stored yet
      return -1;
    }
    // A stored value that is not a decimal int makes parseInt throw NumberFormatException, so only
    // the missing-value case maps to -1.
    return Integer.parseInt(compatVersion);
  }
}
