/*
 * Immutables value type that holds a favorite id plus an id derived from it. Jackson deserialises
 * it through the generated ActiveDevicesInfo class.
 */
package de.telranix.graphql.backend.activedevicesinfo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import org.immutables.value.Value;

@TelranixStyle
@Value.Immutable
@JsonDeserialize(as = ActiveDevicesInfo.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface IActiveDevicesInfo {

  public static final String BASE_ID = "ActiveDevicesInfo";

  String favoriteId();

  @Value.Derived
  default String id() {
    // For favoriteId "42", this gives "ActiveDevicesInfo_42". Because the method is marked
    // @Value.Derived, the id is computed once, when the instance is built.
    return String.format("%s_%s", BASE_ID, favoriteId());
  }
}
