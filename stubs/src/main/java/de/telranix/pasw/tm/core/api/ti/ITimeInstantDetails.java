/*
 * Stand-in for the host server's API (de.telranix.pasw.tm.core.api.ti.ITimeInstantDetails): only the members this plug-in calls.
 */
package de.telranix.pasw.tm.core.api.ti;

import de.telranix.pasw.tm.core.api.ITMDetails;
import java.util.Optional;

public interface ITimeInstantDetails extends ITMDetails {

    <T> Optional<T> lookup(Class<T> clazz);
}
