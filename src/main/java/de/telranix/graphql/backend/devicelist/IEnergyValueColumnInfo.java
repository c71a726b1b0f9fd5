/*
 * Immutable summary of one energy column: its column reference, sum, min, max and average over all
 * rows and over checked rows, and the checked device values.
 */
package de.telranix.graphql.backend.devicelist;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.graphql.backend.CRC;
import de.telranix.graphql.backend.columnref.IColumnRef;
import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.List;
import java.util.Optional;

import org.immutables.value.Value;

@JsonDeserialize(as = EnergyValueColumnInfo.class)
@Value.Immutable
@TelranixStyle
public interface IEnergyValueColumnInfo {

  @JsonIgnore
  @Value.Derived
  default String id() {
    // Appends, to the column reference's id, the CRC.crc32Strings result over each device value's
    // derived id.
    return columnRef().id() + CRC.crc32Strings(deviceValues().stream().map(DeviceValueInfo::id));
  }

  IColumnRef columnRef();

  Optional<Double> sum();

  Optional<Double> min();

  Optional<Double> max();

  Optional<Double> avg();

  Optional<Double> checkedSum();

  Optional<Double> checkedMin();

  Optional<Double> checkedMax();

  Optional<Double> checkedAvg();

  List<DeviceValueInfo> deviceValues();

}
