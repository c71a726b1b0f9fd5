/*
 * Stores folders as JSON strings through GridVisStorageHelper under the "KEY_FOLDERS" repository
 * key, one entry per folder id, using Jackson to convert both ways. Reads return null when an
 * entry is absent or cannot be parsed, and deleting writes null under the folder's id. Each user
 * has one root folder whose id is derived from the user id; it is created and saved the first time
 * it is looked up.
 */
package de.telranix.graphql.backend.folder;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.telranix.graphql.backend.favorite.Favorite;
import de.telranix.graphql.backend.gridvis.GridVisStorageHelper;

import java.io.IOException;
import java.util.Set;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.netbeans.api.annotations.common.NonNull;

public class FolderRepository {

    private static final Logger LOGGER = Logger.getLogger(FolderRepository.class.getName());
    private final ObjectMapper objectMapper = new ObjectMapper();
    private final String REPO_KEY = "KEY_FOLDERS";
    private static final String ROOT_FOLDER_KEY = "RootFolder";

    /**
     * Reads and parses every stored folder, then drops unreadable entries, root folders and other
     * users' folders before applying the parent test, so the result never contains a root folder.
     */
    public Set<Folder> findFoldersInFolder(@NonNull Folder folder){
        // the root folder also contains all elements without assignedFolderId
        final Predicate<Folder> filterPredicate = folder.isRoot()
                ? aFolder -> aFolder.assignedFolderId() == null || aFolder.assignedFolderId().equals(folder.id())
                : aFolder -> aFolder.assignedFolderId() != null && aFolder.assignedFolderId().equals(folder.id());

        return  GridVisStorageHelper.getFilteredKeys(REPO_KEY)
                .stream()
                .map(key -> parseFolder(GridVisStorageHelper.readFromStore(key)))
                .filter(aFolder -> aFolder != null && !aFolder.isRoot() && aFolder.userId().equals(folder.userId()))
                .filter(filterPredicate)
                .collect(Collectors.toSet());
    }

    public Folder findById(String folderId) {
        return parseFolder(GridVisStorageHelper.readFromStore(REPO_KEY, folderId));
    }


    /**
     * Repeated calls resolve to the same derived id, so after the first call the saved root is
     * returned instead of a new one.
     */
    public Folder findRootFolderForUser(String userId){
        Folder rootFolder = findById(calculateRootIdForUser(userId));
        if(rootFolder == null) {
            return createAndSaveRootFolder(userId);
        }

        return rootFolder;
    }

    /**
     * A favorite without an assigned folder belongs to its user's root folder.
     */
    public Folder findFolderForFavorite(Favorite favorite){
        return favorite.assignedFolderId() == null
                ? findRootFolderForUser(favorite.userId())
                : findById(favorite.assignedFolderId());
    }

    public Folder createAndSaveRootFolder(String userId) {
        Folder folder = Folder.builder()
                .id(calculateRootIdForUser(userId))
                .userId(userId)
                .name(ROOT_FOLDER_KEY)
                .isRoot(true)
                .positionWithinSiblings(-1)
                .build();
        saveFolderInStore(folder);
        return folder;
    }

    /**
     * A serialization failure is only logged, so the caller is not told that nothing was written.
     */
    public void saveFolderInStore(Folder folder) {
        try {
            String json = objectMapper.writeValueAsString(folder);
            GridVisStorageHelper.writeToStore(REPO_KEY, folder.id(), json);
        } catch (IOException ex) {
            LOGGER.log(Level.SEVERE, ex, () -> "Could not save Folder in store.");
        }
    }

    /**
     * A missing entry and malformed JSON both yield null, so callers cannot tell them apart.
     */
    private Folder parseFolder(String json) {
        if (json == null) {
            return null;
        }
        try {
            return objectMapper.readValue(json, new TypeReference<Folder>() {
            });
        } catch (IOException ex) {
            LOGGER.log(Level.WARNING, ex, () -> "Could not parse Folder.");
            return null;
        }
    }

    public void deleteFromStore(Folder folder) {
        GridVisStorageHelper.writeToStore(REPO_KEY, folder.id(), null);
    }

    /**
     * For example, user id "u1" gives "RootFolder__u1".
     */
    public static String calculateRootIdForUser(String userId){
        return String.format("%s__%s", ROOT_FOLDER_KEY, userId);
    }
}
