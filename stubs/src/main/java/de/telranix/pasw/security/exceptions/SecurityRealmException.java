/*
 * Stand-in for the host server's API (de.telranix.pasw.security.exceptions.SecurityRealmException): only the members this plug-in calls.
 */
package de.telranix.pasw.security.exceptions;

public class SecurityRealmException extends Exception {

    public SecurityRealmException(String message) {
        super(message);
    }
}
