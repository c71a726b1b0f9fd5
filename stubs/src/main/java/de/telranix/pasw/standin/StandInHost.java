/*
 * Stand-in for the host server: its projects, main project and locale, registered for
 * Lookup.getDefault() in META-INF/services as the server lookup, the project list and the provider
 * of project information (each project's display name is its name).
 */
package de.telranix.pasw.standin;

import de.telranix.pasw.energy.api.ILocaleProvider;
import de.telranix.pasw.energy.api.IMainProjectProvider;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.project.api.IProjectListProvider;
import de.telranix.pasw.server.spi.IServerLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import org.netbeans.api.project.Project;
import org.netbeans.api.project.ProjectInformation;
import org.netbeans.spi.project.ProjectInformationProvider;
import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

public class StandInHost implements IServerLookup, IProjectListProvider, IMainProjectProvider, ILocaleProvider,
        ProjectInformationProvider {

    private static volatile List<StandInProject> projects = List.of();
    private static volatile StandInProject mainProject;
    private static volatile Locale locale = Locale.ENGLISH;

    static void set(List<StandInProject> allProjects, StandInProject main, Locale serverLocale) {
        projects = List.copyOf(allProjects);
        mainProject = main;
        locale = serverLocale;
    }

    public static List<StandInProject> projects() {
        return projects;
    }

    @Override
    public Lookup getDefault() {
        return Lookups.singleton(this);
    }

    @Override
    public Optional<IProject> forName(String projectName) {
        return projects.stream().filter(p -> p.getDisplayName().equals(projectName)).map(IProject.class::cast).findFirst();
    }

    @Override
    public List<IProject> getAllReadyProjects() {
        return new ArrayList<>(projects);
    }

    @Override
    public Optional<IProject> getMainProject() {
        return Optional.ofNullable(mainProject);
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public ProjectInformation getProjectInformation(Project project) {
        return project.getLookup().lookup(ProjectInformation.class);
    }
}
