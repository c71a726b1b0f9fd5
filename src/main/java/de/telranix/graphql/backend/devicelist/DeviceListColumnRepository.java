/*
 * Builds the device list that is shown for a favorite, as one list of cell values per column.
 * Device infos from all ready projects are narrowed by the favorite's device selection, its active
 * filters, the cost center filter and the custom value constraints. They are then searched and
 * sorted, and split into per-column lists that are stored in a shared concurrent map.
 * updateDeviceListColumnInformation drives this pipeline, and getDeviceList,
 * getDeviceListColumnById and the getDistinct methods only read what its last run stored.
 * getDeviceInfoListForSelection and getAssignedCostCenterLabels read devices directly and never
 * touch the map.
 */
package de.telranix.graphql.backend.devicelist;

import com.google.common.base.Strings;
import com.google.common.collect.ArrayListMultimap;

import de.telranix.graphql.backend.column.Column;
import de.telranix.graphql.backend.columnref.ColumnRefRepository;
import de.telranix.graphql.backend.columnref.IColumnRef;
import de.telranix.graphql.backend.customValues.CustomValueMeasurementConstraintHelper;
import de.telranix.graphql.backend.customValues.ICustomValueMeasurementConstraints;
import de.telranix.graphql.backend.customValues.IMeasurementLimitConstraints;
import de.telranix.graphql.backend.customValues.MeasurementLimitConstraintCalculator;
import de.telranix.graphql.backend.device.DeviceInfo;
import de.telranix.graphql.backend.device.DeviceRepository;
import de.telranix.graphql.backend.device.IDeviceInfo;
import de.telranix.graphql.backend.device.IReducedDeviceInfo;
import de.telranix.graphql.backend.device.ReducedDeviceInfo;
import de.telranix.graphql.backend.favorite.FavoriteSelectionRepository;
import de.telranix.graphql.backend.favorite.IFavorite;
import de.telranix.graphql.backend.favoritestats.FavoriteStats;
import de.telranix.graphql.backend.favoritestats.IFavoriteStats;
import de.telranix.graphql.backend.filter.FilterRepository;
import de.telranix.graphql.backend.filter.IFilter;
import de.telranix.graphql.backend.filterinfo.FilterInfo;
import de.telranix.graphql.backend.measurement.energy.EnergyValueProvider;
import de.telranix.graphql.backend.measurement.value.HistoricalLiveValueProvider;
import de.telranix.graphql.backend.metadata.costcenters.FilterHelper;
import de.telranix.graphql.backend.sorting.ISorting;
import de.telranix.graphql.backend.sorting.SortingRepository;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.IDBDeviceManager;
import de.telranix.pasw.database.devices.DeviceFilter;
import de.telranix.pasw.database.devices.DeviceFilterHelper;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.marker.ILeafDevice;
import de.telranix.pasw.device.core.api.marker.IModuleSupportMarker;
import de.telranix.pasw.device.core.api.marker.ISubmoduleDevice;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.project.api.IProjectListProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.Lookup;

import static de.telranix.graphql.backend.column.Column.*;

public class DeviceListColumnRepository {

    private final static Logger LOGGER = Logger.getLogger(DeviceListColumnRepository.class.getName());

    public static final String REDUCED_FIELDS = "REDUCED_FIELDS";
    public static final String NON_REDUCED_FIELDS = "NON_REDUCED_FIELDS";

    /**
     * Text written into a cell when a string field is null or empty, or when a custom energy or
     * measurement calculation gives NaN.
     */
    public static final String CELL_PLACEHOLDER = "--";
    /**
     * Maps a column id to that column's values from the most recent fill. The fixed columns get
     * one value per device in the order of the list passed to fillDeviceListColumns. A custom
     * column gets values only from devices whose custom values contain its key.
     */
    private final ConcurrentHashMap<String, DeviceListColumn> devLiColumns = new ConcurrentHashMap<>();
    private final ColumnRefRepository columnRefRepository;
    private final FilterRepository filterRepository;
    private final SortingRepository sortingRepository;
    private final FavoriteSelectionRepository favoriteSelectionRepository;

    /**
     * Only stores the repositories; the column map stays empty until the first call to
     * updateDeviceListColumnInformation.
     */
    public DeviceListColumnRepository(
            ColumnRefRepository columnRefRepository,
            FilterRepository filterRepository,
            SortingRepository sortingRepository,
            FavoriteSelectionRepository favoriteSelectionRepository
    ) throws StorageException {
        this.columnRefRepository = columnRefRepository;
        this.filterRepository = filterRepository;
        this.sortingRepository = sortingRepository;
        this.favoriteSelectionRepository = favoriteSelectionRepository;
    }

    /**
     * Runs the full pipeline for a favorite and rebuilds the columns. A null favorite fills all
     * devices unsorted and returns no stats. If the filters leave nothing, the columns are cleared
     * and stats with zero devices are returned. Any exception is logged and gives an empty
     * Optional; if it happens before the fill, the map keeps the previous run's columns.
     */
    public Optional<IFavoriteStats> updateDeviceListColumnInformation(IFavorite favorite, String searchString) {
        try {
            Set<IDeviceInfo> filteredDeviceInfo = getFilteredDeviceInfoSet(favorite);
            if (favorite == null) {
                fillDeviceListColumns(new ArrayList<>(filteredDeviceInfo));
                return Optional.empty();
            }
            // The fill runs even with no devices, so columns from an earlier favorite are replaced
            // by empty ones.
            if (filteredDeviceInfo.isEmpty()) {
                fillDeviceListColumns(new ArrayList<>());
                return Optional.of(FavoriteStats.builder()
                        .favoriteId(favorite.id())
                        .countOfSelectedDevicesAfterFiltering(0)
                        .resultingDeviceIds(new HashSet<>())
                        .build());
            } else {
                // Counted before the search, so the stats count ignores the search string. With 40
                // devices left by the filters and 12 matching the search, the count is 40 and
                // resultingDeviceIds holds 12 ids.
                int countOfSelectedDevicesAfterFiltering = filteredDeviceInfo.size();
                if (!Strings.isNullOrEmpty(searchString)) {
                    List<Column> columnsToSearch = columnRefRepository.findFavoriteSearchableVisibleColumns(favorite.id());
                    // With no searchable visible columns, a non-empty search string is ignored and
                    // every filtered device is kept.
                    if (!columnsToSearch.isEmpty()) {
                        filteredDeviceInfo = DeviceInfoHandler.applySearch(filteredDeviceInfo, columnsToSearch, searchString);
                    }
                }
                ISorting sorting = sortingRepository.getSortingForFavorite(favorite.id());
                // The order of this list sets the row order of every fixed column built by
                // fillDeviceListColumns.
                List<IDeviceInfo> deviceInfoListSorted = DeviceInfoHandler.applySorting(filteredDeviceInfo, sorting);
                fillDeviceListColumns(deviceInfoListSorted);
                // Collected into a set, so the ids in the stats do not keep the sorted order.
                Set<String> deviceInfoSetIds = deviceInfoListSorted.stream().map(IDeviceInfo::id).collect(Collectors.toSet());
                return Optional.of(FavoriteStats.builder()
                        .favoriteId(favorite.id())
                        .countOfSelectedDevicesAfterFiltering(countOfSelectedDevicesAfterFiltering)
                        .resultingDeviceIds(deviceInfoSetIds)
                        .build());
            }
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex, () -> "Error in updateDeviceListColumnInformation!");
        }
        // Reached only when an exception was caught above.
        return Optional.empty();
    }


    /**
     * Applies the selection, the active filters, the custom column values, the cost center filter
     * and then the custom value constraints, in that order. The constraints need the custom
     * values, so they must come after the values are added. A null favorite returns every device
     * unchanged, without custom column values. A null selection means no selection is stored, so
     * all devices pass; an empty selection returns an empty set at once.
     */
    public Set<IDeviceInfo> getFilteredDeviceInfoSet(IFavorite favorite) throws StorageException {
        Set<IDeviceInfo> deviceInfoSet = getDeviceInfoSet();
        if (favorite == null) {
            return deviceInfoSet;
        }
        Set<String> selectedUniqueDeviceIds = favoriteSelectionRepository.findSelectionByFavoriteId(favorite.id());
        if (selectedUniqueDeviceIds != null) {
            if (selectedUniqueDeviceIds.isEmpty()) {
                return new HashSet<>();
            }
            deviceInfoSet = DeviceInfoHandler.applySelection(deviceInfoSet, selectedUniqueDeviceIds);
        }
        // This same filter list is reused below to find the custom value filters and the cost
        // center filter.
        List<IFilter> filters = filterRepository.findActiveFiltersForFavoriteById(favorite.id());
        deviceInfoSet = DeviceInfoHandler.applyFilters(deviceInfoSet, filters);

        List<IColumnRef> customColumnRefs = columnRefRepository.findVisibleCustomFavoriteColumns(favorite.id());
        // The custom values map is copied, so the device info passed in is not changed; each
        // device becomes a copy that carries the extended map.
        Set<IDeviceInfo> devInfosWithCustomValues = deviceInfoSet.stream().map(devInfo -> {
            // add the calculated values of the favorite's visible custom columns
            Map<String, String> customValues = new HashMap<>(devInfo.customValues());
            customColumnRefs.stream().forEach(columnRef -> {
                switch (columnRef.columnType()) {
                    case ENERGY_VALUE -> {
                        final double calc = EnergyValueProvider.calc(columnRef, devInfo);
                        // A valid result is stored by string concatenation, so 12.5 becomes
                        // "12.5"; NaN becomes the placeholder.
                        customValues.put(columnRef.columnId(), Double.isNaN(calc) ? CELL_PLACEHOLDER : calc + "");
                    }
                    case MEASUREMENT_VALUE -> {
                        final double val = HistoricalLiveValueProvider.calc(columnRef, devInfo);
                        customValues.put(columnRef.columnId(), Double.isNaN(val) ? CELL_PLACEHOLDER : val + "");
                    }
                    // Other column types add nothing, so any value the device already had under
                    // that column id stays.
                    default -> {
                    }
                }
            });
            return DeviceInfo.copyOf(devInfo).withCustomValues(customValues);
        }).collect(Collectors.toSet());

        // Matched by filter info id only; whether each filter is active is checked per device
        // below.
        List<IFilter> customValueFilters = filters.stream().filter(filter -> filter.filterInfoId().equals(FilterInfo.FIL_CUSTOM_VALUE_CONSTRAINTS.name()))
                .collect(Collectors.toList());

        //cost center filters
        Optional<IFilter> costCenterFiltersOpt = filters.stream().filter(filter -> filter.filterInfoId().equals(FilterInfo.FIL_COST_CENTER.name())).findFirst();
        // Only the first cost center filter in the list is passed on; if there is none, the
        // Optional is empty.
        devInfosWithCustomValues = FilterHelper.filterDeviceInfoByCostCenterFilterAndAddCustomValue(devInfosWithCustomValues, costCenterFiltersOpt);

        // A device is kept only if, for every active custom value filter, every active constraint
        // is respected. Inactive filters and constraints count as respected. With no custom value
        // filters, allMatch on the empty list is true and every device is kept. The filter value
        // is parsed again for each device.
        return devInfosWithCustomValues.stream().filter(devInfo -> customValueFilters.stream().allMatch(customFilter -> {
            if (!customFilter.isActive()) {
                return true; //skip non active
            }
            ICustomValueMeasurementConstraints constraintsWrapper = CustomValueMeasurementConstraintHelper.parseMeasurementLimitConstraints(customFilter.value());
            List<IMeasurementLimitConstraints> constraints = new ArrayList<>(Arrays.asList(constraintsWrapper.measurementLimitConstraints()));
            Map<String, String> customValues = devInfo.customValues();
            return constraints.stream().allMatch(constraint -> {
                if (!constraint.isActive()) {
                    return true;
                }
                // Null when the device has no value for that column id; the null is passed on to
                // the calculator as is.
                String valueOfRow = customValues.get(constraint.columnId());
                return MeasurementLimitConstraintCalculator.isConstraintRespected(constraint, valueOfRow);
            });
        })).collect(Collectors.toSet());
    }


    /**
     * Same project scan and device filters as getDeviceInfoSet, but it builds the reduced device
     * infos used for the selection list.
     */
    private static Set<IReducedDeviceInfo> getReducedDeviceInfoSet() throws StorageException {
        IProjectListProvider plp = Lookup.getDefault().lookup(IProjectListProvider.class);
        List<IProject> allReadyProjects = plp.getAllReadyProjects();
        Set<IReducedDeviceInfo> deviceInfos = new HashSet<>();
        for (IProject p : allReadyProjects) {
            IDBDeviceManager dbDevMan = p.getLookup().lookup(IDBDeviceManager.class);
            List<DeviceInformation> devices =
                    dbDevMan.getDevices().stream().filter(di -> !di.isDeleted()).filter(filterLeafDevicesForModularDevices())
                            .filter(di -> DeviceFilterHelper.filterByUniqueName(DeviceFilter.KPI, di)).collect(Collectors.toList());
            for (DeviceInformation device : devices) {
                deviceInfos.add(DeviceRepository.getReducedDeviceInfoFromDeviceInformation(device, p));
            }
        }
        return deviceInfos;
    }

    // keeps leaf devices and devices without module support; devices without a device object pass
    private static Predicate<DeviceInformation> filterLeafDevicesForModularDevices() {
        // For example, a device that carries the module support marker but not the leaf marker is
        // dropped, while a submodule that is also a leaf is kept.
        return di -> Optional.ofNullable(di.getDevice()).map(d ->
                has(d, ILeafDevice.class)
                        || (!has(d, IModuleSupportMarker.class) && !has(d, ISubmoduleDevice.class))
        ).orElse(true);
    }

    /**
     * True when the device's lookup holds an instance of the given class.
     */
    private static boolean has(IDevice d, Class c) {
        return d.getLookup().lookup(c) != null;
    }

    /**
     * Collects the non-deleted devices that pass the KPI name filter and the modular-device
     * filter, from all ready projects.
     */
    private static Set<IDeviceInfo> getDeviceInfoSet() throws StorageException {
        IProjectListProvider plp = Lookup.getDefault().lookup(IProjectListProvider.class);

        List<IProject> allReadyProjects = plp.getAllReadyProjects();
        Set<IDeviceInfo> deviceInfos = new HashSet<>();
        for (IProject p : allReadyProjects) {
            IDBDeviceManager dbDevMan = p.getLookup().lookup(IDBDeviceManager.class);
            List<DeviceInformation> devices = dbDevMan.getDevices().stream()
                    .filter(di -> !di.isDeleted()) //filter deleted devices
                    .filter(filterLeafDevicesForModularDevices())
                    .filter(di -> DeviceFilterHelper.filterByUniqueName(DeviceFilter.KPI, di))
                    .collect(Collectors.toList());
            for (DeviceInformation device : devices) {
                // Builds the full device info for the given device and project; the custom column
                // values are added later, in getFilteredDeviceInfoSet.
                deviceInfos.add(DeviceRepository.getDeviceInfoFromDeviceInformation(device, p));
            }
        }
        return deviceInfos;
    }

    /**
     * Lists every device for the selection dialog, sorted by id so the order is stable between
     * calls. With a null selection, each device keeps the selected flag it was built with.
     * Otherwise, devices outside the selection are copied with selected set to false, and devices
     * in it keep their own flag without being forced to true.
     */
    public List<IReducedDeviceInfo> getDeviceInfoListForSelection(Set<String> selectedUniqueDeviceIds) {
        try {
            if (selectedUniqueDeviceIds == null) {
                return new ArrayList<>(getReducedDeviceInfoSet())
                        .stream()
                        .sorted(Comparator.comparing(IReducedDeviceInfo::id))
                        .collect(Collectors.toList());
            }
            return getReducedDeviceInfoSet()
                    .stream()
                    .map(deviceInfo -> selectedUniqueDeviceIds.contains(deviceInfo.id()) ? deviceInfo : ReducedDeviceInfo
                            .copyOf(deviceInfo).withSelected(false))
                    .sorted(Comparator.comparing(IReducedDeviceInfo::id))
                    .collect(Collectors.toList());
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, ex, () -> "Error in getDeviceInfoListForSelection!");
        }
        // Returns null, not an empty list, when loading failed.
        return null;
    }

    /**
     * Walks the devices once and appends one entry per device to each fixed column list, so index
     * i in every fixed column belongs to the same device. Description, serial number, connection
     * type, address, reading times, config support, firmware and MAC fall back to the placeholder;
     * name, type, owner, project name, icon URL and unique id are added as they are.
     */
    private void fillDeviceListColumns(final List<IDeviceInfo> deviceInfoList) {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> descriptions = new ArrayList<>();
        List<String> serialNumbers = new ArrayList<>();
        List<String> ipAddresses = new ArrayList<>();
        List<String> owners = new ArrayList<>();
        List<String> types = new ArrayList<>();
        List<String> connectionTypes = new ArrayList<>();
        List<String> projectNames = new ArrayList<>();
        List<String> namesCombDescriptions = new ArrayList<>();
        List<String> iconUrls = new ArrayList<>();
        List<String> lastReadings = new ArrayList<>();
        List<String> nextReadings = new ArrayList<>();
        List<String> uniqueIds = new ArrayList<>();
        List<String> areSupportedByDeviceConfig = new ArrayList<>();
        List<String> firmwares = new ArrayList<>();
        List<String> macs = new ArrayList<>();
        ArrayListMultimap<String, String> customs = ArrayListMultimap.create();

        deviceInfoList.forEach(deviceInfo -> {
            ids.add(deviceInfo.deviceId().toString());
            names.add(deviceInfo.name());
            descriptions.add(Strings.isNullOrEmpty(deviceInfo.description()) ? CELL_PLACEHOLDER : deviceInfo.description());
            serialNumbers.add(Strings.isNullOrEmpty(deviceInfo.serialNr()) ? CELL_PLACEHOLDER : deviceInfo.serialNr());
            // A missing description becomes an empty string here instead of the placeholder, so
            // the cell is the name followed by the separator alone.
            namesCombDescriptions.add(deviceInfo.name() + NAME_COMB_DESCRIPTION.getCombineSeparator() + Strings.nullToEmpty(deviceInfo
                    .description()));
            types.add(deviceInfo.type());
            owners.add(deviceInfo.entityOrService());
            projectNames.add(deviceInfo.projectName());
            connectionTypes.add(Strings.isNullOrEmpty(deviceInfo.connectionType()) ? CELL_PLACEHOLDER : deviceInfo.connectionType());
            ipAddresses.add(Strings.isNullOrEmpty(deviceInfo.ipAddressOrHostName()) ? CELL_PLACEHOLDER : deviceInfo.ipAddressOrHostName());
            uniqueIds.add(deviceInfo.id());
            iconUrls.add(deviceInfo.iconUrl());
            lastReadings.add(Strings.isNullOrEmpty(deviceInfo.lastReadingPlain()) ? CELL_PLACEHOLDER : deviceInfo.lastReadingPlain());
            nextReadings.add(Strings.isNullOrEmpty(deviceInfo.nextReadingPlain()) ? CELL_PLACEHOLDER : deviceInfo.nextReadingPlain());
            // The null check comes first, so requireNonNull never throws here.
            areSupportedByDeviceConfig.add(deviceInfo.isSupportedByDeviceConfig() == null ?
                    CELL_PLACEHOLDER :
                    Objects.requireNonNull(deviceInfo.isSupportedByDeviceConfig()).toString());
            firmwares.add(deviceInfo.firmware() == null ? CELL_PLACEHOLDER : Objects.requireNonNull(deviceInfo.firmware()));
            macs.add(deviceInfo.mac() == null ? CELL_PLACEHOLDER : Objects.requireNonNull(deviceInfo.mac()));
            // The multimap appends each value under its key in device order; keys that no device
            // has get no column.
            deviceInfo.customValues().entrySet().stream().forEach(e -> customs.put(e.getKey(), e.getValue()));
        });

        // The map is cleared and filled again, so no custom column from an earlier call stays.
        devLiColumns.clear();
        // Columns built here carry no favorite id.
        devLiColumns.put(ID.getId(), new DeviceListColumn(ID.getId(), ids, null));
        devLiColumns.put(NAME.getId(), new DeviceListColumn(NAME.getId(), names, null));
        devLiColumns.put(DESCRIPTION.getId(), new DeviceListColumn(DESCRIPTION.getId(), descriptions, null));
        devLiColumns.put(SERIAL_NR.getId(), new DeviceListColumn(SERIAL_NR.getId(), serialNumbers, null));
        devLiColumns.put(IP_ADDRESS.getId(), new DeviceListColumn(IP_ADDRESS.getId(), ipAddresses, null));
        devLiColumns.put(ENTITY_OR_SERVICE.getId(), new DeviceListColumn(ENTITY_OR_SERVICE.getId(), owners, null));
        devLiColumns.put(TYPE.getId(), new DeviceListColumn(TYPE.getId(), types, null));
        devLiColumns.put(CONNECTION_TYPE.getId(), new DeviceListColumn(CONNECTION_TYPE.getId(), connectionTypes, null));
        devLiColumns.put(PROJECT_NAME.getId(), new DeviceListColumn(PROJECT_NAME.getId(), projectNames, null));
        devLiColumns.put(NAME_COMB_DESCRIPTION.getId(),
                new DeviceListColumn(NAME_COMB_DESCRIPTION.getId(), namesCombDescriptions, null));
        devLiColumns.put(ICON_URL.getId(), new DeviceListColumn(ICON_URL.getId(), iconUrls, null));
        devLiColumns.put(LAST_READING.getId(), new DeviceListColumn(LAST_READING.getId(), lastReadings, null));
        devLiColumns.put(NEXT_READING.getId(), new DeviceListColumn(NEXT_READING.getId(), nextReadings, null));
        devLiColumns.put(UNIQUE_ID.getId(), new DeviceListColumn(UNIQUE_ID.getId(), uniqueIds, null));
        devLiColumns.put(IS_SUPPORTED_BY_DEVICE_CONFIG.getId(),
                new DeviceListColumn(IS_SUPPORTED_BY_DEVICE_CONFIG.getId(), areSupportedByDeviceConfig, null));
        devLiColumns.put(FIRMWARE.getId(), new DeviceListColumn(FIRMWARE.getId(), firmwares, null));
        devLiColumns.put(MAC.getId(), new DeviceListColumn(MAC.getId(), macs, null));

        // One column per custom key, holding only the values of the devices that had that key.
        customs.keySet().stream().forEach(id -> {
            devLiColumns.put(id, new DeviceListColumn(id, customs.get(id), null));
        });
    }

    /**
     * Each column is cut to the rows rowIndexStart through rowIndexEnd, both inclusive. With 10
     * values, start 3 and end 5 give subList(3, 6), which is rows 3, 4 and 5. A start past the
     * last row gives an empty column, and an end past the size is clipped to the size. An empty
     * column gives start 0 and end 0, so the result is empty.
     */
    public static Collection<DeviceListColumn> getSubSet(Collection<DeviceListColumn> list, int rowIndexStart, int rowIndexEnd) {
        return list.stream().map(dlc -> {
            Collection<String> values = dlc.getValues();
            int size = values.size();
            int start = Math.min(rowIndexStart, size);
            int end = Math.min(rowIndexEnd + 1, size);
            // The values are copied into a list, and the result is a subList view over that copy.
            ArrayList<String> arrayList = new ArrayList<>(values);
            return new DeviceListColumn(dlc.getColumnId(),
                    arrayList.subList(start, end),
                    dlc.getFavoriteId());
        }).collect(Collectors.toList());
    }

    /**
     * A live view of the map's values, so a later fill changes what a caller holding it sees.
     */
    public Collection<DeviceListColumn> getDeviceList() {
        return devLiColumns.values();
    }

    /**
     * Empty when the last fill made no such column, for example a custom column id that no device
     * carried.
     */
    public Optional<DeviceListColumn> getDeviceListColumnById(String columnId) {
        return Optional.ofNullable(devLiColumns.get(columnId));
    }

    /**
     * A missing column gives an empty set. The placeholder counts as a value, so "--" appears when
     * any device lacked the field.
     */
    private HashSet<String> getDistinctDeviceListColumnValues(String columnId) {
        return new HashSet<>(getDeviceListColumnById(columnId)
                .map(DeviceListColumn::getValues)
                .orElse(Collections.emptyList())
        );
    }

    /**
     * Reads devices fresh from the projects instead of from the columns, and builds ids as project
     * name, slash, device id (for a project "Plant" and device 17, "Plant/17"). A StorageException
     * is logged and gives the immutable empty set; other exceptions propagate.
     */
    public Set<String> getAssignedCostCenterLabels() {
        try {
            Set<IDeviceInfo> deviceInfoSet = getDeviceInfoSet();
            //build id strings: <projectname>/<deviceId>
            Set<String> devliDeviceIds = deviceInfoSet.stream().map(info -> String.format("%s/%s", info.projectName(), String.valueOf(info.deviceId()))).collect(Collectors.toSet());
            return FilterHelper.getParametersForCostCenterAssignmentFilter(devliDeviceIds);
        } catch (StorageException e) {
            LOGGER.log(Level.SEVERE, e, () -> "Error: Could not load deviceInfo set!");
        }
        return Collections.EMPTY_SET;
    }

    /**
     * This and the three getters below return the distinct values of a fixed column from the last
     * fill, not from the live devices.
     */
    public Set<String> getDistinctTypes() {
        return getDistinctDeviceListColumnValues(TYPE.getId());
    }

    public Set<String> getDistinctOwners() {
        return getDistinctDeviceListColumnValues(ENTITY_OR_SERVICE.getId());
    }

    public Set<String> getDistinctProjectNames() {
        return getDistinctDeviceListColumnValues(PROJECT_NAME.getId());
    }

    public Set<String> getDistinctConnectionTypes() {
        return getDistinctDeviceListColumnValues(CONNECTION_TYPE.getId());
    }
}
