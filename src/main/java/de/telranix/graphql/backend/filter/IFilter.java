/*
 * Immutable filter record, read from JSON as the generated Filter class with unknown keys ignored;
 * id and storeId are derived and left out of the JSON.
 */
package de.telranix.graphql.backend.filter;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

import org.immutables.value.Value;

@JsonDeserialize(as = Filter.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@TelranixStyle
public interface IFilter {

    String name();

    String favoriteId();

    @JsonIgnore
    @Value.Derived
    default String id() {
        // Example: FIL_TYPE with a value whose CRC32 is 42 yields FIL_TYPE__42; storeId then
        // appends the favorite id, which keeps the same filter in different favorites under
        // separate keys.
        return String.format("%s__%s", filterInfoId(), crc32(value()));
    }

    @JsonIgnore
    @Value.Derived
    default String storeId() {
        return String.format("%s__%s", id(), favoriteId());
    }

    String value();

    String filterInfoId();

    boolean isActive();

    static String crc32(String str) {
        CRC32 crc = new CRC32();
        crc.update(str.getBytes(StandardCharsets.UTF_8));
        return String.valueOf(crc.getValue());
    }
}
