/*
 * Stand-in for the host server: its value bridges, tag factories and historical statistics,
 * registered for Lookup.getDefault() in META-INF/services.
 */
package de.telranix.pasw.standin;

import de.telranix.pasw.database.ValueDescription;
import de.telranix.pasw.database.core.value.api.bridge.IBridgeValueDescriptionToIValue;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.value.api.tag.IDeviceTag;
import de.telranix.pasw.device.core.value.api.tag.IDeviceTagFactory;
import de.telranix.pasw.device.core.value.api.tag.IGlobalValueFactory;
import de.telranix.pasw.tm.core.api.tag.factory.ITimePeriodTagFactory;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.tag.ITag;
import de.telranix.pasw.value.core.fluent.builder.ValueBuilder;
import de.telranix.pasw.value.core.historical.api.IMeasureStatistics;
import de.telranix.pasw.value.core.historical.api.provider.IHistoricalMeasuresProvider;
import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.api.Values;
import de.telranix.pasw.value.core.legacy.bridge.IBridgeIValueToLegacyValues;
import de.telranix.pasw.value.core.legacy.bridge.IBridgeValueTypeToIValue;
import de.telranix.pasw.value.core.legacy.importer.IImportValuesToIValue;

import java.util.List;
import java.util.Optional;

public class StandInValueServices implements IBridgeValueDescriptionToIValue, IBridgeValueTypeToIValue,
        IBridgeIValueToLegacyValues, IImportValuesToIValue, IDeviceTagFactory, IGlobalValueFactory,
        ITimePeriodTagFactory, IHistoricalMeasuresProvider {

    static {
        ValueBuilder.setFactory(StandInValue.Builder::new);
    }

    @Override
    public IValue convert(ValueDescription valueDescription, Optional<IDevice> device) {
        final ValueType vt = valueDescription.getValueType();
        return new StandInValue(vt.getValue().name(), vt.getType().name(),
                device.<List<ITag>>map(d -> List.of(getInstance(d))).orElse(List.of()));
    }

    @Override
    public IValue importByValueType(ValueType valueType) {
        return new StandInValue(valueType.getValue().name(), valueType.getType().name(), List.of());
    }

    @Override
    public IValue importByName(String valueId) {
        return new StandInValue(valueId, null, List.of());
    }

    @Override
    public Optional<ValueType> getValueType(IValue value) {
        final StandInValue v = (StandInValue) value;
        if (v.valueId == null || v.typeId == null) {
            return Optional.empty();
        }
        return Optional.of(ValueType.valueOf(Values.valueOf(v.valueId), Types.valueOfFixed(v.typeId)));
    }

    @Override
    public IDeviceTag getInstance(IDevice device) {
        return new StandInValue.DeviceTag(device);
    }

    @Override
    public IValue create(IDevice device, String typeId) {
        return new StandInValue(null, typeId, List.of(getInstance(device), new StandInValue.DeviceValueTag(typeId)));
    }

    @Override
    public ITag of(String tariffId) {
        return new StandInValue.TariffTag(tariffId);
    }

    /**
     * Over the samples in the span: the mean and the highest of their averages, the lowest minimum
     * and the highest maximum; NaN each when there are none.
     */
    @Override
    public IMeasureStatistics getStatistics(IValue value, long startNanos, long endNanos) {
        final List<StandInValueStore.Sample> samples = StandInValue.series(value)
                .map(s -> s.between(startNanos, endNanos)).orElse(List.of());
        final double average = samples.stream().mapToDouble(StandInValueStore.Sample::avg).average().orElse(Double.NaN);
        final double minimum = samples.stream().mapToDouble(StandInValueStore.Sample::min).min().orElse(Double.NaN);
        final double maximumAverage = samples.stream().mapToDouble(StandInValueStore.Sample::avg).max().orElse(Double.NaN);
        final double maximum = samples.stream().mapToDouble(StandInValueStore.Sample::max).max().orElse(Double.NaN);
        return new IMeasureStatistics() {
            @Override
            public double getAverage() {
                return average;
            }

            @Override
            public double getMinimum() {
                return minimum;
            }

            @Override
            public double getMaximumAverage() {
                return maximumAverage;
            }

            @Override
            public double getMaximum() {
                return maximum;
            }
        };
    }
}
