/*
 * Keeps, for each favorite id, the set of activated device ids as a JSON array string in the
 * GridVis store under one key. Each change reads the current set, edits it in memory and writes
 * the whole set back. An empty set is stored as NO_DEVICES_SELECTED_KEY rather than JSON, and
 * deleting writes null for the favorite.
 */
package de.telranix.graphql.backend.favorite;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.telranix.graphql.backend.gridvis.GridVisKeys;
import de.telranix.graphql.backend.gridvis.GridVisStorageHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FavoriteActivatedDevicesRepository {

    private static final Logger LOGGER = Logger.getLogger(FavoriteActivatedDevicesRepository.class.getName());

    private final ObjectMapper objectMapper = new ObjectMapper();


    /**
     * Returns a new mutable HashSet that callers may change. A missing entry and the marker both
     * give an empty set. Text that fails to parse makes parseFavoriteActivatedDevices return null,
     * so requireNonNull throws NullPointerException.
     */
    public Set<String> findActivatedDevicesByFavoriteId(String favoriteId) {
        String favoriteActivationDevices = GridVisStorageHelper
                .readFromStore(GridVisKeys.KEY_FAVORITE_ACTIVATED_DEVICES, favoriteId);

        if (favoriteActivationDevices == null || favoriteActivationDevices.equals(NO_DEVICES_SELECTED_KEY)) {
            return new HashSet<>();
        }

        return new HashSet<>(Objects.requireNonNull(parseFavoriteActivatedDevices(favoriteActivationDevices)));
    }

    public void activateDevice(String favoriteId, String uniqueDeviceId) {
        Set<String> activatedDevices = findActivatedDevicesByFavoriteId(favoriteId);
        activatedDevices.add(uniqueDeviceId);
        saveFavoriteActivatedDevicesInStore(favoriteId, activatedDevices);
    }

    public void deactivateDevice(String favoriteId, String uniqueDeviceId) {
        Set<String> activatedDevices = findActivatedDevicesByFavoriteId(favoriteId);

        // With nothing stored there is nothing to remove, so no write happens and a missing entry
        // stays missing instead of becoming the marker.
        if (activatedDevices.isEmpty()) {
            return;
        }

        activatedDevices.remove(uniqueDeviceId);
        saveFavoriteActivatedDevicesInStore(favoriteId, activatedDevices);
    }

    public void activateWholeDeviceSet(String favoriteId, Set<String> deviceIds) {
        Set<String> activatedDevices = findActivatedDevicesByFavoriteId(favoriteId);
        activatedDevices.addAll(deviceIds);
        saveFavoriteActivatedDevicesInStore(favoriteId, activatedDevices);
    }

    public void deactivateWholeDeviceSet(String favoriteId, Set<String> deviceIds) {
        Set<String> activatedDevices = findActivatedDevicesByFavoriteId(favoriteId);

        if (activatedDevices.isEmpty()) {
            return;
        }

        activatedDevices.removeAll(deviceIds);
        saveFavoriteActivatedDevicesInStore(favoriteId, activatedDevices);
    }

    public void deactivateAllNotInDeviceSet(String favoriteId, Set<String> deviceIds) {
        Set<String> activatedDevices = findActivatedDevicesByFavoriteId(favoriteId);

        if (activatedDevices.isEmpty()) {
            return;
        }

        // Keeps only ids also in deviceIds: stored {a,b,c} with deviceIds {b,d} leaves {b}.
        activatedDevices.retainAll(deviceIds);
        saveFavoriteActivatedDevicesInStore(favoriteId, activatedDevices);
    }

    /**
     * A null list leaves the store untouched and an empty list clears every activation. Unlike
     * deactivateAllNotInDeviceSet, an empty current set is still written, so a missing entry
     * becomes the marker.
     */
    public void updateDeviceActivation(String favoriteId, List<String> selectedUniqueDeviceIds) {
        if (selectedUniqueDeviceIds != null) {
            Set<String> activatedDevices = findActivatedDevicesByFavoriteId(favoriteId);
            activatedDevices.retainAll(selectedUniqueDeviceIds);
            saveFavoriteActivatedDevicesInStore(favoriteId, activatedDevices);
        }
    }

    public void deactivateAllDevices(String favoriteId) {
        saveFavoriteActivatedDevicesInStore(favoriteId, new HashSet<>());
    }

    public void saveFavoriteActivatedDevicesInStore(String favoriteId, Set<String> uniqueDeviceIds) {
        try {
            // Stays null only for a null set, which writes null just as
            // deleteFavoriteActiveDevicesFromStore does.
            String stringToSave = null;

            if (uniqueDeviceIds != null) {
                if (uniqueDeviceIds.isEmpty()) {
                    stringToSave = NO_DEVICES_SELECTED_KEY;
                } else {
                    stringToSave = objectMapper.writeValueAsString(uniqueDeviceIds);
                }
            }

            GridVisStorageHelper
                    .writeToStore(GridVisKeys.KEY_FAVORITE_ACTIVATED_DEVICES, favoriteId, stringToSave);
        } catch (IOException ex) {
            // If serializing fails, writeToStore is never reached, so the previous stored value
            // remains and the error is only logged.
            LOGGER.log(Level.SEVERE, ex, () -> "Could not save Activated Devices in store.");
        }

    }

    private List<String> parseFavoriteActivatedDevices(String favoriteActivationDevices) {
        try {
            // Expects a JSON array of strings, as writeValueAsString produces for the set.
            // Arrays.asList gives a fixed-size list, which the caller copies into a HashSet before
            // changing it.
            String[] parsedArray = objectMapper.readValue(favoriteActivationDevices, String[].class);
            return Arrays.asList(parsedArray);
        } catch (IOException ex) {
            LOGGER.log(Level.SEVERE, ex, () -> "Could not parse Activated Devices.");
            return null;
        }
    }

    public void deleteFavoriteActiveDevicesFromStore(String favoriteId) {
        GridVisStorageHelper
                .writeToStore(GridVisKeys.KEY_FAVORITE_ACTIVATED_DEVICES, favoriteId, null);
    }


    /**
     * Written instead of JSON for an empty set. findActivatedDevicesByFavoriteId treats it like a
     * missing entry.
     */
    public static final String NO_DEVICES_SELECTED_KEY = "NONE_SELECTED";
}
