/*
 * Builds the tree view from the GridVis store. findAllChildrenForTreeNode reads every favorites
 * and folders key, parses each value into a TreeNode, tags it with a type taken from its key, and
 * keeps the nodes of the parent's user that belong under the parent. The index lookup sorts those
 * children by position. The two save methods reload the full folder or favorite by id through its
 * own repository, change one field, and write it back.
 */
package de.telranix.graphql.backend.treenode;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.telranix.graphql.backend.favorite.FavoriteRepository;
import de.telranix.graphql.backend.folder.FolderRepository;
import de.telranix.graphql.backend.gridvis.GridVisKeys;
import de.telranix.graphql.backend.gridvis.GridVisStorageHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.netbeans.api.annotations.common.NonNull;

public class TreeNodeRepository {
    private static final Logger LOGGER = Logger.getLogger(TreeNodeRepository.class.getName());
    /**
     * Shared by all instances and used only to read nodes.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper();
    private final FavoriteRepository favoriteRepository;
    private final FolderRepository folderRepository;

    public TreeNodeRepository(FavoriteRepository favoriteRepository, FolderRepository folderRepository) {
        this.favoriteRepository = favoriteRepository;
        this.folderRepository = folderRepository;
    }

    public Set<ITreeNode> findAllChildrenForTreeNode(@NonNull ITreeNode parent) {
        final Set<String> keysToFind = new HashSet<>(Arrays.asList(GridVisKeys.KEY_FAVORITES, GridVisKeys.KEY_FOLDERS));
        final String rootFolderId = FolderRepository.calculateRootIdForUser(parent.userId());

        final Predicate<ITreeNode> filterPredicate;
        // For the user's root, nodes with no assignedFolderId count as children too, so unassigned
        // nodes appear at top level.
        if (parent.id().equals(rootFolderId)) {
            filterPredicate = t -> t.assignedFolderId() == null || Objects.equals(t.assignedFolderId(), parent.id());
        } else {
            // Any other folder lists only nodes that name it explicitly; for root R and folder F,
            // a favorite with a null folder id shows under R but never under F.
            filterPredicate = t -> t.assignedFolderId() != null && Objects.equals(t.assignedFolderId(), parent.id());
        }

        // Missing or unparseable values become null and are dropped; the parent itself and the
        // root folder are excluded, so the root never lists itself.
        return GridVisStorageHelper.getFilteredKeys(keysToFind).stream()
                .map(key -> {
                    ITreeNode t = parseTreeNode(GridVisStorageHelper.readFromStore(key));
                    // withItemType returns a copy whose type comes from the key, replacing any
                    // stored type.
                    return t == null ? null : TreeNode.copyOf(t).withItemType(getEItemTypeFromKey(key));
                })
                .filter(t -> t != null && t.userId().equals(parent.userId()) && !t.id().equals(parent.id()) && !t.id().equals(rootFolderId) && filterPredicate.test(t))
                .collect(Collectors.toSet());
    }

    /**
     * Returns the zero-based index among the sorted children, matched by id, not the stored
     * position: for positions 0, 3, 5 an element at 3 gives 1; -1 means it is not a child.
     */
    public int getIndexOfElementWithinSiblings(ITreeNode element, ITreeNode parent) {
        final List<ITreeNode> allParentChildren = findAllChildrenForTreeNode(parent)
                .stream()
                .sorted(Comparator.comparing(ITreeNode::positionWithinSiblings))
                .collect(Collectors.toList());

        return IntStream.range(0, allParentChildren.size())
                .filter(i -> allParentChildren.get(i).id().equals(element.id()))
                .findFirst()
                .orElse(-1);
    }

    public void saveElementInStoreWithPosition(ITreeNode element, int position) {
        // A null itemType throws NullPointerException; only the element's id and type are used,
        // and the stored record supplies every other field.
        switch (Objects.requireNonNull(element.itemType())) {
            case FOLDER:
                folderRepository.saveFolderInStore(folderRepository.findById(element.id()).withPositionWithinSiblings(position));
                break;
            case FAVORITE:
                favoriteRepository.saveFavoriteInStore(favoriteRepository.findById(element.id()).withPositionWithinSiblings(position));
                break;
            default:
                throw new IllegalArgumentException("No such element type.");
        }
    }

    public void saveElementInStoreWithDestinationFolderId(ITreeNode element, String destinationFolderId) {
        // Moves the element by rewriting only its assignedFolderId; its position is kept as
        // stored.
        switch (Objects.requireNonNull(element.itemType())) {
            case FOLDER:
                folderRepository.saveFolderInStore(folderRepository.findById(element.id()).withAssignedFolderId(destinationFolderId));
                break;
            case FAVORITE:
                favoriteRepository.saveFavoriteInStore(favoriteRepository.findById(element.id()).withAssignedFolderId(destinationFolderId));
                break;
            default:
                throw new IllegalArgumentException("No such element type.");
        }
    }

    private static EItemType getEItemTypeFromKey(String key) {
        // Matching is by substring and favorites are checked first, so a key containing both names
        // counts as a favorite.
        if(key.contains(GridVisKeys.KEY_FAVORITES)) {
            return EItemType.FAVORITE;
        }
        if(key.contains(GridVisKeys.KEY_FOLDERS)) {
            return EItemType.FOLDER;
        }
        // This exception escapes findAllChildrenForTreeNode and fails the whole listing.
        throw new IllegalArgumentException(String.format("Key '%s' not recognized.", key));
    }

    private static ITreeNode parseTreeNode(String json)  {
        // A missing value returns null silently; a parse failure is logged as a warning and also
        // returns null.
        if (json == null) return null;
        try {
            return objectMapper.readValue(json, TreeNode.class);
        } catch (IOException ex) {
            LOGGER.log(Level.WARNING, ex, () -> "Could not parse TreeNode.");
            return null;
        }
    }
}
