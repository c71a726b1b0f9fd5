/*
 * Value kinds a Column declares, returned by Column.getDataType.
 */
package de.telranix.graphql.backend.column;

public enum EDataType {
  STRING, LINK, DATE, NUMBER, BOOL, LIST_STRING
}
