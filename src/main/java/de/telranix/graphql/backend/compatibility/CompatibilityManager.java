/*
 * Runs a migration gated by a stored compatibility version: when the stored version is below
 * COMPAT_VERSION, column refs are copied from the old layout into per-favorite lists, the old
 * entries are deleted, and the new version is saved.
 */
package de.telranix.graphql.backend.compatibility;

import de.telranix.graphql.backend.GlobalSettings;
import de.telranix.graphql.backend.columnref.ColumnRefRepository;

import java.util.logging.Logger;

public abstract class CompatibilityManager {
    private static final Logger LOGGER = Logger.getLogger(CompatibilityManager.class.getName());
    final static int COMPAT_VERSION = 1;
    final static ColumnRefRepository columnRefRepo = new ColumnRefRepository();
    final static ColumnRefRepositoryCompat columnRefRepoCompat = new ColumnRefRepositoryCompat();

    /**
     * Migrate old stored backend data to new format
     */
    public static void performCompatMigration() {
        int compatVersion = GlobalSettings.getCompatVersion();
        LOGGER.info("Compatibility version is: " + compatVersion);
        // Example: a stored 0 migrates and then saves 1; a stored 1 skips the migration.
        if (compatVersion < COMPAT_VERSION) {
            performCompatMigrationForColumnRefs();
            GlobalSettings.saveCompatVersion(COMPAT_VERSION);
        }
    }

    public static void performCompatMigrationForColumnRefs() {
        // Replaces any per-favorite list already stored for that favorite; the old entries are
        // deleted only after every favorite has been written.
        columnRefRepoCompat.getFavoriteToColumnRefsMap().forEach((k, v) ->
                columnRefRepo.saveColumnRefListForFavoriteInStore(v, k));
        // Remove old COLUMN_REF data from store
        columnRefRepoCompat.deleteAllColumns();
    }
}
