/*
 * Reads, writes, lists and clears string entries in the plugin configuration named by
 * GridVisKeys.PLUGIN_CONFIG_NAME, which is created lazily on first use and then shared by every
 * method here. writeToStore and the two-argument readFromStore store values under compound
 * "key_id" names, while the filter and wipe methods match stored names by substring. I/O failures
 * are logged as warnings and turned into empty collections or null, but a failed lazy
 * initialization surfaces as IllegalStateException.
 */
package de.telranix.graphql.backend.gridvis;

import de.telranix.pasw.database.IPluginConfiguration;
import de.telranix.pasw.device.core.api.storage.StorageException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.apache.commons.lang3.concurrent.ConcurrentException;
import org.apache.commons.lang3.concurrent.LazyInitializer;

/**
 *
 * This class is the glue between local storage on the backend and the plugin store that are used for this. It uses an IPluginConfiguration to access the serverstorage
 *
 */
public class GridVisStorageHelper {
	
	private static final Logger LOGGER = Logger.getLogger(GridVisStorageHelper.class.getName());
    
	// DevLi [D]eviceList [Li]st plugin config
	private static final LazyInitializer<IPluginConfiguration> DEVLI_PLUGIN_CONFIG = GridVisUtils.getLazyPluginConfigForNamespace(GridVisKeys.PLUGIN_CONFIG_NAME);
	
	/**
	 * The match is a substring test, not a prefix test, so "KEY_FILTERS" matches
	 * "KEY_FILTERS_abc:7" and any other key containing it; on failure a new empty list is
	 * returned.
	 */
	public static List<String> getFilteredKeys(String keyFilter) {
    	try {
			Collection<String> keys = getDevLiPluginConfig().getKeys();
			Predicate<String> streamsPredicate = (item) -> item.contains(keyFilter);
	    	return keys.stream().filter(streamsPredicate).collect(Collectors.toList());
		} catch (IOException ex) {
	     	LOGGER.log(Level.WARNING, ex, ()->"Could not get filtered keys.");
		}
    	return new ArrayList<>();
	}	
	
	/**
	 * A key is kept if it contains at least one filter, so an empty filter set always yields an
	 * empty set.
	 */
	public static Set<String> getFilteredKeys(Set<String> keyFilters) {
    	try {
			Collection<String> keys = getDevLiPluginConfig().getKeys();
			Predicate<String> streamsPredicate = (item) -> keyFilters.stream().anyMatch(item::contains);
	    	return keys.stream().filter(streamsPredicate).collect(Collectors.toSet());
		} catch (IOException ex) {
			LOGGER.log(Level.WARNING, ex, ()->"Could not get filtered keys.");
		}
		return new HashSet<>();
	}	
	
	/**
	 * The checked ConcurrentException is wrapped as an unchecked exception, so the IOException
	 * handlers in the callers do not catch initialization failures.
	 */
	private static IPluginConfiguration getDevLiPluginConfig() {
		try {
			return DEVLI_PLUGIN_CONFIG.get();
		} catch (ConcurrentException ex) {
			throw new IllegalStateException("Could not lazy initialize plugin config", ex);
		}
	}
    
    public static void writeToStore(String key, String id, String value) {
    	try {
    		// For example, key KEY_SORTINGS and id "abc:7" give "KEY_SORTINGS_abc:7", the same
    		// name the two-argument readFromStore builds.
    		final String compoundKey = key + "_" + id;
			getDevLiPluginConfig().writeConfiguration(compoundKey, value);
		} catch (IOException ex) {
			LOGGER.log(Level.WARNING, ex, ()->"Could not write to store.");
		}
    }
    
    public static String readFromStore(String key, String id) {
    	final String compoundKey = key + "_" + id;
    	return readFromStore(compoundKey);
    }
    
    /**
     * Null is returned after a logged read failure, so callers cannot tell a failed read from a
     * null value returned by the store.
     */
    public static String readFromStore(String key) {
    	try {
			return getDevLiPluginConfig().getConfiguration(key);
		} catch (IOException ex) {
			LOGGER.log(Level.WARNING, ex, ()->"Could not read from store.");
		}
    	return null;
    }
    
    public static void WIPESTORE() {
    	try {
    		Collection<String> keys = getDevLiPluginConfig().getKeys();
			// The wipe runs over a copied list rather than the collection the store returned.
			WIPEKEYLIST(new ArrayList<>(keys));
		} catch (StorageException ex) {
			LOGGER.log(Level.WARNING, ex, ()->"Could not get keys.");
		}
    }
    
    public static void WIPEKEY(String filterKey) {
    	// Because filtering is by substring, this clears every key containing filterKey, for
    	// example every user's entry under one key prefix.
    	WIPEKEYLIST(getFilteredKeys(filterKey));
    }
    
    private static void WIPEKEYLIST(List<String> keys) {
		if(keys != null) {
	    	keys.forEach(k -> {
				try {
					// Each key is written on its own, so one failure is logged and the remaining
					// keys are still processed.
					getDevLiPluginConfig().writeConfiguration(k, null);
				} catch (IOException ex) {
					LOGGER.log(Level.WARNING, ex, ()->"Could not wipe key from store.");
				}
	    	});
		}    	
    }
}
