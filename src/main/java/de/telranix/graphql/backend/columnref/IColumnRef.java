/*
 * Immutable value for one column in a favorite's list, generated as ColumnRef by Immutables and
 * read back into it by Jackson. Stored attributes are visibility, width, favorite, position,
 * column id and the optional title, settings and cell values; @JsonIgnore attributes are derived
 * from them and never written. Unknown JSON properties are ignored.
 */
package de.telranix.graphql.backend.columnref;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.graphql.backend.column.Column;
import de.telranix.pasw.annotation.api.TelranixStyle;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.zip.CRC32;

import org.immutables.value.Value;
import org.jetbrains.annotations.Nullable;

@Value.Immutable
@TelranixStyle
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(as = ColumnRef.class)
public interface IColumnRef {

    @JsonIgnore
    @Value.Derived
    default String id() {
        // Example: columnId "NAME", favorite "f1", null cellValues gives "NAME_f1_". Width and
        // visibility are not part of it, so the repository can replace a ref whose layout changed.
        return String.format("%s_%s_%s",
                columnId(),
                favoriteId(),
                crc32(cellValues()));
    }

    @JsonProperty
    boolean visible();

    int width();

    String favoriteId();

    /**
     * Position to be used from left to right.
     * @return the order position
     */
    Integer orderPosition();

    String columnId();

    @Nullable
    String customTitle();

    @Nullable
    String measurementSettings();

    @Nullable
    List<String> cellValues();

    @JsonIgnore
    @Value.Derived
    default Column column() {
        final Column columnById = Column.getById(columnId());

        // An unknown columnId falls back to CUSTOM_COLUMN, so column() is never null.
        return columnById != null ? columnById : Column.CUSTOM_COLUMN;
    }

    @Value.Default
    default EColumnType columnType() {
        // Used when the JSON has no columnType; such refs are not treated as custom value columns.
        return EColumnType.DEFAULT_METADATA;
    }

    @JsonIgnore
    @Value.Derived
    default String defaultName() {
        return column().getTitle();
    }


    @JsonIgnore
    @Value.Derived
    default String title() {
        return customTitle() != null ? customTitle() : defaultName();
    }

    @JsonIgnore
    @Value.Derived
    @Nullable
    default String description() {
        return column().getDescription();
    }

    @JsonIgnore
    @Value.Derived
    @Nullable
    default String combineSeparator() {
        return column().getCombineSeparator();
    }

    @Value.Default
    default Boolean isSortable() {
        // A default rather than a derived value, so it is serialized and a stored value overrides
        // the column's setting.
        return column().isSortable();
    }

    /**
     * Calculates a CRC32 checksum over the given values.
     *
     * @return 32-bit cyclic redundancy check value, or an empty string if values is null
     */
    static String crc32(final Collection<String> values) {
        if (values == null) {
            return "";
        }

        CRC32 crc = new CRC32();
        // Append number of values to the checksum input
        final String originalValues = String.join("_", values).concat("$" + values.size());
        crc.update(originalValues.getBytes(StandardCharsets.UTF_8));
        // getValue returns the unsigned 32-bit checksum as a long, rendered in decimal.
        return "" + crc.getValue();
    }
}
