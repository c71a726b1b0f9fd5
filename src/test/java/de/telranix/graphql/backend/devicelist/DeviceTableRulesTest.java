/*
 * Checks how filters, search, sorting and paging shape the device table, using page and column
 * from DeviceJobsTest on the same host data. Each filter runs under a fresh user. Its rows are
 * reduced to sorted project_id keys, so the expectations depend neither on row order nor on the
 * default visible columns.
 */
package de.telranix.graphql.backend.devicelist;

import static de.telranix.graphql.backend.HostServer.query;
import static de.telranix.graphql.backend.devicelist.DeviceJobsTest.column;
import static de.telranix.graphql.backend.devicelist.DeviceJobsTest.page;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import de.telranix.graphql.backend.HostServer;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The rules of the device table: each filter kind, the search, sorting and paging.
 */
class DeviceTableRulesTest {

  @BeforeAll
  static void startHost() throws Exception {
    HostServer.start("host-data.json");
  }

  /**
   * Builds the value of a multi-select filter with one active choice: "Workshop" gives
   * {"value":[{"selectValue":"Workshop","isActive":"true"}]}.
   */
  private static String multi(String value) {
    return "{\"value\":[{\"selectValue\":\"" + value + "\",\"isActive\":\"true\"}]}";
  }

  private static List<String> idsWithFilter(String user, String filterInfoId, String value) throws Exception {
    // A first query creates the user's default list before the mutations change it.
    query(user, "{ userFavorites { userId } }");
    // Backslashes are escaped before quotes, so the JSON can sit inside a GraphQL string literal.
    // Escaping quotes first would double the backslashes added for them.
    final String quoted = value.replace("\\", "\\\\").replace("\"", "\\\"");
    query(user, "mutation { setFilters(filters: [{filterInfoId: \"" + filterInfoId + "\", value: \"" + quoted + "\", isActive: true}]) { userId } }");
    // id and project_name are made visible, because column returns only visible columns.
    query(user, "mutation { setColumnsVisibility(columns: [{columnId: \"id\", isVisible: true}, {columnId: \"project_name\", isVisible: true}]) { userId } }");
    final JsonNode page = page(user, "startPage: 0");
    final List<String> projects = column(page, "project_name");
    final List<String> ids = column(page, "id");
    // Pairs each row's project and id by index, so "Plant North" and "1" give "Plant North_1",
    // then sorts the keys.
    return java.util.stream.IntStream.range(0, ids.size()).mapToObj(i -> projects.get(i) + "_" + ids.get(i)).sorted().toList();
  }

  @Test
  void eachFilterKindNarrowsTheRows() throws Exception {
    final Map<String, List<String>> expected = Map.of(
        "FIL_TYPE|" + multi("UMG 604"), List.of("Plant North_1", "Plant South_1"),
        "FIL_ENTITY_OR_SERVICE|" + multi("Server North"), List.of("Plant North_1", "Plant North_4", "Plant North_5"),
        "FIL_PROJECT_NAME|" + multi("Plant South"), List.of("Plant South_1", "Plant South_2"),
        "FIL_CONNECTION_TYPE|" + multi("Modbus RTU"), List.of("Plant North_2"),
        "FIL_IP_ADDRESS|{\"lowerBound\":\"192.0.2.15\",\"upperBound\":\"192.0.2.30\"}", List.of("Plant North_2", "Plant South_1", "Plant South_2"),
        "FIL_IGNORE_HOSTNAME|{\"value\":\"true\"}", List.of("Plant North_1", "Plant North_4", "Plant North_5", "Plant South_1", "Plant South_2"),
        "FIL_IS_MEASUREMENT_DEVICE|{\"value\":\"false\"}", List.of("Plant North_5"),
        "FIL_SERIAL_NUMBER|{\"value\":\"70-01\"}", List.of("Plant North_1", "Plant South_1"),
        "FIL_COST_CENTER|" + multi("Workshop"), List.of("Plant North_2"));
    // Each filter gets a new user (filter0, filter1, …). Map.of has no fixed iteration order, so
    // which user gets which filter varies, but every user starts fresh.
    int user = 0;
    for (Map.Entry<String, List<String>> e : expected.entrySet()) {
      // The limit of 2 splits at the first "|" only, leaving the JSON part whole.
      final String[] filter = e.getKey().split("\\|", 2);
      assertEquals(e.getValue(), idsWithFilter("filter" + user++, filter[0], filter[1]), filter[0]);
    }
  }

  @Test
  void searchLooksInTheVisibleSearchableColumns() throws Exception {
    // The search string "HALL" is expected to find Compressor and Lighting, in name order.
    assertEquals(List.of("Compressor", "Lighting"), column(page("sia", "startPage: 0, searchString: \"HALL\""), "name"));
    // serial numbers are visible and searchable, MAC addresses are hidden
    assertEquals(List.of("HVAC"), column(page("sia", "startPage: 0, searchString: \"509-\""), "name"));
    assertEquals(List.of(), column(page("sia", "startPage: 0, searchString: \"001A2B\""), "name"));
  }

  @Test
  void sortingRunsBothWays() throws Exception {
    query("tia", "{ userFavorites { userId } }");
    // entity_or_service is made visible so that column can read it back.
    query("tia", "mutation { setColumnsVisibility(columns: [{columnId: \"entity_or_service\", isVisible: true}]) { userId } }");
    query("tia", "mutation { setSorting(sorting: {columnId: \"entity_or_service\", sortingOrder: ASC}) { id } }");
    // In ascending order "ID 7" comes before the "Server" values, and the two "Server North" rows
    // sit next to each other.
    assertEquals(List.of("ID 7", "Server Backup", "Server North", "Server North", "Server South"),
        column(page("tia", "startPage: 0"), "entity_or_service"));
    // Setting a new sorting replaces the previous one, here name in descending order.
    query("tia", "mutation { setSorting(sorting: {columnId: \"name\", sortingOrder: DESC}) { id } }");
    assertEquals(List.of("Spare meter", "Main feeder", "Lighting", "HVAC", "Compressor"), column(page("tia", "startPage: 0"), "name"));
  }

  @Test
  void pagingStopsAtTheLastPage() throws Exception {
    // With a page size of 2 and 5 rows, pages 0, 1 and 2 hold 2, 2 and 1 rows.
    query("uma", "mutation { setUserPageSize(pageSize: 2) }");
    final JsonNode first = page("uma", "startPage: 0");
    assertEquals(List.of("Compressor", "HVAC"), column(first, "name"));
    final JsonNode last = page("uma", "startPage: 2");
    assertEquals(List.of("Spare meter"), column(last, "name"));
    assertEquals(1, last.get("rowCount").asInt());
    final JsonNode beyond = page("uma", "startPage: 9");
    // A start page past the end is clamped to the last page, 2, and that page's rows are returned.
    assertEquals(2, beyond.get("page").asInt());
    assertEquals(List.of("Spare meter"), column(beyond, "name"));
  }
}
