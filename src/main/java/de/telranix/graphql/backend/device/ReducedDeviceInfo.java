package de.telranix.graphql.backend.device;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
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

@Immutable
@ParametersAreNonnullByDefault
@CheckReturnValue
@org.immutables.value.Generated(from = "IReducedDeviceInfo", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ReducedDeviceInfo implements IReducedDeviceInfo {
  private final Integer deviceId;
  private final String name;
  private final String projectName;
  private final String type;
  private final Boolean selected;
  private final transient String id;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  private ReducedDeviceInfo(Builder builder) {
    this.deviceId = builder.deviceId;
    this.name = builder.name;
    this.projectName = builder.projectName;
    this.type = builder.type;
    if (builder.selected != null) {
      initShim.selected(builder.selected);
    }
    this.selected = initShim.selected();
    this.id = initShim.id();
    this.initShim = null;
  }

  private ReducedDeviceInfo(
      Integer deviceId,
      String name,
      String projectName,
      String type,
      Boolean selected) {
    this.deviceId = deviceId;
    this.name = name;
    this.projectName = projectName;
    this.type = type;
    this.initShim.selected(selected);
    this.selected = initShim.selected();
    this.id = initShim.id();
    this.initShim = null;
  }

  @org.immutables.value.Generated(from = "IReducedDeviceInfo", generator = "Immutables")
  private final class InitShim {
    private byte selectedBuildStage = STAGE_UNINITIALIZED;
    private Boolean selected;

    Boolean selected() {
      if (selectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (selectedBuildStage == STAGE_UNINITIALIZED) {
        selectedBuildStage = STAGE_INITIALIZING;
        this.selected = Objects.requireNonNull(ReducedDeviceInfo.this.selectedInitialize(), "selected");
        selectedBuildStage = STAGE_INITIALIZED;
      }
      return this.selected;
    }

    void selected(Boolean selected) {
      this.selected = selected;
      selectedBuildStage = STAGE_INITIALIZED;
    }

    private byte idBuildStage = STAGE_UNINITIALIZED;
    private String id;

    String id() {
      if (idBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (idBuildStage == STAGE_UNINITIALIZED) {
        idBuildStage = STAGE_INITIALIZING;
        this.id = Objects.requireNonNull(ReducedDeviceInfo.this.idInitialize(), "id");
        idBuildStage = STAGE_INITIALIZED;
      }
      return this.id;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (selectedBuildStage == STAGE_INITIALIZING) attributes.add("selected");
      if (idBuildStage == STAGE_INITIALIZING) attributes.add("id");
      return "Cannot build ReducedDeviceInfo, attribute initializers form cycle " + attributes;
    }
  }

  private Boolean selectedInitialize() {
    return IReducedDeviceInfo.super.selected();
  }

  private String idInitialize() {
    return IReducedDeviceInfo.super.id();
  }

  /**
   * @return The value of the {@code deviceId} attribute
   */
  @JsonProperty("deviceId")
  @Override
  public Integer deviceId() {
    return deviceId;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code projectName} attribute
   */
  @JsonProperty("projectName")
  @Override
  public String projectName() {
    return projectName;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  /**
   * @return The value of the {@code selected} attribute
   */
  @JsonProperty("selected")
  @Override
  public Boolean selected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.selected()
        : this.selected;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String id() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.id()
        : this.id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IReducedDeviceInfo#deviceId() deviceId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceId
   * @return A modified copy of the {@code this} object
   */
  public final ReducedDeviceInfo withDeviceId(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "deviceId");
    if (this.deviceId.equals(newValue)) return this;
    return new ReducedDeviceInfo(newValue, this.name, this.projectName, this.type, this.selected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IReducedDeviceInfo#name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ReducedDeviceInfo withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ReducedDeviceInfo(this.deviceId, newValue, this.projectName, this.type, this.selected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IReducedDeviceInfo#projectName() projectName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for projectName
   * @return A modified copy of the {@code this} object
   */
  public final ReducedDeviceInfo withProjectName(String value) {
    String newValue = Objects.requireNonNull(value, "projectName");
    if (this.projectName.equals(newValue)) return this;
    return new ReducedDeviceInfo(this.deviceId, this.name, newValue, this.type, this.selected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IReducedDeviceInfo#type() type} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ReducedDeviceInfo withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ReducedDeviceInfo(this.deviceId, this.name, this.projectName, newValue, this.selected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IReducedDeviceInfo#selected() selected} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for selected
   * @return A modified copy of the {@code this} object
   */
  public final ReducedDeviceInfo withSelected(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "selected");
    if (this.selected.equals(newValue)) return this;
    return new ReducedDeviceInfo(this.deviceId, this.name, this.projectName, this.type, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ReducedDeviceInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ReducedDeviceInfo
        && equalTo((ReducedDeviceInfo) another);
  }

  private boolean equalTo(ReducedDeviceInfo another) {
    return deviceId.equals(another.deviceId)
        && name.equals(another.name)
        && projectName.equals(another.projectName)
        && type.equals(another.type)
        && selected.equals(another.selected)
        && id.equals(another.id);
  }

  /**
   * Computes a hash code from attributes: {@code deviceId}, {@code name}, {@code projectName}, {@code type}, {@code selected}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + deviceId.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + projectName.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + selected.hashCode();
    h += (h << 5) + id.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ReducedDeviceInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ReducedDeviceInfo{"
        + "deviceId=" + deviceId
        + ", name=" + name
        + ", projectName=" + projectName
        + ", type=" + type
        + ", selected=" + selected
        + ", id=" + id
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @org.immutables.value.Generated(from = "IReducedDeviceInfo", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
  static final class Json implements IReducedDeviceInfo {
    @Nullable Integer deviceId;
    @Nullable String name;
    @Nullable String projectName;
    @Nullable String type;
    @Nullable Boolean selected;
    @JsonProperty("deviceId")
    public void setDeviceId(Integer deviceId) {
      this.deviceId = deviceId;
    }
    @JsonProperty("name")
    public void setName(String name) {
      this.name = name;
    }
    @JsonProperty("projectName")
    public void setProjectName(String projectName) {
      this.projectName = projectName;
    }
    @JsonProperty("type")
    public void setType(String type) {
      this.type = type;
    }
    @JsonProperty("selected")
    public void setSelected(Boolean selected) {
      this.selected = selected;
    }
    @Override
    public Integer deviceId() { throw new UnsupportedOperationException(); }
    @Override
    public String name() { throw new UnsupportedOperationException(); }
    @Override
    public String projectName() { throw new UnsupportedOperationException(); }
    @Override
    public String type() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean selected() { throw new UnsupportedOperationException(); }
    @JsonIgnore
    @Override
    public String id() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ReducedDeviceInfo fromJson(Json json) {
    Builder builder = ReducedDeviceInfo.builder();
    if (json.deviceId != null) {
      builder.deviceId(json.deviceId);
    }
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.projectName != null) {
      builder.projectName(json.projectName);
    }
    if (json.type != null) {
      builder.type(json.type);
    }
    if (json.selected != null) {
      builder.selected(json.selected);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IReducedDeviceInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReducedDeviceInfo instance
   */
  public static ReducedDeviceInfo copyOf(IReducedDeviceInfo instance) {
    if (instance instanceof ReducedDeviceInfo) {
      return (ReducedDeviceInfo) instance;
    }
    return ReducedDeviceInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ReducedDeviceInfo ReducedDeviceInfo}.
   * <pre>
   * ReducedDeviceInfo.builder()
   *    .deviceId(Integer) // required {@link IReducedDeviceInfo#deviceId() deviceId}
   *    .name(String) // required {@link IReducedDeviceInfo#name() name}
   *    .projectName(String) // required {@link IReducedDeviceInfo#projectName() projectName}
   *    .type(String) // required {@link IReducedDeviceInfo#type() type}
   *    .selected(Boolean) // optional {@link IReducedDeviceInfo#selected() selected}
   *    .build();
   * </pre>
   * @return A new ReducedDeviceInfo builder
   */
  public static ReducedDeviceInfo.Builder builder() {
    return new ReducedDeviceInfo.Builder();
  }

  /**
   * Builds instances of type {@link ReducedDeviceInfo ReducedDeviceInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "IReducedDeviceInfo", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_DEVICE_ID = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private static final long INIT_BIT_PROJECT_NAME = 0x4L;
    private static final long INIT_BIT_TYPE = 0x8L;
    private long initBits = 0xfL;

    private @Nullable Integer deviceId;
    private @Nullable String name;
    private @Nullable String projectName;
    private @Nullable String type;
    private @Nullable Boolean selected;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IReducedDeviceInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * 
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IReducedDeviceInfo instance) {
      Objects.requireNonNull(instance, "instance");
      deviceId(instance.deviceId());
      name(instance.name());
      projectName(instance.projectName());
      type(instance.type());
      selected(instance.selected());
      return this;
    }

    /**
     * Initializes the value for the {@link IReducedDeviceInfo#deviceId() deviceId} attribute.
     * @param deviceId The value for deviceId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("deviceId")
    @CanIgnoreReturnValue 
    public final Builder deviceId(Integer deviceId) {
      this.deviceId = Objects.requireNonNull(deviceId, "deviceId");
      initBits &= ~INIT_BIT_DEVICE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IReducedDeviceInfo#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link IReducedDeviceInfo#projectName() projectName} attribute.
     * @param projectName The value for projectName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("projectName")
    @CanIgnoreReturnValue 
    public final Builder projectName(String projectName) {
      this.projectName = Objects.requireNonNull(projectName, "projectName");
      initBits &= ~INIT_BIT_PROJECT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link IReducedDeviceInfo#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("type")
    @CanIgnoreReturnValue 
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link IReducedDeviceInfo#selected() selected} attribute.
     * @param selected The value for selected 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("selected")
    @CanIgnoreReturnValue 
    public final Builder selected(Boolean selected) {
      this.selected = Objects.requireNonNull(selected, "selected");
      return this;
    }

    /**
     * Builds a new {@link ReducedDeviceInfo ReducedDeviceInfo}.
     * @return An immutable instance of ReducedDeviceInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ReducedDeviceInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ReducedDeviceInfo(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DEVICE_ID) != 0) attributes.add("deviceId");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_PROJECT_NAME) != 0) attributes.add("projectName");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build ReducedDeviceInfo, some of required attributes are not set " + attributes;
    }
  }
}
