/*
 * Adds measurement and energy columns with changeColumns and checks the values that the paginated
 * result fills in. It also covers the column aggregates from energyValueColumnInfos, the custom
 * value-constraint filter, and sorting on value columns. The static helpers build the settings
 * JSON, send the column list, and map a column's cells to device names; MeasurementTypesTest
 * reuses them. The expected numbers come from the samples in host-data.json.
 */
package de.telranix.graphql.backend.measurement;

import static de.telranix.graphql.backend.HostServer.query;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.telranix.graphql.backend.HostServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * J21 to J23: measurement and energy columns filled from the host's measured values.
 */
class MeasurementColumnsTest {

  /**
   * writeValueAsString on a String gives a quoted, escaped JSON literal, which is also a valid
   * GraphQL string; this is how the settings and constraint JSON are embedded in queries.
   */
  private static final ObjectMapper MAPPER = new ObjectMapper();

  @BeforeAll
  static void startHost() throws Exception {
    HostServer.start("host-data.json");
  }

  /**
   * Builds historical measurement settings with the typeId fixed to SUM13; the arguments are
   * pasted in unescaped, so they must not contain quotes.
   */
  static String historical(String valueId, String valueType, String timespan) {
    return "{\"valueId\":\"" + valueId + "\",\"typeId\":\"SUM13\",\"valueKind\":\"HISTORICAL_VALUE\",\"valueType\":\"" + valueType
        + "\",\"selectedTimespan\":\"" + timespan + "\",\"selectedScalings\":[]}";
  }

  /**
   * Unlike historical(), the valueType goes inside energySettings, with the tariff fixed to HT and
   * the energy flag set.
   */
  static String energy(String valueId, String typeId, String valueType, String timespan) {
    return "{\"valueId\":\"" + valueId + "\",\"typeId\":\"" + typeId + "\",\"valueKind\":\"HISTORICAL_VALUE\",\"isEnergyMeasurement\":true,"
        + "\"selectedTimespan\":\"" + timespan + "\",\"selectedScalings\":[],\"energySettings\":{\"valueType\":\"" + valueType + "\",\"tariff\":\"HT\"}}";
  }

  /**
   * changeColumns with the name column and the given custom columns (id to type and settings).
   */
  static JsonNode changeColumns(String user, Map<String, String[]> custom) throws Exception {
    // name always comes first so that cells() can label rows. The list sent is the whole column
    // set, and the last test relies on a column left out here being dropped.
    final StringBuilder columns = new StringBuilder("{columnId: \"name\", title: \"\", columnType: DEFAULT_METADATA}");
    // Each value holds the column type at [0] and the settings JSON at [1]. A LinkedHashMap keeps
    // the insertion order, which decides the column positions checked as /1 and /2.
    for (Map.Entry<String, String[]> c : custom.entrySet()) {
      columns.append(", {columnId: \"").append(c.getKey()).append("\", title: \"").append(c.getKey()).append("\", columnType: ")
          .append(c.getValue()[0]).append(", measurementSettings: ").append(MAPPER.writeValueAsString(c.getValue()[1])).append("}");
    }
    // Returns the active favorite's id and filters, so a caller can see how a column change
    // rewrote the filters.
    return query(user, "mutation { changeColumns(columns: [" + columns + "]) { activeFavorite { id filters { filterInfoId value } } } }")
        .at("/changeColumns/activeFavorite");
  }

  /**
   * The cells of a column by device name.
   */
  static Map<String, String> cells(String user, String columnId) throws Exception {
    // The result is column-major: one entry per column, each with one value per row.
    final JsonNode result = query(user, "{ paginatedQueryResult(startPage: 0) { result { columnId values } } }")
        .at("/paginatedQueryResult/result");
    // Two passes let the name column appear anywhere in the result. If columnId is absent the map
    // stays empty, and a repeated device name keeps only its last cell.
    final List<String> names = new ArrayList<>();
    final Map<String, String> cells = new LinkedHashMap<>();
    result.forEach(c -> {
      if (c.get("columnId").asText().equals("name")) {
        c.get("values").forEach(v -> names.add(v.asText()));
      }
    });
    result.forEach(c -> {
      if (c.get("columnId").asText().equals(columnId)) {
        // Cells are paired with names by row index. The LinkedHashMap keeps row order, which the
        // sorting check depends on.
        for (int i = 0; i < names.size(); i++) {
          cells.put(names.get(i), c.get("values").get(i).asText());
        }
      }
    });
    return cells;
  }

  @Test
  void changeColumnsAddsMeasurementAndEnergyColumnsThatThePageFills() throws Exception {
    query("abe", "{ userFavorites { userId } }");
    final Map<String, String[]> custom = new LinkedHashMap<>();
    custom.put("power", new String[] {"MEASUREMENT_VALUE", historical("PowerActive", "AVG", "THIS_YEAR")});
    custom.put("energy", new String[] {"ENERGY_VALUE", energy("ActiveEnergy", "SUM13", "ENERGY_CONSUMPTION", "THIS_YEAR")});
    changeColumns("abe", custom);
    final JsonNode columns = query("abe", "{ userFavorites { activeFavorite { columns { columnId title visible columnType } } } }")
        .at("/userFavorites/activeFavorite/columns");
    assertEquals("power", columns.at("/1/columnId").asText());
    assertEquals("MEASUREMENT_VALUE", columns.at("/1/columnType").asText());
    assertEquals("ENERGY_VALUE", columns.at("/2/columnType").asText());
    // A device with no samples shows the placeholder "--" instead of a number, and numbers come as
    // doubles such as "20.0".
    assertEquals(Map.of("Compressor", "20.0", "HVAC", "--", "Lighting", "20.0", "Main feeder", "50.0", "Spare meter", "--"),
        cells("abe", "power"));
    // Main feeder's consumption is its last counter reading minus its first: 2300 - 1000 = 1300.
    assertEquals(Map.of("Compressor", "450.0", "HVAC", "--", "Lighting", "70.0", "Main feeder", "1300.0", "Spare meter", "--"),
        cells("abe", "energy"));
    // a visible value column stays, a hidden one goes
    final JsonNode shown = query("abe", "mutation { setColumnsVisibility(columns: [{columnId: \"name\", isVisible: true}, "
        + "{columnId: \"power\", isVisible: true}, {columnId: \"energy\", isVisible: false}]) { activeFavorite { columns { columnId } } } }");
    // The visible value column remains at position 1, after name.
    assertEquals("power", shown.at("/setColumnsVisibility/activeFavorite/columns/1/columnId").asText());
    // findValuesAsText collects every columnId in the whole answer, so this checks that the hidden
    // value column is removed from the favorite entirely, not just marked hidden.
    assertTrue(shown.findValuesAsText("columnId").stream().noneMatch("energy"::equals));
  }

  @Test
  void energyValueColumnInfosSumUpAllAndCheckedRows() throws Exception {
    query("bea", "{ userFavorites { userId } }");
    changeColumns("bea", Map.of("energy", new String[] {"ENERGY_VALUE", energy("ActiveEnergy", "SUM13", "ENERGY_CONSUMPTION", "THIS_YEAR")}));
    // The page is fetched once before the two devices are activated.
    query("bea", "{ paginatedQueryResult(startPage: 0) { rowCount } }");
    query("bea", "mutation { setDeviceActivation(uniqueDeviceId: \"Plant North_1\", isActive: true) { favoriteId } }");
    query("bea", "mutation { setDeviceActivation(uniqueDeviceId: \"Plant South_1\", isActive: true) { favoriteId } }");
    final JsonNode info = query("bea", "{ energyValueColumnInfos { columnRef { columnId } sum min max avg checkedSum checkedMin "
        + "checkedMax checkedAvg deviceValues { deviceUniqueId value } } }").at("/energyValueColumnInfos/0");
    assertEquals("energy", info.at("/columnRef/columnId").asText());
    // The sum covers only the three devices that have a value: 1300 + 450 + 70 = 1820. The "--"
    // rows are left out, so the average is 1820 / 3 and not a fifth of the sum.
    assertEquals(1820.0, info.get("sum").asDouble());
    assertEquals(70.0, info.get("min").asDouble());
    assertEquals(1300.0, info.get("max").asDouble());
    assertEquals(1820.0 / 3, info.get("avg").asDouble(), 1e-9);
    // The two activated devices give 1300 + 70 = 1370, so they are Main feeder and Lighting;
    // checkedAvg is 1370 / 2 = 685.
    assertEquals(1370.0, info.get("checkedSum").asDouble());
    assertEquals(70.0, info.get("checkedMin").asDouble());
    assertEquals(1300.0, info.get("checkedMax").asDouble());
    assertEquals(685.0, info.get("checkedAvg").asDouble());
    // The values of the activated devices are listed in activation order.
    assertEquals("Plant North_1", info.at("/deviceValues/0/deviceUniqueId").asText());
    assertEquals("Plant South_1", info.at("/deviceValues/1/deviceUniqueId").asText());
  }

  @Test
  void customValueConstraintsNarrowThePageAndFollowTheColumns() throws Exception {
    query("cal", "{ userFavorites { userId } }");
    final Map<String, String[]> custom = new LinkedHashMap<>();
    custom.put("power", new String[] {"MEASUREMENT_VALUE", historical("PowerActive", "AVG", "THIS_YEAR")});
    custom.put("energy", new String[] {"ENERGY_VALUE", energy("ActiveEnergy", "SUM13", "ENERGY_CONSUMPTION", "THIS_YEAR")});
    changeColumns("cal", custom);
    final JsonNode parameters = query("cal", "{ filterInfo { id parameters } }").get("filterInfo");
    parameters.forEach(p -> {
      if (p.get("id").asText().equals("FIL_CUSTOM_VALUE_CONSTRAINTS")) {
        // The filter's parameters list each value column in column order, each as a JSON-encoded
        // string holding its columnId.
        assertEquals("[\"{\\\"columnId\\\":\\\"power\\\"}\",\"{\\\"columnId\\\":\\\"energy\\\"}\"]", p.get("parameters").toString());
      }
    });
    // energy must lie between 100 and 1000, and power must be more than 10. The keys are spelled
    // treshold, as this filter reads them.
    final String constraints = "{\"measurementLimitConstraints\":[{\"columnId\":\"energy\",\"selectedLimit\":\"IN_RANGE\",\"isActive\":true,"
        + "\"treshold1\":100,\"treshold2\":1000},{\"columnId\":\"power\",\"selectedLimit\":\"MORE_THAN\",\"isActive\":true,\"treshold1\":10}]}";
    query("cal", "mutation { setFilters(filters: [{filterInfoId: \"FIL_CUSTOM_VALUE_CONSTRAINTS\", value: "
        + MAPPER.writeValueAsString(constraints) + ", isActive: true}]) { userId } }");
    // Compressor's energy of 450 is in range and its power of 20 is above 10. Main feeder's 1300
    // and Lighting's 70 fall outside, and rows without values are dropped, so only Compressor
    // remains.
    assertEquals(Map.of("Compressor", "450.0"), cells("cal", "energy"));

    // such columns sort
    query("cal", "mutation { setFilters(filters: []) { userId } }");
    // Sorted descending, the energy values give 1300, 450, 70; only these three rows are compared,
    // because the order of the placeholder rows is not asserted.
    query("cal", "mutation { setSorting(sorting: {columnId: \"energy\", sortingOrder: DESC}) { id } }");
    assertEquals(List.of("Main feeder", "Compressor", "Lighting"), new ArrayList<>(cells("cal", "energy").keySet()).subList(0, 3));

    // dropping the energy column prunes its constraint from the filter
    query("cal", "mutation { setFilters(filters: [{filterInfoId: \"FIL_CUSTOM_VALUE_CONSTRAINTS\", value: "
        + MAPPER.writeValueAsString(constraints) + ", isActive: true}]) { userId } }");
    // Sending only power drops the energy column, and the stored filter must then lose the energy
    // constraint.
    final JsonNode favorite = changeColumns("cal", Map.of("power", custom.get("power")));
    final String value = favorite.at("/filters/0/value").asText();
    // The stored value is passed as the failure message, so a failure shows it.
    assertTrue(value.contains("\"power\"") && !value.contains("\"energy\""), value);
  }
}
