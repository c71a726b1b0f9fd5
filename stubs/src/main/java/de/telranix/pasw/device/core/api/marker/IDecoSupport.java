/*
 * Stand-in for the host server's API (de.telranix.pasw.device.core.api.marker.IDecoSupport): only the members this plug-in calls.
 */
package de.telranix.pasw.device.core.api.marker;

public interface IDecoSupport {

    boolean isActive();
}
