/*
 * Stand-in for the host server's API (de.telranix.pasw.tm.core.api.TimeManagementException): only the members this plug-in calls.
 */
package de.telranix.pasw.tm.core.api;

public class TimeManagementException extends Exception {

    public TimeManagementException(String message) {
        super(message);
    }
}
