/*
 * Stand-in for the host server's API (de.telranix.pasw.project.api.IProject): only the members this plug-in calls.
 */
package de.telranix.pasw.project.api;

import org.netbeans.api.project.Project;

public interface IProject extends Project {
}
