/*
 * Stand-in for the host server's API (de.telranix.pasw.energy.api.ILocaleProvider): only the members this plug-in calls.
 */
package de.telranix.pasw.energy.api;

import java.util.Locale;

public interface ILocaleProvider {

    Locale getLocale();
}
