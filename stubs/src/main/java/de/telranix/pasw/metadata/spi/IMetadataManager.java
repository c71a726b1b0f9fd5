/*
 * Stand-in for the host server's API (de.telranix.pasw.metadata.spi.IMetadataManager): only the members this plug-in calls.
 */
package de.telranix.pasw.metadata.spi;

import java.util.Optional;

public interface IMetadataManager {

    <T> Optional<T> lookupDao(Class<T> daoClass);
}
