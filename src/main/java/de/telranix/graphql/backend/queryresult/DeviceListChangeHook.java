/*
 * Clears every cached query result whenever devices are added to or deleted from a project's
 * device list, so later queries rebuild their results from the current devices. One hook exists
 * per project, and the cache is shared by all favorites, so a change in any project drops every
 * entry. Changed devices and a ready list leave the cache as it is.
 */
package de.telranix.graphql.backend.queryresult;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.IDeviceListChangeHook;
import de.telranix.pasw.tools.One2OneInstanceHelper;

import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.api.project.Project;

public class DeviceListChangeHook implements IDeviceListChangeHook {

  private static final One2OneInstanceHelper<Project, DeviceListChangeHook> HELPER = new One2OneInstanceHelper<>();
  private static final Logger LOGGER = Logger.getLogger(DeviceListChangeHook.class.getName());

  private DeviceListChangeHook() {
  }

  public static DeviceListChangeHook oneInstancePerProject(Project project) {
    // The private constructor forces this factory, which returns the instance the helper keeps for
    // the project and creates it only if none is kept yet.
    return HELPER.get(project, DeviceListChangeHook::new);
  }

  @Override
  public void devicesAdded(Set<DeviceInformation> addedList) {
    LOGGER.log(Level.FINE, () -> "invalidate QUERY_RESULT_CACHE due to device change hook");
    // The cache key holds no device information, so the whole cache is cleared instead of single
    // entries.
    QueryResultRepository.QUERY_RESULT_CACHE.invalidateAll();
  }

  /**
   * Changes to existing devices leave the cache untouched, so cached results stay until a
   * favorite's lastUsed changes or the entry is evicted.
   */
  @Override
  public void devicesChanged(Set<DeviceInformation> changedList) {
  }

  @Override
  public void devicesDeleted(Set<DeviceInformation> deletedList) {
    LOGGER.log(Level.FINE, () -> "invalidate QUERY_RESULT_CACHE due to device change hook");
    QueryResultRepository.QUERY_RESULT_CACHE.invalidateAll();
  }

  @Override
  public void deviceListReady() {
  }
}
