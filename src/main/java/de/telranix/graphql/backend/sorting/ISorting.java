/*
 * Declares an immutable sorting: one sort order for one column of one favorite. JSON is read into
 * the generated Sorting, and unknown properties are ignored.
 */
package de.telranix.graphql.backend.sorting;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = Sorting.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@TelranixStyle
public interface ISorting {

    @Value.Derived
    @JsonIgnore
    default String id() {
        // The id is derived from all three values and left out of JSON. For example, favorite f1,
        // column c2 and an order that prints as X give f1__c2__X.
        return String.format("%s__%s__%s", favoriteId(), columnId(), sortingOrder().toString());
    }

    String favoriteId();

    String columnId();

    ESortingOrder sortingOrder();
}
