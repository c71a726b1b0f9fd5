/*
 * GraphQL resolver adding parent and children fields to any ITreeNode, backed by the folder and
 * tree node repositories. A node's parent is the folder named by assignedFolderId, or the user's
 * root folder when none is found; the root itself has no parent. Children are listed only for
 * typed, non-favorite nodes, sorted by position, and any failure while listing them is logged and
 * yields null.
 */
package de.telranix.graphql.backend.treenode;

import de.telranix.graphql.backend.folder.Folder;
import de.telranix.graphql.backend.folder.FolderRepository;

import graphql.kickstart.tools.GraphQLResolver;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public class TreeNodeResolver implements GraphQLResolver<ITreeNode> {
    private static final Logger LOGGER = Logger.getLogger(TreeNodeResolver.class.getName());
    private final TreeNodeRepository treeNodeRepository;
    private final FolderRepository folderRepository;

    public TreeNodeResolver(TreeNodeRepository treeNodeRepository, FolderRepository folderRepository) {
        this.treeNodeRepository = treeNodeRepository;
        this.folderRepository = folderRepository;
    }

    public ITreeNode parent(ITreeNode treeNode) {
        if (treeNode == null) return null;
        // The user's root folder has no parent.
        if (treeNode.id().equals(FolderRepository.calculateRootIdForUser(treeNode.userId()))) {
            return null;
        }

        // A folder id that yields no folder falls through to the root, matching how the repository
        // lists unassigned nodes under root.
        final Folder parent = folderRepository.findById(treeNode.assignedFolderId());

        if (parent != null) {
            return parent;
        } else {
            // we have to fake a relation here
            return folderRepository.findRootFolderForUser(treeNode.userId());
        }
    }

    public List<ITreeNode> children(ITreeNode treeNode) {
        try {
            // Untyped nodes get no children; the repository sets the type only on nodes it lists.
            if (treeNode == null || treeNode.itemType() == null) {
                return null;
            }
            if (Objects.equals(treeNode.itemType(), EItemType.FAVORITE)) {
                return null;
            }

            // Sorted ascending by position; tied positions keep the unspecified order of the
            // underlying set.
            return treeNodeRepository.findAllChildrenForTreeNode(treeNode)
                    .stream()
                    .sorted(Comparator.comparing(ITreeNode::positionWithinSiblings))
                    .collect(Collectors.toList());

        } catch (Exception ex) {
            // Any exception, such as an unrecognised key, is logged and turned into a null field
            // instead of being thrown.
            LOGGER.log(Level.SEVERE, ex, () -> "Error resolving children!");
            return null;
        }
    }
}
