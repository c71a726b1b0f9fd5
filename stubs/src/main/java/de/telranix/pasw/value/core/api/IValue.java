/*
 * Stand-in for the host server's API (de.telranix.pasw.value.core.api.IValue): only the members this plug-in calls.
 */
package de.telranix.pasw.value.core.api;

import java.util.Optional;

public interface IValue {

    /**
     * The value's tag of the given kind, if it carries one.
     */
    <T> Optional<T> lookup(Class<T> tagClass);
}
