/*
 * Immutable device-list value, deserialized as DeviceList, that carries only a favorite id.
 */
package de.telranix.graphql.backend.devicelist;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = DeviceList.class)
@TelranixStyle
public interface IDeviceList {

  /**
   * Derived from the favorite id, e.g. favorite "7" gives "DevLi-7".
   */
  @Value.Derived
  default String id() {
    return String.format("DevLi-%s", favoriteId());
  }

  String favoriteId();

}
