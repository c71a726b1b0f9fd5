/*
 * Stand-in for the host server: a value (value id and type id) with its tags, the builder that
 * tags it, and the tags themselves.
 */
package de.telranix.pasw.standin;

import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.value.api.tag.IDeviceTag;
import de.telranix.pasw.device.core.value.api.tag.IDeviceValueTag;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.builder.IValueBuilder;
import de.telranix.pasw.value.core.api.tag.ITag;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

class StandInValue implements IValue {

    final String valueId;
    final String typeId;
    final List<ITag> tags;

    StandInValue(String valueId, String typeId, List<ITag> tags) {
        this.valueId = valueId;
        this.typeId = typeId;
        this.tags = List.copyOf(tags);
    }

    @Override
    public <T> Optional<T> lookup(Class<T> tagClass) {
        return tags.stream().filter(tagClass::isInstance).map(tagClass::cast).findFirst();
    }

    /**
     * The stored series of a value: found on the device its device tag names.
     */
    static Optional<StandInValueStore.Series> series(IValue value) {
        if (!(value instanceof StandInValue)) {
            return Optional.empty();
        }
        final StandInValue v = (StandInValue) value;
        return v.lookup(IDeviceTag.class)
                .map(IDeviceTag::getDevice)
                .filter(StandInDevice.class::isInstance)
                .flatMap(device -> ((StandInDevice) device).values.find(v.valueId, v.typeId));
    }

    static class Builder implements IValueBuilder {

        private final StandInValue start;
        private final List<ITag> tags;

        Builder(IValue value) {
            this.start = (StandInValue) value;
            this.tags = new ArrayList<>(start.tags);
        }

        @Override
        public IValueBuilder tagged(ITag tag) {
            tags.add(tag);
            return this;
        }

        @Override
        public IValue build() {
            return new StandInValue(start.valueId, start.typeId, tags);
        }
    }

    record DeviceTag(IDevice getDevice) implements IDeviceTag {
    }

    record DeviceValueTag(String getName) implements IDeviceValueTag {
    }

    record TariffTag(String tariffId) implements ITag {
    }
}
