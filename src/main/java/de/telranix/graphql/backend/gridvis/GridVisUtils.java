/*
 * Resolves the current main project, and the plugin configuration held in that project's database,
 * through Lookup chains. It also derives an identifier string for the user behind the current
 * Shiro subject. Plugin configurations are wrapped in a LazyInitializer, so the lookups run on the
 * first get call rather than when the holder is built.
 */
package de.telranix.graphql.backend.gridvis;

import de.telranix.pasw.database.IDatabase;
import de.telranix.pasw.database.IDatabaseManager;
import de.telranix.pasw.database.IPluginConfiguration;
import de.telranix.pasw.energy.api.IMainProjectProvider;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.security.exceptions.SecurityRealmException;
import de.telranix.pasw.security.spi.ISecurityManager;
import de.telranix.pasw.security.spi.ISecurityRealm;
import de.telranix.pasw.security.spi.model.IUser;
import de.telranix.pasw.server.spi.IServerLookup;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.concurrent.LazyInitializer;
import org.apache.shiro.SecurityUtils;
import org.openide.util.Lookup;

public class GridVisUtils {
	
	private static final Logger LOGGER = Logger.getLogger(GridVisUtils.class.getName());
	
	static LazyInitializer<IPluginConfiguration> getLazyPluginConfigForNamespace(String ns) {
        return new LazyInitializer<IPluginConfiguration>() {
            
            // LazyInitializer runs this once and caches the result, so later main-project changes
            // are not reflected in an existing holder.
            @Override
            protected IPluginConfiguration initialize() {
				IDatabase db = getProject().getLookup().lookup(IDatabaseManager.class).getLookup().lookup(IDatabase.class);
                return db.getPluginConfiguration(ns);
            }
        };
    }
	
	/**
	 * Returns the actual main project.
	 * 
	 * @return The current project.
	 */
	public static IProject getProject() {
		final IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
		final IMainProjectProvider projectProvider = serverLookup.getDefault().lookup(IMainProjectProvider.class);
		// An empty Optional from the provider becomes an IllegalStateException.
		return projectProvider.getMainProject().orElseThrow(() -> new IllegalStateException("MainProject not found"));
	}
	
	/**
	 * Returns the current realm
	 * 
	 * @return the security realm
	 */
	private static ISecurityRealm getRealm() {
        return Lookup.getDefault().lookup(ISecurityManager.class)
				.getLookup().lookup(ISecurityRealm.class);
	}
    
    /**
     * An IUser principal gives "realmUUID:userId", for example "abc:7". A String principal is used
     * as is, and any other or null principal gives "unknown". A realm failure is logged and leaves
     * the empty string.
     */
    public static String getUserId() {
		Object principal = SecurityUtils.getSubject().getPrincipal();
		String userId = "";
        if (principal instanceof IUser) {
            try {
				final ISecurityRealm realm = getRealm();
                final IUser user = realm.getUser((IUser) principal);
                // TODO: Is realm UUID stable enough to be persisted between users?
                userId = String.format("%s:%d", realm.getUUID(), user.getId());
            } catch (SecurityRealmException ex) {
                LOGGER.log(Level.WARNING, "Could not read user", ex);
            }
        } else if (principal instanceof String) {
            userId = (String) principal;
        } else {
            userId = "unknown";
        }
		return userId;
    }
    
    public static String getUserIdAsString() {
        // Returns exactly what getUserId returns.
        return getUserId();
    }
	
}
