/*
 * Stand-in for the host server's API (de.telranix.pasw.device.core.api.storage.StorageException): only the members this plug-in calls.
 */
package de.telranix.pasw.device.core.api.storage;

import java.io.IOException;

public class StorageException extends IOException {

    public StorageException(String message) {
        super(message);
    }

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
