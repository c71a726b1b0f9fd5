/*
 * Adds cost center names to devices and filters devices by cost center. Cost centers and their
 * assignments are read from the main project's metadata DAOs. Device ids are converted from the
 * underscore form to the slash form that assignments use, and only device-type assignments for
 * those ids count. filterDeviceInfoByCostCenterFilterAndAddCustomValue builds a device-id-to-label
 * multimap and optionally drops devices matching no active filter entry. It then writes each
 * remaining device's space-joined labels into its cost center custom value.
 * getParametersForCostCenterAssignmentFilter returns the distinct labels assigned to a set of
 * devices.
 */
package de.telranix.graphql.backend.metadata.costcenters;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimaps;

import de.telranix.graphql.backend.column.Column;
import de.telranix.graphql.backend.device.DeviceInfo;
import de.telranix.graphql.backend.device.IDeviceInfo;
import de.telranix.graphql.backend.filter.IFilter;
import de.telranix.graphql.backend.gridvis.GridVisUtils;
import de.telranix.pasw.metadata.api.EAssignObjectType;
import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;
import de.telranix.pasw.metadata.api.entity.costCenter.ICostCenterDao;
import de.telranix.pasw.metadata.api.entity.costCenter.IPersistedCostCenter;
import de.telranix.pasw.metadata.api.entity.costCenterAssignment.ICostCenterAssignmentDao;
import de.telranix.pasw.metadata.api.entity.costCenterAssignment.IPersistedCostCenterAssignment;
import de.telranix.pasw.metadata.spi.IMetadataManager;
import de.telranix.pasw.project.api.IProject;

import java.io.StringReader;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonObject;
import javax.json.JsonReader;
import javax.json.JsonReaderFactory;
import javax.json.JsonValue;

public class FilterHelper {
    private static final Logger LOGGER = Logger.getLogger(FilterHelper.class.getName());

    /**
     * Maps each cost center by its id, or returns an empty map when the project has no cost center
     * DAO; Collectors.toMap throws IllegalStateException if two entries share an id.
     */
    private static Map<String, IPersistedCostCenter> getCostCenters() {
        IProject mainProject = GridVisUtils.getProject();
        IMetadataManager manager = mainProject.getLookup().lookup(IMetadataManager.class);
        Optional<ICostCenterDao> costCenterDaoOpt = manager.lookupDao(ICostCenterDao.class);

        if (! costCenterDaoOpt.isPresent())
            return Collections.EMPTY_MAP;

        ICostCenterDao costCenterDao = costCenterDaoOpt.get();
        Collection<IPersistedCostCenter> costCenters = costCenterDao.readAllEntries();
        return costCenters.stream()
                .collect(Collectors.toMap(IAbstractPersistedEntity::id, cs -> cs));
    }

    /**
     * Without an assignment DAO an empty collection comes back, so no device is seen as having any
     * cost center.
     */
    private static Collection<IPersistedCostCenterAssignment> getCostCenterAssignments() {
        IProject mainProject = GridVisUtils.getProject();
        IMetadataManager manager = mainProject.getLookup().lookup(IMetadataManager.class);
        Optional<ICostCenterAssignmentDao> assignments = manager.lookupDao(ICostCenterAssignmentDao.class);

        if (! assignments.isPresent())
            return Collections.EMPTY_SET;

        return assignments.get().readAllEntries();
    }

    /**
     * The id set must already be in the slash form, because it is compared directly with
     * assignObjectId.
     */
    private static Stream<IPersistedCostCenterAssignment> getCostCenterAssignmentsStream(Collection<IPersistedCostCenterAssignment> costCenterAssignmentEntries,
                                                                                         Set<String> telranixGQLDeviceIds) {
        return costCenterAssignmentEntries.stream()
                // Only devices
                .filter(assignmentEntry -> assignmentEntry.assignObjectType().equals(EAssignObjectType.DEVICE))
                // For the device which are in the device list
                .filter(assignmentEntry -> telranixGQLDeviceIds.contains(assignmentEntry.assignObjectId()));
    }

    private static Stream<String> getCostCenterNameStream(Collection<IPersistedCostCenterAssignment> costCenterAssignmentEntries,
                                                          Set<String> telranixGQLDeviceIds,
                                                          Map<String, IPersistedCostCenter> costCenterMapById) {

        return getCostCenterAssignmentsStream(costCenterAssignmentEntries, telranixGQLDeviceIds)
                .map(assignmentEntry -> costCenterMapById.get(assignmentEntry.costCenterId()).label());
    }

    private static Set<String> extractCostCenterNamesByTelranixGQLDeviceIds(Set<String> telranixGQLDeviceIds,
                                                                           Collection<IPersistedCostCenterAssignment> costCenterAssignmentEntries,
                                                                           Map<String, IPersistedCostCenter> costCenterMapById) {

        return getCostCenterNameStream(costCenterAssignmentEntries, telranixGQLDeviceIds, costCenterMapById)
                .collect(Collectors.toSet());
    }

    /**
     * A device with several assignments gets several labels; HashMultimap keeps each distinct
     * label once per device, so repeated assignments to the same cost center collapse into one
     * entry.
     */
    private static HashMultimap<String, String> extractDeviceIdCostCenterNameMapByTelranixGQLDeviceIds(Set<String> telranixGQLDeviceIds,
                                                                                                      Collection<IPersistedCostCenterAssignment> costCenterAssignmentEntries,
                                                                                                      Map<String, IPersistedCostCenter> costCenterMapById) {

        return getCostCenterAssignmentsStream(costCenterAssignmentEntries, telranixGQLDeviceIds)
                .collect(Multimaps.toMultimap(
                        IPersistedCostCenterAssignment::assignObjectId,
                        assignmentEntry -> costCenterMapById.get(assignmentEntry.costCenterId()).label(),
                        HashMultimap::create
                ));
    }

    // convert from - LAYOUTPERF_015
    // convert to - LAYOUTPERF/015
    private static String devliDeviceIdToTelranixGQLDeviceId(String devliDeviceId) {
        // Replaces the first underscore that is followed by a digit, or that ends the string, with
        // a slash and keeps the rest: A_B_7 becomes A_B/7, X_1_2 becomes X/1_2, A_ becomes A/, and
        // A_B stays unchanged.
        return devliDeviceId.replaceAll("(_)(\\d.*)*$", "/$2");
    }

    // This method will add the custom column value with cost center names.
    // This can be useful while table search to find out the device which has provided cost center name assigned.
    private static Set<IDeviceInfo> addCustomRowValueForSearchImpl(Set<IDeviceInfo> deviceInfo,
                                                                   HashMultimap<String, String> deviceIdCostCenterNameMap) {
        return deviceInfo.stream()
                .map(info -> {
                    String telranixGQLDeviceId = devliDeviceIdToTelranixGQLDeviceId(info.id());

                    // The existing custom values are copied so the input device is left untouched;
                    // the cost center entry is then added or overwritten.
                    Map<String, String> customValues = new HashMap<>(info.customValues());

                    // A device with no assignments gets an empty set from the multimap and so an
                    // empty string; the order of joined labels follows HashSet iteration and is
                    // not fixed.
                    String costCenterNamesAsSingleString = deviceIdCostCenterNameMap.get(telranixGQLDeviceId).stream()
                            .collect(Collectors.joining(" "));

                    customValues.put(Column.COST_CENTER.getId(), costCenterNamesAsSingleString);

                    // Each device is returned as a new copy carrying the updated values, so the
                    // result holds copies rather than the input objects.
                    return DeviceInfo.copyOf(info).withCustomValues(customValues);
                })
                .collect(Collectors.toSet());
    }

    /**
     * Collects the selectValue of every entry whose isActive string parses to true, ignoring case
     * as Boolean.parseBoolean does; other strings count as inactive.
     */
    private static Set<String> getFilterNames(IFilter costCenterFilter) {
        Set<String> filterNames = new HashSet<>();

        // This is to handle below JSON format.
        // {"value":
        //     [{"isActive":"true","selectValue":"High Voltage"},
        //      {"isActive":"false","selectValue":"Kostenstelle 1"}]
        // }

        try (JsonReader jsonReader = Json.createReader(new StringReader(costCenterFilter.value()))) {
            JsonObject filterO = jsonReader.readObject();

            JsonArray filterValues = filterO.getJsonArray("value");

            JsonReaderFactory createReaderFactory = Json.createReaderFactory(null);

            for (JsonValue filterValue : filterValues) {
                // Each array element is serialized and read back as a JSON object before its
                // fields are read.
                try (JsonReader jsonReaderForValues = createReaderFactory.createReader(new StringReader(filterValue.toString()))) {
                    JsonObject valO = jsonReaderForValues.readObject();
                    boolean isActive = Boolean.parseBoolean(valO.getString("isActive"));
                    String selectValue = valO.getString("selectValue");
                    if (isActive)
                        filterNames.add(selectValue);
                }
            }
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, ex, () -> "Error in cost center filtering. Malformed filter JSON format.!");
        }

        return filterNames;
    }

    private static Set<IDeviceInfo> applyCostCenterFilter(Set<IDeviceInfo> deviceInfo,
                                                          HashMultimap<String, String> deviceIdCostCenterNameMap,
                                                          IFilter costCenterFilter) {

        // An empty name set, from no active entries or unreadable JSON, makes anyMatch false for
        // every device, so every device is dropped.
        Set<String> filterNames = getFilterNames(costCenterFilter);

        return deviceInfo.stream()
                .filter(d -> {
                    String telranixGQLDeviceId = devliDeviceIdToTelranixGQLDeviceId(d.id());
                    // Whenever a filter is applied, devices with no cost center assignment are
                    // excluded.
                    if (deviceIdCostCenterNameMap.containsKey(telranixGQLDeviceId)) {
                        // A device is kept if any active filter name exactly equals one of its
                        // labels; labels {High Voltage} with High Voltage active keep it, while an
                        // inactive entry never counts.
                        return filterNames.stream()
                                .anyMatch(filterName -> {
                                    Set<String> costCenterNamesAssigned = deviceIdCostCenterNameMap.get(telranixGQLDeviceId);
                                    return costCenterNamesAssigned.contains(filterName);
                                });
                    } else {
                        return false;
                    }
                })
                .collect(Collectors.toSet());
    }

    public static Set<IDeviceInfo> filterDeviceInfoByCostCenterFilterAndAddCustomValue(Set<IDeviceInfo> inputDevices,
                                                                                       Optional<IFilter> costCenterFilter) {
        // The converted ids of the input devices decide which assignments are used; toMap throws
        // IllegalStateException if two devices convert to the same id.
        Map<String, IDeviceInfo> telranixGQLDeviceIdInfoMap = inputDevices.stream()
                .collect(Collectors.toMap(d -> devliDeviceIdToTelranixGQLDeviceId(d.id()), d -> d));

        HashMultimap<String, String> deviceIdCostCenterNameMap =
                extractDeviceIdCostCenterNameMapByTelranixGQLDeviceIds(telranixGQLDeviceIdInfoMap.keySet(),
                        getCostCenterAssignments(),
                        getCostCenters());

        // Without a filter every input device passes through and only the custom value is added.
        Set<IDeviceInfo> resultDeviceInfo = inputDevices;

        if (costCenterFilter.isPresent())
            resultDeviceInfo = applyCostCenterFilter(resultDeviceInfo, deviceIdCostCenterNameMap, costCenterFilter.get());

        // Custom values are added after filtering, so only the devices that survive are copied.
        return addCustomRowValueForSearchImpl(resultDeviceInfo, deviceIdCostCenterNameMap);
    }

    /**
     * Converts the given ids to the slash form and returns the set of distinct cost center labels
     * assigned to those devices.
     */
    public static Set<String> getParametersForCostCenterAssignmentFilter(Set<String> devliDeviceIds) {
        Collection<IPersistedCostCenterAssignment> costCenterAssignmentEntries = FilterHelper.getCostCenterAssignments();
        Set<String> telranixGQLDeviceIds = devliDeviceIds.stream()
                .map(s -> FilterHelper.devliDeviceIdToTelranixGQLDeviceId(s))
                .collect(Collectors.toSet());
        Map<String, IPersistedCostCenter> costCenterMapById = FilterHelper.getCostCenters();

        return FilterHelper.extractCostCenterNamesByTelranixGQLDeviceIds(telranixGQLDeviceIds,
                costCenterAssignmentEntries,
                costCenterMapById);
    }
}
