/*
 * Stand-in for the host server's API (de.telranix.pasw.value.core.fluent.builder.ValueBuilder): only the members this plug-in calls.
 */
package de.telranix.pasw.value.core.fluent.builder;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.builder.IValueBuilder;
import java.util.function.Function;

public final class ValueBuilder {

    private static volatile Function<IValue, IValueBuilder> factory;

    private ValueBuilder() {
    }

    /**
     * The host sets how builders are made.
     */
    public static void setFactory(Function<IValue, IValueBuilder> builderFactory) {
        factory = builderFactory;
    }

    /**
     * A builder that starts from the given value and its tags.
     */
    public static IValueBuilder of(IValue value) {
        return factory.apply(value);
    }
}
