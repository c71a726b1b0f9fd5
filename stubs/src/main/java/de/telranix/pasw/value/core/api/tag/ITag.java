/*
 * Stand-in for the host server's API (de.telranix.pasw.value.core.api.tag.ITag): only the members this plug-in calls.
 */
package de.telranix.pasw.value.core.api.tag;

public interface ITag {
}
