/*
 * Runs the device queries and mutations against the host started with host-data.json and checks
 * their answers. page builds a paginatedQueryResult query, and column pulls one column's values
 * out of its column-major result; DeviceTableRulesTest reuses both. Each test runs under its own
 * user name, so favorites, selection and activation written in one test do not reach another. A
 * device template set under one user is read back under another, which shows that template storage
 * is not per user.
 */
package de.telranix.graphql.backend.devicelist;

import static de.telranix.graphql.backend.HostServer.query;
import static de.telranix.graphql.backend.HostServer.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import de.telranix.graphql.backend.HostServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * J13 to J19: the device jobs on the host's device data.
 */
class DeviceJobsTest {

  @BeforeAll
  static void startHost() throws Exception {
    HostServer.start("host-data.json");
  }

  /**
   * Each result entry holds one columnId and its values in row order. A column that is not visible
   * yields an empty list.
   */
  static List<String> column(JsonNode page, String columnId) {
    final List<String> values = new ArrayList<>();
    page.get("result").forEach(c -> {
      if (c.get("columnId").asText().equals(columnId)) {
        c.get("values").forEach(v -> values.add(v.asText()));
      }
    });
    return values;
  }

  /**
   * arguments is pasted verbatim into the field's argument list, for example startPage: 0,
   * searchString: "hall". Any string in it must therefore already be quoted and escaped.
   */
  static JsonNode page(String user, String arguments) throws Exception {
    return query(user, "{ paginatedQueryResult(" + arguments + ") { page totalRowCount rowCount itemsPerPage "
        + "selectedItemCount activatedItemCount result { columnId values } columnRefs { columnId cellValues } } }")
        .get("paginatedQueryResult");
  }

  @Test
  void paginatedQueryResultShowsTheVisibleColumnsOfTheListsDevices() throws Exception {
    // mia's first request creates the default list, so this page shows that list's defaults.
    final JsonNode page = page("mia", "startPage: 0");
    assertEquals(5, page.get("totalRowCount").asInt());
    // The default visible columns, compared in their order.
    assertEquals(List.of("icon_url", "name", "description", "ip_address", "serial_nr"),
        List.of(page.at("/result/0/columnId").asText(), page.at("/result/1/columnId").asText(), page.at("/result/2/columnId").asText(),
            page.at("/result/3/columnId").asText(), page.at("/result/4/columnId").asText()));
    // measurement devices only, no deleted device, sorted by name
    assertEquals(List.of("Compressor", "HVAC", "Lighting", "Main feeder", "Spare meter"), column(page, "name"));
    // The addresses follow the sorted name order. A device without an address shows "--", and a
    // host name is shown as it is.
    assertEquals(List.of("compressor.plant.example", "192.0.2.21", "192.0.2.20", "192.0.2.10", "--"), column(page, "ip_address"));
    // columnRefs carries the cells as well: entry 1 is the name column, and its first cell matches
    // the first row.
    assertEquals("Compressor", page.at("/columnRefs/1/cellValues/0").asText());
  }

  @Test
  void filterInfoOffersTheDistinctValuesOfTheDevices() throws Exception {
    final JsonNode infos = query("mia", "{ filterInfo { id filterType parameters } }").get("filterInfo");
    final List<String> ids = new ArrayList<>();
    // Collects every id first so that the presence of FIL_PROJECT_NAME is checked on its own; ids
    // the switch does not name are not checked further.
    infos.forEach(i -> ids.add(i.get("id").asText()));
    assertTrue(ids.contains("FIL_PROJECT_NAME"));
    for (JsonNode info : infos) {
      final List<String> parameters = new ArrayList<>();
      info.get("parameters").forEach(p -> parameters.add(p.asText()));
      switch (info.get("id").asText()) {
        // Four distinct device types are expected. FIL_COST_CENTER must hold exactly its two
        // values, and FIL_IS_MEASUREMENT_DEVICE must list "true" before "false".
        case "FIL_TYPE" -> assertEquals(4, parameters.size());
        case "FIL_ENTITY_OR_SERVICE" -> assertTrue(parameters.containsAll(List.of("Server North", "Server Backup", "Server South", "ID 7")));
        case "FIL_CONNECTION_TYPE" -> assertTrue(parameters.containsAll(List.of("TCP/IP", "Modbus RTU")));
        case "FIL_COST_CENTER" -> assertTrue(parameters.containsAll(List.of("High Voltage", "Workshop")) && parameters.size() == 2);
        case "FIL_IS_MEASUREMENT_DEVICE" -> assertEquals(List.of("true", "false"), parameters);
        default -> { }
      }
    }
  }

  @Test
  void deviceInfoGivesOneDevicesFullInfo() throws Exception {
    final JsonNode info = query("mia", "{ deviceInfo(uniqueDeviceId: \"Plant North_1\") { id projectName entityOrService type "
        + "ipAddressOrHostName connectionType serialNr firmware mac lastReadingPlain nextReadingPlain iconUrl } }").get("deviceInfo");
    assertEquals("Plant North", info.get("projectName").asText());
    assertEquals("Server North", info.get("entityOrService").asText());
    assertEquals("UMG 604", info.get("type").asText());
    assertEquals("192.0.2.10", info.get("ipAddressOrHostName").asText());
    assertEquals("TCP/IP", info.get("connectionType").asText());
    assertEquals("7001-0001", info.get("serialNr").asText());
    assertEquals("4.2", info.get("firmware").asText());
    assertEquals("001A2B3C4D01", info.get("mac").asText());
    assertTrue(info.get("nextReadingPlain").asText().endsWith("(Hourly)"));
    assertTrue(info.get("iconUrl").asText().endsWith("UMG604"));
    // An id whose device the host lacks gives a null deviceInfo without an error. An id without
    // the project_number form gives a GraphQL error, so send is used there because query would
    // throw.
    assertTrue(query("mia", "{ deviceInfo(uniqueDeviceId: \"Plant East_1\") { id } }").get("deviceInfo").isNull());
    assertTrue(send("mia", "{ deviceInfo(uniqueDeviceId: \"no-number\") { id } }").has("errors"));
  }

  @Test
  void setDeviceTemplateIsReadBackWithTheDashboardLink() throws Exception {
    // The template starts empty, so the later read proves that the mutation stored it.
    assertEquals(0, query("mia", "{ deviceTemplate(uniqueDeviceId: \"Plant South_2\") { templateIds } }")
        .at("/deviceTemplate/templateIds").size());
    query("mia", "mutation { setDeviceTemplate(uniqueDeviceId: \"Plant South_2\", templateIds: [\"t1\", \"t2\"]) { id } }");
    // The template is read back as nia, a user other than the one who set it.
    final JsonNode template = query("nia", "{ deviceTemplate(uniqueDeviceId: \"Plant South_2\") { url templateIds } }").get("deviceTemplate");
    assertEquals(List.of("t1", "t2"), List.of(template.at("/templateIds/0").asText(), template.at("/templateIds/1").asText()));
    // The link puts the first template id t1 after the hash, then project "Plant South" and device
    // 2 taken from "Plant South_2" as URL-encoded JSON, then #view.
    assertEquals("/energy/en/dashboard.html#t1#{%22project%22:%22Plant%20South%22,%22device%22:2}#view", template.get("url").asText());
  }

  @Test
  void selectionDecidesWhichDevicesTheActiveListShows() throws Exception {
    // With no selection made, selectedDeviceIds is null rather than empty, and six devices are
    // offered for selection.
    assertTrue(query("ola", "{ selectedDeviceIds }").get("selectedDeviceIds").isNull());
    assertEquals(6, query("ola", "{ selectableDeviceInfo { id selected } }").get("selectableDeviceInfo").size());
    query("ola", "mutation { setDeviceSelection(uniqueDeviceIds: [\"Plant North_1\", \"Plant South_1\"]) { id } }");
    // Selecting two ids shows exactly their two names, in name order.
    assertEquals(List.of("Lighting", "Main feeder"), column(page("ola", "startPage: 0"), "name"));
    final JsonNode selectable = query("ola", "mutation { removeDeviceFromSelection(uniqueDeviceId: \"Plant South_1\") { id selected } }")
        .get("removeDeviceFromSelection");
    // The mutation answers with the selectable list, in which exactly one entry is still selected.
    assertEquals(1, selectable.findValues("selected").stream().filter(JsonNode::asBoolean).count());
    assertEquals(List.of("Main feeder"), column(page("ola", "startPage: 0"), "name"));
    query("ola", "mutation { setDeviceSelection(uniqueDeviceIds: []) { id } }");
    // An empty selection shows no rows, while no selection at all showed all five.
    assertEquals(0, page("ola", "startPage: 0").get("totalRowCount").asInt());
  }

  @Test
  void activationChecksRowsOfTheActiveList() throws Exception {
    // A page of the active list is requested before activating, so the activation has a built page
    // to refer to.
    page("pia", "startPage: 0");
    assertEquals(List.of("Plant North_1"), List.of(query("pia", "mutation { setDeviceActivation(uniqueDeviceId: \"Plant North_1\", "
        + "isActive: true) { activatedDeviceIds } }").at("/setDeviceActivation/activatedDeviceIds/0").asText()));
    assertEquals(1, page("pia", "startPage: 0").get("activatedItemCount").asInt());
    // The page for "hall" is loaded before setAllDevicesActivation gets the same search string,
    // and that activates 3 devices.
    page("pia", "startPage: 0, searchString: \"hall\"");
    query("pia", "mutation { setAllDevicesActivation(allActive: true, searchString: \"hall\") { favoriteId } }");
    assertEquals(3, query("pia", "{ activeDevices { activatedDeviceIds } }").at("/activeDevices/activatedDeviceIds").size());
    // Without a search string, every activation is cleared.
    query("pia", "mutation { setAllDevicesActivation(allActive: false) { favoriteId } }");
    assertEquals(0, query("pia", "{ activeDevices { activatedDeviceIds } }").at("/activeDevices/activatedDeviceIds").size());
    // a changed list has no cached page yet
    query("pia", "mutation { setSorting(sorting: {columnId: \"type\", sortingOrder: DESC}) { id } }");
    query("pia", "mutation { setAllDevicesActivation(allActive: true) { favoriteId } }");
    // Activating all after the sorting change still covers all five rows, although no page was
    // loaded in between.
    assertEquals(5, query("pia", "{ activeDevices { activatedDeviceIds } }").at("/activeDevices/activatedDeviceIds").size());
  }

  @Test
  void deviceListGivesTheListsColumns() throws Exception {
    // deviceList needs a favorite id, so the active list's id is read first.
    final String favoriteId = query("ria", "{ userFavorites { activeFavorite { id } } }").at("/userFavorites/activeFavorite/id").asText();
    final JsonNode columns = query("ria", "{ deviceList(favoriteId: \"" + favoriteId + "\") { columns { columnId favoriteId values "
        + "columnRef { columnId } } } }").at("/deviceList/columns");
    JsonNode name = null;
    // The name column is found by its id rather than by position.
    for (JsonNode c : columns) {
      if (c.get("columnId").asText().equals("name")) {
        name = c;
      }
    }
    assertEquals(favoriteId, name.get("favoriteId").asText());
    assertEquals("name", name.at("/columnRef/columnId").asText());
    assertEquals(5, name.get("values").size());
    // An unknown favorite id yields null, not a GraphQL error.
    assertTrue(query("ria", "{ deviceList(favoriteId: \"nope\") { columns { columnId } } }").get("deviceList").isNull());
  }
}
