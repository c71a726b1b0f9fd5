package de.telranix.graphql.backend.columnref;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.Var;
import de.telranix.graphql.backend.column.Column;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import javax.annotation.CheckReturnValue;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import org.immutables.value.Generated;
import org.jetbrains.annotations.Nullable;

/**
 * Unknown JSON properties are ignored, so entries carrying extra fields still parse.
 */
@Generated(from = "IColumnRef", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ColumnRef implements IColumnRef {
  private transient final String id;
  private final boolean visible;
  private final int width;
  private final String favoriteId;
  private final Integer orderPosition;
  private final String columnId;
  private final @Nullable String customTitle;
  private final @Nullable String measurementSettings;
  private final @Nullable List<String> cellValues;
  private transient final Column column;
  private final EColumnType columnType;
  private transient final String defaultName;
  private transient final String title;
  private transient final @Nullable String description;
  private transient final @Nullable String combineSeparator;
  private final Boolean isSortable;

  private ColumnRef(ColumnRef.Builder builder) {
    this.visible = builder.visible;
    this.width = builder.width;
    this.favoriteId = builder.favoriteId;
    this.orderPosition = builder.orderPosition;
    this.columnId = builder.columnId;
    this.customTitle = builder.customTitle;
    this.measurementSettings = builder.measurementSettings;
    this.cellValues = builder.cellValues == null ? null : createUnmodifiableList(true, builder.cellValues);
    if (builder.columnType != null) {
      initShim.columnType(builder.columnType);
    }
    if (builder.isSortable != null) {
      initShim.isSortable(builder.isSortable);
    }
    this.id = initShim.id();
    this.column = initShim.column();
    this.columnType = initShim.columnType();
    this.defaultName = initShim.defaultName();
    this.title = initShim.title();
    this.description = initShim.description();
    this.combineSeparator = initShim.combineSeparator();
    this.isSortable = initShim.isSortable();
    this.initShim = null;
  }

  private ColumnRef(
      boolean visible,
      int width,
      String favoriteId,
      Integer orderPosition,
      String columnId,
      @Nullable String customTitle,
      @Nullable String measurementSettings,
      @Nullable List<String> cellValues,
      EColumnType columnType,
      Boolean isSortable) {
    this.visible = visible;
    this.width = width;
    this.favoriteId = favoriteId;
    this.orderPosition = orderPosition;
    this.columnId = columnId;
    this.customTitle = customTitle;
    this.measurementSettings = measurementSettings;
    this.cellValues = cellValues;
    initShim.columnType(columnType);
    initShim.isSortable(isSortable);
    this.id = initShim.id();
    this.column = initShim.column();
    this.columnType = initShim.columnType();
    this.defaultName = initShim.defaultName();
    this.title = initShim.title();
    this.description = initShim.description();
    this.combineSeparator = initShim.combineSeparator();
    this.isSortable = initShim.isSortable();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "IColumnRef", generator = "Immutables")
  private final class InitShim {
    private byte idBuildStage = STAGE_UNINITIALIZED;
    private String id;

    String id() {
      if (idBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (idBuildStage == STAGE_UNINITIALIZED) {
        idBuildStage = STAGE_INITIALIZING;
        String computedValue = idInitialize();
        this.id = Objects.requireNonNull(computedValue, "id");
        idBuildStage = STAGE_INITIALIZED;
      }
      return this.id;
    }

    private byte columnBuildStage = STAGE_UNINITIALIZED;
    private Column column;

    Column column() {
      if (columnBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (columnBuildStage == STAGE_UNINITIALIZED) {
        columnBuildStage = STAGE_INITIALIZING;
        Column computedValue = columnInitialize();
        this.column = Objects.requireNonNull(computedValue, "column");
        columnBuildStage = STAGE_INITIALIZED;
      }
      return this.column;
    }

    private byte columnTypeBuildStage = STAGE_UNINITIALIZED;
    private EColumnType columnType;

    EColumnType columnType() {
      if (columnTypeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (columnTypeBuildStage == STAGE_UNINITIALIZED) {
        columnTypeBuildStage = STAGE_INITIALIZING;
        EColumnType computedValue = columnTypeInitialize();
        this.columnType = Objects.requireNonNull(computedValue, "columnType");
        columnTypeBuildStage = STAGE_INITIALIZED;
      }
      return this.columnType;
    }

    void columnType(EColumnType columnType) {
      this.columnType = columnType;
      columnTypeBuildStage = STAGE_INITIALIZED;
    }

    private byte defaultNameBuildStage = STAGE_UNINITIALIZED;
    private String defaultName;

    String defaultName() {
      if (defaultNameBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (defaultNameBuildStage == STAGE_UNINITIALIZED) {
        defaultNameBuildStage = STAGE_INITIALIZING;
        String computedValue = defaultNameInitialize();
        this.defaultName = Objects.requireNonNull(computedValue, "defaultName");
        defaultNameBuildStage = STAGE_INITIALIZED;
      }
      return this.defaultName;
    }

    private byte titleBuildStage = STAGE_UNINITIALIZED;
    private String title;

    String title() {
      if (titleBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (titleBuildStage == STAGE_UNINITIALIZED) {
        titleBuildStage = STAGE_INITIALIZING;
        String computedValue = titleInitialize();
        this.title = Objects.requireNonNull(computedValue, "title");
        titleBuildStage = STAGE_INITIALIZED;
      }
      return this.title;
    }

    private byte descriptionBuildStage = STAGE_UNINITIALIZED;
    private String description;

    String description() {
      if (descriptionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (descriptionBuildStage == STAGE_UNINITIALIZED) {
        descriptionBuildStage = STAGE_INITIALIZING;
        @Nullable String computedValue = descriptionInitialize();
        this.description = computedValue;
        descriptionBuildStage = STAGE_INITIALIZED;
      }
      return this.description;
    }

    private byte combineSeparatorBuildStage = STAGE_UNINITIALIZED;
    private String combineSeparator;

    String combineSeparator() {
      if (combineSeparatorBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (combineSeparatorBuildStage == STAGE_UNINITIALIZED) {
        combineSeparatorBuildStage = STAGE_INITIALIZING;
        @Nullable String computedValue = combineSeparatorInitialize();
        this.combineSeparator = computedValue;
        combineSeparatorBuildStage = STAGE_INITIALIZED;
      }
      return this.combineSeparator;
    }

    private byte isSortableBuildStage = STAGE_UNINITIALIZED;
    private Boolean isSortable;

    Boolean isSortable() {
      if (isSortableBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isSortableBuildStage == STAGE_UNINITIALIZED) {
        isSortableBuildStage = STAGE_INITIALIZING;
        Boolean computedValue = isSortableInitialize();
        this.isSortable = Objects.requireNonNull(computedValue, "isSortable");
        isSortableBuildStage = STAGE_INITIALIZED;
      }
      return this.isSortable;
    }

    void isSortable(Boolean isSortable) {
      this.isSortable = isSortable;
      isSortableBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (idBuildStage == STAGE_INITIALIZING) attributes.add("id");
      if (columnBuildStage == STAGE_INITIALIZING) attributes.add("column");
      if (columnTypeBuildStage == STAGE_INITIALIZING) attributes.add("columnType");
      if (defaultNameBuildStage == STAGE_INITIALIZING) attributes.add("defaultName");
      if (titleBuildStage == STAGE_INITIALIZING) attributes.add("title");
      if (descriptionBuildStage == STAGE_INITIALIZING) attributes.add("description");
      if (combineSeparatorBuildStage == STAGE_INITIALIZING) attributes.add("combineSeparator");
      if (isSortableBuildStage == STAGE_INITIALIZING) attributes.add("isSortable");
      return "Cannot build ColumnRef, attribute initializers form cycle " + attributes;
    }
  }

  private String idInitialize() {
    return IColumnRef.super.id();
  }

  private Column columnInitialize() {
    return IColumnRef.super.column();
  }

  private EColumnType columnTypeInitialize() {
    return IColumnRef.super.columnType();
  }

  private String defaultNameInitialize() {
    return IColumnRef.super.defaultName();
  }

  private String titleInitialize() {
    return IColumnRef.super.title();
  }

  private @Nullable String descriptionInitialize() {
    return IColumnRef.super.description();
  }

  private @Nullable String combineSeparatorInitialize() {
    return IColumnRef.super.combineSeparator();
  }

  private Boolean isSortableInitialize() {
    return IColumnRef.super.isSortable();
  }

  /**
   * Not stored; rebuilt from columnId, favoriteId and the cellValues checksum. Width, visibility
   * and position never change it, and with null cellValues it ends in "_".
   */
  @JsonProperty(value = "id")
  @JsonIgnore
  @Override
  public String id() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.id()
        : this.id;
  }

  /**
   * @return The value of the {@code visible} attribute
   */
  @JsonProperty
  @Override
  public boolean visible() {
    return visible;
  }

  /**
   * @return The value of the {@code width} attribute
   */
  @JsonProperty(value = "width", required = true)
  @Override
  public int width() {
    return width;
  }

  /**
   * @return The value of the {@code favoriteId} attribute
   */
  @JsonProperty(value = "favoriteId", required = true)
  @Override
  public String favoriteId() {
    return favoriteId;
  }

  /**
   * Position to be used from left to right.
   * @return the order position
   */
  @JsonProperty(value = "orderPosition", required = true)
  @Override
  public Integer orderPosition() {
    return orderPosition;
  }

  /**
   * @return The value of the {@code columnId} attribute
   */
  @JsonProperty(value = "columnId", required = true)
  @Override
  public String columnId() {
    return columnId;
  }

  /**
   * @return The value of the {@code customTitle} attribute
   */
  @JsonProperty(value = "customTitle")
  @Override
  public @Nullable String customTitle() {
    return customTitle;
  }

  /**
   * @return The value of the {@code measurementSettings} attribute
   */
  @JsonProperty(value = "measurementSettings")
  @Override
  public @Nullable String measurementSettings() {
    return measurementSettings;
  }

  /**
   * @return The value of the {@code cellValues} attribute
   */
  @JsonProperty(value = "cellValues")
  @Override
  public @Nullable List<String> cellValues() {
    return cellValues;
  }

  /**
   * Any id unknown to Column.getById resolves to CUSTOM_COLUMN, never null.
   */
  @JsonProperty(value = "column")
  @JsonIgnore
  @Override
  public Column column() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.column()
        : this.column;
  }

  /**
   * @return The value of the {@code columnType} attribute
   */
  @JsonProperty(value = "columnType")
  @Override
  public EColumnType columnType() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.columnType()
        : this.columnType;
  }

  /**
   * @return The computed-at-construction value of the {@code defaultName} attribute
   */
  @JsonProperty(value = "defaultName")
  @JsonIgnore
  @Override
  public String defaultName() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.defaultName()
        : this.defaultName;
  }

  /**
   * @return The computed-at-construction value of the {@code title} attribute
   */
  @JsonProperty(value = "title")
  @JsonIgnore
  @Override
  public String title() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.title()
        : this.title;
  }

  /**
   * @return The computed-at-construction value of the {@code description} attribute
   */
  @JsonProperty(value = "description")
  @JsonIgnore
  @Override
  public @Nullable String description() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.description()
        : this.description;
  }

  /**
   * @return The computed-at-construction value of the {@code combineSeparator} attribute
   */
  @JsonProperty(value = "combineSeparator")
  @JsonIgnore
  @Override
  public @Nullable String combineSeparator() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.combineSeparator()
        : this.combineSeparator;
  }

  /**
   * A stored value overrides the column's own sortability.
   */
  @JsonProperty(value = "isSortable")
  @Override
  public Boolean isSortable() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isSortable()
        : this.isSortable;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IColumnRef#visible() visible} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for visible
   * @return A modified copy or the {@code this} object
   */
  public final ColumnRef withVisible(boolean value) {
    if (this.visible == value) return this;
    return new ColumnRef(
        value,
        this.width,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        this.customTitle,
        this.measurementSettings,
        this.cellValues,
        this.columnType,
        this.isSortable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IColumnRef#width() width} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for width
   * @return A modified copy or the {@code this} object
   */
  public final ColumnRef withWidth(int value) {
    if (this.width == value) return this;
    return new ColumnRef(
        this.visible,
        value,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        this.customTitle,
        this.measurementSettings,
        this.cellValues,
        this.columnType,
        this.isSortable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IColumnRef#favoriteId() favoriteId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for favoriteId
   * @return A modified copy or the {@code this} object
   */
  public final ColumnRef withFavoriteId(String value) {
    String newValue = Objects.requireNonNull(value, "favoriteId");
    if (this.favoriteId.equals(newValue)) return this;
    return new ColumnRef(
        this.visible,
        this.width,
        newValue,
        this.orderPosition,
        this.columnId,
        this.customTitle,
        this.measurementSettings,
        this.cellValues,
        this.columnType,
        this.isSortable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IColumnRef#orderPosition() orderPosition} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for orderPosition
   * @return A modified copy or the {@code this} object
   */
  public final ColumnRef withOrderPosition(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "orderPosition");
    if (this.orderPosition.equals(newValue)) return this;
    return new ColumnRef(
        this.visible,
        this.width,
        this.favoriteId,
        newValue,
        this.columnId,
        this.customTitle,
        this.measurementSettings,
        this.cellValues,
        this.columnType,
        this.isSortable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IColumnRef#columnId() columnId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for columnId
   * @return A modified copy or the {@code this} object
   */
  public final ColumnRef withColumnId(String value) {
    String newValue = Objects.requireNonNull(value, "columnId");
    if (this.columnId.equals(newValue)) return this;
    return new ColumnRef(
        this.visible,
        this.width,
        this.favoriteId,
        this.orderPosition,
        newValue,
        this.customTitle,
        this.measurementSettings,
        this.cellValues,
        this.columnType,
        this.isSortable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IColumnRef#customTitle() customTitle} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for customTitle (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ColumnRef withCustomTitle(@Nullable String value) {
    if (Objects.equals(this.customTitle, value)) return this;
    return new ColumnRef(
        this.visible,
        this.width,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        value,
        this.measurementSettings,
        this.cellValues,
        this.columnType,
        this.isSortable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IColumnRef#measurementSettings() measurementSettings} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for measurementSettings (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ColumnRef withMeasurementSettings(@Nullable String value) {
    if (Objects.equals(this.measurementSettings, value)) return this;
    return new ColumnRef(
        this.visible,
        this.width,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        this.customTitle,
        value,
        this.cellValues,
        this.columnType,
        this.isSortable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IColumnRef#cellValues() cellValues}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ColumnRef withCellValues(@Nullable String... elements) {
    if (elements == null) {
      if (this.cellValues == null) return this;
      return new ColumnRef(
          this.visible,
          this.width,
          this.favoriteId,
          this.orderPosition,
          this.columnId,
          this.customTitle,
          this.measurementSettings,
          null,
          this.columnType,
          this.isSortable);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ColumnRef(
        this.visible,
        this.width,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        this.customTitle,
        this.measurementSettings,
        newValue,
        this.columnType,
        this.isSortable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IColumnRef#cellValues() cellValues}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of cellValues elements to set
   * @return A modified copy or {@code this} if not changed
   */
  public final ColumnRef withCellValues(@Nullable Iterable<String> elements) {
    if (this.cellValues == elements) return this;
    @Nullable List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ColumnRef(
        this.visible,
        this.width,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        this.customTitle,
        this.measurementSettings,
        newValue,
        this.columnType,
        this.isSortable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IColumnRef#columnType() columnType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for columnType
   * @return A modified copy or the {@code this} object
   */
  public final ColumnRef withColumnType(EColumnType value) {
    EColumnType newValue = Objects.requireNonNull(value, "columnType");
    if (this.columnType == newValue) return this;
    return new ColumnRef(
        this.visible,
        this.width,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        this.customTitle,
        this.measurementSettings,
        this.cellValues,
        newValue,
        this.isSortable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IColumnRef#isSortable() isSortable} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSortable
   * @return A modified copy or the {@code this} object
   */
  public final ColumnRef withIsSortable(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isSortable");
    if (this.isSortable.equals(newValue)) return this;
    return new ColumnRef(
        this.visible,
        this.width,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        this.customTitle,
        this.measurementSettings,
        this.cellValues,
        this.columnType,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ColumnRef} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ColumnRef
        && equalsByValue((ColumnRef) another);
  }

  private boolean equalsByValue(ColumnRef another) {
    return id.equals(another.id)
        && visible == another.visible
        && width == another.width
        && favoriteId.equals(another.favoriteId)
        && orderPosition.equals(another.orderPosition)
        && columnId.equals(another.columnId)
        && Objects.equals(customTitle, another.customTitle)
        && Objects.equals(measurementSettings, another.measurementSettings)
        && Objects.equals(cellValues, another.cellValues)
        && column.equals(another.column)
        && columnType.equals(another.columnType)
        && defaultName.equals(another.defaultName)
        && title.equals(another.title)
        && Objects.equals(description, another.description)
        && Objects.equals(combineSeparator, another.combineSeparator)
        && isSortable.equals(another.isSortable);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code visible}, {@code width}, {@code favoriteId}, {@code orderPosition}, {@code columnId}, {@code customTitle}, {@code measurementSettings}, {@code cellValues}, {@code column}, {@code columnType}, {@code defaultName}, {@code title}, {@code description}, {@code combineSeparator}, {@code isSortable}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    @Var int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Boolean.hashCode(visible);
    h += (h << 5) + width;
    h += (h << 5) + favoriteId.hashCode();
    h += (h << 5) + orderPosition.hashCode();
    h += (h << 5) + columnId.hashCode();
    h += (h << 5) + Objects.hashCode(customTitle);
    h += (h << 5) + Objects.hashCode(measurementSettings);
    h += (h << 5) + Objects.hashCode(cellValues);
    h += (h << 5) + column.hashCode();
    h += (h << 5) + columnType.hashCode();
    h += (h << 5) + defaultName.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + Objects.hashCode(combineSeparator);
    h += (h << 5) + isSortable.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ColumnRef} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ColumnRef{"
        + "id=" + id
        + ", visible=" + visible
        + ", width=" + width
        + ", favoriteId=" + favoriteId
        + ", orderPosition=" + orderPosition
        + ", columnId=" + columnId
        + ", customTitle=" + customTitle
        + ", measurementSettings=" + measurementSettings
        + ", cellValues=" + cellValues
        + ", column=" + column
        + ", columnType=" + columnType
        + ", defaultName=" + defaultName
        + ", title=" + title
        + ", description=" + description
        + ", combineSeparator=" + combineSeparator
        + ", isSortable=" + isSortable
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "IColumnRef", generator = "Immutables")
  @Deprecated
  @SuppressWarnings("Immutable")
  @JsonDeserialize
  static final class Json implements IColumnRef {
    @JsonIgnore boolean _visible;
    @JsonIgnore boolean visibleIsSet;
    @JsonIgnore int _width;
    @JsonIgnore boolean widthIsSet;
    @JsonIgnore @javax.annotation.Nullable String _favoriteId;
    @JsonIgnore @javax.annotation.Nullable Integer _orderPosition;
    @JsonIgnore @javax.annotation.Nullable String _columnId;
    @JsonIgnore @javax.annotation.Nullable String _customTitle;
    @JsonIgnore @javax.annotation.Nullable String _measurementSettings;
    @JsonIgnore @javax.annotation.Nullable List<String> _cellValues = null;
    @JsonIgnore @javax.annotation.Nullable EColumnType _columnType;
    @JsonIgnore @javax.annotation.Nullable Boolean _isSortable;

    @JsonProperty
    public void setVisible(boolean visible) {
      this._visible = visible;
      this.visibleIsSet = true;
    }

    @JsonProperty(value = "width", required = true)
    public void setWidth(int width) {
      this._width = width;
      this.widthIsSet = true;
    }

    @JsonProperty(value = "favoriteId", required = true)
    public void setFavoriteId(String favoriteId) {
      this._favoriteId = favoriteId;
    }

    @JsonProperty(value = "orderPosition", required = true)
    public void setOrderPosition(Integer orderPosition) {
      this._orderPosition = orderPosition;
    }

    @JsonProperty(value = "columnId", required = true)
    public void setColumnId(String columnId) {
      this._columnId = columnId;
    }

    @JsonProperty(value = "customTitle")
    public void setCustomTitle(@Nullable String customTitle) {
      this._customTitle = customTitle;
    }

    @JsonProperty(value = "measurementSettings")
    public void setMeasurementSettings(@Nullable String measurementSettings) {
      this._measurementSettings = measurementSettings;
    }

    @JsonProperty(value = "cellValues")
    public void setCellValues(@Nullable List<String> cellValues) {
      this._cellValues = cellValues;
    }

    @JsonProperty(value = "columnType")
    public void setColumnType(EColumnType columnType) {
      this._columnType = columnType;
    }

    @JsonProperty(value = "isSortable")
    public void setIsSortable(Boolean isSortable) {
      this._isSortable = isSortable;
    }

    @JsonIgnore 
    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @Override
    public boolean visible() { throw new UnsupportedOperationException(); }

    @Override
    public int width() { throw new UnsupportedOperationException(); }

    @Override
    public String favoriteId() { throw new UnsupportedOperationException(); }

    @Override
    public Integer orderPosition() { throw new UnsupportedOperationException(); }

    @Override
    public String columnId() { throw new UnsupportedOperationException(); }

    @Override
    public String customTitle() { throw new UnsupportedOperationException(); }

    @Override
    public String measurementSettings() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> cellValues() { throw new UnsupportedOperationException(); }

    @JsonIgnore 
    @Override
    public Column column() { throw new UnsupportedOperationException(); }

    @Override
    public EColumnType columnType() { throw new UnsupportedOperationException(); }

    @JsonIgnore 
    @Override
    public String defaultName() { throw new UnsupportedOperationException(); }

    @JsonIgnore 
    @Override
    public String title() { throw new UnsupportedOperationException(); }

    @JsonIgnore 
    @Override
    public String description() { throw new UnsupportedOperationException(); }

    @JsonIgnore 
    @Override
    public String combineSeparator() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isSortable() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ColumnRef fromJson(Json json) {
    ColumnRef.Builder builder = ColumnRef.builder();
    if (json.visibleIsSet) {
      builder.visible(json._visible);
    }
    if (json.widthIsSet) {
      builder.width(json._width);
    }
    if (json._favoriteId != null) {
      builder.favoriteId(json._favoriteId);
    }
    if (json._orderPosition != null) {
      builder.orderPosition(json._orderPosition);
    }
    if (json._columnId != null) {
      builder.columnId(json._columnId);
    }
    if (json._customTitle != null) {
      builder.customTitle(json._customTitle);
    }
    if (json._measurementSettings != null) {
      builder.measurementSettings(json._measurementSettings);
    }
    if (json._cellValues != null) {
      builder.addAllCellValues(json._cellValues);
    }
    if (json._columnType != null) {
      builder.columnType(json._columnType);
    }
    if (json._isSortable != null) {
      builder.isSortable(json._isSortable);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IColumnRef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ColumnRef instance
   */
  public static ColumnRef copyOf(IColumnRef instance) {
    if (instance instanceof ColumnRef) {
      return (ColumnRef) instance;
    }
    return ColumnRef.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ColumnRef ColumnRef}.
   * <pre>
   * ColumnRef.builder()
   *    .visible(boolean) // required {@link IColumnRef#visible() visible}
   *    .width(int) // required {@link IColumnRef#width() width}
   *    .favoriteId(String) // required {@link IColumnRef#favoriteId() favoriteId}
   *    .orderPosition(Integer) // required {@link IColumnRef#orderPosition() orderPosition}
   *    .columnId(String) // required {@link IColumnRef#columnId() columnId}
   *    .customTitle(String | null) // nullable {@link IColumnRef#customTitle() customTitle}
   *    .measurementSettings(String | null) // nullable {@link IColumnRef#measurementSettings() measurementSettings}
   *    .cellValues(List&lt;String&gt; | null) // nullable {@link IColumnRef#cellValues() cellValues}
   *    .columnType(de.telranix.graphql.backend.columnref.EColumnType) // optional {@link IColumnRef#columnType() columnType}
   *    .isSortable(Boolean) // optional {@link IColumnRef#isSortable() isSortable}
   *    .build();
   * </pre>
   * @return A new ColumnRef builder
   */
  public static ColumnRef.Builder builder() {
    return new ColumnRef.Builder();
  }

  /**
   * Builds instances of type {@link ColumnRef ColumnRef}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IColumnRef", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_VISIBLE = 0x1L;
    private static final long INIT_BIT_WIDTH = 0x2L;
    private static final long INIT_BIT_FAVORITE_ID = 0x4L;
    private static final long INIT_BIT_ORDER_POSITION = 0x8L;
    private static final long INIT_BIT_COLUMN_ID = 0x10L;
    private long initBits = 0x1fL;

    private boolean visible;
    private int width;
    private @javax.annotation.Nullable String favoriteId;
    private @javax.annotation.Nullable Integer orderPosition;
    private @javax.annotation.Nullable String columnId;
    private @javax.annotation.Nullable String customTitle;
    private @javax.annotation.Nullable String measurementSettings;
    private @javax.annotation.Nullable List<String> cellValues = null;
    private @javax.annotation.Nullable EColumnType columnType;
    private @javax.annotation.Nullable Boolean isSortable;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IColumnRef} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IColumnRef instance) {
      Objects.requireNonNull(instance, "instance");
      this.visible(instance.visible());
      this.width(instance.width());
      this.favoriteId(instance.favoriteId());
      this.orderPosition(instance.orderPosition());
      this.columnId(instance.columnId());
      @Nullable String customTitleValue = instance.customTitle();
      if (customTitleValue != null) {
        customTitle(customTitleValue);
      }
      @Nullable String measurementSettingsValue = instance.measurementSettings();
      if (measurementSettingsValue != null) {
        measurementSettings(measurementSettingsValue);
      }
      @Nullable List<String> cellValuesValue = instance.cellValues();
      if (cellValuesValue != null) {
        addAllCellValues(cellValuesValue);
      }
      this.columnType(instance.columnType());
      this.isSortable(instance.isSortable());
      return this;
    }

    /**
     * Initializes the value for the {@link IColumnRef#visible() visible} attribute.
     * @param visible The value for visible 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty
    public final Builder visible(boolean visible) {
      this.visible = visible;
      initBits &= ~INIT_BIT_VISIBLE;
      return this;
    }

    /**
     * Initializes the value for the {@link IColumnRef#width() width} attribute.
     * @param width The value for width 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "width", required = true)
    public final Builder width(int width) {
      this.width = width;
      initBits &= ~INIT_BIT_WIDTH;
      return this;
    }

    /**
     * Initializes the value for the {@link IColumnRef#favoriteId() favoriteId} attribute.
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
     * Initializes the value for the {@link IColumnRef#orderPosition() orderPosition} attribute.
     * @param orderPosition The value for orderPosition 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "orderPosition", required = true)
    public final Builder orderPosition(Integer orderPosition) {
      this.orderPosition = Objects.requireNonNull(orderPosition, "orderPosition");
      initBits &= ~INIT_BIT_ORDER_POSITION;
      return this;
    }

    /**
     * Initializes the value for the {@link IColumnRef#columnId() columnId} attribute.
     * @param columnId The value for columnId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "columnId", required = true)
    public final Builder columnId(String columnId) {
      this.columnId = Objects.requireNonNull(columnId, "columnId");
      initBits &= ~INIT_BIT_COLUMN_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IColumnRef#customTitle() customTitle} attribute.
     * @param customTitle The value for customTitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "customTitle")
    public final Builder customTitle(@Nullable String customTitle) {
      this.customTitle = customTitle;
      return this;
    }

    /**
     * Initializes the value for the {@link IColumnRef#measurementSettings() measurementSettings} attribute.
     * @param measurementSettings The value for measurementSettings (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "measurementSettings")
    public final Builder measurementSettings(@Nullable String measurementSettings) {
      this.measurementSettings = measurementSettings;
      return this;
    }

    /**
     * Adds one element to {@link IColumnRef#cellValues() cellValues} list.
     * @param element A cellValues element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addCellValues(String element) {
      if (this.cellValues == null) {
        this.cellValues = new ArrayList<String>();
      }
      this.cellValues.add(Objects.requireNonNull(element, "cellValues element"));
      return this;
    }

    /**
     * Adds elements to {@link IColumnRef#cellValues() cellValues} list.
     * @param elements An array of cellValues elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addCellValues(String... elements) {
      if (this.cellValues == null) {
        this.cellValues = new ArrayList<String>();
      }
      for (String element : elements) {
        this.cellValues.add(Objects.requireNonNull(element, "cellValues element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link IColumnRef#cellValues() cellValues} list.
     * @param elements An iterable of cellValues elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "cellValues")
    public final Builder cellValues(@Nullable Iterable<String> elements) {
      if (elements == null) {
        this.cellValues = null;
        return this;
      }
      this.cellValues = new ArrayList<String>();
      return addAllCellValues(elements);
    }

    /**
     * Adds elements to {@link IColumnRef#cellValues() cellValues} list.
     * @param elements An iterable of cellValues elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllCellValues(Iterable<String> elements) {
      Objects.requireNonNull(elements, "cellValues element");
      if (this.cellValues == null) {
        this.cellValues = new ArrayList<String>();
      }
      for (String element : elements) {
        this.cellValues.add(Objects.requireNonNull(element, "cellValues element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IColumnRef#columnType() columnType} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link IColumnRef#columnType() columnType}.</em>
     * @param columnType The value for columnType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "columnType")
    public final Builder columnType(EColumnType columnType) {
      this.columnType = Objects.requireNonNull(columnType, "columnType");
      return this;
    }

    /**
     * Initializes the value for the {@link IColumnRef#isSortable() isSortable} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link IColumnRef#isSortable() isSortable}.</em>
     * @param isSortable The value for isSortable 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "isSortable")
    public final Builder isSortable(Boolean isSortable) {
      this.isSortable = Objects.requireNonNull(isSortable, "isSortable");
      return this;
    }

    /**
     * Builds a new {@link ColumnRef ColumnRef}.
     * @return An immutable instance of ColumnRef
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ColumnRef build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ColumnRef(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VISIBLE) != 0) attributes.add("visible");
      if ((initBits & INIT_BIT_WIDTH) != 0) attributes.add("width");
      if ((initBits & INIT_BIT_FAVORITE_ID) != 0) attributes.add("favoriteId");
      if ((initBits & INIT_BIT_ORDER_POSITION) != 0) attributes.add("orderPosition");
      if ((initBits & INIT_BIT_COLUMN_ID) != 0) attributes.add("columnId");
      return "Cannot build ColumnRef, some of required attributes are not set " + attributes;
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
