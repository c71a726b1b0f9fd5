/*
 * Unit tests for MeasurementLimitConstraintCalculator.isConstraintRespected, which judges a cell's
 * text against an active constraint with one or two thresholds. The cases pin down strict range
 * bounds and an upper bound left open when the second threshold is null. They also show that a
 * placeholder or null value never passes, and that strict and inclusive comparisons differ at a
 * value equal to the first threshold.
 */
package de.telranix.graphql.backend.customValues;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MeasurementLimitConstraintCalculatorTest {

  /**
   * Builds an active constraint on column "c". Passing null for t2 leaves the upper bound unset.
   */
  private static IMeasurementLimitConstraints constraint(ELimitFilterOption option, double t1, Double t2) {
    return MeasurementLimitConstraints.builder().columnId("c").selectedLimit(option).isActive(true)
        .treshold1(t1).treshold2(t2).build();
  }

  @Test
  void rangesExcludeTheirBoundsAndPlaceholdersNeverPass() {
    IMeasurementLimitConstraints inRange = constraint(ELimitFilterOption.IN_RANGE, 10, 20d);
    IMeasurementLimitConstraints outOfRange = constraint(ELimitFilterOption.OUT_OF_RANGE, 10, 20d);
    assertTrue(MeasurementLimitConstraintCalculator.isConstraintRespected(inRange, "15"));
    // 10 equals the lower threshold, so IN_RANGE fails here and OUT_OF_RANGE fails on the next
    // line: a bound belongs to neither side.
    assertFalse(MeasurementLimitConstraintCalculator.isConstraintRespected(inRange, "10"));
    assertFalse(MeasurementLimitConstraintCalculator.isConstraintRespected(outOfRange, "10"));
    // 20.5 lies above the upper threshold of 20, so it is out of range.
    assertTrue(MeasurementLimitConstraintCalculator.isConstraintRespected(outOfRange, "20.5"));
    assertFalse(MeasurementLimitConstraintCalculator.isConstraintRespected(inRange, "--"));
    assertFalse(MeasurementLimitConstraintCalculator.isConstraintRespected(outOfRange, null));
    // without the upper bound the range is open at the top
    assertTrue(MeasurementLimitConstraintCalculator.isConstraintRespected(constraint(ELimitFilterOption.IN_RANGE, 10, null), "1e9"));
    // With no upper bound, 1e9 is above 10 and inside the open range, so OUT_OF_RANGE rejects it.
    assertFalse(MeasurementLimitConstraintCalculator.isConstraintRespected(constraint(ELimitFilterOption.OUT_OF_RANGE, 10, null), "1e9"));
  }

  @Test
  void lessAndMoreThanCompareWithTheFirstThreshold() {
    // The value 5 equals threshold 5, so only the OR_EQUAL variants pass.
    assertTrue(MeasurementLimitConstraintCalculator.isConstraintRespected(constraint(ELimitFilterOption.LESS_THAN_OR_EQUAL, 5, null), "5"));
    assertFalse(MeasurementLimitConstraintCalculator.isConstraintRespected(constraint(ELimitFilterOption.LESS_THAN, 5, null), "5"));
    assertTrue(MeasurementLimitConstraintCalculator.isConstraintRespected(constraint(ELimitFilterOption.MORE_THAN_OR_EQUAL, 5, null), "5"));
    assertFalse(MeasurementLimitConstraintCalculator.isConstraintRespected(constraint(ELimitFilterOption.MORE_THAN, 5, null), "5"));
  }
}
