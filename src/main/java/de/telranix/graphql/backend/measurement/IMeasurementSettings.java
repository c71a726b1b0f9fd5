/*
 * Describes one measurement column as an immutable value read from JSON. The Immutables-generated
 * MeasurementSettings implements this interface, Jackson builds it through fromJson, and
 * isHistorical reads only the kind from the same JSON. Members marked as defaults take their
 * default value when the JSON omits them, and nullable members may stay null.
 */
package de.telranix.graphql.backend.measurement;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.module.SimpleModule;

import de.telranix.graphql.backend.measurement.energy.ETimeSelection;
import de.telranix.graphql.backend.measurement.energy.EnergySettings;
import de.telranix.graphql.backend.measurement.energy.IEnergySettings;
import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.immutables.value.Value;
import org.jetbrains.annotations.Nullable;

@JsonDeserialize(as = MeasurementSettings.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@TelranixStyle
public interface IMeasurementSettings {

  String valueId();

  String typeId();

  @Nullable
  Integer decimalPlaces();

  EMeasurementKind valueKind();

  /**
   * When no value type is given, it follows the nested energy settings' value type, or AVG when
   * there are no energy settings.
   */
  @Value.Default
  default EMeasurementType valueType() {
    return Optional.ofNullable(energySettings()).map(IEnergySettings::valueType).orElse(EMeasurementType.AVG);
  }

  String[] selectedScalings();

  @Value.Default
  default boolean isEnergyMeasurement() {
    return false;
  }

  @Value.Default
  default ETimeSelection selectedTimespan() {
    return ETimeSelection.THIS_YEAR;
  }

  @Nullable
  IEnergySettings energySettings();

  @Nullable
  Long generalStartDateInUnix();

  @Nullable
  Long generalEndDateInUnix();

  @Value.Default
  default ETimeSelection generalTimeSpan() {
    return ETimeSelection.THIS_YEAR;
  }

  /**
   * A new mapper is built on each call. The abstract type mappings let nested IEnergySettings
   * fields, and the interface itself, resolve to their generated classes. JSON that fails to parse
   * is logged at WARNING together with the input and gives an empty Optional instead of an
   * exception.
   */
  static Optional<MeasurementSettings> fromJson(String json) {
    SimpleModule simpleModule = new SimpleModule();
    simpleModule.addAbstractTypeMapping(IEnergySettings.class, EnergySettings.class);
    simpleModule.addAbstractTypeMapping(IMeasurementSettings.class, MeasurementSettings.class);
    ObjectMapper mapper = new ObjectMapper();
    mapper.registerModule(simpleModule);
    try {
      return Optional.ofNullable(mapper.readValue(json, MeasurementSettings.class));
    } catch (JsonProcessingException ex) {
      Logger logger = Logger.getLogger(IMeasurementSettings.class.getName());
      logger.log(Level.WARNING, ex, () -> String.format("error processing json: %s", json));
      return Optional.empty();
    }
  }

  /**
   * Gives false both for kinds other than HISTORICAL_VALUE and for JSON that cannot be parsed.
   */
  static boolean isHistorical(String json) {
    return fromJson(json).map(IMeasurementSettings::valueKind).map(vk -> vk == EMeasurementKind.HISTORICAL_VALUE).orElse(false);
  }

}
