/*
 * Stand-in for the host server's API (de.telranix.pasw.tm.core.api.ti.ITimeInstantProvider): only the members this plug-in calls.
 */
package de.telranix.pasw.tm.core.api.ti;

import de.telranix.pasw.tm.core.api.TimeManagementException;
import java.util.Optional;

public interface ITimeInstantProvider {

    Optional<ITimeInstantDetails> getById(String uuid) throws TimeManagementException;
}
