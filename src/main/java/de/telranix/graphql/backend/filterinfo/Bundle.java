package de.telranix.graphql.backend.filterinfo;

/**
 * Typed accessors for this package's NbBundle messages. Each FilterInfo constant uses three keys:
 * the bare key for its display name, plus ".description" and ".shortDescription".
 * NbBundle.getMessage reads Bundle.properties of this package and throws MissingResourceException
 * if a key is absent. A new constant therefore needs all three keys in the properties file as well
 * as three methods here.
 */
class Bundle {
    /**
     * @return the value under key "FilterInfo.FIL_CONNECTION_TYPE"
     */
    static String FilterInfo_FIL_CONNECTION_TYPE() {
        // The message is looked up on every call rather than held in a field, so the text follows
        // the locale in effect when FilterInfo asks for it.
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_CONNECTION_TYPE");
    }
    /**
     * @return the value under key "FilterInfo.FIL_CONNECTION_TYPE.description"
     */
    static String FilterInfo_FIL_CONNECTION_TYPE_description() {
        // Supplies FilterInfo.getDescription for FIL_CONNECTION_TYPE. The key string must match
        // the properties entry exactly, including case and the dot before the suffix.
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_CONNECTION_TYPE.description");
    }
    /**
     * @return the value under key "FilterInfo.FIL_CONNECTION_TYPE.shortDescription"
     */
    static String FilterInfo_FIL_CONNECTION_TYPE_shortDescription() {
        // Supplies FilterInfo.getShortDescription for FIL_CONNECTION_TYPE. The other constants
        // follow the same three-method pattern below.
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_CONNECTION_TYPE.shortDescription");
    }
    /**
     * @return the value under key "FilterInfo.FIL_COST_CENTER"
     */
    static String FilterInfo_FIL_COST_CENTER() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_COST_CENTER");
    }
    /**
     * @return the value under key "FilterInfo.FIL_COST_CENTER.description"
     */
    static String FilterInfo_FIL_COST_CENTER_description() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_COST_CENTER.description");
    }
    /**
     * @return the value under key "FilterInfo.FIL_COST_CENTER.shortDescription"
     */
    static String FilterInfo_FIL_COST_CENTER_shortDescription() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_COST_CENTER.shortDescription");
    }
    /**
     * @return the value under key "FilterInfo.FIL_CUSTOM_VALUE_CONSTRAINTS"
     */
    static String FilterInfo_FIL_CUSTOM_VALUE_CONSTRAINTS() {
        // Display name of the custom value constraints filter. This is the only filter whose
        // parameters come from the active favorite's columns rather than from fixed lists.
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_CUSTOM_VALUE_CONSTRAINTS");
    }
    /**
     * @return the value under key "FilterInfo.FIL_CUSTOM_VALUE_CONSTRAINTS.description"
     */
    static String FilterInfo_FIL_CUSTOM_VALUE_CONSTRAINTS_description() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_CUSTOM_VALUE_CONSTRAINTS.description");
    }
    /**
     * @return the value under key "FilterInfo.FIL_CUSTOM_VALUE_CONSTRAINTS.shortDescription"
     */
    static String FilterInfo_FIL_CUSTOM_VALUE_CONSTRAINTS_shortDescription() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_CUSTOM_VALUE_CONSTRAINTS.shortDescription");
    }
    /**
     * @return the value under key "FilterInfo.FIL_ENTITY_OR_SERVICE"
     */
    static String FilterInfo_FIL_ENTITY_OR_SERVICE() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_ENTITY_OR_SERVICE");
    }
    /**
     * @return the value under key "FilterInfo.FIL_ENTITY_OR_SERVICE.description"
     */
    static String FilterInfo_FIL_ENTITY_OR_SERVICE_description() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_ENTITY_OR_SERVICE.description");
    }
    /**
     * @return the value under key "FilterInfo.FIL_ENTITY_OR_SERVICE.shortDescription"
     */
    static String FilterInfo_FIL_ENTITY_OR_SERVICE_shortDescription() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_ENTITY_OR_SERVICE.shortDescription");
    }
    /**
     * @return the value under key "FilterInfo.FIL_IGNORE_HOSTNAME"
     */
    static String FilterInfo_FIL_IGNORE_HOSTNAME() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_IGNORE_HOSTNAME");
    }
    /**
     * @return the value under key "FilterInfo.FIL_IGNORE_HOSTNAME.description"
     */
    static String FilterInfo_FIL_IGNORE_HOSTNAME_description() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_IGNORE_HOSTNAME.description");
    }
    /**
     * @return the value under key "FilterInfo.FIL_IGNORE_HOSTNAME.shortDescription"
     */
    static String FilterInfo_FIL_IGNORE_HOSTNAME_shortDescription() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_IGNORE_HOSTNAME.shortDescription");
    }
    /**
     * @return the value under key "FilterInfo.FIL_IP_ADDRESS"
     */
    static String FilterInfo_FIL_IP_ADDRESS() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_IP_ADDRESS");
    }
    /**
     * @return the value under key "FilterInfo.FIL_IP_ADDRESS.description"
     */
    static String FilterInfo_FIL_IP_ADDRESS_description() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_IP_ADDRESS.description");
    }
    /**
     * @return the value under key "FilterInfo.FIL_IP_ADDRESS.shortDescription"
     */
    static String FilterInfo_FIL_IP_ADDRESS_shortDescription() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_IP_ADDRESS.shortDescription");
    }
    /**
     * @return the value under key "FilterInfo.FIL_IS_MEASUREMENT_DEVICE"
     */
    static String FilterInfo_FIL_IS_MEASUREMENT_DEVICE() {
        // Display name of the measurement device filter. That filter is the one created by default
        // for every new favorite.
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_IS_MEASUREMENT_DEVICE");
    }
    /**
     * @return the value under key "FilterInfo.FIL_IS_MEASUREMENT_DEVICE.description"
     */
    static String FilterInfo_FIL_IS_MEASUREMENT_DEVICE_description() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_IS_MEASUREMENT_DEVICE.description");
    }
    /**
     * @return the value under key "FilterInfo.FIL_IS_MEASUREMENT_DEVICE.shortDescription"
     */
    static String FilterInfo_FIL_IS_MEASUREMENT_DEVICE_shortDescription() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_IS_MEASUREMENT_DEVICE.shortDescription");
    }
    /**
     * @return the value under key "FilterInfo.FIL_PROJECT_NAME"
     */
    static String FilterInfo_FIL_PROJECT_NAME() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_PROJECT_NAME");
    }
    /**
     * @return the value under key "FilterInfo.FIL_PROJECT_NAME.description"
     */
    static String FilterInfo_FIL_PROJECT_NAME_description() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_PROJECT_NAME.description");
    }
    /**
     * @return the value under key "FilterInfo.FIL_PROJECT_NAME.shortDescription"
     */
    static String FilterInfo_FIL_PROJECT_NAME_shortDescription() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_PROJECT_NAME.shortDescription");
    }
    /**
     * @return the value under key "FilterInfo.FIL_SERIAL_NUMBER"
     */
    static String FilterInfo_FIL_SERIAL_NUMBER() {
        // Display name of the serial number filter. Its stored value is reduced to letters and
        // digits before saving.
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_SERIAL_NUMBER");
    }
    /**
     * @return the value under key "FilterInfo.FIL_SERIAL_NUMBER.description"
     */
    static String FilterInfo_FIL_SERIAL_NUMBER_description() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_SERIAL_NUMBER.description");
    }
    /**
     * @return the value under key "FilterInfo.FIL_SERIAL_NUMBER.shortDescription"
     */
    static String FilterInfo_FIL_SERIAL_NUMBER_shortDescription() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_SERIAL_NUMBER.shortDescription");
    }
    /**
     * @return the value under key "FilterInfo.FIL_TYPE"
     */
    static String FilterInfo_FIL_TYPE() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_TYPE");
    }
    /**
     * @return the value under key "FilterInfo.FIL_TYPE.description"
     */
    static String FilterInfo_FIL_TYPE_description() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_TYPE.description");
    }
    /**
     * @return the value under key "FilterInfo.FIL_TYPE.shortDescription"
     */
    static String FilterInfo_FIL_TYPE_shortDescription() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FilterInfo.FIL_TYPE.shortDescription");
    }

    /**
     * Holds only static accessors; the private constructor prevents instantiation.
     */
    private Bundle() {
    }
}
