/*
 * Stand-in for the host server's API (de.telranix.pasw.database.IDatabaseManager): only the members this plug-in calls.
 */
package de.telranix.pasw.database;

import org.openide.util.Lookup;

public interface IDatabaseManager extends Lookup.Provider {
}
