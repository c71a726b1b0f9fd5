/*
 * Checks the lists and folders a user owns through userFavorites and its mutations. A user's first
 * request creates a root folder holding a default list whose id is "DefaultFavorite" followed by
 * the user id. Other tests cover lists created from a template, switching the active list and
 * batches of changeFavoriteList actions. Each test uses its own user, and one check shows that
 * lists stay hidden from other users.
 */
package de.telranix.graphql.backend.favorite;

import static de.telranix.graphql.backend.HostServer.query;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import de.telranix.graphql.backend.HostServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * J1 to J4: the lists and folders of a user.
 */
class FavoriteListsTest {

  /**
   * The shared selection for mutation answers: the user, the active list, every list with its
   * folder, and two levels of the tree under the root.
   */
  private static final String INFO = "{ userId activeFavorite { id name } favorites { id name assignedFolderId } "
      + "root { id itemType parent { id } children { id name itemType children { id name } } } }";

  @BeforeAll
  static void startHost() throws Exception {
    HostServer.start("host-data.json");
  }

  /**
   * Collects the "name" of each node in order; a node without a name makes get return null and
   * asText throw.
   */
  private static List<String> names(JsonNode nodes) {
    final List<String> names = new ArrayList<>();
    nodes.forEach(n -> names.add(n.get("name").asText()));
    return names;
  }

  @Test
  void firstCallCreatesRootFolderAndDefaultList() throws Exception {
    final JsonNode info = query("ann", "{ userFavorites { userId pageSize listOverViewVisible activeFavorite { id name "
        + "columns { columnId visible } sorting { columnId sortingOrder } filters { filterInfoId value isActive filterInfo { id } } } "
        + "favorites { id } root { itemType parent { id } children { id } } } }").get("userFavorites");
    assertEquals("ann", info.get("userId").asText());
    assertEquals(20, info.get("pageSize").asInt());
    assertEquals(false, info.get("listOverViewVisible").asBoolean());
    final JsonNode active = info.get("activeFavorite");
    // The default id is the fixed prefix plus the user id, so "ann" gives "DefaultFavoriteann".
    assertEquals("DefaultFavoriteann", active.get("id").asText());
    assertEquals("Default list", active.get("name").asText());
    assertEquals("name", active.get("columns").get(1).get("columnId").asText());
    assertEquals("name", active.at("/sorting/columnId").asText());
    assertEquals("ASC", active.at("/sorting/sortingOrder").asText());
    // The default list starts with one filter on FIL_IS_MEASUREMENT_DEVICE, and its filterInfo
    // resolves to the same id.
    assertEquals("FIL_IS_MEASUREMENT_DEVICE", active.at("/filters/0/filterInfoId").asText());
    assertEquals("FIL_IS_MEASUREMENT_DEVICE", active.at("/filters/0/filterInfo/id").asText());
    assertEquals(1, info.get("favorites").size());
    assertEquals("FOLDER", info.at("/root/itemType").asText());
    assertTrue(info.at("/root/parent").isNull());
    assertEquals("DefaultFavoriteann", info.at("/root/children/0/id").asText());
  }

  @Test
  void createFavoriteMakesTheNewListActiveWithItsTemplate() throws Exception {
    final JsonNode empty = query("ben", "mutation { createFavorite(name: \"Nothing\", template: EMPTY) " + INFO + " }")
        .get("createFavorite");
    assertEquals("Nothing", empty.at("/activeFavorite/name").asText());
    // When createFavorite is the user's first call, the root holds only the new list and no
    // default list.
    assertEquals(List.of("Nothing"), names(empty.at("/root/children")));
    // An EMPTY list gets an empty selection (size 0), while an ALL_MEASUREMENT_DEVICES list below
    // has none at all (null).
    assertEquals(0, query("ben", "{ selectedDeviceIds }").get("selectedDeviceIds").size());

    final JsonNode all = query("ben", "mutation { createFavorite(name: \"All\", template: ALL_MEASUREMENT_DEVICES) " + INFO + " }")
        .get("createFavorite");
    assertEquals("All", all.at("/activeFavorite/name").asText());
    // A new list is appended after the existing siblings and becomes active.
    assertEquals(List.of("Nothing", "All"), names(all.at("/root/children")));
    assertTrue(query("ben", "{ selectedDeviceIds }").get("selectedDeviceIds").isNull());
  }

  @Test
  void setActiveFavoriteIgnoresUnknownIds() throws Exception {
    query("cid", "{ userFavorites { userId } }");
    query("cid", "mutation { createFavorite(name: \"Second\", template: EMPTY) { userId } }");
    final JsonNode unknown = query("cid", "mutation { setActiveFavorite(favoriteId: \"nope\") { activeFavorite { name } } }");
    // The unknown id leaves "Second" active, as createFavorite had set it.
    assertEquals("Second", unknown.at("/setActiveFavorite/activeFavorite/name").asText());
    final JsonNode back = query("cid", "mutation { setActiveFavorite(favoriteId: \"DefaultFavoritecid\") { activeFavorite { name } } }");
    assertEquals("Default list", back.at("/setActiveFavorite/activeFavorite/name").asText());
    // another user sees none of these lists
    assertEquals(1, query("dan", "{ userFavorites { favorites { id } } }").at("/userFavorites/favorites").size());
  }

  @Test
  void changeFavoriteListCreatesRenamesCopiesMovesAndDeletes() throws Exception {
    final String rootId = query("eve", "{ userFavorites { root { id } } }").at("/userFavorites/root/id").asText();
    // Actions run in order within one call, and later actions refer to earlier createIds: l1 is
    // created, renamed, copied to l2 and moved into folder f1.
    JsonNode info = query("eve", "mutation { changeFavoriteList(actions: ["
        + "{actionType: CREATE, targetItemType: FOLDER, createId: \"f1\", newName: \"Folder\", destinationFolderId: \"" + rootId + "\", positionWithinSiblings: 1},"
        + "{actionType: CREATE, targetItemType: FAVORITE, createId: \"l1\", newName: \"List\"},"
        + "{actionType: RENAME, targetItemType: FAVORITE, targetId: \"l1\", newName: \"Renamed\"},"
        + "{actionType: COPY, targetItemType: FAVORITE, targetId: \"l1\", createId: \"l2\", newName: \"Copy\"},"
        + "{actionType: MOVE, targetItemType: FAVORITE, targetId: \"l1\", destinationFolderId: \"f1\", positionWithinSiblings: 0}"
        + "]) " + INFO + " }").get("changeFavoriteList");
    // The folder created at position 1 sits between the default list and the copy, and the copy is
    // now the active list.
    assertEquals(List.of("Default list", "Folder", "Copy"), names(info.at("/root/children")));
    // The list moved into the folder keeps its new name.
    assertEquals(List.of("Renamed"), names(info.at("/root/children/1/children")));
    assertEquals("Copy", info.at("/activeFavorite/name").asText());

    // Deleting f1 also removes the Renamed list inside it, since afterwards only the default list
    // remains.
    info = query("eve", "mutation { changeFavoriteList(actions: ["
        + "{actionType: DELETE, targetItemType: FOLDER, targetId: \"f1\"},"
        + "{actionType: DELETE, targetItemType: FAVORITE, targetId: \"l2\"},"
        + "{actionType: DELETE, targetItemType: FAVORITE, targetId: \"DefaultFavoriteeve\"}"
        + "]) " + INFO + " }").get("changeFavoriteList");
    // deleting the last list brings the default list back
    assertEquals(List.of("Default list"), names(info.get("favorites")));
  }
}
