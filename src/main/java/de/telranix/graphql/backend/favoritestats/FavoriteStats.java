package de.telranix.graphql.backend.favoritestats;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.Var;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import org.immutables.value.Generated;

/**
 * Data class for Favorite statistics, so information about the calculated amount and ids of Favorites.
 */
@Generated(from = "IFavoriteStats", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class FavoriteStats implements IFavoriteStats {
  private final String favoriteId;
  private final Integer countOfSelectedDevicesAfterFiltering;
  private final Set<String> resultingDeviceIds;

  private FavoriteStats(
      String favoriteId,
      Integer countOfSelectedDevicesAfterFiltering,
      Set<String> resultingDeviceIds) {
    this.favoriteId = favoriteId;
    this.countOfSelectedDevicesAfterFiltering = countOfSelectedDevicesAfterFiltering;
    this.resultingDeviceIds = resultingDeviceIds;
  }

  /**
   * Calculated id of a favorite.
   * @return Favorite ID that these statistics relate to.
   */
  @JsonProperty(value = "favoriteId", required = true)
  @Override
  public String favoriteId() {
    return favoriteId;
  }

  /**
   * Number of devices.
   * @return Counted entities for Favorite.
   */
  @JsonProperty(value = "countOfSelectedDevicesAfterFiltering", required = true)
  @Override
  public Integer countOfSelectedDevicesAfterFiltering() {
    return countOfSelectedDevicesAfterFiltering;
  }

  /**
   * List of all IDs that match the criteria of the associated FavoriteId,
   * after which the count must be calculated.
   * @return Device IDs that match the criteria
   */
  @JsonProperty(value = "resultingDeviceIds")
  @Override
  public Set<String> resultingDeviceIds() {
    return resultingDeviceIds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFavoriteStats#favoriteId() favoriteId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for favoriteId
   * @return A modified copy or the {@code this} object
   */
  public final FavoriteStats withFavoriteId(String value) {
    String newValue = Objects.requireNonNull(value, "favoriteId");
    if (this.favoriteId.equals(newValue)) return this;
    return new FavoriteStats(newValue, this.countOfSelectedDevicesAfterFiltering, this.resultingDeviceIds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFavoriteStats#countOfSelectedDevicesAfterFiltering() countOfSelectedDevicesAfterFiltering} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for countOfSelectedDevicesAfterFiltering
   * @return A modified copy or the {@code this} object
   */
  public final FavoriteStats withCountOfSelectedDevicesAfterFiltering(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "countOfSelectedDevicesAfterFiltering");
    if (this.countOfSelectedDevicesAfterFiltering.equals(newValue)) return this;
    return new FavoriteStats(this.favoriteId, newValue, this.resultingDeviceIds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IFavoriteStats#resultingDeviceIds() resultingDeviceIds}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final FavoriteStats withResultingDeviceIds(String... elements) {
    Set<String> newValue = createUnmodifiableSet(createSafeList(Arrays.asList(elements), true, false));
    return new FavoriteStats(this.favoriteId, this.countOfSelectedDevicesAfterFiltering, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IFavoriteStats#resultingDeviceIds() resultingDeviceIds}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of resultingDeviceIds elements to set
   * @return A modified copy or {@code this} if not changed
   */
  public final FavoriteStats withResultingDeviceIds(Iterable<String> elements) {
    if (this.resultingDeviceIds == elements) return this;
    Set<String> newValue = createUnmodifiableSet(createSafeList(elements, true, false));
    return new FavoriteStats(this.favoriteId, this.countOfSelectedDevicesAfterFiltering, newValue);
  }

  /**
   * This instance is equal to all instances of {@code FavoriteStats} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof FavoriteStats
        && equalsByValue((FavoriteStats) another);
  }

  private boolean equalsByValue(FavoriteStats another) {
    return favoriteId.equals(another.favoriteId)
        && countOfSelectedDevicesAfterFiltering.equals(another.countOfSelectedDevicesAfterFiltering)
        && resultingDeviceIds.equals(another.resultingDeviceIds);
  }

  /**
   * Computes a hash code from attributes: {@code favoriteId}, {@code countOfSelectedDevicesAfterFiltering}, {@code resultingDeviceIds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    @Var int h = 5381;
    h += (h << 5) + favoriteId.hashCode();
    h += (h << 5) + countOfSelectedDevicesAfterFiltering.hashCode();
    h += (h << 5) + resultingDeviceIds.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FavoriteStats} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FavoriteStats{"
        + "favoriteId=" + favoriteId
        + ", countOfSelectedDevicesAfterFiltering=" + countOfSelectedDevicesAfterFiltering
        + ", resultingDeviceIds=" + resultingDeviceIds
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "IFavoriteStats", generator = "Immutables")
  @Deprecated
  @SuppressWarnings("Immutable")
  @JsonDeserialize
  static final class Json implements IFavoriteStats {
    @JsonIgnore @Nullable String _favoriteId;
    @JsonIgnore @Nullable Integer _countOfSelectedDevicesAfterFiltering;
    @JsonIgnore @Nullable Set<String> _resultingDeviceIds = Collections.emptySet();

    @JsonProperty(value = "favoriteId", required = true)
    public void setFavoriteId(String favoriteId) {
      this._favoriteId = favoriteId;
    }

    @JsonProperty(value = "countOfSelectedDevicesAfterFiltering", required = true)
    public void setCountOfSelectedDevicesAfterFiltering(Integer countOfSelectedDevicesAfterFiltering) {
      this._countOfSelectedDevicesAfterFiltering = countOfSelectedDevicesAfterFiltering;
    }

    @JsonProperty(value = "resultingDeviceIds")
    public void setResultingDeviceIds(Set<String> resultingDeviceIds) {
      this._resultingDeviceIds = resultingDeviceIds;
    }

    @Override
    public String favoriteId() { throw new UnsupportedOperationException(); }

    @Override
    public Integer countOfSelectedDevicesAfterFiltering() { throw new UnsupportedOperationException(); }

    @Override
    public Set<String> resultingDeviceIds() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static FavoriteStats fromJson(Json json) {
    FavoriteStats.Builder builder = FavoriteStats.builder();
    if (json._favoriteId != null) {
      builder.favoriteId(json._favoriteId);
    }
    if (json._countOfSelectedDevicesAfterFiltering != null) {
      builder.countOfSelectedDevicesAfterFiltering(json._countOfSelectedDevicesAfterFiltering);
    }
    if (json._resultingDeviceIds != null) {
      builder.addAllResultingDeviceIds(json._resultingDeviceIds);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IFavoriteStats} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FavoriteStats instance
   */
  public static FavoriteStats copyOf(IFavoriteStats instance) {
    if (instance instanceof FavoriteStats) {
      return (FavoriteStats) instance;
    }
    return FavoriteStats.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link FavoriteStats FavoriteStats}.
   * <pre>
   * FavoriteStats.builder()
   *    .favoriteId(String) // required {@link IFavoriteStats#favoriteId() favoriteId}
   *    .countOfSelectedDevicesAfterFiltering(Integer) // required {@link IFavoriteStats#countOfSelectedDevicesAfterFiltering() countOfSelectedDevicesAfterFiltering}
   *    .addResultingDeviceIds|addAllResultingDeviceIds(String) // {@link IFavoriteStats#resultingDeviceIds() resultingDeviceIds} elements
   *    .build();
   * </pre>
   * @return A new FavoriteStats builder
   */
  public static FavoriteStats.Builder builder() {
    return new FavoriteStats.Builder();
  }

  /**
   * Builds instances of type {@link FavoriteStats FavoriteStats}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IFavoriteStats", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_FAVORITE_ID = 0x1L;
    private static final long INIT_BIT_COUNT_OF_SELECTED_DEVICES_AFTER_FILTERING = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String favoriteId;
    private @Nullable Integer countOfSelectedDevicesAfterFiltering;
    private List<String> resultingDeviceIds = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IFavoriteStats} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IFavoriteStats instance) {
      Objects.requireNonNull(instance, "instance");
      this.favoriteId(instance.favoriteId());
      this.countOfSelectedDevicesAfterFiltering(instance.countOfSelectedDevicesAfterFiltering());
      addAllResultingDeviceIds(instance.resultingDeviceIds());
      return this;
    }

    /**
     * Initializes the value for the {@link IFavoriteStats#favoriteId() favoriteId} attribute.
     * @param favoriteId The value for favoriteId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "favoriteId", required = true)
    public final Builder favoriteId(String favoriteId) {
      this.favoriteId = Objects.requireNonNull(favoriteId, "favoriteId");
      initBits &= ~INIT_BIT_FAVORITE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IFavoriteStats#countOfSelectedDevicesAfterFiltering() countOfSelectedDevicesAfterFiltering} attribute.
     * @param countOfSelectedDevicesAfterFiltering The value for countOfSelectedDevicesAfterFiltering 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "countOfSelectedDevicesAfterFiltering", required = true)
    public final Builder countOfSelectedDevicesAfterFiltering(Integer countOfSelectedDevicesAfterFiltering) {
      this.countOfSelectedDevicesAfterFiltering = Objects.requireNonNull(countOfSelectedDevicesAfterFiltering, "countOfSelectedDevicesAfterFiltering");
      initBits &= ~INIT_BIT_COUNT_OF_SELECTED_DEVICES_AFTER_FILTERING;
      return this;
    }

    /**
     * Adds one element to {@link IFavoriteStats#resultingDeviceIds() resultingDeviceIds} set.
     * @param element A resultingDeviceIds element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addResultingDeviceIds(String element) {
      this.resultingDeviceIds.add(Objects.requireNonNull(element, "resultingDeviceIds element"));
      return this;
    }

    /**
     * Adds elements to {@link IFavoriteStats#resultingDeviceIds() resultingDeviceIds} set.
     * @param elements An array of resultingDeviceIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addResultingDeviceIds(String... elements) {
      for (String element : elements) {
        this.resultingDeviceIds.add(Objects.requireNonNull(element, "resultingDeviceIds element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link IFavoriteStats#resultingDeviceIds() resultingDeviceIds} set.
     * @param elements An iterable of resultingDeviceIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "resultingDeviceIds")
    public final Builder resultingDeviceIds(Iterable<String> elements) {
      this.resultingDeviceIds.clear();
      return addAllResultingDeviceIds(elements);
    }

    /**
     * Adds elements to {@link IFavoriteStats#resultingDeviceIds() resultingDeviceIds} set.
     * @param elements An iterable of resultingDeviceIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllResultingDeviceIds(Iterable<String> elements) {
      for (String element : elements) {
        this.resultingDeviceIds.add(Objects.requireNonNull(element, "resultingDeviceIds element"));
      }
      return this;
    }

    /**
     * Builds a new {@link FavoriteStats FavoriteStats}.
     * @return An immutable instance of FavoriteStats
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public FavoriteStats build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new FavoriteStats(favoriteId, countOfSelectedDevicesAfterFiltering, createUnmodifiableSet(resultingDeviceIds));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FAVORITE_ID) != 0) attributes.add("favoriteId");
      if ((initBits & INIT_BIT_COUNT_OF_SELECTED_DEVICES_AFTER_FILTERING) != 0) attributes.add("countOfSelectedDevicesAfterFiltering");
      return "Cannot build FavoriteStats, some of required attributes are not set " + attributes;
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

  /** Unmodifiable set constructed from list to avoid rehashing. */
  private static <T> Set<T> createUnmodifiableSet(List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptySet();
    case 1: return Collections.singleton(list.get(0));
    default:
      Set<T> set = new LinkedHashSet<>(list.size() * 4 / 3 + 1);
      set.addAll(list);
      return Collections.unmodifiableSet(set);
    }
  }
}
