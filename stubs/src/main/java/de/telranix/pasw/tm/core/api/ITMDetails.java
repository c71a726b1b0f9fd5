/*
 * Stand-in for the host server's API (de.telranix.pasw.tm.core.api.ITMDetails): only the members this plug-in calls.
 */
package de.telranix.pasw.tm.core.api;

public interface ITMDetails {

    String getGroupName();
}
