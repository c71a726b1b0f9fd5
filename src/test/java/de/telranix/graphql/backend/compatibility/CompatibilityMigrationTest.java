/*
 * Checks the one-time migration of stored column refs on the compatibility data file. A single
 * query as kim must return both columns with the widths from the old entries. After it, no key
 * with the old prefix may remain, exactly one list key may exist for fav-old, and the compat
 * version must be 1.
 */
package de.telranix.graphql.backend.compatibility;

import static de.telranix.graphql.backend.HostServer.query;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import de.telranix.graphql.backend.GlobalSettings;
import de.telranix.graphql.backend.HostServer;
import de.telranix.graphql.backend.gridvis.GridVisStorageHelper;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * J11: column refs of the old one-entry-per-ref layout move into the list's entry on the first
 * request.
 */
class CompatibilityMigrationTest {

  @BeforeAll
  static void startHost() throws Exception {
    // This is a different data file from the other tests, so the check depends on this class
    // getting its own JVM, since start keeps the first file.
    HostServer.start("host-data-compat.json");
  }

  @Test
  void firstRequestMovesOldColumnRefsIntoTheListEntryOnce() throws Exception {
    // This query is the first request, and that request is what triggers the migration.
    final JsonNode columns = query("kim", "{ userFavorites { activeFavorite { id columns { columnId visible width } } } }")
        .at("/userFavorites/activeFavorite/columns");
    assertEquals("name", columns.at("/0/columnId").asText());
    assertEquals(321, columns.at("/0/width").asInt());
    assertEquals("type", columns.at("/1/columnId").asText());
    assertEquals(111, columns.at("/1/width").asInt());
    // Counts storage keys by prefix: none left under the old per-ref prefix, and one under the
    // list key of the fav-old favorite.
    assertEquals(0, GridVisStorageHelper.getFilteredKeys("KEY_COLUMN_REFS_").size());
    assertEquals(1, GridVisStorageHelper.getFilteredKeys("KEY_COLUMNREF_LIST_fav-old").size());
    assertEquals(1, GlobalSettings.getCompatVersion());
  }
}
