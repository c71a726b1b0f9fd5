/*
 * Lists energy consumption, counter reading and aggregate measurement types.
 */
package de.telranix.graphql.backend.measurement;

public enum EMeasurementType {
	ENERGY_CONSUMPTION,
	ENERGY_COUNTER_READING,
	AVG,
	MIN,
	MAX,
	MAX_MAX
}
