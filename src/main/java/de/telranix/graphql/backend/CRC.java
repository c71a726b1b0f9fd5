/*
 * Computes CRC-32 checksums over the UTF-8 bytes of text and returns each as an unsigned decimal
 * string, either for one string or for a stream of strings joined with underscores.
 */
package de.telranix.graphql.backend;

import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;

public abstract class CRC {

    public static String crc32Strings(final Stream<String> strings) {
        final CRC32 crc32 = new CRC32();
        // Joining with "_" before hashing means the stream ("a", "b") and the single string "a_b"
        // give the same checksum.
        crc32.update(strings.collect(Collectors.joining("_")).getBytes(StandardCharsets.UTF_8));
        return "" + crc32.getValue();
    }

    public static String crc32(final String string) {
        if (string == null) {
            return "0";
        }
        final CRC32 crc32 = new CRC32();
        crc32.update(string.getBytes(StandardCharsets.UTF_8));
        return "" + crc32.getValue();
    }
}
