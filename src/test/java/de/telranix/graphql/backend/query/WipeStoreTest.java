/*
 * Checks that wipeStore empties the plug-in's storage only when given the critical-action
 * password, and reports the outcome as a boolean.
 */
package de.telranix.graphql.backend.query;

import static de.telranix.graphql.backend.HostServer.query;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.telranix.graphql.backend.HostServer;
import de.telranix.graphql.backend.gridvis.GridVisStorageHelper;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * J9: wipeStore.
 */
class WipeStoreTest {

  @BeforeAll
  static void startHost() throws Exception {
    HostServer.start("host-data.json");
  }

  @Test
  void onlyTheCriticalActionPasswordWipesTheStore() throws Exception {
    query("kay", "{ userFavorites { userId } }");
    // Counts the stored keys with the KEY_ prefix before the wipe, once kay's favorites have been
    // read.
    final int stored = GridVisStorageHelper.getFilteredKeys("KEY_").size();
    assertFalse(query("kay", "{ wipeStore(pass: \"wrong\") }").get("wipeStore").asBoolean());
    // A wrong password returns false and leaves the key count unchanged.
    assertEquals(stored, GridVisStorageHelper.getFilteredKeys("KEY_").size());

    // wipeStore runs as a query, not as a mutation.
    assertTrue(query("kay", "{ wipeStore(pass: \"<CRITICAL_ACTION_PASSWORD>\") }").get("wipeStore").asBoolean());
    assertEquals(0, GridVisStorageHelper.getFilteredKeys("").size());
  }
}
