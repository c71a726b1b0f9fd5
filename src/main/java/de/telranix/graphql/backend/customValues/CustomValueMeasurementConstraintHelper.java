/*
 * Narrows custom-value constraint filters to a given column set. Filter values are JSON strings
 * that parseMeasurementLimitConstraints reads through a shared ObjectMapper.
 * filterFiltersWithoutReferingColumn copies each filter into an InputFilter. For the
 * custom-value-constraint type only, it drops constraints whose columnId matches no column and
 * writes the remainder back as JSON. The mapper's module is registered at class load, before
 * either method can run.
 */
package de.telranix.graphql.backend.customValues;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import de.telranix.graphql.backend.columnref.IColumnRef;
import de.telranix.graphql.backend.filter.IFilter;
import de.telranix.graphql.backend.filterinfo.FilterInfo;
import de.telranix.graphql.backend.mutation.InputFilter;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public class CustomValueMeasurementConstraintHelper {

    /**
     * Shared by parsing and writing; configured once at class load, then only used.
     */
    private final static ObjectMapper OBJECT_MAPPER = new ObjectMapper();
    private static final Logger logger = Logger.getLogger(CustomValueMeasurementConstraintHelper.class.getName());

    static {
        SimpleModule simpleModule = new SimpleModule();
        // Lets Jackson build the concrete immutable classes when asked for either interface type.
        simpleModule.addAbstractTypeMapping(ICustomValueMeasurementConstraints.class, CustomValueMeasurementConstraints.class);
        simpleModule.addAbstractTypeMapping(IMeasurementLimitConstraints.class, MeasurementLimitConstraints.class);
        OBJECT_MAPPER.registerModule(simpleModule);
    }

    public static ICustomValueMeasurementConstraints parseMeasurementLimitConstraints(String toParse) {
        try {
            return OBJECT_MAPPER.readValue(toParse, ICustomValueMeasurementConstraints.class);
        } catch (JsonProcessingException ex) {
            logger.log(Level.WARNING, "Could not parse value string from frontend into ICustomValueMeasurementConstraints \n to parse: {0}", toParse);
            // The checked parse error becomes unchecked, so a malformed value also escapes
            // filterFiltersWithoutReferingColumn.
            throw new IllegalArgumentException(ex);
        }
    }

    /**
     * Example: with columns {A} and constraints for A and B, only A's constraint survives. With no
     * matching column, the value becomes an empty constraint array rather than a dropped filter.
     */
    private static InputFilter updateCustomValueConstraintFilterRegardingToCols(Set<IColumnRef> faveCols, InputFilter inputFilter) {
        ICustomValueMeasurementConstraints constraints = parseMeasurementLimitConstraints(inputFilter.getValue());

        // keep only the constraints whose column is among the given columns
        List<IMeasurementLimitConstraints> updatedConstraints = Arrays.asList(constraints.measurementLimitConstraints())
                .stream().filter((IMeasurementLimitConstraints constraintsElement) ->
                    faveCols.stream().filter(col -> col.columnId().equals(constraintsElement.columnId())).findAny().isPresent()
                ).collect(Collectors.toList());

        try {
            CustomValueMeasurementConstraints updatedConstraintsWrapper = CustomValueMeasurementConstraints.builder().measurementLimitConstraints(updatedConstraints.toArray(new IMeasurementLimitConstraints[0])).build();
            String newValue = OBJECT_MAPPER.writeValueAsString(updatedConstraintsWrapper);
            // Only the value changes; the filter id and active flag are carried over.
            return new InputFilter(inputFilter.getFilterInfoId(), newValue, inputFilter.getIsActive());
        } catch (JsonProcessingException ex) {
            logger.log(Level.WARNING, "Attention! Custom value constraint filter was not updated correctly! There was something wrong with JSON generation", ex);
            // If writing fails, the original, unnarrowed filter is kept.
            return inputFilter;
        }
    }

    public static List<InputFilter> filterFiltersWithoutReferingColumn(List<IFilter> activeFilters, Set<IColumnRef> faveCols) {
        // Every filter is copied with its active flag, so inactive filters pass through too.
        List<InputFilter> allInputFilters = activeFilters.stream().map(f -> new InputFilter(f.filterInfoId(), f.value(), f.isActive())).collect(Collectors.toList());

        return allInputFilters.stream().map(f -> {
            boolean isFilterCustomValueConstrFilter = FilterInfo.getById(f.getFilterInfoId()) == FilterInfo.FIL_CUSTOM_VALUE_CONSTRAINTS;
            if (isFilterCustomValueConstrFilter) {
                return updateCustomValueConstraintFilterRegardingToCols(faveCols, f);
            }
            // Other filter kinds are returned unchanged, in their original order.
            return f;
        }).collect(Collectors.toList());
    }

}
