/*
 * Adds a device to one of the host's projects through its device manager, then deletes it. The
 * total row count of vic's first page goes from 5 to 6 and back to 5, with no direct call into the
 * plug-in, so the change reaches the result only through the hook the host calls.
 */
package de.telranix.graphql.backend.queryresult;

import static de.telranix.graphql.backend.HostServer.query;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.telranix.graphql.backend.HostServer;
import de.telranix.pasw.standin.StandInData;
import de.telranix.pasw.standin.StandInHost;
import de.telranix.pasw.standin.StandInProject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * J20: the host calls the plug-in's hook when devices are added or deleted.
 */
class DeviceListChangeHookTest {

  /**
   * totalRowCount counts every row, not only those on the first page.
   */
  private static final String ROWS = "{ paginatedQueryResult(startPage: 0) { totalRowCount } }";

  @BeforeAll
  static void startHost() throws Exception {
    HostServer.start("host-data.json");
  }

  @Test
  void addedAndDeletedDevicesShowOnTheNextPage() throws Exception {
    assertEquals(5, query("vic", ROWS).at("/paginatedQueryResult/totalRowCount").asInt());
    // get(1) selects the host's second project.
    final StandInProject project = StandInHost.projects().get(1);
    final var device = StandInData.device(project, new ObjectMapper().readTree(
        "{\"id\": 9, \"name\": \"New meter\", \"type\": \"UMG 96\", \"serverId\": 1}"));
    project.getDeviceManager().addDevice(device);
    assertEquals(6, query("vic", ROWS).at("/paginatedQueryResult/totalRowCount").asInt());
    // The same device instance that was added is deleted.
    project.getDeviceManager().deleteDevice(device);
    assertEquals(5, query("vic", ROWS).at("/paginatedQueryResult/totalRowCount").asInt());
  }
}
