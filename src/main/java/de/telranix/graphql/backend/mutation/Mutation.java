/*
 * Resolves GraphQL mutations for a user's saved device lists (favorites): their folders and tree
 * order, column layout, sorting, filters, device selection and activation, and per-user view
 * settings. Most methods first resolve the current user's active favorite through
 * GridVisUtils.getUserId and UserSettings.getActiveFavoriteId, and return null or false when none
 * is found. They then write to one or more repositories and stamp the favorite's last-used time.
 * Most methods that change lists or columns answer with a fresh FavoriteInfo read from the store,
 * so the client receives the state after the change. Tree edits funnel through
 * moveElementToPosition, which rewrites the positions of a folder's children as a dense sequence
 * starting at 0.
 */
package de.telranix.graphql.backend.mutation;

import com.google.common.base.Strings;

import de.telranix.graphql.backend.UserSettings;
import de.telranix.graphql.backend.activedevicesinfo.ActiveDevicesInfo;
import de.telranix.graphql.backend.activedevicesinfo.IActiveDevicesInfo;
import de.telranix.graphql.backend.column.Column;
import de.telranix.graphql.backend.columnref.ColumnRef;
import de.telranix.graphql.backend.columnref.ColumnRefRepository;
import de.telranix.graphql.backend.columnref.EColumnType;
import de.telranix.graphql.backend.columnref.IColumnRef;
import de.telranix.graphql.backend.customValues.CustomValueMeasurementConstraintHelper;
import de.telranix.graphql.backend.device.IReducedDeviceInfo;
import de.telranix.graphql.backend.devicelist.DeviceListColumnRepository;
import de.telranix.graphql.backend.favorite.Favorite;
import de.telranix.graphql.backend.favorite.FavoriteActivatedDevicesRepository;
import de.telranix.graphql.backend.favorite.FavoriteRepository;
import de.telranix.graphql.backend.favorite.FavoriteSelectionRepository;
import de.telranix.graphql.backend.favoriteinfo.FavoriteInfo;
import de.telranix.graphql.backend.filter.Filter;
import de.telranix.graphql.backend.filter.FilterRepository;
import de.telranix.graphql.backend.filter.IFilter;
import de.telranix.graphql.backend.folder.Folder;
import de.telranix.graphql.backend.folder.FolderRepository;
import de.telranix.graphql.backend.gridvis.GridVisUtils;
import de.telranix.graphql.backend.query.Query;
import de.telranix.graphql.backend.queryresult.QueryResultRepository;
import de.telranix.graphql.backend.sorting.ESortingOrder;
import de.telranix.graphql.backend.sorting.ISorting;
import de.telranix.graphql.backend.sorting.Sorting;
import de.telranix.graphql.backend.sorting.SortingRepository;
import de.telranix.graphql.backend.template.IDeviceTemplate;
import de.telranix.graphql.backend.template.TemplateRepository;
import de.telranix.graphql.backend.treenode.ITreeNode;
import de.telranix.graphql.backend.treenode.TreeNode;
import de.telranix.graphql.backend.treenode.TreeNodeRepository;
import de.telranix.pasw.device.core.api.storage.StorageException;

import graphql.GraphQLException;
import graphql.kickstart.tools.GraphQLMutationResolver;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.commons.lang3.StringUtils;
import org.netbeans.api.annotations.common.NonNull;
import org.openide.util.NbBundle;

/**
 * Keeps no per-request state in fields; the user, the active favorite and the settings are looked
 * up again on each call.
 */
public class Mutation implements GraphQLMutationResolver{

    private static final Logger LOGGER = Logger.getLogger(Mutation.class.getName());

    private final FavoriteRepository favoriteRepository;

    private final FilterRepository filterRepository;

    private final ColumnRefRepository columnRefRepository;

    private final SortingRepository sortingRepository;

    private final FolderRepository folderRepository;

    private final FavoriteSelectionRepository favoriteSelectionRepository;

    private final TreeNodeRepository treeNodeRepository;

    private final DeviceListColumnRepository deviceListColumnRepository;

    private final TemplateRepository templateRepository;

    private final FavoriteActivatedDevicesRepository favoriteActivatedDevicesRepository;

    private final QueryResultRepository queryResultRepository;

    /**
     * The caller supplies every repository except the template repository, which is built here
     * with its no-argument constructor.
     */
    public Mutation(FavoriteRepository favoriteRepository, FilterRepository filterRepository,
            ColumnRefRepository columnRefRepository,
            SortingRepository sortingRepository,
            FolderRepository folderRepository,
            FavoriteSelectionRepository favoriteSelectionRepository,
            TreeNodeRepository treeNodeRepository,
            DeviceListColumnRepository deviceListColumnRepository,
            FavoriteActivatedDevicesRepository favoriteActivatedDevicesRepository,
            QueryResultRepository queryResultRepository) {
        this.favoriteRepository = favoriteRepository;
        this.filterRepository = filterRepository;
        this.columnRefRepository = columnRefRepository;
        this.sortingRepository = sortingRepository;
        this.folderRepository = folderRepository;
        this.favoriteSelectionRepository = favoriteSelectionRepository;
        this.treeNodeRepository = treeNodeRepository;
        this.deviceListColumnRepository = deviceListColumnRepository;
        this.favoriteActivatedDevicesRepository = favoriteActivatedDevicesRepository;
        this.queryResultRepository = queryResultRepository; 
        templateRepository = new TemplateRepository();
    }

    /**
     * Creates the list in the user's root folder and makes it active before the FavoriteInfo is
     * read, so the returned info already names the new list as active. A null name creates nothing
     * and just returns the current info.
     */
    public FavoriteInfo createFavorite(String name, ECreateListTemplate template) {
        LOGGER.fine(() -> String.format("Called createFavorite for userId: '%s'", GridVisUtils.getUserId()));
        LOGGER.fine(() -> String.format("Creating favorite with name '%s' and template '%s' ...", name, template));
        
        createFavoriteInternal(null, name, template);
        
        return getFavoriteInfoForUser();
    }
    
    /**
     * An unknown favoriteId leaves the active favorite unchanged. The current info is returned
     * either way, so only its active favorite shows whether the switch happened.
     */
    public FavoriteInfo setActiveFavorite(String favoriteId) {
        String userId = GridVisUtils.getUserId();
        
        LOGGER.fine(() -> String.format("Called setActiveFavorite for userId: '%s', favoriteId: '%s'", userId, favoriteId));

        Favorite favorite = favoriteRepository.findById(favoriteId);
        
        if (favorite != null) {
            UserSettings.saveActiveFavoriteId(userId, favoriteId);
            updateFavoriteLastUsed(favorite);
        }
        
        return getFavoriteInfoForUser();
    }

    /**
     * A null favoriteId targets the user's active favorite. An empty list removes all filters of
     * the favorite instead of passing an empty list to setInputFilters; a non-empty list is handed
     * over as a whole. changeColumns also calls this to prune filters after column edits.
     */
    public FavoriteInfo setFilters(String favoriteId, List<InputFilter> inputFilters) {
        LOGGER.fine(() -> String.format("Called setFilters for favoriteId: '%s'", favoriteId));

        Favorite favorite = favoriteId == null
                ? favoriteRepository.findById(UserSettings.getActiveFavoriteId(GridVisUtils.getUserId()))
                : favoriteRepository.findById(favoriteId);

        if (favorite == null) {
            return null;
        }

        if (inputFilters.isEmpty()) {
            filterRepository.deleteFavoriteFilters(favorite.id());
        } else {
            filterRepository.setInputFilters(favorite, inputFilters);
        }

        updateFavoriteLastUsed(favorite);

        return getFavoriteInfoForUser();
    }

    /**
     * Replaces rather than merges: the old sorting is deleted first, so passing null clears the
     * sorting of the active favorite. Returns the favorite as read before the last-used update,
     * not a reloaded copy.
     */
    public Favorite setSorting(InputSorting sorting) {
        Favorite activeFavorite = favoriteRepository.findById(UserSettings.getActiveFavoriteId(GridVisUtils.getUserId()));

        LOGGER.fine(() -> String.format("Called setSorting for favoriteId: '%s'",
                activeFavorite == null ? null : activeFavorite.id()));

        if (activeFavorite == null) {
            return null;
        }

        sortingRepository.deleteFavoriteSorting(activeFavorite.id());
        if (sorting != null) {
            sortingRepository.createSorting(activeFavorite.id(), sorting.getColumnId(), sorting.getSortingOrder());
        }
        updateFavoriteLastUsed(activeFavorite);

        return activeFavorite;
    }
        
    /**
     * Returns false without saving when no user id can be read; the page size itself is stored
     * without any range check.
     */
    public boolean setUserPageSize(int pageSize) {
        String userId = GridVisUtils.getUserId();
        if (userId != null) {
            UserSettings.saveUserPageSize(userId, pageSize);
            return true;
        }
        return false;
    }
    
    /**
     * Unlike setUserPageSize, a missing user id is reported to the GraphQL client as an error
     * instead of a false result.
     */
    public FavoriteInfo setIsListOverviewVisible(boolean isListOverviewVisible) {
        String userId = GridVisUtils.getUserId();
        if(userId == null) {
            throw new GraphQLException("A critical error has occurred. Could not read user Id.");
        }
        
        UserSettings.saveUserIsListOverviewVisible(userId, isListOverviewVisible);
        
        return getFavoriteInfoForUser();
    }
    
    /**
     * Splits the id at its last underscore, so 'plant_A_42' gives project 'plant_A' and device 42,
     * and underscores inside the project name are kept. A suffix that is not an integer makes
     * Integer.parseInt throw NumberFormatException.
     */
    public IDeviceTemplate setDeviceTemplate(String uniqueDeviceId, List<String> templateIds) throws StorageException {
        String projectName = StringUtils.substringBeforeLast(uniqueDeviceId, "_");
        int deviceId = Integer.parseInt(StringUtils.substringAfterLast(uniqueDeviceId, "_"));
        
        return templateRepository.setDeviceTemplate(projectName, deviceId, templateIds);
    }
    
    /**
     * Only changes a column already present in the active favorite; an unknown column or a missing
     * active favorite yields false. The stored reference is replaced by a copy with the new width
     * and all other fields unchanged. The last-used time is not updated here.
     */
    public boolean setColumnWidth(String columnId, int width) {
        Favorite activeFavorite = favoriteRepository.findById(UserSettings.getActiveFavoriteId(GridVisUtils.getUserId()));
        
        if (activeFavorite == null) {
            return false;
        }
        
        IColumnRef favoriteColumnRef = columnRefRepository.findFavoriteColumn(activeFavorite.id(), columnId);
        
        if (favoriteColumnRef == null) {
            return false;
        }
        
        columnRefRepository.saveColumnRefInStore(
                ColumnRef.copyOf(favoriteColumnRef)
                .withWidth(width));

        return true;
    }
    
    /**
     * Applies order and visibility from the request. Each known column gets the index of its entry
     * as its order position, so entries for unknown columns still use up an index: entries [A,
     * unknown, B] give A position 0 and B position 2.
     */
    public FavoriteInfo setColumnsVisibility(List<InputColumn> columns) {
        
        Favorite activeFavorite = favoriteRepository.findById(UserSettings.getActiveFavoriteId(GridVisUtils.getUserId()));

        if (activeFavorite == null) {
            return null;
        }

        final String favoriteId = activeFavorite.id();
        
        LOGGER.fine(() -> String.format("Called setColumnsVisibility for favoriteId: '%s'", favoriteId));

        for (int i = 0; i < columns.size(); i++) {
            InputColumn inputColumn = columns.get(i);

            IColumnRef favoriteColumnRef = columnRefRepository.findFavoriteColumn(favoriteId, inputColumn.getColumnId());
            if (favoriteColumnRef == null) {
                continue;
            }

            // Value columns are kept while visible and deleted once hidden.
            if (favoriteColumnRef.columnType().equals(EColumnType.DEFAULT_METADATA) || inputColumn.getIsVisible()) {
                // Metadata columns survive being hidden and only store visible=false, so they keep
                // their settings when shown again.
                columnRefRepository.saveColumnRefInStore(
                        ColumnRef.copyOf(favoriteColumnRef)
                                .withVisible(inputColumn.getIsVisible())
                                .withOrderPosition(i));
            } else {
                columnRefRepository.deleteColumnRefFromStore(favoriteColumnRef);
            }
        }
        
        // Handle sortings
        ISorting sorting = sortingRepository.getSortingForFavorite(favoriteId);
        // A favorite without any sorting gets sorted by its leftmost visible sortable column.
        if (sorting == null) {
            setSortingToLeftmostColumn(favoriteId);
        } else {
            InputColumn sortingColumn = columns.stream()
                    .filter(inputColumn -> inputColumn.getColumnId().equals(sorting.columnId())).findFirst().orElse(null);
            // A sorting column that is missing from the request is treated like a hidden one, even
            // if it still exists, and the sorting moves to the leftmost visible sortable column.
            if (sortingColumn == null || !sortingColumn.getIsVisible()) {
                sortingRepository.deleteFavoriteSorting(favoriteId);
                setSortingToLeftmostColumn(favoriteId);
            }
        }
        
        updateFavoriteLastUsed(activeFavorite);

        return getFavoriteInfoForUser();
    }

    /**
     * Actions run in list order and each one reads the store afresh, so later actions see the
     * effects of earlier ones. A failing action is logged and skipped, and the remaining actions
     * still run.
     */
    public FavoriteInfo changeFavoriteList(List<ChangeAction> actions) {
        actions.forEach(action -> {
            try {
                // Target types other than FAVORITE and FOLDER match no case and are ignored.
                switch(action.targetItemType()) {
                    case FAVORITE:
                        handleChangeActionForFavorite(action);
                        break;
                    case FOLDER:
                        handleChangeActionForFolder(action);
                        break;
                }
            } catch (Exception ex) {
                LOGGER.log(Level.WARNING, ex, () -> "Could not perform change action)");
                }
        });
        
        // Deleting the last list must not leave the user without one, so a default list is
        // recreated; getDefaultFavorite also makes it active when it has to create it.
        if(favoriteRepository.findAllUserFavorites(GridVisUtils.getUserId()).isEmpty()) {
            getDefaultFavorite(GridVisUtils.getUserId());
        }

        return getFavoriteInfoForUser();
    }

    public List<IReducedDeviceInfo> setDeviceSelection(List<String> uniqueDeviceIds) {
        Favorite activeFavorite = favoriteRepository.findById(UserSettings.getActiveFavoriteId(GridVisUtils.getUserId()));
        if (activeFavorite == null) {
            return null;
        }

        return setDeviceSelection(uniqueDeviceIds, activeFavorite);
    }

    /**
     * Writes the same id list both as the selection and to the activation repository, then returns
     * the device info rebuilt from the stored selection. copyFavorite calls this before its own
     * save, so the updateFavoriteLastUsed call here is the first write of a copied favorite.
     */
    public List<IReducedDeviceInfo> setDeviceSelection(List<String> uniqueDeviceIds, Favorite favorite) {
        final String favoriteId = favorite.id();

        favoriteSelectionRepository.saveFavoriteSelectionInStore(favoriteId, uniqueDeviceIds);
        favoriteActivatedDevicesRepository.updateDeviceActivation(favoriteId, uniqueDeviceIds);

        updateFavoriteLastUsed(favorite);

        return getReducedDeviceInfoForFavorite(favoriteId);
    }

    /**
     * The current selection is taken from the selected flags of the device info, not from the raw
     * stored selection. Nothing is written when the id was not among the selected devices.
     */
    public List<IReducedDeviceInfo> removeDeviceFromSelection(String uniqueDeviceId) {
        Favorite activeFavorite = favoriteRepository.findById(UserSettings.getActiveFavoriteId(GridVisUtils.getUserId()));
        if (activeFavorite == null) {
            return null;
        }

        // Get old selection
        List<String> selectedDeviceIds = getReducedDeviceInfoForFavorite(activeFavorite.id()).stream().filter(IReducedDeviceInfo::selected).map(IReducedDeviceInfo::id).collect(Collectors.toList());

        // Remove the device with uniqueDeviceId id
        if (selectedDeviceIds.remove(uniqueDeviceId)) {
            // New selection.
            favoriteSelectionRepository.saveFavoriteSelectionInStore(activeFavorite.id(), selectedDeviceIds);
            updateFavoriteLastUsed(activeFavorite);
        }

        return getReducedDeviceInfoForFavorite(activeFavorite.id());
    }
    
    /**
     * Moves one column next to another. For order [A, B, C, D], dragging A onto C with rightOf
     * true removes A to give [B, C, D]; C sits at index 1, so A is inserted at 2, giving [B, C, A,
     * D], and the positions are rewritten as 0 to 3. A null rightOf counts as true. Dropping a
     * column onto itself succeeds without any write.
     */
    public Boolean reorderColumns(String dragColumnId, String dropColumnId, Boolean rightOf) {
        
        if(dragColumnId.equals(dropColumnId)) {
            return true;
        }
        
        Favorite activeFavorite = favoriteRepository.findById(UserSettings.getActiveFavoriteId(GridVisUtils.getUserId()));
        if (activeFavorite == null) {
            return false;
        }
        
        List<IColumnRef> columnRefs = columnRefRepository.findFavoriteColumns(activeFavorite.id()).stream()
                .sorted(Comparator.comparing(IColumnRef::orderPosition)).collect(Collectors.toList());
        
        IColumnRef dragColumn = columnRefs.stream().filter(columnRef -> columnRef.columnId().equals(dragColumnId)).findFirst().orElse(null);
        if(dragColumn == null) {
            return false;
        }
        
        columnRefs.remove(dragColumn);
        
        // The drop index is searched after the drag column has been removed, so it refers to the
        // shortened list.
        int indexOfDropColumn = IntStream.range(0, columnRefs.size())
                .filter(i -> columnRefs.get(i).columnId().equals(dropColumnId)).findFirst().orElse(-1);

        int newElementIndex = (rightOf == null || rightOf) ? indexOfDropColumn+1 : indexOfDropColumn;
        
        // An unknown drop column fails before any write; the insertion index computed just above
        // is not used in that case.
        if(indexOfDropColumn == -1) {
            return false;
        }
        
        columnRefs.add(newElementIndex, dragColumn);
        
        Set<IColumnRef> updatedColumnRefs = new HashSet<>();
        // Each column gets a fresh dense position, so gaps or repeats in the stored positions
        // disappear.
        IntStream.range(0, columnRefs.size()).forEach(i -> updatedColumnRefs.add(ColumnRef.copyOf(columnRefs.get(i)).withOrderPosition(i)));

        columnRefRepository.saveColumnRefListForFavoriteInStore(updatedColumnRefs, activeFavorite.id());
        updateFavoriteLastUsed(activeFavorite);
        
        return true;
    }

    /**
     * Only the activation entry changes; the selection and the last-used time stay as they are.
     * The returned info carries just the favorite id.
     */
    public IActiveDevicesInfo setDeviceActivation(String uniqueDeviceId, Boolean isActive) {
        Favorite activeFavorite = favoriteRepository.findById(UserSettings.getActiveFavoriteId(GridVisUtils.getUserId()));
        if (activeFavorite == null) {
            return null;
        }

        if (isActive) {
            favoriteActivatedDevicesRepository.activateDevice(activeFavorite.id(), uniqueDeviceId);
        } else {
            favoriteActivatedDevicesRepository.deactivateDevice(activeFavorite.id(), uniqueDeviceId);
        }
        
        return ActiveDevicesInfo.builder().favoriteId(activeFavorite.id()).build();
    }

    /**
     * Applies to the device ids stored for the favorite's last query result under the given search
     * text. A null search is replaced by an empty string before the lookup.
     */
    public IActiveDevicesInfo setAllDevicesActivation(Boolean allActive, String searchString) {
        Favorite activeFavorite = favoriteRepository.findById(UserSettings.getActiveFavoriteId(GridVisUtils.getUserId()));
        if (activeFavorite == null) {
            return null;
        }

        final String searchParameter = searchString == null ? "" : searchString;
        
        Set<String> favoriteDeviceIds = new HashSet<>(queryResultRepository.getLastDeviceIdsForFavorite(activeFavorite, searchParameter));

        setDevicesActivation(activeFavorite.id(), favoriteDeviceIds, allActive);
        
        return ActiveDevicesInfo.builder().favoriteId(activeFavorite.id()).build();
    }
    
    /**
     * Treats the request as the full list of visible columns in display order. Existing columns
     * named in it are updated, missing ones are created, and all other columns are hidden or
     * removed. The steps run in this order because each one reads the store again.
     */
    public FavoriteInfo changeColumns(List<ChangedColumn> columns) {
        String faveId = UserSettings.getActiveFavoriteId(GridVisUtils.getUserId());
        Favorite activeFavorite = favoriteRepository.findById(faveId);
        
        if(activeFavorite == null) {
            return null;
        }
        
        Set<IColumnRef> iColumnRefs = columnRefRepository.findFavoriteColumns(activeFavorite.id());
        
        // Each entry's position is its index in the request, so the list order sets the display
        // order.
        Map<String, IChangedColumn> visibleColumnMap = new HashMap<>();
        IntStream.range(0, columns.size()).forEach(i -> {
                    IChangedColumn iChangedColumn = columns.get(i);
                    visibleColumnMap.put(iChangedColumn.columnId(), ChangedColumn.copyOf(iChangedColumn).withPosition(i));
                });
        
        Set<IColumnRef> visibleColumns = new HashSet<>();
        Set<IColumnRef> nonVisibleColumns = new HashSet<>();
        iColumnRefs.forEach(columnRef -> {
            if(visibleColumnMap.containsKey(columnRef.columnId())) {
                visibleColumns.add(columnRef);
            } else {
                nonVisibleColumns.add(columnRef);
            }
        });
        
        // Taken before the loop below drains the map; hidden metadata columns are numbered after
        // this count.
        int visibleColumnsCount = visibleColumnMap.size();
        
        // Change altered visible columnRefs
        Set<IColumnRef> updatedVisibleColumns = visibleColumns.stream().map(columnRef -> {
            // Removing the matched entries leaves only the column ids the favorite does not have
            // yet, and those are created as new columns next.
            IChangedColumn changedColumn = visibleColumnMap.remove(columnRef.columnId());
            return createChangeColumnRef(columnRef, changedColumn);
        }).collect(Collectors.toSet());
        
        columnRefRepository.saveColumnRefListForFavoriteInStore(updatedVisibleColumns, activeFavorite.id());
        
        // Create new columns
        createAndSaveNewColumns(visibleColumnMap.values(), activeFavorite);

        // With three visible columns, hidden metadata columns get positions 4, 5 and so on,
        // because the counter is incremented before use, and they keep their old relative order.
        saveColumnsInvisibleOrdered(nonVisibleColumns, visibleColumnsCount, activeFavorite);
        
        updateFavoriteLastUsed(activeFavorite);
        
        // Validate if the active filters are still usable
        
        List<IFilter> activeFilters = filterRepository.findActiveFiltersForFavoriteById(faveId); 
        // Read after the column saves so the helper sees the new column set. Filters whose column
        // is gone are dropped through setFilters, which deletes all filters when none remain.
        Set<IColumnRef> faveCols = columnRefRepository.findFavoriteColumns(faveId);
        List<InputFilter> necessaryFilters = CustomValueMeasurementConstraintHelper.filterFiltersWithoutReferingColumn(activeFilters, faveCols);
        setFilters(faveId, necessaryFilters);
        
        return getFavoriteInfoForUser();
    }

    /**
     * Dispatches on the column type given in the request, not the stored type; any other type
     * gives null.
     */
    public IColumnRef createChangeColumnRef(IColumnRef columnRef, IChangedColumn changedColumn) {
        switch (changedColumn.columnType()) {
            case DEFAULT_METADATA:
                return createChangeMetaDataColumnRef(columnRef, changedColumn);
            case MEASUREMENT_VALUE:
            case ENERGY_VALUE:
                return createChangeMeasurementOrEnergyColumnRef(columnRef, changedColumn);
            default:
                return null;
        }
    }
    
    /**
     * Metadata columns named in the request are always made visible. A missing position becomes
     * BIG_COLUMN_POSITION.
     */
    public IColumnRef createChangeMetaDataColumnRef(IColumnRef columnRef, IChangedColumn changedColumn) {
        int position = changedColumn.position() == null ? ColumnRefRepository.BIG_COLUMN_POSITION : changedColumn.position();
        String title = getTitleOrNullIfDefault(columnRef.columnId(), changedColumn);
        return ColumnRef.copyOf(columnRef).withVisible(true).withOrderPosition(position).withCustomTitle(title);
    }

    /**
     * Keeps the visible flag as stored and turns empty measurement settings into null.
     */
    public IColumnRef createChangeMeasurementOrEnergyColumnRef(IColumnRef columnRef, IChangedColumn changedColumn) {
        int position = changedColumn.position() == null ? ColumnRefRepository.BIG_COLUMN_POSITION : changedColumn.position();
        String title = getTitleOrNullIfDefault(columnRef.columnId(), changedColumn);
        String measurementSettings = Strings.isNullOrEmpty(changedColumn.measurementSettings()) ? null : changedColumn.measurementSettings();
        return ColumnRef.copyOf(columnRef).withOrderPosition(position)
                .withCustomTitle(title).withMeasurementSettings(measurementSettings);
    }

    /**
     * A custom title is kept only when it is non-empty and differs from the column's default
     * title. Otherwise null is stored, so the default title keeps applying.
     */
    private String getTitleOrNullIfDefault(String columnId, IChangedColumn changedColumn) {
        return (Strings.isNullOrEmpty(changedColumn.title()) 
                || isTitleTranslatedDefaultString(columnId, changedColumn.title()))
                ? null : changedColumn.title();
    }
    
    /**
     * Compares the title with the default title of the column found by Column.getById, using exact
     * string equality.
     */
    private Boolean isTitleTranslatedDefaultString(String columnId, String title) {
        return Column.getById(columnId).getTitle().equals(title);
    }
    
    
    /**
     * Builds a visible column reference with the default width. The position must already be set,
     * as changeColumns does for each request entry. Measurement settings are copied without the
     * empty-to-null step that is used for existing columns.
     */
    public IColumnRef createColumn(IChangedColumn createColumn, String favoriteId) {
        assert createColumn.position() != null;
        
        EColumnType columnType = createColumn.columnType();

        String columnId = createColumn.columnId();
        
        return ColumnRef.builder()
                .columnId(columnId)
                .customTitle(getTitleOrNullIfDefault(columnId, createColumn))
                .columnType(columnType)
                .measurementSettings(createColumn.measurementSettings())
                .favoriteId(favoriteId)
                .width(ColumnRefRepository.DEFAULT_WIDTH)
                .orderPosition(createColumn.position())
                .visible(true)
                .build();
    }

    /**
     * Adds the new references to the set read from the store and saves the whole set, so existing
     * references are written again too.
     */
    public void createAndSaveNewColumns(Collection<IChangedColumn> createColumns, Favorite favorite) {
        Set<IColumnRef> favoriteColumnRefs = columnRefRepository.findFavoriteColumns(favorite.id());
        createColumns.forEach(changedColumn -> favoriteColumnRefs.add(createColumn(changedColumn, favorite.id())));
        columnRefRepository.saveColumnRefListForFavoriteInStore(favoriteColumnRefs, favorite.id());
    }
    
    /**
     * Metadata columns are hidden and renumbered after startingPosition in their previous order.
     * Any other invisible column is removed from the map and so is not saved again.
     */
    public void saveColumnsInvisibleOrdered(Set<IColumnRef> invisibleColumns, int startingPosition, Favorite favorite) {
        Map<String, IColumnRef> favoriteColumnRefsMap = columnRefRepository.findFavoriteColumnsAsMap(favorite.id());
        
        int[] currentOrderPosition = {startingPosition};
        invisibleColumns.stream().sorted(Comparator.comparing(IColumnRef::orderPosition)).forEachOrdered(columnRef -> {
            if (columnRef.columnType().equals(EColumnType.DEFAULT_METADATA)) {
                favoriteColumnRefsMap.put(columnRef.id(), ColumnRef.copyOf(columnRef)
                        .withVisible(false).withOrderPosition(++currentOrderPosition[0]));
            } else {
                favoriteColumnRefsMap.remove(columnRef.id());
            }
        });
        
        columnRefRepository.saveColumnRefListForFavoriteInStore(favoriteColumnRefsMap.values(), favorite.id());
    }
    
    /**
     * Switches the whole set on or off in one repository call, depending on allActive.
     */
    public void setDevicesActivation(String favoriteId, Set<String> deviceIds, boolean allActive) {
        if (allActive) {
            favoriteActivatedDevicesRepository.activateWholeDeviceSet(favoriteId, deviceIds);
        } else {
            favoriteActivatedDevicesRepository.deactivateWholeDeviceSet(favoriteId, deviceIds);
        }
    }
    
    /**
     * Double-checked creation: the first lookup avoids locking in the common case, and the second
     * lookup, under a per-user lock shared with Query, stops two concurrent requests from creating
     * the default list twice. The default list's id is DEFAULT_FAV_KEY followed by the user id.
     */
    private Favorite getDefaultFavorite(String userId) {
        Favorite favorite = favoriteRepository.findById(FavoriteRepository.DEFAULT_FAV_KEY + userId);
        if (favorite == null) {
            ReentrantLock lock = Query.DEFAULT_FAVORITE_USER_ID_LOCK.get(userId);

            lock.lock();
            try {
                favorite = favoriteRepository.findById(FavoriteRepository.DEFAULT_FAV_KEY + userId);
                if (favorite == null) {
                    // A new default list gets default columns, becomes active, is sorted ascending
                    // by the name column and receives default filters.
                    favorite = favoriteRepository.createAndSaveDefaultFavorite(userId, NbBundle.getMessage(Query.class, "Favorite.Default_Favorite"));
                    columnRefRepository.createDefaultColumnRefs(favorite.id());
                    UserSettings.saveActiveFavoriteId(userId, favorite.id());
                    sortingRepository.createSorting(favorite.id(), Column.NAME.getId(), ESortingOrder.ASC);
                    filterRepository.createDefaultFilters(favorite.id());
                }
            } finally {
                lock.unlock();
            }
        }

        return favorite;
    }
    
    /**
     * Picks the visible, sortable column with the smallest order position and sorts ascending by
     * it. When no such column exists, any existing sorting is left as it is.
     */
    private void setSortingToLeftmostColumn(String favoriteId) {
        String columnId = columnRefRepository.findFavoriteColumns(favoriteId).stream()
                .filter(columnRef -> columnRef.visible() && columnRef.column().isSortable())
                .sorted(Comparator.comparing(IColumnRef::orderPosition)).map(IColumnRef::columnId).findFirst().orElse(null);

        if (columnId != null) {
            sortingRepository.deleteFavoriteSorting(favoriteId);
            sortingRepository.createSorting(favoriteId, columnId, ESortingOrder.ASC);
        }
    }

    /**
     * Saves a copy of the favorite stamped with the current time in milliseconds since the epoch.
     */
    private void updateFavoriteLastUsed(Favorite favorite) {
        favoriteRepository.saveFavoriteInStore(Favorite.copyOf(favorite).withLastUsed(new Date().getTime()));
    }
    
    /**
     * The active favorite is null when no id is stored or the id no longer resolves; the list of
     * all the user's favorites is read in either case.
     */
    private FavoriteInfo getFavoriteInfoForUser() {
        String userId = GridVisUtils.getUserId();
        String activeFavoriteId = UserSettings.getActiveFavoriteId(userId);
        Favorite activeFavorite = activeFavoriteId == null ? null : favoriteRepository.findById(activeFavoriteId);

        return new FavoriteInfo(userId, activeFavorite, favoriteRepository.findAllUserFavorites(userId));
    }
    
    
    /**
     * Action types without a case here are ignored.
     */
    private void handleChangeActionForFavorite(ChangeAction action) {
        switch(action.actionType()) {
            case CREATE:
                createFavoriteInternal(action.createId(), action.newName());
                break;
            case DELETE:
                deleteFavorite(action.targetId());
                break;
            case RENAME:
                renameFavorite(action.targetId(), action.newName());
                break;
            case COPY:
                copyFavorite(action.createId(), action.targetId(), action.newName());
                break;
            case MOVE:
                moveFavorite(action.targetId(), action.destinationFolderId(), action.positionWithinSiblings());
                break;
        }
    }
    
    /**
     * There is no COPY case for folders, so copy actions on folders do nothing.
     */
    private void handleChangeActionForFolder(ChangeAction action) {
    switch(action.actionType()) {
            case CREATE:
                createFolder(action.createId(), action.newName(), action.destinationFolderId(), action.positionWithinSiblings());
                break;
            case DELETE:
               deleteFolder(action.targetId());
                break;
            case RENAME:
                renameFolder(action.targetId(), action.newName());
                break;
            case MOVE:
                moveFolder(action.targetId(), action.destinationFolderId(), action.positionWithinSiblings());
                break;
        }
    }

    /**
     * Creations that come through changeFavoriteList use the template that keeps the default
     * device selection.
     */
    private void createFavoriteInternal(String createId, String name) {
        createFavoriteInternal(createId, name, ECreateListTemplate.ALL_MEASUREMENT_DEVICES);
    }

    /**
     * Appends the list as the last child of the user's root folder: the position is the current
     * child count, so three children give position 3. Default columns are created before the
     * sorting is chosen, because the leftmost-column rule needs visible columns to pick from. A
     * null name returns before anything is written.
     */
    private void createFavoriteInternal(String createId, String name, ECreateListTemplate template) {
        if (name == null) {
            return;
        }
        
        Folder folder = folderRepository.findRootFolderForUser(GridVisUtils.getUserId());
        int position = treeNodeRepository.findAllChildrenForTreeNode(folder).size();
        Favorite favorite = Favorite.builder().createId(createId).userId(GridVisUtils.getUserId()).name(name).assignedFolderId(folder.id()).positionWithinSiblings(position).build();
        favoriteRepository.saveFavoriteInStore(favorite);
        // Renumbers the root folder's children so that the stored positions stay dense and include
        // the new list.
        moveElementToPosition(favorite, position);
        columnRefRepository.createDefaultColumnRefs(favorite.id());
        setSortingToLeftmostColumn(favorite.id());
        filterRepository.createDefaultFilters(favorite.id());
        
        switch (template) {
            case ALL_MEASUREMENT_DEVICES:
                // Do nothing.
                break;
            // An empty selection makes the new list start without devices.
            case EMPTY:
                setDeviceSelection(Collections.emptyList(), favorite);
                break;
            default: 
                LOGGER.warning(() -> String.format("Unknown template '%s' passed while creating a new list.", template));
        }
        
        UserSettings.saveActiveFavoriteId(GridVisUtils.getUserId(), favorite.id());
    }

    /**
     * Places the copy directly after the original in the same folder and makes it active. Sorting,
     * columns and filters are read from the original before any write, then saved again under the
     * copy's id. Only devices flagged as selected are copied into the selection. A null new name
     * reuses the original's name.
     */
    private void copyFavorite(String createId, String favoriteToCopyId, String newName) {
        Favorite favoriteToCopy = favoriteRepository.findById(favoriteToCopyId);
        
        if (favoriteToCopy == null) {
            return;
        }
        
        ISorting sortingToCopy = sortingRepository.getSortingForFavorite(favoriteToCopyId);
        Set<IColumnRef> columnRefsToCopy = columnRefRepository.findFavoriteColumns(favoriteToCopyId);
        List<IFilter> filtersToCopy = filterRepository.findByFavoriteId(favoriteToCopyId);
                
        String copiedFavoriteName = newName != null ? newName : favoriteToCopy.name();
        
        Folder favoriteFolder = getAssignedFolderForElement(favoriteToCopy);
        // An original at index 2 puts the copy at 3; moveElementToPosition then shifts the later
        // siblings.
        int position = treeNodeRepository.getIndexOfElementWithinSiblings(favoriteToCopy, favoriteFolder) + 1;
        
        Favorite copiedFavorite = Favorite.copyOf(favoriteToCopy).withId(createId).withName(copiedFavoriteName)
                .withPositionWithinSiblings(position).withAssignedFolderId(favoriteFolder.id()).withLastUsed(new Date().getTime());
        
        List<IReducedDeviceInfo> deviceInfoListForSelection = deviceListColumnRepository.getDeviceInfoListForSelection(
                favoriteSelectionRepository.findSelectionByFavoriteId(favoriteToCopy.id()));
        List<String> selectedDeviceIds = deviceInfoListForSelection.stream()
                .filter(IReducedDeviceInfo::selected).map(IReducedDeviceInfo::id).collect(Collectors.toList());
        
        setDeviceSelection(selectedDeviceIds, copiedFavorite);
        
        favoriteRepository.saveFavoriteInStore(copiedFavorite);
       
        moveElementToPosition(copiedFavorite, position);
    
        if (sortingToCopy != null) {
            sortingRepository.saveSortingInStore(Sorting.copyOf(sortingToCopy).withFavoriteId(copiedFavorite.id()));
        }
    
        Set<IColumnRef> copiedColumnRefs = columnRefsToCopy.stream().map(iColumnRef -> ColumnRef.copyOf(iColumnRef).withFavoriteId(copiedFavorite.id())).collect(Collectors.toSet());
        columnRefRepository.saveColumnRefListForFavoriteInStore(copiedColumnRefs, copiedFavorite.id());
        filtersToCopy.forEach(iFilter -> filterRepository.saveFilterInStore(Filter.copyOf(iFilter).withFavoriteId(copiedFavorite.id())));
        UserSettings.saveActiveFavoriteId(GridVisUtils.getUserId(), copiedFavorite.id());
    }

    /**
     * Removes the list and everything stored under its id. If it was the active list, the first
     * remaining list of its owner becomes active; when none is left, the active id is not changed
     * here.
     */
    private void deleteFavorite(String favoriteId) {
        Favorite favorite = favoriteRepository.findById(favoriteId);
        if (favorite == null) {
            return;
        }
        
        String userId = favorite.userId();
        favoriteRepository.deleteFromStore(favorite);
       
        filterRepository.deleteFavoriteFilters(favorite.id());
        columnRefRepository.deleteFavoriteColumns(favorite.id());
        
        sortingRepository.deleteFavoriteSorting(favorite.id());
        favoriteSelectionRepository.deleteFavoriteSelectionFromStore(favorite.id());
        
        favoriteActivatedDevicesRepository.deleteFavoriteActiveDevicesFromStore(favorite.id());
        
        if(favorite.id().equals(UserSettings.getActiveFavoriteId(userId))) {
            List<Favorite> userFavorites = favoriteRepository.findAllUserFavorites(favorite.userId());
            if(!userFavorites.isEmpty()) {
                UserSettings.saveActiveFavoriteId(userId, userFavorites.get(0).id());
            }
        }
    }
    
    private void moveFavorite(String favoriteId, String destinationFolderId, Integer positionWithinSiblings) {
       Favorite favorite = favoriteRepository.findById(favoriteId);
       if(favorite != null) {
           moveElement(favorite, destinationFolderId, positionWithinSiblings);
       }
    }
    
    private void moveFolder(String folderId, String destinationFolderId, Integer positionWithinSiblings) {
        Folder folder = folderRepository.findById(folderId);
        if(folder != null) {
           moveElement(folder, destinationFolderId, positionWithinSiblings);
       }
    }

    /**
     * A null destination keeps the element in its current folder and only reorders it; a null
     * position moves it to the end. The copy carrying the new folder id is the one that gets
     * positioned, so moveElementToPosition renumbers the destination's children, not the old
     * folder's.
     */
    private void moveElement(ITreeNode element, String destinationFolderId, Integer positionWithinSiblings) {
        Folder destinationFolder = (destinationFolderId == null ? getAssignedFolderForElement(element) : folderRepository.findById(destinationFolderId));
        ITreeNode alteredElement = element;
        if (destinationFolderId != null) {
            alteredElement = TreeNode.copyOf(alteredElement).withAssignedFolderId(destinationFolderId);
            treeNodeRepository.saveElementInStoreWithDestinationFolderId(element, destinationFolderId);
        }
        // Counts the destination's children, which may already include the element after the save
        // above; moveElementToPosition clamps the value anyway.
        int position = positionWithinSiblings != null ? positionWithinSiblings : treeNodeRepository.findAllChildrenForTreeNode(destinationFolder).size();
        moveElementToPosition(alteredElement, position);
    }

    /**
     * Takes the element out of its folder's children, sorts the rest by position, inserts the
     * element at the requested index and saves each child with its index. For siblings at 0, 1 and
     * 2 and a requested position 5, the position is clamped to 3, and the result is 0 to 3 with
     * the element last.
     */
    private void moveElementToPosition(ITreeNode element, Integer position) {
        if (element == null) {
            return;
        }
        
        Folder folder = getAssignedFolderForElement(element);
 
        Set<ITreeNode> elements = treeNodeRepository.findAllChildrenForTreeNode(folder);
        
        List<ITreeNode> sortedElementsWithoutTargetElement = elements.stream()
                .filter(aElement -> !aElement.id().equals(element.id())).sorted(Comparator.comparing(ITreeNode::positionWithinSiblings)).collect(Collectors.toList());
        
        int adjustedPosition = position > sortedElementsWithoutTargetElement.size() ? sortedElementsWithoutTargetElement.size() : position;
        
        sortedElementsWithoutTargetElement.add(adjustedPosition, element);
        
        for(int i = 0; i < sortedElementsWithoutTargetElement.size(); i++) {
            treeNodeRepository.saveElementInStoreWithPosition(sortedElementsWithoutTargetElement.get(i), i);
        }
    }

    /**
     * Falls back to the root folder of the element's owner, or of the current user when the
     * element has no owner, if the assigned folder is unset or no longer exists.
     */
    private Folder getAssignedFolderForElement(@NonNull ITreeNode element) {
        String userId = element.userId() != null ? element.userId() : GridVisUtils.getUserId(); 
        
        return element.assignedFolderId() != null && folderRepository.findById(element.assignedFolderId()) != null
                ? folderRepository.findById(element.assignedFolderId())
                : folderRepository.findRootFolderForUser(userId);
    }

    /**
     * An unknown or null destination puts the folder at root level; a null position appends it
     * after the existing children.
     */
    private void createFolder(String createId, String name, String destinationFolderId, Integer positionWithinSiblings) {
        String userId = GridVisUtils.getUserId();
        Folder destinationFolder = destinationFolderId != null && folderRepository.findById(destinationFolderId) != null
                ? folderRepository.findById(destinationFolderId)
                : folderRepository.findRootFolderForUser(userId);
        
        int position = positionWithinSiblings != null ? positionWithinSiblings : treeNodeRepository.findAllChildrenForTreeNode(destinationFolder).size();
        
        Folder folder = Folder.builder().createId(createId).userId(userId).name(name).isRoot(false)
                .positionWithinSiblings(position).assignedFolderId(destinationFolder.id()).build();
        folderRepository.saveFolderInStore(folder);
        moveElementToPosition(folder, position);
    }

    /**
     * The root folder is never deleted here. The favorites in the folder are removed first through
     * deleteFavorite, which also moves the active list on; subfolders are then deleted
     * recursively, and the folder itself is deleted last.
     */
    private void deleteFolder(String folderId) {
        Folder folder = folderRepository.findById(folderId);
        
        if (folder == null || folder.isRoot()) {
            return;
        }
        
        favoriteRepository.findFavoritesInFolder(folder)
                .forEach(favorite -> deleteFavorite(favorite.id()));
        
        Set<Folder> subFolders = folderRepository.findFoldersInFolder(folder);
        
        if(subFolders != null && !subFolders.isEmpty()) {
            subFolders.forEach(subFolder -> deleteFolder(subFolder.id()));
        }
        
        folderRepository.deleteFromStore(folder);
    }

    /**
     * Unknown ids are ignored; only the name changes.
     */
    private void renameFolder(String folderId, String name) {
        Folder folder = folderRepository.findById(folderId);
        if (folder == null) {
            return;
        }
        folderRepository.saveFolderInStore(Folder.copyOf(folder).withName(name));
    }
    
    /**
     * Unknown ids are ignored; only the name is saved, and the last-used time stays as it is.
     */
    private void renameFavorite(String favoriteId, String name) {
        Favorite favorite = favoriteRepository.findById(favoriteId);
        if (favorite == null) {
            return;
        }

        favoriteRepository.saveFavoriteInStore(favorite.withName(name));
    }
    
    /**
     * Resolves the stored selection into device info entries whose selected flag marks the chosen
     * devices.
     */
    private List<IReducedDeviceInfo> getReducedDeviceInfoForFavorite(String favoriteId) {
        return deviceListColumnRepository.getDeviceInfoListForSelection(
                favoriteSelectionRepository.findSelectionByFavoriteId(favoriteId));
    }
    
    /**
     * Returns whatever the repository reports when it clears its query result cache.
     */
    public Boolean invalidateQueryResultCache() {
        return queryResultRepository.cleanCache();
    }
}
