/*
 * Tests per-user list settings through GraphQL against one host started from host-data.json: page
 * size and overview flag, column width, order and visibility, sorting, and filters. Each test uses
 * its own user, so values written by one test are not read by another. Most checks re-read the
 * active favorite with the ACTIVE query after a mutation, so they test what the server stored and
 * not just what the mutation returned.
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
 * J5 to J8: per-user settings and a list's columns, sorting and filters.
 */
class ListSettingsTest {

  /**
   * Selects the active favorite's id and each column's id, visibility and width, plus its sorting
   * and filters; active() and visibleColumns() read their data from this shape.
   */
  private static final String ACTIVE = "{ userFavorites { activeFavorite { id columns { columnId visible width } "
      + "sorting { columnId sortingOrder } filters { filterInfoId value isActive } } } }";

  @BeforeAll
  static void startHost() throws Exception {
    HostServer.start("host-data.json");
  }

  /**
   * Jackson's at() returns a missing node rather than null when the path is absent, so a missing
   * favorite only fails later, at a get() on it.
   */
  private static JsonNode active(String user) throws Exception {
    return query(user, ACTIVE).at("/userFavorites/activeFavorite");
  }

  /**
   * Keeps the server's column order and drops hidden columns, so the list assertions check order
   * and visibility together.
   */
  private static List<String> visibleColumns(JsonNode favorite) {
    final List<String> ids = new ArrayList<>();
    favorite.get("columns").forEach(c -> {
      if (c.get("visible").asBoolean()) {
        ids.add(c.get("columnId").asText());
      }
    });
    return ids;
  }

  @Test
  void pageSizeAndOverviewAreReadBackPerUser() throws Exception {
    assertTrue(query("fay", "mutation { setUserPageSize(pageSize: 2) }").get("setUserPageSize").asBoolean());
    assertEquals(true, query("fay", "mutation { setIsListOverviewVisible(isListOverviewVisible: true) { listOverViewVisible } }")
        .at("/setIsListOverviewVisible/listOverViewVisible").asBoolean());
    final JsonNode info = query("fay", "{ userFavorites { pageSize listOverViewVisible } }").get("userFavorites");
    assertEquals(2, info.get("pageSize").asInt());
    assertEquals(true, info.get("listOverViewVisible").asBoolean());
    // With the page size set to 2, the first page reports itemsPerPage 2 and holds only 2 rows.
    final JsonNode page = query("fay", "{ paginatedQueryResult(startPage: 0) { itemsPerPage rowCount totalRowCount } }")
        .get("paginatedQueryResult");
    assertEquals(2, page.get("itemsPerPage").asInt());
    assertEquals(2, page.get("rowCount").asInt());
    // gus never set a page size and reads 20, which shows the setting is stored per user.
    assertEquals(20, query("gus", "{ userFavorites { pageSize } }").at("/userFavorites/pageSize").asInt());
  }

  @Test
  void columnsChangeWidthOrderAndVisibility() throws Exception {
    // The result is discarded; hal's favorite is read once before any column mutation.
    active("hal");
    assertTrue(query("hal", "mutation { setColumnWidth(columnId: \"name\", width: 250) }").get("setColumnWidth").asBoolean());
    // An unknown column id gives false rather than a GraphQL error.
    assertEquals(false, query("hal", "mutation { setColumnWidth(columnId: \"nope\", width: 250) }").get("setColumnWidth").asBoolean());
    // rightOf false drops serial_nr to the left of name, so serial_nr comes out in front of name.
    assertTrue(query("hal", "mutation { reorderColumns(dragColumnId: \"serial_nr\", dropColumnId: \"name\", rightOf: false) }")
        .get("reorderColumns").asBoolean());
    JsonNode favorite = active("hal");
    assertEquals(List.of("icon_url", "serial_nr", "name", "description", "ip_address"), visibleColumns(favorite));
    // Position 2 is where name sits in the order above, so this reads the width that
    // setColumnWidth set.
    assertEquals(250, favorite.at("/columns/2/width").asInt());

    // hiding the sorted column moves the sorting to the leftmost visible sortable column
    query("hal", "mutation { setColumnsVisibility(columns: [{columnId: \"icon_url\", isVisible: true}, "
        + "{columnId: \"name\", isVisible: false}, {columnId: \"ip_address\", isVisible: true}, "
        + "{columnId: \"serial_nr\", isVisible: true}, {columnId: \"description\", isVisible: true}]) { userId } }");
    favorite = active("hal");
    // The visible order follows the order of the list given to setColumnsVisibility, minus the
    // hidden name; ip_address is picked over icon_url, which is further left, so icon_url does not
    // count as sortable.
    assertEquals(List.of("icon_url", "ip_address", "serial_nr", "description"), visibleColumns(favorite));
    assertEquals("ip_address", favorite.at("/sorting/columnId").asText());
  }

  @Test
  void setSortingChangesTheActiveListsSorting() throws Exception {
    active("ida");
    final JsonNode sorted = query("ida", "mutation { setSorting(sorting: {columnId: \"type\", sortingOrder: DESC}) "
        + "{ sorting { columnId sortingOrder } } }").get("setSorting");
    // The mutation's own answer and a fresh read both carry the change, and the DESC enum comes
    // back as its text.
    assertEquals("type", sorted.at("/sorting/columnId").asText());
    assertEquals("DESC", active("ida").at("/sorting/sortingOrder").asText());
  }

  @Test
  void setFiltersStoresCleanedSerialNumbersAndEmptyListClears() throws Exception {
    // The favorite's id is passed explicitly to setFilters below.
    final String favoriteId = active("jon").get("id").asText();
    // The filter value is JSON inside a GraphQL string inside a Java string, so it is escaped
    // twice; the server receives {"value": "70-01 a"}.
    query("jon", "mutation { setFilters(favoriteId: \"" + favoriteId + "\", filters: [{filterInfoId: \"FIL_SERIAL_NUMBER\", "
        + "value: \"{\\\"value\\\": \\\"70-01 a\\\"}\", isActive: true}]) { userId } }");
    final JsonNode filters = active("jon").get("filters");
    assertEquals(1, filters.size());
    assertEquals("FIL_SERIAL_NUMBER", filters.at("/0/filterInfoId").asText());
    // The stored serial number loses its hyphen and space, so "70-01 a" becomes "7001a", and the
    // JSON is written back with a space on each side of the colon.
    assertEquals("{\"value\" : \"7001a\"}", filters.at("/0/value").asText());

    // An empty filter list removes every stored filter, and does not keep the old ones.
    query("jon", "mutation { setFilters(favoriteId: \"" + favoriteId + "\", filters: []) { userId } }");
    assertEquals(0, active("jon").get("filters").size());
  }
}
