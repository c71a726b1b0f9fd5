/*
 * Stand-in for the host server's API (de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity): only the members this plug-in calls.
 */
package de.telranix.pasw.metadata.api.entity;

public interface IAbstractPersistedEntity {

    String id();
}
