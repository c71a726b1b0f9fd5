/*
 * Static accessors that return localized column texts from the NetBeans resource bundle of this
 * package, each by calling NbBundle.getMessage with Bundle.class and a fixed key. Every column has
 * three keys: the bare name, a ".desc" variant and a ".title" variant. The accessor names mirror
 * these keys by turning the dot before desc or title into an underscore. Column stores these
 * accessors as method references and calls them only when its getters run, so no text is read
 * during enum initialization. A key absent from the properties file makes NbBundle throw
 * MissingResourceException at the call that asks for it.
 */
package de.telranix.graphql.backend.column;

import org.openide.util.NbBundle;

/**
 * Package-private, so only classes in this package, such as Column, reach the accessors; it holds
 * no state.
 */
class Bundle {

  /**
   * Returns the text of key "Column.CONNECTION_TYPE"; Column passes this accessor as the display
   * name, the second of its three suppliers.
   */
  static String Column_CONNECTION_TYPE() {
    return NbBundle.getMessage(Bundle.class, "Column.CONNECTION_TYPE");
  }

  /**
   * The ".desc" key feeds Column.getDescription, so CONNECTION_TYPE.getDescription() ends in this
   * call.
   */
  static String Column_CONNECTION_TYPE_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.CONNECTION_TYPE.desc");
  }

  /**
   * The ".title" key is the first supplier in each Column constant and backs Column.getTitle.
   */
  static String Column_CONNECTION_TYPE_title() {
    return NbBundle.getMessage(Bundle.class, "Column.CONNECTION_TYPE.title");
  }

  static String Column_COST_CENTER() {
    return NbBundle.getMessage(Bundle.class, "Column.COST_CENTER");
  }

  static String Column_COST_CENTER_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.COST_CENTER.desc");
  }

  static String Column_COST_CENTER_title() {
    return NbBundle.getMessage(Bundle.class, "Column.COST_CENTER.title");
  }

  static String Column_DESCRIPTION() {
    return NbBundle.getMessage(Bundle.class, "Column.DESCRIPTION");
  }

  static String Column_DESCRIPTION_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.DESCRIPTION.desc");
  }

  static String Column_DESCRIPTION_title() {
    return NbBundle.getMessage(Bundle.class, "Column.DESCRIPTION.title");
  }

  static String Column_ENTITY_OR_SERVICE() {
    return NbBundle.getMessage(Bundle.class, "Column.ENTITY_OR_SERVICE");
  }

  static String Column_ENTITY_OR_SERVICE_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.ENTITY_OR_SERVICE.desc");
  }

  static String Column_ENTITY_OR_SERVICE_title() {
    return NbBundle.getMessage(Bundle.class, "Column.ENTITY_OR_SERVICE.title");
  }

  static String Column_FIRMWARE() {
    return NbBundle.getMessage(Bundle.class, "Column.FIRMWARE");
  }

  static String Column_FIRMWARE_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.FIRMWARE.desc");
  }

  static String Column_FIRMWARE_title() {
    return NbBundle.getMessage(Bundle.class, "Column.FIRMWARE.title");
  }

  static String Column_ICON_URL() {
    return NbBundle.getMessage(Bundle.class, "Column.ICON_URL");
  }

  static String Column_ICON_URL_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.ICON_URL.desc");
  }

  static String Column_ICON_URL_title() {
    return NbBundle.getMessage(Bundle.class, "Column.ICON_URL.title");
  }

  static String Column_ID() {
    return NbBundle.getMessage(Bundle.class, "Column.ID");
  }

  static String Column_ID_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.ID.desc");
  }

  static String Column_ID_title() {
    return NbBundle.getMessage(Bundle.class, "Column.ID.title");
  }

  static String Column_IP_ADDRESS() {
    return NbBundle.getMessage(Bundle.class, "Column.IP_ADDRESS");
  }

  static String Column_IP_ADDRESS_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.IP_ADDRESS.desc");
  }

  static String Column_IP_ADDRESS_title() {
    return NbBundle.getMessage(Bundle.class, "Column.IP_ADDRESS.title");
  }

  static String Column_LAST_READING() {
    return NbBundle.getMessage(Bundle.class, "Column.LAST_READING");
  }

  static String Column_LAST_READING_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.LAST_READING.desc");
  }

  static String Column_LAST_READING_title() {
    return NbBundle.getMessage(Bundle.class, "Column.LAST_READING.title");
  }

  static String Column_MAC() {
    return NbBundle.getMessage(Bundle.class, "Column.MAC");
  }

  static String Column_MAC_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.MAC.desc");
  }

  static String Column_MAC_title() {
    return NbBundle.getMessage(Bundle.class, "Column.MAC.title");
  }

  static String Column_NAME() {
    return NbBundle.getMessage(Bundle.class, "Column.NAME");
  }

  /**
   * The key keeps the underscores of the constant name and only the dot before desc or title
   * becomes an underscore in the method name, so Column_NAME_COMB_DESCRIPTION_desc reads
   * "Column.NAME_COMB_DESCRIPTION.desc".
   */
  static String Column_NAME_COMB_DESCRIPTION() {
    return NbBundle.getMessage(Bundle.class, "Column.NAME_COMB_DESCRIPTION");
  }

  static String Column_NAME_COMB_DESCRIPTION_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.NAME_COMB_DESCRIPTION.desc");
  }

  static String Column_NAME_COMB_DESCRIPTION_title() {
    return NbBundle.getMessage(Bundle.class, "Column.NAME_COMB_DESCRIPTION.title");
  }

  /**
   * Accessors are ordered by method name, which places NAME_desc after the NAME_COMB_DESCRIPTION
   * group; any new accessor needs a matching key in the properties file or its call fails at
   * runtime.
   */
  static String Column_NAME_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.NAME.desc");
  }

  static String Column_NAME_title() {
    return NbBundle.getMessage(Bundle.class, "Column.NAME.title");
  }

  static String Column_NEXT_READING() {
    return NbBundle.getMessage(Bundle.class, "Column.NEXT_READING");
  }

  static String Column_NEXT_READING_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.NEXT_READING.desc");
  }

  static String Column_NEXT_READING_title() {
    return NbBundle.getMessage(Bundle.class, "Column.NEXT_READING.title");
  }

  static String Column_PROJECT_NAME() {
    return NbBundle.getMessage(Bundle.class, "Column.PROJECT_NAME");
  }

  static String Column_PROJECT_NAME_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.PROJECT_NAME.desc");
  }

  static String Column_PROJECT_NAME_title() {
    return NbBundle.getMessage(Bundle.class, "Column.PROJECT_NAME.title");
  }

  static String Column_SERIAL_NR() {
    return NbBundle.getMessage(Bundle.class, "Column.SERIAL_NR");
  }

  static String Column_SERIAL_NR_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.SERIAL_NR.desc");
  }

  static String Column_SERIAL_NR_title() {
    return NbBundle.getMessage(Bundle.class, "Column.SERIAL_NR.title");
  }

  static String Column_SERVER_NAME() {
    return NbBundle.getMessage(Bundle.class, "Column.SERVER_NAME");
  }

  static String Column_SERVER_NAME_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.SERVER_NAME.desc");
  }

  static String Column_SERVER_NAME_title() {
    return NbBundle.getMessage(Bundle.class, "Column.SERVER_NAME.title");
  }

  static String Column_TYPE() {
    return NbBundle.getMessage(Bundle.class, "Column.TYPE");
  }

  static String Column_TYPE_desc() {
    return NbBundle.getMessage(Bundle.class, "Column.TYPE.desc");
  }

  static String Column_TYPE_title() {
    return NbBundle.getMessage(Bundle.class, "Column.TYPE.title");
  }
  
  /**
   * Private constructor blocks instantiation; all members are static.
   */
  private Bundle() {
  }
}
