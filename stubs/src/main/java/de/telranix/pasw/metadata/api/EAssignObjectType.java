/*
 * Stand-in for the host server's API (de.telranix.pasw.metadata.api.EAssignObjectType): only the members this plug-in calls.
 */
package de.telranix.pasw.metadata.api;

public enum EAssignObjectType {
    DEVICE,
    PROJECT
}
