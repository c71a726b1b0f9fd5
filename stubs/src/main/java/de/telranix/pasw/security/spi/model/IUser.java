/*
 * Stand-in for the host server's API (de.telranix.pasw.security.spi.model.IUser): only the members this plug-in calls.
 */
package de.telranix.pasw.security.spi.model;

public interface IUser {

    long getId();
}
