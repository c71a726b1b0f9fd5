/*
 * Decides whether one cell value satisfies a single measurement limit constraint.
 */
package de.telranix.graphql.backend.customValues;

import com.google.common.base.Strings;

import de.telranix.graphql.backend.devicelist.DeviceInfoHandler;
import de.telranix.graphql.backend.devicelist.DeviceListColumnRepository;

public class MeasurementLimitConstraintCalculator {
  /**
   * Neither the isActive flag nor columnId is read here.
   */
  public static boolean isConstraintRespected(IMeasurementLimitConstraints constraint, String valueOfRow){
    // Empty, placeholder and dash cells are rejected before parsing, so they fail every
    // constraint, including options that reach the default branch.
    if(Strings.isNullOrEmpty(valueOfRow) || valueOfRow.equals(DeviceListColumnRepository.CELL_PLACEHOLDER) || valueOfRow.equals("-")) {
      return false;
    }

    double value = DeviceInfoHandler.toDoubleOrNegativeInfinity(valueOfRow);
    switch(constraint.selectedLimit()) {
      // Bounds are exclusive: with 10 and 20, a value of 10 fails both IN_RANGE and OUT_OF_RANGE.
      // A range without its upper bound is open at the top.
      case IN_RANGE: return value > constraint.treshold1() && (constraint.treshold2() == null || value < constraint.treshold2());
      // treshold1 is the only bound for the one-sided comparisons; treshold2 is ignored.
      case LESS_THAN: return value < constraint.treshold1();
      case LESS_THAN_OR_EQUAL: return value <= constraint.treshold1();
      case MORE_THAN: return value > constraint.treshold1();
      case MORE_THAN_OR_EQUAL: return value >= constraint.treshold1();
      case OUT_OF_RANGE:  return value < constraint.treshold1() || (constraint.treshold2() != null && value > constraint.treshold2());
      // LARGEST and SMALLEST have no case here, so any parsed value passes them.
      default: return true;
    }
  }

}
