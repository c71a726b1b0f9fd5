package de.telranix.graphql.backend.sorting;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ISorting}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code Sorting.builder()}.
 */
@Generated(from = "ISorting", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Sorting implements ISorting {
  private final transient String id;
  private final String favoriteId;
  private final String columnId;
  private final ESortingOrder sortingOrder;

  private Sorting(String favoriteId, String columnId, ESortingOrder sortingOrder) {
    this.favoriteId = favoriteId;
    this.columnId = columnId;
    this.sortingOrder = sortingOrder;
    this.id = Objects.requireNonNull(ISorting.super.id(), "id");
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  @JsonIgnore
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code favoriteId} attribute
   */
  @JsonProperty("favoriteId")
  @Override
  public String favoriteId() {
    return favoriteId;
  }

  /**
   * @return The value of the {@code columnId} attribute
   */
  @JsonProperty("columnId")
  @Override
  public String columnId() {
    return columnId;
  }

  /**
   * @return The value of the {@code sortingOrder} attribute
   */
  @JsonProperty("sortingOrder")
  @Override
  public ESortingOrder sortingOrder() {
    return sortingOrder;
  }

  /**
   * Copy current immutable object by setting a value for the {@link ISorting#favoriteId() favoriteId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for favoriteId
   * @return A modified copy of the {@code this} object
   */
  public final Sorting withFavoriteId(String value) {
    String newValue = Objects.requireNonNull(value, "favoriteId");
    if (this.favoriteId.equals(newValue)) return this;
    return new Sorting(newValue, this.columnId, this.sortingOrder);
  }

  /**
   * Copy current immutable object by setting a value for the {@link ISorting#columnId() columnId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for columnId
   * @return A modified copy of the {@code this} object
   */
  public final Sorting withColumnId(String value) {
    String newValue = Objects.requireNonNull(value, "columnId");
    if (this.columnId.equals(newValue)) return this;
    return new Sorting(this.favoriteId, newValue, this.sortingOrder);
  }

  /**
   * Copy current immutable object by setting a value for the {@link ISorting#sortingOrder() sortingOrder} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sortingOrder
   * @return A modified copy of the {@code this} object
   */
  public final Sorting withSortingOrder(ESortingOrder value) {
    if (this.sortingOrder == value) return this;
    ESortingOrder newValue = Objects.requireNonNull(value, "sortingOrder");
    if (this.sortingOrder.equals(newValue)) return this;
    return new Sorting(this.favoriteId, this.columnId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code Sorting} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof Sorting
        && equalTo((Sorting) another);
  }

  private boolean equalTo(Sorting another) {
    return id.equals(another.id)
        && favoriteId.equals(another.favoriteId)
        && columnId.equals(another.columnId)
        && sortingOrder.equals(another.sortingOrder);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code favoriteId}, {@code columnId}, {@code sortingOrder}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + favoriteId.hashCode();
    h += (h << 5) + columnId.hashCode();
    h += (h << 5) + sortingOrder.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Sorting} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Sorting{"
        + "id=" + id
        + ", favoriteId=" + favoriteId
        + ", columnId=" + columnId
        + ", sortingOrder=" + sortingOrder
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ISorting", generator = "Immutables")
  static final class Json implements ISorting {
    @Nullable String favoriteId;
    @Nullable String columnId;
    @Nullable ESortingOrder sortingOrder;
    @JsonProperty("favoriteId")
    public void setFavoriteId(String favoriteId) {
      this.favoriteId = favoriteId;
    }
    @JsonProperty("columnId")
    public void setColumnId(String columnId) {
      this.columnId = columnId;
    }
    @JsonProperty("sortingOrder")
    public void setSortingOrder(ESortingOrder sortingOrder) {
      this.sortingOrder = sortingOrder;
    }
    @Override
    @JsonIgnore
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String favoriteId() { throw new UnsupportedOperationException(); }
    @Override
    public String columnId() { throw new UnsupportedOperationException(); }
    @Override
    public ESortingOrder sortingOrder() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static Sorting fromJson(Json json) {
    Sorting.Builder builder = Sorting.builder();
    if (json.favoriteId != null) {
      builder.favoriteId(json.favoriteId);
    }
    if (json.columnId != null) {
      builder.columnId(json.columnId);
    }
    if (json.sortingOrder != null) {
      builder.sortingOrder(json.sortingOrder);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ISorting} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Sorting instance
   */
  public static Sorting copyOf(ISorting instance) {
    if (instance instanceof Sorting) {
      return (Sorting) instance;
    }
    return Sorting.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link Sorting Sorting}.
   * <pre>
   * Sorting.builder()
   *    .favoriteId(String) // required {@link ISorting#favoriteId() favoriteId}
   *    .columnId(String) // required {@link ISorting#columnId() columnId}
   *    .sortingOrder(de.telranix.graphql.backend.sorting.ESortingOrder) // required {@link ISorting#sortingOrder() sortingOrder}
   *    .build();
   * </pre>
   * @return A new Sorting builder
   */
  public static Sorting.Builder builder() {
    return new Sorting.Builder();
  }

  /**
   * Builds instances of type {@link Sorting Sorting}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ISorting", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_FAVORITE_ID = 0x1L;
    private static final long INIT_BIT_COLUMN_ID = 0x2L;
    private static final long INIT_BIT_SORTING_ORDER = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String favoriteId;
    private @Nullable String columnId;
    private @Nullable ESortingOrder sortingOrder;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ISorting} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(ISorting instance) {
      Objects.requireNonNull(instance, "instance");
      favoriteId(instance.favoriteId());
      columnId(instance.columnId());
      sortingOrder(instance.sortingOrder());
      return this;
    }

    /**
     * Initializes the value for the {@link ISorting#favoriteId() favoriteId} attribute.
     * @param favoriteId The value for favoriteId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("favoriteId")
    @CanIgnoreReturnValue
    public final Builder favoriteId(String favoriteId) {
      this.favoriteId = Objects.requireNonNull(favoriteId, "favoriteId");
      initBits &= ~INIT_BIT_FAVORITE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ISorting#columnId() columnId} attribute.
     * @param columnId The value for columnId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("columnId")
    @CanIgnoreReturnValue
    public final Builder columnId(String columnId) {
      this.columnId = Objects.requireNonNull(columnId, "columnId");
      initBits &= ~INIT_BIT_COLUMN_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ISorting#sortingOrder() sortingOrder} attribute.
     * @param sortingOrder The value for sortingOrder 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("sortingOrder")
    @CanIgnoreReturnValue
    public final Builder sortingOrder(ESortingOrder sortingOrder) {
      this.sortingOrder = Objects.requireNonNull(sortingOrder, "sortingOrder");
      initBits &= ~INIT_BIT_SORTING_ORDER;
      return this;
    }

    /**
     * Builds a new {@link Sorting Sorting}.
     * @return An immutable instance of Sorting
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public Sorting build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new Sorting(favoriteId, columnId, sortingOrder);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FAVORITE_ID) != 0) attributes.add("favoriteId");
      if ((initBits & INIT_BIT_COLUMN_ID) != 0) attributes.add("columnId");
      if ((initBits & INIT_BIT_SORTING_ORDER) != 0) attributes.add("sortingOrder");
      return "Cannot build Sorting, some of required attributes are not set " + attributes;
    }
  }
}
