/*
 * Declares two constants, ordered EMPTY then ALL_MEASUREMENT_DEVICES.
 */
package de.telranix.graphql.backend.mutation;

public enum ECreateListTemplate {
  EMPTY,
  ALL_MEASUREMENT_DEVICES
}
