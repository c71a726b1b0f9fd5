/*
 * Stand-in for the host server's API (de.telranix.pasw.value.core.api.tag.IIndex): only the members this plug-in calls.
 */
package de.telranix.pasw.value.core.api.tag;

public interface IIndex extends ITag {

    int getIndex();
}
