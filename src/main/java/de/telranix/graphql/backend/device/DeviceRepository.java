/*
 * Resolves a "project_deviceId" key to a stored device record and builds read-only device views
 * for the GraphQL backend. getDeviceInfo splits the key in getDeviceInformation, finds the project
 * by name and fetches the record from that project's device manager. It then passes the record to
 * getDeviceInfoFromDeviceInformation. That method gathers names, the owning server, connection
 * settings, last and next reading times and live system info into a DeviceInfo. Sync and trigger
 * times arrive in nanoseconds and are scaled to milliseconds before formatting. Live firmware,
 * serial and MAC queries each run asynchronously under a time limit, so a slow device only delays
 * the view by a bounded amount.
 */
package de.telranix.graphql.backend.device;

import com.google.common.base.Strings;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.IDBDeviceManager;
import de.telranix.pasw.database.IDatabase;
import de.telranix.pasw.database.IDatabaseManager;
import de.telranix.pasw.database.IServerDatabase;
import de.telranix.pasw.database.server.ServerData;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.marker.IDecoSupport;
import de.telranix.pasw.device.core.api.marker.INonPhysicalDevice;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionConfigItem;
import de.telranix.pasw.device.core.service.api.services.ISystemInfoService;
import de.telranix.pasw.device.core.service.api.services.systeminfo.SystemInfoBaseItems;
import de.telranix.pasw.energy.api.ILocaleProvider;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.project.api.IProjectListProvider;
import de.telranix.pasw.server.spi.IServerLookup;
import de.telranix.pasw.tm.core.api.ITMDetails;
import de.telranix.pasw.tm.core.api.ITimeManagement;
import de.telranix.pasw.tm.core.api.TimeManagementException;
import de.telranix.pasw.tm.core.api.ti.ITimeInstant;
import de.telranix.pasw.tm.core.api.ti.ITimeInstantAccessor;
import de.telranix.pasw.tm.core.api.ti.ITimeInstantDetails;
import de.telranix.pasw.tm.core.api.ti.ITimeInstantProvider;

import io.github.resilience4j.timelimiter.TimeLimiter;
import io.github.resilience4j.timelimiter.TimeLimiterConfig;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;
import org.netbeans.api.project.Project;
import org.netbeans.api.project.ProjectInformation;
import org.netbeans.api.project.ProjectUtils;
import org.openide.util.Lookup;

public class DeviceRepository {

  private static final Logger LOGGER = Logger.getLogger(DeviceRepository.class.getName());

  /**
   * Empty when the project or the device record cannot be found. The IProject taken from the
   * record's own lookup is passed on and is only used for the next-sync calculation.
   */
  public Optional<IDeviceInfo> getDeviceInfo(String uniqueDeviceId) throws StorageException {
    Optional<DeviceInformation> deviceInformation = getDeviceInformation(uniqueDeviceId);
    if (deviceInformation.isPresent()) {
      DeviceInformation di = deviceInformation.get();
      return Optional.ofNullable(getDeviceInfoFromDeviceInformation(di, di.getLookup().lookup(IProject.class)));
    }
    return Optional.empty();
  }

  /**
   * The key is split at the last underscore, so project names may contain underscores:
   * "Plant_A_12" gives project "Plant_A" and device 12. A key with no underscore or a non-numeric
   * suffix leaves parseInt with an unparsable string, and it throws NumberFormatException.
   */
  public static Optional<DeviceInformation> getDeviceInformation(String uniqueDeviceId) {
    String projectName = StringUtils.substringBeforeLast(uniqueDeviceId, "_");
    int deviceId = Integer.parseInt(StringUtils.substringAfterLast(uniqueDeviceId, "_"));
    LOGGER.log(Level.FINE, "getting device info for {0}_{1} ...", new Object[]{projectName, deviceId});
    IProjectListProvider plp = Lookup.getDefault().lookup(IProjectListProvider.class);
    Optional<IProject> project = plp.forName(projectName);
    if (!project.isPresent()) {
      return Optional.empty();
    }
    IDBDeviceManager dm = project.get().getLookup().lookup(IDBDeviceManager.class);
    DeviceInformation deviceInfo = dm.getDevice(deviceId);
    return Optional.ofNullable(deviceInfo);
  }

  /**
   * Fills only the id, the name, the project display name and the type. The type comes from the
   * live device when one is attached, otherwise from the stored type string.
   */
  public static IReducedDeviceInfo getReducedDeviceInfoFromDeviceInformation(DeviceInformation device,
          IProject iproject) throws StorageException {
    final Project project = device.getLookup().lookup(Project.class);
    final int deviceId = device.getDeviceId();

    final ProjectInformation information = ProjectUtils.getInformation(project);
    final String projectDisplayName = information.getDisplayName();

    final String name = device.getDisplayName();
    Optional<IDevice> deviceOpt = Optional.ofNullable(device.getDevice());
    final String typeDisplayName = deviceOpt.map(d -> d.getDeviceInformation().getDisplayName()).orElse(device.getType());

    return ReducedDeviceInfo.builder()
            .deviceId(deviceId)
            .name(name)
            .projectName(projectDisplayName)
            .type(typeDisplayName)
            .build();
  }

  public static IDeviceInfo getDeviceInfoFromDeviceInformation(DeviceInformation device,
          IProject iproject) throws StorageException {

    final Project project = device.getLookup().lookup(Project.class);
    final int deviceId = device.getDeviceId();

    final ProjectInformation information = ProjectUtils.getInformation(project);
    final String projectDisplayName = information.getDisplayName();

    final String name = device.getDisplayName();
    Optional<IDevice> deviceOpt = Optional.ofNullable(device.getDevice());
    final String typeDisplayName = deviceOpt.map(d -> d.getDeviceInformation().getDisplayName()).orElse(device.getType());

    final String description = device.getDescription();

    // Example: a stored value of 1,700,000,000,000,000,000 becomes 1,700,000,000,000 epoch
    // milliseconds.
    final long lastSynced = device.getLastSynced() / 1000000L; // nano to millis

    IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
    ILocaleProvider localeProvider = serverLookup.getDefault().lookup(ILocaleProvider.class);

    // Short localized date-time style, using the locale from the server lookup's default
    // ILocaleProvider and the JVM's default time zone.
    final DateTimeFormatter formatter
            = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
            .withLocale(localeProvider.getLocale())
            .withZone(ZoneId.systemDefault());

    // Zero means the device has never synced, and it is shown as an empty string rather than
    // formatted as the epoch.
    String lastSyncedPlain = lastSynced == 0L ? "" : formatter.format(Instant.ofEpochMilli(lastSynced));
    long nextReading = calculateNextSync(device, iproject);
    String nextReadingPlain = calculateNextSyncPlain(device, iproject, formatter);

    // A record without a loaded device counts as a measurement device. A loaded device counts as
    // one only if its lookup lacks the INonPhysicalDevice marker.
    final Boolean isMeasurementDevice = Optional.ofNullable(device)
            .map(DeviceInformation::getDevice)
            .map(ld -> ld.getLookup().lookup(INonPhysicalDevice.class) == null)
            .orElse(Boolean.TRUE);

    final int serverID = device.getServerID();
    IDatabaseManager dbMan = project.getLookup().lookup(IDatabaseManager.class);
    IDatabase db = dbMan.getLookup().lookup(IDatabase.class);
    IServerDatabase serverDatabase = db.getServerDatabase();
    List<ServerData> servers = serverDatabase.getServers();
    // The owner is matched by server id in the project's server database. With no match the label
    // falls back to the id itself, e.g. serverID 7 gives "ID 7".
    Optional<ServerData> serverDataFromId
            = servers.stream()
            .filter(s -> s.getServerId() == serverID)
            .findFirst();
    String ownerDisplayName = serverDataFromId
            .map(ServerData::getName)
            .orElse(String.format("ID %d", serverID));
    // A missing connection type, or a null or empty config item, collapses to "" rather than null;
    // the connectionType lookup below follows the same rule.
    String hostName = Optional.ofNullable(device)
            .map(DeviceInformation::getDevice)
            .map(IDevice::getConnectionType)
            .map(ct -> ct.getConfigItem(ConnectionConfigItem.HostName))
            .filter(ct -> !Strings.isNullOrEmpty(ct))
            .orElse("");

    String connectionType = Optional.ofNullable(device)
            .map(DeviceInformation::getDevice)
            .map(IDevice::getConnectionType)
            .map(ct -> ct.getConfigItem(ConnectionConfigItem.ConnectionType))
            .filter(ct -> !Strings.isNullOrEmpty(ct))
            .orElse("");
    String firmware = "";
    String serialNumber = "";
    String mac = "";
    // Each of the three calls below gets its own 500 ms limit, and the future is cancelled on
    // timeout. The calls run one after another, so the worst case is about 1.5 s.
    TimeLimiterConfig timeLimiterConfig = TimeLimiterConfig.custom()
            .cancelRunningFuture(true)
            .timeoutDuration(Duration.ofMillis(500))
            .build();

    TimeLimiter timeLimiter = TimeLimiter.of(timeLimiterConfig);
    try {
      firmware = timeLimiter.executeFutureSupplier(() -> CompletableFuture.supplyAsync(() -> getFirmware(device)));
      serialNumber = timeLimiter.executeFutureSupplier(() -> CompletableFuture.supplyAsync(() -> getSerialNumber(device)));
      mac = timeLimiter.executeFutureSupplier(() -> CompletableFuture.supplyAsync(() -> getMAC(device)));

    } catch (Exception ex) {
      // Any failure in the try block lands here, not only a timeout. Values fetched before the
      // failure are kept; the rest stay "".
      LOGGER.log(Level.FINE, ex, () -> "Timeout retrieving SystemInfoService");
    }
    final String uniqueName = deviceOpt.map(d -> d.getDeviceInformation().getUniqueName()).orElse("");

    // Measurement groups take their parent's unique name so they share its icon. The result is
    // null when no live device is attached.
    final String deviceTypeIconName = deviceOpt
            .map(DeviceRepository::getUniqueNameOfParentForMeasurementGroup)
            .orElse(null);

    // False unless the live device's lookup offers an IDecoSupport that reports itself active.
    final Boolean isSupportedByDeviceConfig = deviceOpt.map(IDevice::getLookup)
            .map(lkp -> lkp.lookup(IDecoSupport.class))
            .map(IDecoSupport::isActive)
            .orElse(false);

    return DeviceInfo.builder()
            .deviceId(deviceId)
            .name(name)
            .description(description)
            .serialNr(serialNumber)
            .ipAddressOrHostName(hostName)
            .connectionType(connectionType)
            .lastReading(lastSynced)
            .lastReadingPlain(lastSyncedPlain)
            .nextReading(nextReading)
            .nextReadingPlain(nextReadingPlain)
            .entityOrService(ownerDisplayName)
            .type(typeDisplayName)
            .isMeasurementDevice(isMeasurementDevice)
            .isSupportedByDeviceConfig(isSupportedByDeviceConfig)
            .uniqueName(uniqueName)
            .deviceTypeIconName(deviceTypeIconName)
            .projectName(projectDisplayName)
            .firmware(firmware)
            .mac(mac)
            .build();
  }

  /**
   * Applies only when the unique name is exactly "UMG801 Measurement Group" and the device depends
   * on another device. In that case it returns the parent's unique name; every other device
   * returns its own.
   */
  public static String getUniqueNameOfParentForMeasurementGroup(IDevice device) {
    if (device.getDeviceInformation().getUniqueName().equals("UMG801 Measurement Group") &&
            device.dependsOn() != null) {
      return device.dependsOn().getDeviceInformation().getUniqueName();
    }
    return device.getDeviceInformation().getUniqueName();
  }

  /**
   * Builds the next scheduled reading as the formatted trigger time plus the timeplan group name
   * in parentheses, e.g. "1/2/24, 3:00 PM (Daily)". It returns "" when the auto-sync id is empty,
   * the time instant is unknown, it has no ITimeInstantAccessor, or there is no next trigger after
   * now.
   */
  private static String calculateNextSyncPlain(DeviceInformation device, IProject p, DateTimeFormatter formatter) {
    String tiUUID = device.getAutoSync();

    String nextReading = "";
    if (!Strings.isNullOrEmpty(tiUUID)) {
      Optional<ITimeInstantDetails> details = getTimeInstantDetailsForUUID(p, tiUUID);
      String timeplanName = details.map(ITMDetails::getGroupName).orElse("");
      nextReading = details.flatMap(tid -> tid.lookup(ITimeInstantAccessor.class))
          .flatMap(tia -> tia.getNextTriggerTime(nowNanos()))
          .map(ti -> String.format("%s (%s)", formatter.format(nanosToInstant(ti.getTime())), timeplanName))
          .orElse("");
    }
    return nextReading;
  }

  /**
   * Follows the same lookup chain as calculateNextSyncPlain but returns the raw trigger time in
   * nanoseconds, or 0 when there is none.
   */
  private static long calculateNextSync(DeviceInformation device, IProject p) {
    String tiUUID = device.getAutoSync();
    long nextReading = 0L;
    if (!Strings.isNullOrEmpty(tiUUID)) {
      Optional<ITimeInstantDetails> details = getTimeInstantDetailsForUUID(p, tiUUID);
      nextReading = details.flatMap(tid -> tid.lookup(ITimeInstantAccessor.class))
          .flatMap(tia -> tia.getNextTriggerTime(nowNanos()))
          .map(ITimeInstant::getTime)
          .orElse(0L);
    }
    return nextReading;
  }

  /**
   * Current epoch time scaled to nanoseconds at millisecond precision, to match the trigger-time
   * scale: 1,700,000,000,123 ms becomes 1,700,000,000,123,000,000.
   */
  private static long nowNanos() {
    return Instant.now().toEpochMilli() * 1000000L;
  }

  /**
   * Integer division drops any sub-millisecond remainder before the Instant is built.
   */
  private static Instant nanosToInstant(long nanos) {
    return Instant.ofEpochMilli(nanos/1000000L);
  }

  /**
   * A TimeManagementException is logged and turned into an empty result. A time management without
   * an ITimeInstantProvider throws IllegalStateException instead, and this method does not catch
   * it.
   */
  private static Optional<ITimeInstantDetails> getTimeInstantDetailsForUUID(IProject p, String uuid) {
    try {
      ITimeManagement tm = p.getLookup().lookup(ITimeManagement.class);
      ITimeInstantProvider provider = tm.lookup(ITimeInstantProvider.class).orElseThrow(() -> new IllegalStateException("ITimeInstantProvider not in TM lookup!"));
      return provider.getById(uuid);
    } catch (TimeManagementException ex) {
      LOGGER.log(Level.WARNING, ex, () -> String.format("time instant uuid not found: %s", uuid));
      return Optional.empty();
    }
  }

  /**
   * Yields "" when there is no system info service, when the serial is null, or when the service
   * throws any exception.
   */
  private static String getSerialNumber(DeviceInformation device) {
    return getSystemInfoService(device)
            .map(iSystemInfoService -> {
              try {
                return Optional.ofNullable(iSystemInfoService.getSerialNumber()).orElse("");
              } catch (Exception ex) {
                LOGGER.log(Level.FINE, ex, () -> String.format("Error retrieving serial number for %s", device.getDisplayName()));
                return "";
              }
            }).orElse("");

  }

  /**
   * Yields "" in the same three cases as getSerialNumber: no service, a null release, or any
   * exception.
   */
  private static String getFirmware(DeviceInformation device) {
    return getSystemInfoService(device)
            .map(iSystemInfoService -> {
              try {
                return Optional.ofNullable(iSystemInfoService.getFirmwareRelease()).orElse("");
              } catch (Exception ex) {
                LOGGER.log(Level.FINE, ex, () -> String.format("Error retrieving firmware for %s", device.getDisplayName()));
                return "";
              }
            }).orElse("");
  }

  private static String getMAC(DeviceInformation device) {
    return getSystemInfoService(device)
            .map(iSystemInfoService -> {
              try {
                // Normalized to upper case with Locale.ROOT and hyphens removed, e.g.
                // "00-1a-2b-3c-4d-5e" becomes "001A2B3C4D5E". Only IOException is caught here;
                // other exceptions propagate to the caller's time-limited call.
                String systemInfoItem = iSystemInfoService.getSystemInfoItem(SystemInfoBaseItems.MAC_ADDRESS.getSystemInfoItem());
                return Optional.ofNullable(systemInfoItem).map(i -> i.toUpperCase(Locale.ROOT).replaceAll("-", "")).orElse("");
              } catch (IOException ex) {
                LOGGER.log(Level.FINE, ex, () -> String.format("Error retrieving MAC for %s", device.getDisplayName()));
                return "";
              }
            }).orElse("");
  }

  /**
   * Empty when the record has no live device or the device provides no ISystemInfoService.
   */
  private static Optional<ISystemInfoService> getSystemInfoService(DeviceInformation device) {
    return Optional.ofNullable(device.getDevice())
            .flatMap(dev -> Optional.ofNullable(dev.getService(ISystemInfoService.class)));
  }
}
