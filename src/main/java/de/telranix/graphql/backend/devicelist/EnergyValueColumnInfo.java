package de.telranix.graphql.backend.devicelist;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.Var;
import de.telranix.graphql.backend.columnref.IColumnRef;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link IEnergyValueColumnInfo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code EnergyValueColumnInfo.builder()}.
 */
@Generated(from = "IEnergyValueColumnInfo", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class EnergyValueColumnInfo
    implements IEnergyValueColumnInfo {
  private transient final String id;
  private final IColumnRef columnRef;
  private final @Nullable Double sum;
  private final @Nullable Double min;
  private final @Nullable Double max;
  private final @Nullable Double avg;
  private final @Nullable Double checkedSum;
  private final @Nullable Double checkedMin;
  private final @Nullable Double checkedMax;
  private final @Nullable Double checkedAvg;
  private final List<DeviceValueInfo> deviceValues;

  private EnergyValueColumnInfo(
      IColumnRef columnRef,
      @Nullable Double sum,
      @Nullable Double min,
      @Nullable Double max,
      @Nullable Double avg,
      @Nullable Double checkedSum,
      @Nullable Double checkedMin,
      @Nullable Double checkedMax,
      @Nullable Double checkedAvg,
      List<DeviceValueInfo> deviceValues) {
    this.columnRef = columnRef;
    this.sum = sum;
    this.min = min;
    this.max = max;
    this.avg = avg;
    this.checkedSum = checkedSum;
    this.checkedMin = checkedMin;
    this.checkedMax = checkedMax;
    this.checkedAvg = checkedAvg;
    this.deviceValues = deviceValues;
    this.id = Objects.requireNonNull(IEnergyValueColumnInfo.super.id(), "id");
  }

  /**
   * @return The computed-at-construction value of the {@code id} attribute
   */
  @JsonProperty(value = "id")
  @JsonIgnore
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code columnRef} attribute
   */
  @JsonProperty(value = "columnRef", required = true)
  @Override
  public IColumnRef columnRef() {
    return columnRef;
  }

  /**
   * @return The value of the {@code sum} attribute
   */
  @JsonProperty(value = "sum")
  @Override
  public Optional<Double> sum() {
    return Optional.ofNullable(sum);
  }

  /**
   * @return The value of the {@code min} attribute
   */
  @JsonProperty(value = "min")
  @Override
  public Optional<Double> min() {
    return Optional.ofNullable(min);
  }

  /**
   * @return The value of the {@code max} attribute
   */
  @JsonProperty(value = "max")
  @Override
  public Optional<Double> max() {
    return Optional.ofNullable(max);
  }

  /**
   * @return The value of the {@code avg} attribute
   */
  @JsonProperty(value = "avg")
  @Override
  public Optional<Double> avg() {
    return Optional.ofNullable(avg);
  }

  /**
   * @return The value of the {@code checkedSum} attribute
   */
  @JsonProperty(value = "checkedSum")
  @Override
  public Optional<Double> checkedSum() {
    return Optional.ofNullable(checkedSum);
  }

  /**
   * @return The value of the {@code checkedMin} attribute
   */
  @JsonProperty(value = "checkedMin")
  @Override
  public Optional<Double> checkedMin() {
    return Optional.ofNullable(checkedMin);
  }

  /**
   * @return The value of the {@code checkedMax} attribute
   */
  @JsonProperty(value = "checkedMax")
  @Override
  public Optional<Double> checkedMax() {
    return Optional.ofNullable(checkedMax);
  }

  /**
   * @return The value of the {@code checkedAvg} attribute
   */
  @JsonProperty(value = "checkedAvg")
  @Override
  public Optional<Double> checkedAvg() {
    return Optional.ofNullable(checkedAvg);
  }

  /**
   * As filled by EnergyValueColumnInfoRepository, this holds only checked devices with a value,
   * highest value first.
   */
  @JsonProperty(value = "deviceValues")
  @Override
  public List<DeviceValueInfo> deviceValues() {
    return deviceValues;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IEnergyValueColumnInfo#columnRef() columnRef} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for columnRef
   * @return A modified copy or the {@code this} object
   */
  public final EnergyValueColumnInfo withColumnRef(IColumnRef value) {
    if (this.columnRef == value) return this;
    IColumnRef newValue = Objects.requireNonNull(value, "columnRef");
    return new EnergyValueColumnInfo(
        newValue,
        this.sum,
        this.min,
        this.max,
        this.avg,
        this.checkedSum,
        this.checkedMin,
        this.checkedMax,
        this.checkedAvg,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IEnergyValueColumnInfo#sum() sum} attribute.
   * @param value The value for sum
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withSum(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.sum, newValue)) return this;
    return new EnergyValueColumnInfo(
        this.columnRef,
        newValue,
        this.min,
        this.max,
        this.avg,
        this.checkedSum,
        this.checkedMin,
        this.checkedMax,
        this.checkedAvg,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IEnergyValueColumnInfo#sum() sum} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for sum
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withSum(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.sum, value)) return this;
    return new EnergyValueColumnInfo(
        this.columnRef,
        value,
        this.min,
        this.max,
        this.avg,
        this.checkedSum,
        this.checkedMin,
        this.checkedMax,
        this.checkedAvg,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IEnergyValueColumnInfo#min() min} attribute.
   * @param value The value for min
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withMin(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.min, newValue)) return this;
    return new EnergyValueColumnInfo(
        this.columnRef,
        this.sum,
        newValue,
        this.max,
        this.avg,
        this.checkedSum,
        this.checkedMin,
        this.checkedMax,
        this.checkedAvg,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IEnergyValueColumnInfo#min() min} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for min
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withMin(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.min, value)) return this;
    return new EnergyValueColumnInfo(
        this.columnRef,
        this.sum,
        value,
        this.max,
        this.avg,
        this.checkedSum,
        this.checkedMin,
        this.checkedMax,
        this.checkedAvg,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IEnergyValueColumnInfo#max() max} attribute.
   * @param value The value for max
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withMax(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.max, newValue)) return this;
    return new EnergyValueColumnInfo(
        this.columnRef,
        this.sum,
        this.min,
        newValue,
        this.avg,
        this.checkedSum,
        this.checkedMin,
        this.checkedMax,
        this.checkedAvg,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IEnergyValueColumnInfo#max() max} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for max
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withMax(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.max, value)) return this;
    return new EnergyValueColumnInfo(
        this.columnRef,
        this.sum,
        this.min,
        value,
        this.avg,
        this.checkedSum,
        this.checkedMin,
        this.checkedMax,
        this.checkedAvg,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IEnergyValueColumnInfo#avg() avg} attribute.
   * @param value The value for avg
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withAvg(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.avg, newValue)) return this;
    return new EnergyValueColumnInfo(
        this.columnRef,
        this.sum,
        this.min,
        this.max,
        newValue,
        this.checkedSum,
        this.checkedMin,
        this.checkedMax,
        this.checkedAvg,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IEnergyValueColumnInfo#avg() avg} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for avg
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withAvg(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.avg, value)) return this;
    return new EnergyValueColumnInfo(
        this.columnRef,
        this.sum,
        this.min,
        this.max,
        value,
        this.checkedSum,
        this.checkedMin,
        this.checkedMax,
        this.checkedAvg,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IEnergyValueColumnInfo#checkedSum() checkedSum} attribute.
   * @param value The value for checkedSum
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withCheckedSum(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.checkedSum, newValue)) return this;
    return new EnergyValueColumnInfo(
        this.columnRef,
        this.sum,
        this.min,
        this.max,
        this.avg,
        newValue,
        this.checkedMin,
        this.checkedMax,
        this.checkedAvg,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IEnergyValueColumnInfo#checkedSum() checkedSum} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for checkedSum
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withCheckedSum(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.checkedSum, value)) return this;
    return new EnergyValueColumnInfo(
        this.columnRef,
        this.sum,
        this.min,
        this.max,
        this.avg,
        value,
        this.checkedMin,
        this.checkedMax,
        this.checkedAvg,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IEnergyValueColumnInfo#checkedMin() checkedMin} attribute.
   * @param value The value for checkedMin
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withCheckedMin(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.checkedMin, newValue)) return this;
    return new EnergyValueColumnInfo(
        this.columnRef,
        this.sum,
        this.min,
        this.max,
        this.avg,
        this.checkedSum,
        newValue,
        this.checkedMax,
        this.checkedAvg,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IEnergyValueColumnInfo#checkedMin() checkedMin} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for checkedMin
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withCheckedMin(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.checkedMin, value)) return this;
    return new EnergyValueColumnInfo(
        this.columnRef,
        this.sum,
        this.min,
        this.max,
        this.avg,
        this.checkedSum,
        value,
        this.checkedMax,
        this.checkedAvg,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IEnergyValueColumnInfo#checkedMax() checkedMax} attribute.
   * @param value The value for checkedMax
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withCheckedMax(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.checkedMax, newValue)) return this;
    return new EnergyValueColumnInfo(
        this.columnRef,
        this.sum,
        this.min,
        this.max,
        this.avg,
        this.checkedSum,
        this.checkedMin,
        newValue,
        this.checkedAvg,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IEnergyValueColumnInfo#checkedMax() checkedMax} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for checkedMax
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withCheckedMax(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.checkedMax, value)) return this;
    return new EnergyValueColumnInfo(
        this.columnRef,
        this.sum,
        this.min,
        this.max,
        this.avg,
        this.checkedSum,
        this.checkedMin,
        value,
        this.checkedAvg,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IEnergyValueColumnInfo#checkedAvg() checkedAvg} attribute.
   * @param value The value for checkedAvg
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withCheckedAvg(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.checkedAvg, newValue)) return this;
    return new EnergyValueColumnInfo(
        this.columnRef,
        this.sum,
        this.min,
        this.max,
        this.avg,
        this.checkedSum,
        this.checkedMin,
        this.checkedMax,
        newValue,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IEnergyValueColumnInfo#checkedAvg() checkedAvg} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for checkedAvg
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withCheckedAvg(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.checkedAvg, value)) return this;
    return new EnergyValueColumnInfo(
        this.columnRef,
        this.sum,
        this.min,
        this.max,
        this.avg,
        this.checkedSum,
        this.checkedMin,
        this.checkedMax,
        value,
        this.deviceValues);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IEnergyValueColumnInfo#deviceValues() deviceValues}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final EnergyValueColumnInfo withDeviceValues(DeviceValueInfo... elements) {
    List<DeviceValueInfo> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new EnergyValueColumnInfo(
        this.columnRef,
        this.sum,
        this.min,
        this.max,
        this.avg,
        this.checkedSum,
        this.checkedMin,
        this.checkedMax,
        this.checkedAvg,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IEnergyValueColumnInfo#deviceValues() deviceValues}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of deviceValues elements to set
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergyValueColumnInfo withDeviceValues(Iterable<? extends DeviceValueInfo> elements) {
    if (this.deviceValues == elements) return this;
    List<DeviceValueInfo> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new EnergyValueColumnInfo(
        this.columnRef,
        this.sum,
        this.min,
        this.max,
        this.avg,
        this.checkedSum,
        this.checkedMin,
        this.checkedMax,
        this.checkedAvg,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code EnergyValueColumnInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof EnergyValueColumnInfo
        && equalsByValue((EnergyValueColumnInfo) another);
  }

  private boolean equalsByValue(EnergyValueColumnInfo another) {
    return id.equals(another.id)
        && columnRef.equals(another.columnRef)
        && Objects.equals(sum, another.sum)
        && Objects.equals(min, another.min)
        && Objects.equals(max, another.max)
        && Objects.equals(avg, another.avg)
        && Objects.equals(checkedSum, another.checkedSum)
        && Objects.equals(checkedMin, another.checkedMin)
        && Objects.equals(checkedMax, another.checkedMax)
        && Objects.equals(checkedAvg, another.checkedAvg)
        && deviceValues.equals(another.deviceValues);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code columnRef}, {@code sum}, {@code min}, {@code max}, {@code avg}, {@code checkedSum}, {@code checkedMin}, {@code checkedMax}, {@code checkedAvg}, {@code deviceValues}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    @Var int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + columnRef.hashCode();
    h += (h << 5) + Objects.hashCode(sum);
    h += (h << 5) + Objects.hashCode(min);
    h += (h << 5) + Objects.hashCode(max);
    h += (h << 5) + Objects.hashCode(avg);
    h += (h << 5) + Objects.hashCode(checkedSum);
    h += (h << 5) + Objects.hashCode(checkedMin);
    h += (h << 5) + Objects.hashCode(checkedMax);
    h += (h << 5) + Objects.hashCode(checkedAvg);
    h += (h << 5) + deviceValues.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EnergyValueColumnInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("EnergyValueColumnInfo{");
    builder.append("id=").append(id);
    builder.append(", ");
    builder.append("columnRef=").append(columnRef);
    if (sum != null) {
      builder.append(", ");
      builder.append("sum=").append(sum);
    }
    if (min != null) {
      builder.append(", ");
      builder.append("min=").append(min);
    }
    if (max != null) {
      builder.append(", ");
      builder.append("max=").append(max);
    }
    if (avg != null) {
      builder.append(", ");
      builder.append("avg=").append(avg);
    }
    if (checkedSum != null) {
      builder.append(", ");
      builder.append("checkedSum=").append(checkedSum);
    }
    if (checkedMin != null) {
      builder.append(", ");
      builder.append("checkedMin=").append(checkedMin);
    }
    if (checkedMax != null) {
      builder.append(", ");
      builder.append("checkedMax=").append(checkedMax);
    }
    if (checkedAvg != null) {
      builder.append(", ");
      builder.append("checkedAvg=").append(checkedAvg);
    }
    builder.append(", ");
    builder.append("deviceValues=").append(deviceValues);
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "IEnergyValueColumnInfo", generator = "Immutables")
  @Deprecated
  @SuppressWarnings("Immutable")
  @JsonDeserialize
  static final class Json implements IEnergyValueColumnInfo {
    @JsonIgnore @Nullable IColumnRef _columnRef;
    @JsonIgnore @Nullable Optional<Double> _sum = Optional.empty();
    @JsonIgnore @Nullable Optional<Double> _min = Optional.empty();
    @JsonIgnore @Nullable Optional<Double> _max = Optional.empty();
    @JsonIgnore @Nullable Optional<Double> _avg = Optional.empty();
    @JsonIgnore @Nullable Optional<Double> _checkedSum = Optional.empty();
    @JsonIgnore @Nullable Optional<Double> _checkedMin = Optional.empty();
    @JsonIgnore @Nullable Optional<Double> _checkedMax = Optional.empty();
    @JsonIgnore @Nullable Optional<Double> _checkedAvg = Optional.empty();
    @JsonIgnore @Nullable List<DeviceValueInfo> _deviceValues = Collections.emptyList();

    @JsonProperty(value = "columnRef", required = true)
    public void setColumnRef(IColumnRef columnRef) {
      this._columnRef = columnRef;
    }

    @JsonProperty(value = "sum")
    public void setSum(Optional<Double> sum) {
      this._sum = sum;
    }

    @JsonProperty(value = "min")
    public void setMin(Optional<Double> min) {
      this._min = min;
    }

    @JsonProperty(value = "max")
    public void setMax(Optional<Double> max) {
      this._max = max;
    }

    @JsonProperty(value = "avg")
    public void setAvg(Optional<Double> avg) {
      this._avg = avg;
    }

    @JsonProperty(value = "checkedSum")
    public void setCheckedSum(Optional<Double> checkedSum) {
      this._checkedSum = checkedSum;
    }

    @JsonProperty(value = "checkedMin")
    public void setCheckedMin(Optional<Double> checkedMin) {
      this._checkedMin = checkedMin;
    }

    @JsonProperty(value = "checkedMax")
    public void setCheckedMax(Optional<Double> checkedMax) {
      this._checkedMax = checkedMax;
    }

    @JsonProperty(value = "checkedAvg")
    public void setCheckedAvg(Optional<Double> checkedAvg) {
      this._checkedAvg = checkedAvg;
    }

    @JsonProperty(value = "deviceValues")
    public void setDeviceValues(List<DeviceValueInfo> deviceValues) {
      this._deviceValues = deviceValues;
    }

    @JsonIgnore 
    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @Override
    public IColumnRef columnRef() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Double> sum() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Double> min() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Double> max() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Double> avg() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Double> checkedSum() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Double> checkedMin() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Double> checkedMax() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Double> checkedAvg() { throw new UnsupportedOperationException(); }

    @Override
    public List<DeviceValueInfo> deviceValues() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static EnergyValueColumnInfo fromJson(Json json) {
    EnergyValueColumnInfo.Builder builder = EnergyValueColumnInfo.builder();
    if (json._columnRef != null) {
      builder.columnRef(json._columnRef);
    }
    if (json._sum != null) {
      builder.sum(json._sum);
    }
    if (json._min != null) {
      builder.min(json._min);
    }
    if (json._max != null) {
      builder.max(json._max);
    }
    if (json._avg != null) {
      builder.avg(json._avg);
    }
    if (json._checkedSum != null) {
      builder.checkedSum(json._checkedSum);
    }
    if (json._checkedMin != null) {
      builder.checkedMin(json._checkedMin);
    }
    if (json._checkedMax != null) {
      builder.checkedMax(json._checkedMax);
    }
    if (json._checkedAvg != null) {
      builder.checkedAvg(json._checkedAvg);
    }
    if (json._deviceValues != null) {
      builder.addAllDeviceValues(json._deviceValues);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IEnergyValueColumnInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EnergyValueColumnInfo instance
   */
  public static EnergyValueColumnInfo copyOf(IEnergyValueColumnInfo instance) {
    if (instance instanceof EnergyValueColumnInfo) {
      return (EnergyValueColumnInfo) instance;
    }
    return EnergyValueColumnInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link EnergyValueColumnInfo EnergyValueColumnInfo}.
   * <pre>
   * EnergyValueColumnInfo.builder()
   *    .columnRef(de.telranix.graphql.backend.columnref.IColumnRef) // required {@link IEnergyValueColumnInfo#columnRef() columnRef}
   *    .sum(Optional&lt;Double&gt;) // optional {@link IEnergyValueColumnInfo#sum() sum}
   *    .min(Optional&lt;Double&gt;) // optional {@link IEnergyValueColumnInfo#min() min}
   *    .max(Optional&lt;Double&gt;) // optional {@link IEnergyValueColumnInfo#max() max}
   *    .avg(Optional&lt;Double&gt;) // optional {@link IEnergyValueColumnInfo#avg() avg}
   *    .checkedSum(Optional&lt;Double&gt;) // optional {@link IEnergyValueColumnInfo#checkedSum() checkedSum}
   *    .checkedMin(Optional&lt;Double&gt;) // optional {@link IEnergyValueColumnInfo#checkedMin() checkedMin}
   *    .checkedMax(Optional&lt;Double&gt;) // optional {@link IEnergyValueColumnInfo#checkedMax() checkedMax}
   *    .checkedAvg(Optional&lt;Double&gt;) // optional {@link IEnergyValueColumnInfo#checkedAvg() checkedAvg}
   *    .addDeviceValues|addAllDeviceValues(de.telranix.graphql.backend.devicelist.DeviceValueInfo) // {@link IEnergyValueColumnInfo#deviceValues() deviceValues} elements
   *    .build();
   * </pre>
   * @return A new EnergyValueColumnInfo builder
   */
  public static EnergyValueColumnInfo.Builder builder() {
    return new EnergyValueColumnInfo.Builder();
  }

  /**
   * Builds instances of type {@link EnergyValueColumnInfo EnergyValueColumnInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IEnergyValueColumnInfo", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_COLUMN_REF = 0x1L;
    private long initBits = 0x1L;

    private @Nullable IColumnRef columnRef;
    private @Nullable Double sum;
    private @Nullable Double min;
    private @Nullable Double max;
    private @Nullable Double avg;
    private @Nullable Double checkedSum;
    private @Nullable Double checkedMin;
    private @Nullable Double checkedMax;
    private @Nullable Double checkedAvg;
    private List<DeviceValueInfo> deviceValues = new ArrayList<DeviceValueInfo>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IEnergyValueColumnInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IEnergyValueColumnInfo instance) {
      Objects.requireNonNull(instance, "instance");
      this.columnRef(instance.columnRef());
      Optional<Double> sumOptional = instance.sum();
      if (sumOptional.isPresent()) {
        sum(sumOptional);
      }
      Optional<Double> minOptional = instance.min();
      if (minOptional.isPresent()) {
        min(minOptional);
      }
      Optional<Double> maxOptional = instance.max();
      if (maxOptional.isPresent()) {
        max(maxOptional);
      }
      Optional<Double> avgOptional = instance.avg();
      if (avgOptional.isPresent()) {
        avg(avgOptional);
      }
      Optional<Double> checkedSumOptional = instance.checkedSum();
      if (checkedSumOptional.isPresent()) {
        checkedSum(checkedSumOptional);
      }
      Optional<Double> checkedMinOptional = instance.checkedMin();
      if (checkedMinOptional.isPresent()) {
        checkedMin(checkedMinOptional);
      }
      Optional<Double> checkedMaxOptional = instance.checkedMax();
      if (checkedMaxOptional.isPresent()) {
        checkedMax(checkedMaxOptional);
      }
      Optional<Double> checkedAvgOptional = instance.checkedAvg();
      if (checkedAvgOptional.isPresent()) {
        checkedAvg(checkedAvgOptional);
      }
      addAllDeviceValues(instance.deviceValues());
      return this;
    }

    /**
     * Initializes the value for the {@link IEnergyValueColumnInfo#columnRef() columnRef} attribute.
     * @param columnRef The value for columnRef 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "columnRef", required = true)
    public final Builder columnRef(IColumnRef columnRef) {
      this.columnRef = Objects.requireNonNull(columnRef, "columnRef");
      initBits &= ~INIT_BIT_COLUMN_REF;
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergyValueColumnInfo#sum() sum} to sum.
     * @param sum The value for sum
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder sum(double sum) {
      this.sum = sum;
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergyValueColumnInfo#sum() sum} to sum.
     * @param sum The value for sum
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "sum")
    public final Builder sum(Optional<Double> sum) {
      this.sum = sum.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergyValueColumnInfo#min() min} to min.
     * @param min The value for min
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder min(double min) {
      this.min = min;
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergyValueColumnInfo#min() min} to min.
     * @param min The value for min
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "min")
    public final Builder min(Optional<Double> min) {
      this.min = min.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergyValueColumnInfo#max() max} to max.
     * @param max The value for max
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder max(double max) {
      this.max = max;
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergyValueColumnInfo#max() max} to max.
     * @param max The value for max
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "max")
    public final Builder max(Optional<Double> max) {
      this.max = max.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergyValueColumnInfo#avg() avg} to avg.
     * @param avg The value for avg
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder avg(double avg) {
      this.avg = avg;
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergyValueColumnInfo#avg() avg} to avg.
     * @param avg The value for avg
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "avg")
    public final Builder avg(Optional<Double> avg) {
      this.avg = avg.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergyValueColumnInfo#checkedSum() checkedSum} to checkedSum.
     * @param checkedSum The value for checkedSum
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder checkedSum(double checkedSum) {
      this.checkedSum = checkedSum;
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergyValueColumnInfo#checkedSum() checkedSum} to checkedSum.
     * @param checkedSum The value for checkedSum
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "checkedSum")
    public final Builder checkedSum(Optional<Double> checkedSum) {
      this.checkedSum = checkedSum.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergyValueColumnInfo#checkedMin() checkedMin} to checkedMin.
     * @param checkedMin The value for checkedMin
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder checkedMin(double checkedMin) {
      this.checkedMin = checkedMin;
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergyValueColumnInfo#checkedMin() checkedMin} to checkedMin.
     * @param checkedMin The value for checkedMin
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "checkedMin")
    public final Builder checkedMin(Optional<Double> checkedMin) {
      this.checkedMin = checkedMin.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergyValueColumnInfo#checkedMax() checkedMax} to checkedMax.
     * @param checkedMax The value for checkedMax
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder checkedMax(double checkedMax) {
      this.checkedMax = checkedMax;
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergyValueColumnInfo#checkedMax() checkedMax} to checkedMax.
     * @param checkedMax The value for checkedMax
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "checkedMax")
    public final Builder checkedMax(Optional<Double> checkedMax) {
      this.checkedMax = checkedMax.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergyValueColumnInfo#checkedAvg() checkedAvg} to checkedAvg.
     * @param checkedAvg The value for checkedAvg
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder checkedAvg(double checkedAvg) {
      this.checkedAvg = checkedAvg;
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergyValueColumnInfo#checkedAvg() checkedAvg} to checkedAvg.
     * @param checkedAvg The value for checkedAvg
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "checkedAvg")
    public final Builder checkedAvg(Optional<Double> checkedAvg) {
      this.checkedAvg = checkedAvg.orElse(null);
      return this;
    }

    /**
     * Adds one element to {@link IEnergyValueColumnInfo#deviceValues() deviceValues} list.
     * @param element A deviceValues element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addDeviceValues(DeviceValueInfo element) {
      this.deviceValues.add(Objects.requireNonNull(element, "deviceValues element"));
      return this;
    }

    /**
     * Adds elements to {@link IEnergyValueColumnInfo#deviceValues() deviceValues} list.
     * @param elements An array of deviceValues elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addDeviceValues(DeviceValueInfo... elements) {
      for (DeviceValueInfo element : elements) {
        this.deviceValues.add(Objects.requireNonNull(element, "deviceValues element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link IEnergyValueColumnInfo#deviceValues() deviceValues} list.
     * @param elements An iterable of deviceValues elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "deviceValues")
    public final Builder deviceValues(Iterable<? extends DeviceValueInfo> elements) {
      this.deviceValues.clear();
      return addAllDeviceValues(elements);
    }

    /**
     * Adds elements to {@link IEnergyValueColumnInfo#deviceValues() deviceValues} list.
     * @param elements An iterable of deviceValues elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllDeviceValues(Iterable<? extends DeviceValueInfo> elements) {
      for (DeviceValueInfo element : elements) {
        this.deviceValues.add(Objects.requireNonNull(element, "deviceValues element"));
      }
      return this;
    }

    /**
     * Builds a new {@link EnergyValueColumnInfo EnergyValueColumnInfo}.
     * @return An immutable instance of EnergyValueColumnInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public EnergyValueColumnInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new EnergyValueColumnInfo(
          columnRef,
          sum,
          min,
          max,
          avg,
          checkedSum,
          checkedMin,
          checkedMax,
          checkedAvg,
          createUnmodifiableList(true, deviceValues));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_COLUMN_REF) != 0) attributes.add("columnRef");
      return "Cannot build EnergyValueColumnInfo, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
