/*
 * Stand-in for the host server's API (de.telranix.pasw.energy.api.IMainProjectProvider): only the members this plug-in calls.
 */
package de.telranix.pasw.energy.api;

import de.telranix.pasw.project.api.IProject;
import java.util.Optional;

public interface IMainProjectProvider {

    Optional<IProject> getMainProject();
}
