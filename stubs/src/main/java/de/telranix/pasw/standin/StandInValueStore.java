/*
 * Stand-in for the host server: a device's measured values, one series of samples per value and
 * type, with the value descriptions, time caches, value lists and energy calculation read from them.
 */
package de.telranix.pasw.standin;

import de.telranix.pasw.database.IValueDescCache;
import de.telranix.pasw.database.IValueFetcher;
import de.telranix.pasw.database.ValueDescription;
import de.telranix.pasw.database.ValueTimeCache;
import de.telranix.pasw.database.energy.calc.IEnergyCalc;
import de.telranix.pasw.database.energy.calc.IEnergyCalcBuilder;
import de.telranix.pasw.database.values.IValueList;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.api.Values;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

class StandInValueStore implements IValueDescCache, IValueFetcher {

    private final List<Series> series;

    StandInValueStore(List<Series> series) {
        this.series = series;
    }

    @Override
    public List<ValueDescription> getValueDescriptions(Values value) {
        return series.stream().filter(s -> s.description.getValueType().getValue() == value)
                .map(s -> s.description).collect(Collectors.toList());
    }

    @Override
    public ValueTimeCache getValueTimeCache(int valueID) throws StorageException {
        return new ValueTimeCache(byId(valueID).samples.stream().mapToLong(Sample::time).toArray());
    }

    @Override
    public IValueList getValues(ValueType valueType, int timeBase, boolean online, long startNanos, long endNanos) {
        final List<Sample> inRange = find(valueType.getValue().name(), valueType.getType().name())
                .map(s -> s.between(startNanos, endNanos)).orElse(List.of());
        return () -> inRange.stream().map(sample -> sample::avg);
    }

    @Override
    public IEnergyCalcBuilder createEnergyCalcBuilder() {
        return new EnergyCalcBuilder();
    }

    /**
     * The series of a value and type; a null value id matches a user-defined type by its id alone.
     */
    Optional<Series> find(String valueId, String typeId) {
        return series.stream()
                .filter(s -> valueId == null || s.description.getValueType().getValue().name().equals(valueId))
                .filter(s -> s.description.getValueType().getType().name().equals(typeId))
                .findFirst();
    }

    private Series byId(int valueID) throws StorageException {
        return series.stream().filter(s -> s.description.getValueID() == valueID).findFirst()
                .orElseThrow(() -> new StorageException("Unknown value id " + valueID));
    }

    record Sample(long time, double avg, double min, double max) {
    }

    static class Series {

        final ValueDescription description;
        final List<Sample> samples;

        Series(int valueID, String valueId, String typeId, int timeBase, List<Sample> samples) {
            this.description = new ValueDescription(valueID,
                    ValueType.valueOf(Values.valueOf(valueId), Types.valueOfFixed(typeId)), timeBase, true);
            this.samples = samples;
        }

        List<Sample> between(long startNanos, long endNanos) {
            return samples.stream().filter(s -> s.time() >= startNanos && s.time() < endNanos)
                    .sorted((a, b) -> Long.compare(a.time(), b.time())).collect(Collectors.toList());
        }
    }

    /**
     * The energy of a counter over a time span: its last reading in the span less its first one.
     * The tariff tag a value may carry is kept with the value and does not change the result.
     */
    private static class EnergyCalcBuilder implements IEnergyCalcBuilder {

        private long start;
        private long end;
        private IValue value;

        @Override
        public void setStartTime(long startNanos) {
            this.start = startNanos;
        }

        @Override
        public void setEndTime(long endNanos) {
            this.end = endNanos;
        }

        @Override
        public void setValue(IValue value) {
            this.value = value;
        }

        @Override
        public IEnergyCalc create() {
            final long from = start;
            final long to = end;
            final Optional<Series> counter = StandInValue.series(value);
            return () -> {
                final List<Sample> readings = counter.map(s -> s.between(from, to)).orElse(List.of());
                if (readings.isEmpty()) {
                    return Double.NaN;
                }
                return readings.get(readings.size() - 1).avg() - readings.get(0).avg();
            };
        }
    }
}
