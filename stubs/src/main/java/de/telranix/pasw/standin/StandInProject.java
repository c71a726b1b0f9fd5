/*
 * Stand-in for the host server: a project, whose lookup holds its database, device manager, time
 * management, metadata and data provider.
 */
package de.telranix.pasw.standin;

import de.telranix.pasw.project.api.IProject;

import java.beans.PropertyChangeListener;

import javax.swing.Icon;

import org.netbeans.api.project.Project;
import org.netbeans.api.project.ProjectInformation;
import org.openide.filesystems.FileObject;
import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

public class StandInProject implements IProject, ProjectInformation {

    private final String name;
    private final StandInDatabase database;
    private final StandInDeviceManager deviceManager = new StandInDeviceManager();
    private Lookup lookup;

    StandInProject(String name, StandInDatabase database) {
        this.name = name;
        this.database = database;
    }

    void setServices(Object... services) {
        Object[] all = new Object[services.length + 3];
        all[0] = this;
        all[1] = database;
        all[2] = deviceManager;
        System.arraycopy(services, 0, all, 3, services.length);
        this.lookup = Lookups.fixed(all);
    }

    public StandInDeviceManager getDeviceManager() {
        return deviceManager;
    }

    StandInDatabase getDatabase() {
        return database;
    }

    @Override
    public Lookup getLookup() {
        return lookup;
    }

    /**
     * Gives null, unlike a NetBeans project, which returns the directory it lives in.
     */
    @Override
    public FileObject getProjectDirectory() {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public Icon getIcon() {
        return null;
    }

    @Override
    public Project getProject() {
        return this;
    }

    /**
     * Ignores the listener; NetBeans ProjectInformation reports name, display name and icon
     * changes, none of which occur here.
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
    }
}
