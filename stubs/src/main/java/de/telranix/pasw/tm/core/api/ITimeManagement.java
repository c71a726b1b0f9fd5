/*
 * Stand-in for the host server's API (de.telranix.pasw.tm.core.api.ITimeManagement): only the members this plug-in calls.
 */
package de.telranix.pasw.tm.core.api;

import java.util.Optional;

public interface ITimeManagement {

    <T> Optional<T> lookup(Class<T> clazz);
}
