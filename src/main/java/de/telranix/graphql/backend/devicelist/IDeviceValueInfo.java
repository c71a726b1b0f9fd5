/*
 * Immutable pair of a device's unique id and its optional numeric value, with an id derived as a
 * checksum of both.
 */
package de.telranix.graphql.backend.devicelist;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.zip.CRC32;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = DeviceValueInfo.class)
@TelranixStyle
public interface IDeviceValueInfo {

  @Value.Derived
  @JsonIgnore
  default String id() {
    // The CRC32 covers the UTF-8 bytes of the device id, then the eight big-endian bytes of the
    // value, or nothing when the value is empty. The unsigned checksum is returned as a decimal
    // string.
    CRC32 crc = new CRC32();
    crc.update(deviceUniqueId().getBytes(StandardCharsets.UTF_8));
    crc.update(value().map(IDeviceValueInfo::convertDoubleToByteArray).orElse(new byte[] {}));
    return "" + crc.getValue();
  }

  String deviceUniqueId();

  /**
   * Value of a DeviceListColumn with column ID = energyColumnID and devicename = deviceUniqueID
   */
  Optional<Double> value();

  static byte[] convertDoubleToByteArray(double number) {
    ByteBuffer byteBuffer = ByteBuffer.allocate(Double.BYTES);
    byteBuffer.putDouble(number);
    return byteBuffer.array();
  }

}
