/*
 * Resolves the nested GraphQL fields of a Favorite by delegating to four injected repositories,
 * each lookup keyed by the parent favorite that the GraphQL tools runtime passes in. The resolver
 * keeps no state beyond these repositories, so its methods can be called in any order. Only the
 * column list is post-processed here.
 */
package de.telranix.graphql.backend.favorite;

import de.telranix.graphql.backend.columnref.ColumnRefRepository;
import de.telranix.graphql.backend.columnref.IColumnRef;
import de.telranix.graphql.backend.filter.FilterRepository;
import de.telranix.graphql.backend.filter.IFilter;
import de.telranix.graphql.backend.folder.Folder;
import de.telranix.graphql.backend.folder.FolderRepository;
import de.telranix.graphql.backend.sorting.ISorting;
import de.telranix.graphql.backend.sorting.SortingRepository;

import graphql.kickstart.tools.GraphQLResolver;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @see IFavorite For data objects.
 *
 */
public class FavoriteResolver implements GraphQLResolver<Favorite> {

    /**
     * Set once by the constructor and never reassigned.
     */
    private final ColumnRefRepository columnRefRepository;
    private final FilterRepository filterRepository;
    private final SortingRepository sortingRepository;
    private final FolderRepository folderRepository;

    public FavoriteResolver(ColumnRefRepository columnRefRepository, FilterRepository filterRepository, SortingRepository sortingRepository, FolderRepository folderRepository) {
        this.columnRefRepository = columnRefRepository;
        this.filterRepository = filterRepository;
        this.sortingRepository = sortingRepository;
        this.folderRepository = folderRepository;
    }


    /**
     * Only selectable columns are returned.
     * They are sorted by their order position.
     *
     */
    public List<IColumnRef> getColumns(Favorite favorite) {
        // Drops columns whose column() is not selectable, then sorts ascending by orderPosition,
        // so positions 3, 1, 2 come back as 1, 2, 3.
        return columnRefRepository.findFavoriteColumns(favorite.id())
                .stream()
                .filter(columnRef -> columnRef.column().isSelectable())
                .sorted(Comparator.comparing(IColumnRef::orderPosition))
                .collect(Collectors.toList());
    }

    public List<IFilter> getFilters(Favorite favorite) {
        // Returns the repository's list unchanged, inactive filters included.
        return filterRepository.findByFavoriteId(favorite.id());
    }

    public ISorting getSorting(Favorite favorite) {
        return sortingRepository.getSortingForFavorite(favorite.id());
    }

    public Folder folder(Favorite favorite) {
        // Hands over the whole favorite rather than only its id, unlike the other lookups.
        return folderRepository.findFolderForFavorite(favorite);
    }
}
