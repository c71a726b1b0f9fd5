package de.telranix.graphql.backend.filter;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.telranix.graphql.backend.customValues.CustomValueMeasurementConstraintHelper;
import de.telranix.graphql.backend.customValues.ICustomValueMeasurementConstraints;
import de.telranix.graphql.backend.favorite.Favorite;
import de.telranix.graphql.backend.filterinfo.FilterInfo;
import de.telranix.graphql.backend.gridvis.GridVisStorageHelper;
import de.telranix.graphql.backend.mutation.InputFilter;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.json.Json;
import javax.json.JsonObject;

public class FilterRepository {

    /**
     * A single mapper is shared; Jackson's ObjectMapper is thread-safe once configured.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    /**
     * Filters of every favorite share this one store key. Individual entries are distinguished
     * only by storeId.
     */
    private static final String REPO_KEY = "KEY_FILTERS";

    /**
     * Compares filterInfoId strings, so the order is alphabetical by constant name, not the
     * FilterInfo declaration order.
     */
    private static final Comparator<IFilter> FILTER_INFO_ID_COMPARATOR = Comparator.comparing(IFilter::filterInfoId);

    private static final Logger LOGGER = Logger.getLogger(FilterRepository.class.getName());

    /**
     * Returns all filters.
     *
     * @return all filters
     */
    public List<IFilter> getAllFilters() {
        return findByFavoriteId(null);
    }

    /**
     * Returns all filters for a favorite id.
     * if no favorite id is given all filters will be returned.
     *
     * @param favoriteId favorite id
     * @return filters for a favorite
     */
    public List<IFilter> findByFavoriteId(String favoriteId) {
        // Reads and parses every stored filter on each call. Null or unparseable entries are
        // dropped. Custom value constraint filters with no limit constraints are left out. Because
        // both delete paths use this lookup, such entries are not deleted by them either.
        return GridVisStorageHelper.getFilteredKeys(REPO_KEY)
            .stream().map(k -> GridVisStorageHelper.readFromStore(k)).map(json -> parseFilter(json))
            .filter(Objects::nonNull)
            .filter(f -> favoriteId == null || f.favoriteId().equals(favoriteId))
            .filter(f -> {
                boolean isFilterPassed = true;
                if (f.filterInfoId().equals(FilterInfo.FIL_CUSTOM_VALUE_CONSTRAINTS.name())) {
                    ICustomValueMeasurementConstraints constraints = CustomValueMeasurementConstraintHelper.parseMeasurementLimitConstraints(f.value());
                    isFilterPassed = constraints.measurementLimitConstraints().length > 0;
                }
                return isFilterPassed;
            })
            .sorted(FILTER_INFO_ID_COMPARATOR)
            .collect(Collectors.toList());
    }

    /**
     * Returns all active filters for a favorite id.
     * if no favorite id is given, an empty list will be returned.
     *
     * @param favoriteId favorite id
     * @return active filters for a favorite
     */
    public List<IFilter> findActiveFiltersForFavoriteById(String favoriteId) {
        // A null id returns a new empty mutable list without reading the store.
        return (favoriteId == null) ? new ArrayList<>()
            : findByFavoriteId(favoriteId).stream()
                .filter(IFilter::isActive)
                .collect(Collectors.toList());
    }

    /**
     * Replaces all filters of the given favorite with the given input filters.
     * Does nothing if no input filters are given.
     *
     * @param favorite the favorite
     * @param inputFilters list of {@link InputFilter filters}
     */
    public void setInputFilters(Favorite favorite, List<InputFilter> inputFilters) {
        // The favorite is dereferenced before the empty check, so a null favorite throws even when
        // the list is empty.
        String favoriteId = favorite.id();
        // An empty list keeps all existing filters, so this method cannot clear a favorite's
        // filters.
        if (inputFilters.isEmpty()) {
            return;
        }
        // All old filters are deleted before any new one is written. If a later step throws, the
        // favorite is left with only the inputs already processed.
        deleteFiltersFromStore(findByFavoriteId(favoriteId));
        inputFilters.forEach(inputFilter -> {
            String filterValue = inputFilter.getValue();
            // getById throws IllegalArgumentException for an unknown filterInfoId. This aborts the
            // loop after the deletion above has already run.
            if (FilterInfo.getById(inputFilter.getFilterInfoId()).equals(FilterInfo.FIL_SERIAL_NUMBER)) {
                // remove all non alphanumeric characters -> regex
                JsonObject jo = Json.createReader(new StringReader(filterValue)).readObject();
                // The input must be a JSON object with a string "value". For example,
                // {"value":"AB-12 34"} is stored as {"value" : "AB1234"}. Only letters and digits
                // remain, so inserting the result into the quoted template cannot break the JSON.
                // Spellings that differ only in other characters end up with the same id.
                filterValue = String.format("{\"value\" : \"%s\"}", jo.getString("value").replaceAll("[^A-Za-z0-9]", ""));
            }
            createFilter(favoriteId, inputFilter.getFilterInfoId(), filterValue, inputFilter.getIsActive());

        });
    }

    /**
     * Creates the initial, default filters for a given favoriteId.
     *
     * @param favoriteId favoriteId
     */
    public void createDefaultFilters(String favoriteId) {
        // Every new favorite starts with one active filter that limits results to measurement
        // devices.
        String valueForMeasurementDeviceFilter = "{\"value\" : \"true\"}";
        createFilter(favoriteId, FilterInfo.FIL_IS_MEASUREMENT_DEVICE.getId(), valueForMeasurementDeviceFilter, true);
    }

    /**
     * Saves a Filter in the store of GridVisStorageHelper.
     *
     * @param filter the filter
     */
    public void saveFilterInStore(Filter filter) {
        try {
            // id and storeId are @JsonIgnore, so only the plain fields are written. They are
            // derived again when the entry is read back.
            String json = OBJECT_MAPPER.writeValueAsString(filter);
            // Written under storeId, so this overwrites any stored filter with the same
            // filterInfoId, value and favoriteId. Failures are only logged; the caller is not
            // told.
            GridVisStorageHelper.writeToStore(REPO_KEY, filter.storeId(), json);
        } catch (IOException ex) {
            LOGGER.log(Level.WARNING, ex, () -> {
                return "Could not save Filter in store.";
            });
        }
    }

    private IFilter createFilter(String favoriteId, String filterInfoId, String value,
        boolean isActive) {
        // The name always comes from FilterInfo.toFilterName and never from the input.
        String name = FilterInfo.getById(filterInfoId).toFilterName();
        Filter filter = Filter.builder().favoriteId(favoriteId).name(name).value(value).filterInfoId(filterInfoId).isActive(isActive).build();
        saveFilterInStore(filter);
        return filter;
    }

    private void deleteFiltersFromStore(List<IFilter> filters) {
        // The callers here pass findByFavoriteId results, which are never null.
        if (filters == null) {
            return;
        }
        filters.forEach(this::deleteFilterFromStore);
    }

    private void deleteFilterFromStore(IFilter filter) {
        // Removes both the favorite-scoped entry and the plain id entry. The plain id is the same
        // for every favorite holding an equal filterInfoId and value.
        GridVisStorageHelper.writeToStore(REPO_KEY, filter.storeId(), null);
        // also remove the entry stored under the id without favoriteId suffix
        GridVisStorageHelper.writeToStore(REPO_KEY, filter.id(), null);
    }

    private IFilter parseFilter(String json) {
        if (json == null) {
            return null;
        }
        try {
            return OBJECT_MAPPER.readValue(json, new TypeReference<IFilter>() {
            });
        } catch (IOException ex) {
            LOGGER.log(Level.WARNING, ex, () -> {
                return "Could not parse Filter.";
            });
            return null;
        }
    }

    /**
     * Deletes all filters for a favoriteId.
     *
     * @param favoriteId favoriteId
     */
    public void deleteFavoriteFilters(String favoriteId) {
        // A null favoriteId matches every favorite and deletes all filters in the store.
        deleteFiltersFromStore(findByFavoriteId(favoriteId));
    }

}
