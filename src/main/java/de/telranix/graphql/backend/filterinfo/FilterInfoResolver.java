/*
 * Supplies GraphQL field values for a FilterInfo: the parameters a client may choose for that
 * filter kind. getParameters branches on the kind's EFilterType. Boolean, text and range kinds get
 * fixed lists, and selection kinds pull distinct values from the device list repository. Custom
 * value constraints list the active favorite's visible custom columns that hold energy values or
 * historical measurements, each as a small JSON object.
 */
package de.telranix.graphql.backend.filterinfo;

import de.telranix.graphql.backend.UserSettings;
import de.telranix.graphql.backend.columnref.ColumnRefRepository;
import de.telranix.graphql.backend.columnref.EColumnType;
import de.telranix.graphql.backend.columnref.IColumnRef;
import de.telranix.graphql.backend.devicelist.DeviceListColumnRepository;
import de.telranix.graphql.backend.gridvis.GridVisUtils;
import de.telranix.graphql.backend.measurement.IMeasurementSettings;

import graphql.kickstart.tools.GraphQLResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.json.Json;

/**
 * This class resolves the results for the static query FilterInfo.getParameters
 */
public class FilterInfoResolver implements GraphQLResolver<FilterInfo> {

    private final DeviceListColumnRepository deviceListColumnRepository;
    private final ColumnRefRepository columnRefRepository;

    public FilterInfoResolver(
        DeviceListColumnRepository deviceListColumnRepository,
        ColumnRefRepository columnRefRepository
    ) {
        this.deviceListColumnRepository = deviceListColumnRepository;
        this.columnRefRepository = columnRefRepository;
    }

    /**
     * CONTAINS has no case, so FIL_SERIAL_NUMBER falls to the default and gets an empty list;
     * RANGE and IP_RANGE share the bound names.
     */
    public List<String> getParameters(FilterInfo filterInfo) {
        switch (filterInfo.getFilterType()) {
            case BOOL:
                return Arrays.asList("true", "false");
            case TEXT:
                return Arrays.asList("value");
            case RANGE:
            case IP_RANGE:
                return Arrays.asList("upperBound", "lowerBound");
            case MULTI_SELECTION:
            case SELECTION:
                // Wraps the repository set in a new ArrayList because the field returns a List;
                // element order is whatever the set iterates in.
                return new ArrayList<>(getParametersForSelection(filterInfo.getId()));
            case CUSTOM_VALUE_CONSTRAINTS:
                // Reads the calling user's active favorite, so the result depends on who asks and
                // changes when that user switches favorites.
                String userId = GridVisUtils.getUserId();
                String activeFavoriteId = UserSettings.getActiveFavoriteId(userId);
                List<IColumnRef> columns = this.columnRefRepository.findVisibleCustomFavoriteColumns(activeFavoriteId);
                // A column passes if it is an energy value column or its measurement settings
                // count as historical; either condition suffices.
                List<IColumnRef> energyColumns = columns.stream()
                    .filter(
                    col -> col.columnType() == EColumnType.ENERGY_VALUE || IMeasurementSettings.isHistorical(col.measurementSettings()))
                    .collect(Collectors.toList());
                return energyColumns.stream()
                    .map(energyCol -> {
                        String columnId = energyCol.columnId();
                        // Example: a column with id c1 yields the string {"columnId":"c1"}.
                        return Json.createObjectBuilder()
                            .add("columnId", columnId)
                            .build()
                            .toString();
                    })
                    .collect(Collectors.toList());
            default:
                return new ArrayList<>();
        }
    }

    /**
     * Each current selection kind has a case; one added without a case gets an empty set and thus
     * no choices.
     */
    private Set<String> getParametersForSelection(String id) {
        FilterInfo filterInfo = FilterInfo.getById(id);
        switch (filterInfo) {
            case FIL_COST_CENTER:
                return deviceListColumnRepository.getAssignedCostCenterLabels();
            case FIL_TYPE:
                return deviceListColumnRepository.getDistinctTypes();
            case FIL_ENTITY_OR_SERVICE:
                return deviceListColumnRepository.getDistinctOwners();
            case FIL_PROJECT_NAME:
                return deviceListColumnRepository.getDistinctProjectNames();
            case FIL_CONNECTION_TYPE:
                return deviceListColumnRepository.getDistinctConnectionTypes();
            default:
                return new HashSet<>();
        }
    }
}
