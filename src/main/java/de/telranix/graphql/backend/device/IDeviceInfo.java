/*
 * Immutable value type describing one device for the GraphQL layer; Jackson deserializes it as the
 * DeviceInfo implementation. DeviceRepository fills the stored fields. id, hasNonIpHostName,
 * nameAndDescription and iconUrl are derived from those stored fields.
 */
package de.telranix.graphql.backend.device;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Strings;
import com.google.common.net.InetAddresses;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Map;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@JsonDeserialize(as = DeviceInfo.class)
@Value.Immutable
@TelranixStyle
public interface IDeviceInfo {

  /**
   * Read once from a system property when the interface is initialized, and false by default. When
   * it is true, iconUrl uses deviceTypeIconName instead of uniqueName.
   */
  static final boolean INHERIT_ICONS_TOGGLE = Boolean.parseBoolean(System.getProperty("pasw-feature-device-umg801-lx-inputx-mapping", "false"));

  static final String ICON_URL_PREFIX = "/rest/1/deviceicon";

  static final String EMPTY_PLACEHOLDER = "--";

  Integer deviceId();

  String name();

  String projectName();

  String type();

  @Value.Default
  default Boolean selected() {
    return true;
  }

  // ProjectName_DeviceId : unique
  @Value.Derived
  default String id() {
    // Has the same shape as the key parsed by DeviceRepository.getDeviceInformation: project
    // "Plant_A" and device 12 give "Plant_A_12".
    return String.format("%s_%d", projectName(), deviceId());
  }

  @Nullable
  String description();

  @Nullable
  String uniqueName(); // use for icon lookup

  @Nullable
  String deviceTypeIconName(); // use for icon lookup when icon inheritance is enabled

  @Nullable
  String serialNr();

  @Nullable
  String ipAddressOrHostName();

  @Nullable
  String entityOrService(); // device owner / server

  @Nullable
  String connectionType();

  @Nullable
  String firmware();

  @Nullable
  String mac();

  @Nullable
  Long lastReading();

  @Nullable
  String lastReadingPlain();

  @Nullable
  Long nextReading();

  @Nullable
  String nextReadingPlain();

  @Nullable
  Boolean isMeasurementDevice();

  Map<String, String> customValues();

  @Nullable
  @Value.Derived
  default Boolean hasNonIpHostName() {
    return ipAddressOrHostName() == null ? null : !ipAddressOrHostName().isEmpty() && !InetAddresses.isInetAddress(ipAddressOrHostName());
  }

  @Nullable
  Boolean isSupportedByDeviceConfig();

  @Value.Derived
  default String nameAndDescription() {
    // A null description becomes empty, leaving a trailing space, e.g. "Meter ".
    return String.format("%s %s", name(), Strings.nullToEmpty(description()));
  }

  @Value.Derived
  default String iconUrl() {
    // Example: uniqueName "UMG 604" with the toggle off gives "/rest/1/deviceicon/UMG 604".
    return String.format("%s/%s", ICON_URL_PREFIX, INHERIT_ICONS_TOGGLE ? deviceTypeIconName() : uniqueName());
  }
}
