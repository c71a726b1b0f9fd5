/*
 * Computes one numeric statistic for a table column and device from historical measurement data.
 * The public calc parses the column's measurement settings. For historical values, the private
 * calc resolves the device and derives a start and end time. It then picks a stored value
 * description with data in that range and asks the project's historical measures provider for
 * statistics over it. Every path that cannot produce a number returns Double.NaN.
 */
package de.telranix.graphql.backend.measurement.value;

import de.telranix.graphql.backend.columnref.IColumnRef;
import de.telranix.graphql.backend.device.DeviceRepository;
import de.telranix.graphql.backend.device.IDeviceInfo;
import de.telranix.graphql.backend.measurement.Helper;
import de.telranix.graphql.backend.measurement.IMeasurementSettings;
import de.telranix.graphql.backend.measurement.MeasurementSettings;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.IValueDescCache;
import de.telranix.pasw.database.ValueDescription;
import de.telranix.pasw.database.ValueTimeCache;
import de.telranix.pasw.database.core.value.api.bridge.IBridgeValueDescriptionToIValue;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.device.core.service.api.services.ITypeMappingService;
import de.telranix.pasw.device.core.value.api.tag.IDeviceTag;
import de.telranix.pasw.device.core.value.api.tag.IDeviceTagFactory;
import de.telranix.pasw.device.impl.base.times.TimeRange;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.scripting.gridvis.script.api.IDataProvider;
import de.telranix.pasw.scripting.gridvis.script.requestor.IHistoricalMeasuresRequestor;
import de.telranix.pasw.scripting.gridvis.script.requestor.MasterDataProvider;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.fluent.builder.ValueBuilder;
import de.telranix.pasw.value.core.historical.api.IMeasureStatistics;
import de.telranix.pasw.value.core.historical.api.provider.IHistoricalMeasuresProvider;
import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.api.Values;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.Lookup;
import org.openide.util.Pair;

public class HistoricalLiveValueProvider {

  private static final Logger LOGGER = Logger.getLogger(HistoricalLiveValueProvider.class.getName());

  /**
   * An unparsable or absent settings string gives an empty Optional, so orElse returns NaN.
   */
  public static double calc(IColumnRef ref, IDeviceInfo devInfo) {
    Optional<MeasurementSettings> fromJson =
        IMeasurementSettings.fromJson(ref.measurementSettings());
    return fromJson
        .map(settings -> {
          // Only HISTORICAL_VALUE leads to a computed number; LIVE_VALUE and every other kind
          // return NaN.
          switch (settings.valueKind()) {
            case HISTORICAL_VALUE:
              return calc(settings, devInfo);
            case LIVE_VALUE:
              return Double.NaN; // TODO: implement
            default:
              return Double.NaN;
          }
        })
        .orElse(Double.NaN);
  }

  /**
   * Each early exit (unknown device, no matching value description, unhandled value type) falls
   * through to the shared NaN return at the end.
   */
  private static double calc(MeasurementSettings settings, IDeviceInfo devInfo) {
    DeviceInformation di = DeviceRepository.getDeviceInformation(devInfo.id()).orElse(null);
    if (di != null) {
      // The same start/end pair both chooses the value description and bounds the statistics
      // query, so the chosen series is known to have data in the queried window.
      Pair<Long, Long> startEndTime = Helper.calcStartEndTime(settings);
      final Optional<ValueDescription> optVD = findValueDescriptionInTimeRange(di, settings, startEndTime);
      if (optVD.isPresent()) {
        final ValueDescription vd = optVD.get();

        final IHistoricalMeasuresProvider prov = getHistoricalMeasuresProvider(di);

        final IBridgeValueDescriptionToIValue bridge = Lookup.getDefault().lookup(IBridgeValueDescriptionToIValue.class);
        final IValue ival = bridge.convert(vd, Optional.ofNullable(di.getDevice()));
        // Statistics are requested for a value bound to its device: if the converted value has no
        // device tag, a tagged copy is built; otherwise the value is used as is.
        final IValue ivalWithDevice = ival.lookup(IDeviceTag.class)
                .map(tag -> ival)
                .orElseGet(() -> {
                  IDeviceTag instance = Lookup.getDefault().lookup(IDeviceTagFactory.class).getInstance(di.getDevice());
                  return ValueBuilder.of(ival).tagged(instance).build();
                });

        final IMeasureStatistics statistics = prov.getStatistics(ivalWithDevice, startEndTime.first(), startEndTime.second());
        // MAX returns the maximum average from the statistics, while MAX_MAX returns the absolute
        // maximum; unlisted types break out and return NaN.
        switch (settings.valueType()) {
          case AVG:
            return statistics.getAverage();
          case MIN:
            return statistics.getMinimum();
          case MAX:
            return statistics.getMaximumAverage();
          case MAX_MAX:
            return statistics.getMaximum();
          default:
            break;
        }
      }
    }
    return Double.NaN;
  }

  /**
   * The data provider hands the measures provider to a requestor callback, and the AtomicReference
   * carries it out of the lambda; if provide does not invoke the callback before returning, this
   * method returns null.
   */
  private static IHistoricalMeasuresProvider getHistoricalMeasuresProvider(DeviceInformation di) {
    final IProject project = di.getLookup().lookup(IProject.class);
    final IDataProvider datProv = project.getLookup().lookup(MasterDataProvider.class);

    final AtomicReference<IHistoricalMeasuresProvider> holder = new AtomicReference<>();
    datProv.provide((IHistoricalMeasuresRequestor) measureProvider -> holder.set(measureProvider));
    return holder.get();
  }

  /**
   * Returns the first stored description for the setting's value id whose type matches the
   * device's available type and whose time cache has a time inside the range; empty when none
   * qualify.
   */
  private static Optional<ValueDescription> findValueDescriptionInTimeRange(DeviceInformation di, MeasurementSettings settings, Pair<Long, Long> startEndTime) {
    final List<ValueDescription> valueDescriptions = di.getValueDescCache().getValueDescriptions(Values.valueOf(settings.valueId()));
    // The requested value and fixed type are combined, then mapped to the type the device offers
    // before being compared with each description's type.
    ValueType valueType = ValueType.valueOf(Values.valueOf(settings.valueId()), Types.valueOfFixed(settings.typeId()));
    final List<ValueDescription> vdsFiltered = valueDescriptions.stream()
            .filter(vd -> ITypeMappingService.mapToAvailableType(valueType, di.getDevice()).getType() == vd.getValueType().getType())
            .collect(Collectors.toList());

    final IValueDescCache valueDescCache = di.getValueDescCache();
    return vdsFiltered.stream()
            .filter(vd -> {
              try {
                ValueTimeCache vtc = valueDescCache.getValueTimeCache(vd.getValueID());
                return vtc.hasTimeInTimeRange(new TimeRange(startEndTime.first(), startEndTime.second()));
              } catch (StorageException ex) {
                // A storage failure for one description is logged and counted as no data, so the
                // search moves on to the next candidate.
                LOGGER.log(Level.WARNING, "error retrieving time cache", ex);
                return false;
              }
            })
            .findFirst();
  }

}
