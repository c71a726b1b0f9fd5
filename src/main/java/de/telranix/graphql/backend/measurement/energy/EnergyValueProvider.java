/*
 * Computes one energy figure for a column on a device. calc parses the column's measurement
 * settings, takes the start and end times from Helper, and dispatches on the value type either to
 * a consumption calculation or to a counter reading. Both paths look up the device's
 * DeviceInformation by id. Every failure they meet, such as a missing device, an unhandled value
 * type or a storage error, is returned as NaN rather than thrown.
 */
package de.telranix.graphql.backend.measurement.energy;

import de.telranix.graphql.backend.columnref.IColumnRef;
import de.telranix.graphql.backend.device.DeviceRepository;
import de.telranix.graphql.backend.device.IDeviceInfo;
import de.telranix.graphql.backend.measurement.Helper;
import de.telranix.graphql.backend.measurement.IMeasurementSettings;
import de.telranix.graphql.backend.measurement.MeasurementSettings;
import de.telranix.graphql.backend.measurement.ValueTypeIValueHelper;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.IValueDescCache;
import de.telranix.pasw.database.IValueFetcher;
import de.telranix.pasw.database.ValueDescription;
import de.telranix.pasw.database.ValueTimeCache;
import de.telranix.pasw.database.energy.calc.IEnergyCalc;
import de.telranix.pasw.database.values.IValueList;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.device.core.service.api.services.ITypeMappingService;
import de.telranix.pasw.device.impl.base.times.TimeRange;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.api.Values;

import java.time.Instant;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.Pair;

public class EnergyValueProvider {

    private static final Logger LOGGER = Logger.getLogger(EnergyValueProvider.class.getName());

    /**
     * Gives NaN for settings that fail to parse, settings not marked as an energy measurement, and
     * any value type other than the two handled here.
     */
    public static double calc(IColumnRef ref, IDeviceInfo devInfo) {
        Optional<MeasurementSettings> fromJson = IMeasurementSettings.fromJson(ref.measurementSettings());
        return fromJson.filter(IMeasurementSettings::isEnergyMeasurement)
                .map(settings -> {
                    Pair<Long, Long> startEndTime = Helper.calcStartEndTime(settings);
                    switch (settings.valueType()) {
                        case ENERGY_CONSUMPTION:
                            return energyConsumption(settings, devInfo, startEndTime);
                        case ENERGY_COUNTER_READING:
                            return energyCounterReading(settings, devInfo, startEndTime);
                    }
                    return Double.NaN;
                }
                ).orElse(Double.NaN);
    }

    /**
     * Searches backwards one day at a time for a window with stored data, then returns the average
     * of the last value in that window.
     */
    private static double energyCounterReading(MeasurementSettings settings, IDeviceInfo devInfo, Pair<Long, Long> startEndTime) {
        long first = startEndTime.first();
        long second = startEndTime.second();
        // The window end is capped at now, converted from milliseconds to nanoseconds, and the
        // start is one day (86,400,000,000,000 ns) earlier. AtomicLong lets the filter lambda
        // below read the bounds that the loop keeps moving.
        AtomicLong end = new AtomicLong(Math.min(second, Instant.now().toEpochMilli() * 1_000_000));
        AtomicLong start = new AtomicLong(end.get() - 86_400_000_000_000L);
        final DeviceInformation di = DeviceRepository.getDeviceInformation(devInfo.id()).orElse(null);
        if (di != null) {
            List<ValueDescription> valueDescriptions = di.getValueDescCache().getValueDescriptions(Values.valueOf(settings.valueId()));
            ValueType valueType = ValueType.valueOf(Values.valueOf(settings.valueId()), Types.valueOfFixed(settings.typeId()));
            // Keeps only the descriptions whose type matches the type that the mapping service
            // finds available on this device for the requested value and fixed type.
            List<ValueDescription> vdsFiltered = valueDescriptions
                    .stream()
                    .filter(vd -> ITypeMappingService.mapToAvailableType(valueType, di.getDevice()).getType() == vd.getValueType().getType())
                    .collect(Collectors.toList());
            final IValueDescCache valueDescCache = di.getValueDescCache();
            Optional<ValueDescription> findFirst;
            // step back one day at a time until stored data is found or the start time is passed
            do {
                findFirst = vdsFiltered.stream().filter(vd -> {
                    try {
                        ValueTimeCache vtc = valueDescCache.getValueTimeCache(vd.getValueID());
                        return vtc.hasTimeInTimeRange(new TimeRange(start.get(), end.get()));
                    } catch (StorageException ex) {
                        LOGGER.log(Level.WARNING, "error retrieving time cache", ex);
                    }
                    return false;
                }).findFirst();
                if (!findFirst.isPresent()) {
                    start.set(start.get() - 86_400_000_000_000L);
                    end.set(end.get() - 86_400_000_000_000L);
                }
            } while (!findFirst.isPresent() && !vdsFiltered.isEmpty() && first < start.get());
            if (findFirst.isPresent()) {
                ValueDescription vd = findFirst.get();
                try {
                    IValueList vList = di.getValueFetcher().getValues(vd.getValueType(), vd.getTimeBase(), vd.isOnline(), start.get(), end.get());
                    // The reduce keeps only the last element, so the result is the average of the
                    // window's last value, or NaN if the window returned no values.
                    return vList.stream()
                            .map(v -> v.getAverage())
                            .reduce((a, next) -> next)
                            .orElse(Double.NaN);
                } catch (StorageException ex) {
                    LOGGER.log(Level.WARNING, "error retrieving value list", ex);
                }
            } else {
                return Double.NaN;
            }
        }
        return Double.NaN;
    }

    private static double energyConsumption(MeasurementSettings settings, IDeviceInfo devInfo, Pair<Long, Long> startEndTime) {
        // When there are no energy settings or no tariff, tariffId stays null and the IValue is
        // built without a time period tag.
        String tariffId = Optional.ofNullable(settings.energySettings()).map(IEnergySettings::tariff).orElse(null);
        Optional<DeviceInformation> di = DeviceRepository.getDeviceInformation(devInfo.id());
        return di.map(DeviceInformation::getValueFetcher)
                .map(IValueFetcher::createEnergyCalcBuilder)
                .map(builder -> {
                    // This lambda runs only when the device was found, so di holds a value here.
                    IValue computeIValue = ValueTypeIValueHelper.computeIValue(settings.valueId(), settings.typeId(), di.get(), tariffId);
                    builder.setStartTime(startEndTime.first());
                    builder.setEndTime(startEndTime.second());
                    builder.setValue(computeIValue);
                    IEnergyCalc energyCalc = builder.create();
                    // A storage error raised by the calculation is logged and turned into NaN.
                    try {
                        return energyCalc.calc();
                    } catch (StorageException ex) {
                        LOGGER.log(Level.WARNING, ex, () -> "Error calculating energy");
                        return Double.NaN;
                    }
                }
                ).orElse(Double.NaN);
    }

}
