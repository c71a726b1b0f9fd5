/*
 * Checks how each measurement type is computed for Main feeder and which cases yield the "--"
 * placeholder. It reuses the MeasurementColumnsTest helpers and the same host data.
 */
package de.telranix.graphql.backend.measurement;

import static de.telranix.graphql.backend.HostServer.query;
import static de.telranix.graphql.backend.measurement.MeasurementColumnsTest.cells;
import static de.telranix.graphql.backend.measurement.MeasurementColumnsTest.changeColumns;
import static de.telranix.graphql.backend.measurement.MeasurementColumnsTest.energy;
import static de.telranix.graphql.backend.measurement.MeasurementColumnsTest.historical;
import static org.junit.jupiter.api.Assertions.assertEquals;

import de.telranix.graphql.backend.HostServer;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each measurement type over the sample values of "Main feeder" (power 40/35/52, 60/50/80, 50/45/70
 * as average/min/max; energy counter 1000, 1500, 2300), and the cases that give the placeholder.
 */
class MeasurementTypesTest {

  @BeforeAll
  static void startHost() throws Exception {
    HostServer.start("host-data.json");
  }

  @Test
  void eachMeasurementTypeIsComputedFromTheSamples() throws Exception {
    query("dee", "{ userFavorites { userId } }");
    final Map<String, String[]> custom = new LinkedHashMap<>();
    custom.put("avg", new String[] {"MEASUREMENT_VALUE", historical("PowerActive", "AVG", "THIS_YEAR")});
    custom.put("min", new String[] {"MEASUREMENT_VALUE", historical("PowerActive", "MIN", "THIS_YEAR")});
    custom.put("max", new String[] {"MEASUREMENT_VALUE", historical("PowerActive", "MAX", "THIS_YEAR")});
    custom.put("maxmax", new String[] {"MEASUREMENT_VALUE", historical("PowerActive", "MAX_MAX", "THIS_YEAR")});
    custom.put("consumption", new String[] {"ENERGY_VALUE", energy("ActiveEnergy", "SUM13", "ENERGY_CONSUMPTION", "THIS_YEAR")});
    custom.put("counter", new String[] {"ENERGY_VALUE", energy("ActiveEnergy", "SUM13", "ENERGY_COUNTER_READING", "THIS_YEAR")});
    changeColumns("dee", custom);
    // Tracing the samples: avg is the mean of the averages 40, 60, 50 = 50; min is the lowest
    // minimum, 35; max is the highest average, 60; maxmax is the highest maximum, 80; consumption
    // is 2300 - 1000 = 1300; counter is the last reading, 2300.
    final Map<String, String> expected = Map.of("avg", "50.0", "min", "35.0", "max", "60.0", "maxmax", "80.0",
        "consumption", "1300.0", "counter", "2300.0");
    for (Map.Entry<String, String> e : expected.entrySet()) {
      // The column id is the failure message; each cells() call fetches the page again.
      assertEquals(e.getValue(), cells("dee", e.getKey()).get("Main feeder"), e.getKey());
    }
  }

  @Test
  void noDataUnparsableSettingsAndUserDefinedTypes() throws Exception {
    query("eli", "{ userFavorites { userId } }");
    final Map<String, String[]> custom = new LinkedHashMap<>();
    // LAST_YEAR has no samples, so this column and lastyearenergy get the placeholder.
    custom.put("lastyear", new String[] {"MEASUREMENT_VALUE", historical("PowerActive", "AVG", "LAST_YEAR")});
    custom.put("lastyearenergy", new String[] {"ENERGY_VALUE", energy("ActiveEnergy", "SUM13", "ENERGY_CONSUMPTION", "LAST_YEAR")});
    // Settings that are not JSON are still accepted by changeColumns and give "--" instead of
    // failing the page.
    custom.put("broken", new String[] {"MEASUREMENT_VALUE", "{not json"});
    // A user-defined value and type, read on the device named Heat sum.
    custom.put("heat", new String[] {"ENERGY_VALUE", energy("Heat", "heatflow", "ENERGY_CONSUMPTION", "THIS_YEAR")});
    changeColumns("eli", custom);
    // all devices, the non-measuring one with the user-defined value too
    query("eli", "mutation { setFilters(filters: []) { userId } }");
    assertEquals("--", cells("eli", "lastyear").get("Main feeder"));
    assertEquals("--", cells("eli", "lastyearenergy").get("Main feeder"));
    assertEquals("--", cells("eli", "broken").get("Main feeder"));
    assertEquals("7.0", cells("eli", "heat").get("Heat sum"));
  }
}
