/*
 * Stand-in for the host server's API (de.telranix.pasw.project.api.IProjectListProvider): only the members this plug-in calls.
 */
package de.telranix.pasw.project.api;

import java.util.List;
import java.util.Optional;

public interface IProjectListProvider {

    Optional<IProject> forName(String projectName);

    List<IProject> getAllReadyProjects();
}
