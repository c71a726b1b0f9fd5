package de.telranix.graphql.backend.favoriteinfo;

import de.telranix.graphql.backend.UserSettings;
import de.telranix.graphql.backend.folder.FolderRepository;
import de.telranix.graphql.backend.treenode.EItemType;
import de.telranix.graphql.backend.treenode.ITreeNode;
import de.telranix.graphql.backend.treenode.TreeNode;

import graphql.kickstart.tools.GraphQLResolver;

/**
 * Resolver for {@link FavoriteInfo} and it's graphql fields.
 *
 */
public class FavoriteInfoResolver implements GraphQLResolver<FavoriteInfo> {

    private final FolderRepository folderRepository;

    /**
     * Required constructor.
     *
     * @param folderRepository {@link FolderRepository} for the root resolver.
     */
    public FavoriteInfoResolver(FolderRepository folderRepository) {
        this.folderRepository = folderRepository;
    }

    /**
     * Get page size for current user.
     *
     * @return Page size of current user.
     */
    public int getPageSize(FavoriteInfo favoriteInfo) {
        // The page size is stored per user, not per favorite.
        return UserSettings.getUserPageSize(favoriteInfo.getUserId());
    }

    /**
     * Get property for favorite-overview list visibility of user.
     *
     * @param favoriteInfo Provides the user data for search.
     * @return Visibility of favorite overview list of user.
     */
    public boolean isListOverViewVisible(FavoriteInfo favoriteInfo) {
        // Visibility is read per user from UserSettings.
        return UserSettings.getUserIsListOverviewVisible(favoriteInfo.getUserId());
    }

    /**
     * @param favoriteInfo Provides the user data for search.
     * @return Root folder of the user.
     */
    public ITreeNode root(FavoriteInfo favoriteInfo) {
        ITreeNode rootFolder = folderRepository.findRootFolderForUser(favoriteInfo.getUserId());
        // The returned node always reports item type FOLDER, whatever type the stored root
        // carries.
        return TreeNode.copyOf(rootFolder).withItemType(EItemType.FOLDER);
    }
}
