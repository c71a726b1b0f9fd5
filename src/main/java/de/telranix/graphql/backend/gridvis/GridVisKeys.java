package de.telranix.graphql.backend.gridvis;

/**
 * This class holds all keys that are used to access the plugin store on the server.
 *
 */
public class GridVisKeys {
	
	// PLUGIN config
	public static final String PLUGIN_CONFIG_NAME = "SPA-DEVICE-LIST";
	
    // DEVICE, DEVICECHANNEL OR MEASUREMENTCHANNEL related favorites
    public final static String KEY_FAVORITES = "KEY_FAVORITES";
    // Filter's user state
    public final static String KEY_FILTERS = "KEY_FILTERS";
    // User columnrefs state
    public final static String KEY_COLUMN_REFS = "KEY_COLUMNREF_LIST";
    
    /**
     * Second spelling for the column refs state; KEY_COLUMN_REFS stores under a different string,
     * so the two never address the same entries.
     */
    @SuppressWarnings("unused")
	public final static String KEY_COLUMN_REFS_COMPAT = "KEY_COLUMN_REFS";
	
    public final static String KEY_ACTIVE_FAVORITES = "KEY_ACTIVE_FAVORITES";
    public final static String KEY_USER_PAGE_SIZE = "KEY_USER_PAGE_SIZE";
    public final static String KEY_USER_IS_LIST_OVERVIEW_VISIBLE = "KEY_USER_IS_LIST_OVERVIEW_VISIBLE";
    
	/**
	 * The stored string differs from the constant name. Entries already persisted under this
	 * string are found only while the string stays unchanged.
	 */
	public final static String KEY_GLOBAL_SETTINGS = "KEY_USER_COMPAT_VERSION";
	
	public final static String KEY_SORTINGS = "KEY_SORTINGS";
	
	public final static String KEY_FOLDERS = "KEY_FOLDERS";
	
	// Could hold a device, deviceChannel or MeasurementChannelRef string
	public final static String KEY_FAVORITE_SELECTION = "KEY_FAVORITE_SELECTION";
	public static final String KEY_FAVORITE_SELECTION_TYPE = "KEY_FAVORITE_SELECTION_TYPE";
	
	public final static String KEY_FAVORITE_ACTIVATED_DEVICES = "KEY_FAVORITE_ACTIVATED_DEVICES";
}
