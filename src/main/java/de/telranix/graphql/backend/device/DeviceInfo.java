package de.telranix.graphql.backend.device;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.Var;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import org.immutables.value.Generated;

/**
 * Immutable value type. Jackson deserialises it through the generated DeviceInfo class.
 */
@Generated(from = "IDeviceInfo", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class DeviceInfo implements IDeviceInfo {
  private final Integer deviceId;
  private final String name;
  private final String projectName;
  private final String type;
  private final Boolean selected;
  private transient final String id;
  private final @Nullable String description;
  private final @Nullable String uniqueName;
  private final @Nullable String deviceTypeIconName;
  private final @Nullable String serialNr;
  private final @Nullable String ipAddressOrHostName;
  private final @Nullable String entityOrService;
  private final @Nullable String connectionType;
  private final @Nullable String firmware;
  private final @Nullable String mac;
  private final @Nullable Long lastReading;
  private final @Nullable String lastReadingPlain;
  private final @Nullable Long nextReading;
  private final @Nullable String nextReadingPlain;
  private final @Nullable Boolean isMeasurementDevice;
  private final Map<String, String> customValues;
  private transient final @Nullable Boolean hasNonIpHostName;
  private final @Nullable Boolean isSupportedByDeviceConfig;
  private transient final String nameAndDescription;
  private transient final String iconUrl;

  private DeviceInfo(DeviceInfo.Builder builder) {
    this.deviceId = builder.deviceId;
    this.name = builder.name;
    this.projectName = builder.projectName;
    this.type = builder.type;
    this.description = builder.description;
    this.uniqueName = builder.uniqueName;
    this.deviceTypeIconName = builder.deviceTypeIconName;
    this.serialNr = builder.serialNr;
    this.ipAddressOrHostName = builder.ipAddressOrHostName;
    this.entityOrService = builder.entityOrService;
    this.connectionType = builder.connectionType;
    this.firmware = builder.firmware;
    this.mac = builder.mac;
    this.lastReading = builder.lastReading;
    this.lastReadingPlain = builder.lastReadingPlain;
    this.nextReading = builder.nextReading;
    this.nextReadingPlain = builder.nextReadingPlain;
    this.isMeasurementDevice = builder.isMeasurementDevice;
    this.customValues = createUnmodifiableMap(false, false, builder.customValues);
    this.isSupportedByDeviceConfig = builder.isSupportedByDeviceConfig;
    if (builder.selected != null) {
      initShim.selected(builder.selected);
    }
    this.selected = initShim.selected();
    this.id = initShim.id();
    this.hasNonIpHostName = initShim.hasNonIpHostName();
    this.nameAndDescription = initShim.nameAndDescription();
    this.iconUrl = initShim.iconUrl();
    this.initShim = null;
  }

  private DeviceInfo(
      Integer deviceId,
      String name,
      String projectName,
      String type,
      Boolean selected,
      @Nullable String description,
      @Nullable String uniqueName,
      @Nullable String deviceTypeIconName,
      @Nullable String serialNr,
      @Nullable String ipAddressOrHostName,
      @Nullable String entityOrService,
      @Nullable String connectionType,
      @Nullable String firmware,
      @Nullable String mac,
      @Nullable Long lastReading,
      @Nullable String lastReadingPlain,
      @Nullable Long nextReading,
      @Nullable String nextReadingPlain,
      @Nullable Boolean isMeasurementDevice,
      Map<String, String> customValues,
      @Nullable Boolean isSupportedByDeviceConfig) {
    this.deviceId = deviceId;
    this.name = name;
    this.projectName = projectName;
    this.type = type;
    initShim.selected(selected);
    this.description = description;
    this.uniqueName = uniqueName;
    this.deviceTypeIconName = deviceTypeIconName;
    this.serialNr = serialNr;
    this.ipAddressOrHostName = ipAddressOrHostName;
    this.entityOrService = entityOrService;
    this.connectionType = connectionType;
    this.firmware = firmware;
    this.mac = mac;
    this.lastReading = lastReading;
    this.lastReadingPlain = lastReadingPlain;
    this.nextReading = nextReading;
    this.nextReadingPlain = nextReadingPlain;
    this.isMeasurementDevice = isMeasurementDevice;
    this.customValues = customValues;
    this.isSupportedByDeviceConfig = isSupportedByDeviceConfig;
    this.selected = initShim.selected();
    this.id = initShim.id();
    this.hasNonIpHostName = initShim.hasNonIpHostName();
    this.nameAndDescription = initShim.nameAndDescription();
    this.iconUrl = initShim.iconUrl();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "IDeviceInfo", generator = "Immutables")
  private final class InitShim {
    private byte selectedBuildStage = STAGE_UNINITIALIZED;
    private Boolean selected;

    Boolean selected() {
      if (selectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (selectedBuildStage == STAGE_UNINITIALIZED) {
        selectedBuildStage = STAGE_INITIALIZING;
        Boolean computedValue = selectedInitialize();
        this.selected = Objects.requireNonNull(computedValue, "selected");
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
        String computedValue = idInitialize();
        this.id = Objects.requireNonNull(computedValue, "id");
        idBuildStage = STAGE_INITIALIZED;
      }
      return this.id;
    }

    private byte hasNonIpHostNameBuildStage = STAGE_UNINITIALIZED;
    private Boolean hasNonIpHostName;

    Boolean hasNonIpHostName() {
      if (hasNonIpHostNameBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hasNonIpHostNameBuildStage == STAGE_UNINITIALIZED) {
        hasNonIpHostNameBuildStage = STAGE_INITIALIZING;
        @Nullable Boolean computedValue = hasNonIpHostNameInitialize();
        this.hasNonIpHostName = computedValue;
        hasNonIpHostNameBuildStage = STAGE_INITIALIZED;
      }
      return this.hasNonIpHostName;
    }

    private byte nameAndDescriptionBuildStage = STAGE_UNINITIALIZED;
    private String nameAndDescription;

    String nameAndDescription() {
      if (nameAndDescriptionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (nameAndDescriptionBuildStage == STAGE_UNINITIALIZED) {
        nameAndDescriptionBuildStage = STAGE_INITIALIZING;
        String computedValue = nameAndDescriptionInitialize();
        this.nameAndDescription = Objects.requireNonNull(computedValue, "nameAndDescription");
        nameAndDescriptionBuildStage = STAGE_INITIALIZED;
      }
      return this.nameAndDescription;
    }

    private byte iconUrlBuildStage = STAGE_UNINITIALIZED;
    private String iconUrl;

    String iconUrl() {
      if (iconUrlBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (iconUrlBuildStage == STAGE_UNINITIALIZED) {
        iconUrlBuildStage = STAGE_INITIALIZING;
        String computedValue = iconUrlInitialize();
        this.iconUrl = Objects.requireNonNull(computedValue, "iconUrl");
        iconUrlBuildStage = STAGE_INITIALIZED;
      }
      return this.iconUrl;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (selectedBuildStage == STAGE_INITIALIZING) attributes.add("selected");
      if (idBuildStage == STAGE_INITIALIZING) attributes.add("id");
      if (hasNonIpHostNameBuildStage == STAGE_INITIALIZING) attributes.add("hasNonIpHostName");
      if (nameAndDescriptionBuildStage == STAGE_INITIALIZING) attributes.add("nameAndDescription");
      if (iconUrlBuildStage == STAGE_INITIALIZING) attributes.add("iconUrl");
      return "Cannot build DeviceInfo, attribute initializers form cycle " + attributes;
    }
  }

  private Boolean selectedInitialize() {
    return IDeviceInfo.super.selected();
  }

  private String idInitialize() {
    return IDeviceInfo.super.id();
  }

  private @Nullable Boolean hasNonIpHostNameInitialize() {
    return IDeviceInfo.super.hasNonIpHostName();
  }

  private String nameAndDescriptionInitialize() {
    return IDeviceInfo.super.nameAndDescription();
  }

  private String iconUrlInitialize() {
    return IDeviceInfo.super.iconUrl();
  }

  /**
   * @return The value of the {@code deviceId} attribute
   */
  @JsonProperty(value = "deviceId", required = true)
  @Override
  public Integer deviceId() {
    return deviceId;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty(value = "name", required = true)
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code projectName} attribute
   */
  @JsonProperty(value = "projectName", required = true)
  @Override
  public String projectName() {
    return projectName;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @JsonProperty(value = "type", required = true)
  @Override
  public String type() {
    return type;
  }

  /**
   * @return The value of the {@code selected} attribute
   */
  @JsonProperty(value = "selected")
  @Override
  public Boolean selected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.selected()
        : this.selected;
  }

  /**
   * @return The computed-at-construction value of the {@code id} attribute
   */
  @JsonProperty(value = "id")
  @Override
  public String id() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.id()
        : this.id;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty(value = "description")
  @Override
  public @Nullable String description() {
    return description;
  }

  /**
   * @return The value of the {@code uniqueName} attribute
   */
  @JsonProperty(value = "uniqueName")
  @Override
  public @Nullable String uniqueName() {
    return uniqueName;
  }

  /**
   * @return The value of the {@code deviceTypeIconName} attribute
   */
  @JsonProperty(value = "deviceTypeIconName")
  @Override
  public @Nullable String deviceTypeIconName() {
    return deviceTypeIconName;
  }

  /**
   * @return The value of the {@code serialNr} attribute
   */
  @JsonProperty(value = "serialNr")
  @Override
  public @Nullable String serialNr() {
    return serialNr;
  }

  /**
   * @return The value of the {@code ipAddressOrHostName} attribute
   */
  @JsonProperty(value = "ipAddressOrHostName")
  @Override
  public @Nullable String ipAddressOrHostName() {
    return ipAddressOrHostName;
  }

  /**
   * @return The value of the {@code entityOrService} attribute
   */
  @JsonProperty(value = "entityOrService")
  @Override
  public @Nullable String entityOrService() {
    return entityOrService;
  }

  /**
   * @return The value of the {@code connectionType} attribute
   */
  @JsonProperty(value = "connectionType")
  @Override
  public @Nullable String connectionType() {
    return connectionType;
  }

  /**
   * @return The value of the {@code firmware} attribute
   */
  @JsonProperty(value = "firmware")
  @Override
  public @Nullable String firmware() {
    return firmware;
  }

  /**
   * @return The value of the {@code mac} attribute
   */
  @JsonProperty(value = "mac")
  @Override
  public @Nullable String mac() {
    return mac;
  }

  /**
   * @return The value of the {@code lastReading} attribute
   */
  @JsonProperty(value = "lastReading")
  @Override
  public @Nullable Long lastReading() {
    return lastReading;
  }

  /**
   * @return The value of the {@code lastReadingPlain} attribute
   */
  @JsonProperty(value = "lastReadingPlain")
  @Override
  public @Nullable String lastReadingPlain() {
    return lastReadingPlain;
  }

  /**
   * @return The value of the {@code nextReading} attribute
   */
  @JsonProperty(value = "nextReading")
  @Override
  public @Nullable Long nextReading() {
    return nextReading;
  }

  /**
   * @return The value of the {@code nextReadingPlain} attribute
   */
  @JsonProperty(value = "nextReadingPlain")
  @Override
  public @Nullable String nextReadingPlain() {
    return nextReadingPlain;
  }

  /**
   * @return The value of the {@code isMeasurementDevice} attribute
   */
  @JsonProperty(value = "isMeasurementDevice")
  @Override
  public @Nullable Boolean isMeasurementDevice() {
    return isMeasurementDevice;
  }

  /**
   * @return The value of the {@code customValues} attribute
   */
  @JsonProperty(value = "customValues")
  @Override
  public Map<String, String> customValues() {
    return customValues;
  }

  /**
   * @return The computed-at-construction value of the {@code hasNonIpHostName} attribute
   */
  @JsonProperty(value = "hasNonIpHostName")
  @Override
  public @Nullable Boolean hasNonIpHostName() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hasNonIpHostName()
        : this.hasNonIpHostName;
  }

  /**
   * @return The value of the {@code isSupportedByDeviceConfig} attribute
   */
  @JsonProperty(value = "isSupportedByDeviceConfig")
  @Override
  public @Nullable Boolean isSupportedByDeviceConfig() {
    return isSupportedByDeviceConfig;
  }

  /**
   * @return The computed-at-construction value of the {@code nameAndDescription} attribute
   */
  @JsonProperty(value = "nameAndDescription")
  @Override
  public String nameAndDescription() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.nameAndDescription()
        : this.nameAndDescription;
  }

  /**
   * @return The computed-at-construction value of the {@code iconUrl} attribute
   */
  @JsonProperty(value = "iconUrl")
  @Override
  public String iconUrl() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.iconUrl()
        : this.iconUrl;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#deviceId() deviceId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceId
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withDeviceId(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "deviceId");
    if (this.deviceId.equals(newValue)) return this;
    return new DeviceInfo(
        newValue,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#name() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new DeviceInfo(
        this.deviceId,
        newValue,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#projectName() projectName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for projectName
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withProjectName(String value) {
    String newValue = Objects.requireNonNull(value, "projectName");
    if (this.projectName.equals(newValue)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        newValue,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#type() type} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        newValue,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#selected() selected} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for selected
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withSelected(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "selected");
    if (this.selected.equals(newValue)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        newValue,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#description() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withDescription(@Nullable String value) {
    if (Objects.equals(this.description, value)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        value,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#uniqueName() uniqueName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uniqueName (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withUniqueName(@Nullable String value) {
    if (Objects.equals(this.uniqueName, value)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        value,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#deviceTypeIconName() deviceTypeIconName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceTypeIconName (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withDeviceTypeIconName(@Nullable String value) {
    if (Objects.equals(this.deviceTypeIconName, value)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        value,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#serialNr() serialNr} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for serialNr (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withSerialNr(@Nullable String value) {
    if (Objects.equals(this.serialNr, value)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        value,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#ipAddressOrHostName() ipAddressOrHostName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ipAddressOrHostName (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withIpAddressOrHostName(@Nullable String value) {
    if (Objects.equals(this.ipAddressOrHostName, value)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        value,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#entityOrService() entityOrService} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entityOrService (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withEntityOrService(@Nullable String value) {
    if (Objects.equals(this.entityOrService, value)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        value,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#connectionType() connectionType} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for connectionType (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withConnectionType(@Nullable String value) {
    if (Objects.equals(this.connectionType, value)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        value,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#firmware() firmware} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firmware (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withFirmware(@Nullable String value) {
    if (Objects.equals(this.firmware, value)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        value,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#mac() mac} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mac (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withMac(@Nullable String value) {
    if (Objects.equals(this.mac, value)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        value,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#lastReading() lastReading} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastReading (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withLastReading(@Nullable Long value) {
    if (Objects.equals(this.lastReading, value)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        value,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#lastReadingPlain() lastReadingPlain} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastReadingPlain (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withLastReadingPlain(@Nullable String value) {
    if (Objects.equals(this.lastReadingPlain, value)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        value,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#nextReading() nextReading} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nextReading (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withNextReading(@Nullable Long value) {
    if (Objects.equals(this.nextReading, value)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        value,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#nextReadingPlain() nextReadingPlain} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nextReadingPlain (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withNextReadingPlain(@Nullable String value) {
    if (Objects.equals(this.nextReadingPlain, value)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        value,
        this.isMeasurementDevice,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#isMeasurementDevice() isMeasurementDevice} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isMeasurementDevice (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withIsMeasurementDevice(@Nullable Boolean value) {
    if (Objects.equals(this.isMeasurementDevice, value)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        value,
        this.customValues,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by replacing the {@link IDeviceInfo#customValues() customValues} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to replace the customValues map
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceInfo withCustomValues(Map<String, ? extends String> entries) {
    if (this.customValues == entries) return this;
    Map<String, String> newValue = createUnmodifiableMap(true, false, entries);
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        newValue,
        this.isSupportedByDeviceConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceInfo#isSupportedByDeviceConfig() isSupportedByDeviceConfig} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSupportedByDeviceConfig (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final DeviceInfo withIsSupportedByDeviceConfig(@Nullable Boolean value) {
    if (Objects.equals(this.isSupportedByDeviceConfig, value)) return this;
    return new DeviceInfo(
        this.deviceId,
        this.name,
        this.projectName,
        this.type,
        this.selected,
        this.description,
        this.uniqueName,
        this.deviceTypeIconName,
        this.serialNr,
        this.ipAddressOrHostName,
        this.entityOrService,
        this.connectionType,
        this.firmware,
        this.mac,
        this.lastReading,
        this.lastReadingPlain,
        this.nextReading,
        this.nextReadingPlain,
        this.isMeasurementDevice,
        this.customValues,
        value);
  }

  /**
   * This instance is equal to all instances of {@code DeviceInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DeviceInfo
        && equalsByValue((DeviceInfo) another);
  }

  private boolean equalsByValue(DeviceInfo another) {
    return deviceId.equals(another.deviceId)
        && name.equals(another.name)
        && projectName.equals(another.projectName)
        && type.equals(another.type)
        && selected.equals(another.selected)
        && id.equals(another.id)
        && Objects.equals(description, another.description)
        && Objects.equals(uniqueName, another.uniqueName)
        && Objects.equals(deviceTypeIconName, another.deviceTypeIconName)
        && Objects.equals(serialNr, another.serialNr)
        && Objects.equals(ipAddressOrHostName, another.ipAddressOrHostName)
        && Objects.equals(entityOrService, another.entityOrService)
        && Objects.equals(connectionType, another.connectionType)
        && Objects.equals(firmware, another.firmware)
        && Objects.equals(mac, another.mac)
        && Objects.equals(lastReading, another.lastReading)
        && Objects.equals(lastReadingPlain, another.lastReadingPlain)
        && Objects.equals(nextReading, another.nextReading)
        && Objects.equals(nextReadingPlain, another.nextReadingPlain)
        && Objects.equals(isMeasurementDevice, another.isMeasurementDevice)
        && customValues.equals(another.customValues)
        && Objects.equals(hasNonIpHostName, another.hasNonIpHostName)
        && Objects.equals(isSupportedByDeviceConfig, another.isSupportedByDeviceConfig)
        && nameAndDescription.equals(another.nameAndDescription)
        && iconUrl.equals(another.iconUrl);
  }

  /**
   * Computes a hash code from attributes: {@code deviceId}, {@code name}, {@code projectName}, {@code type}, {@code selected}, {@code id}, {@code description}, {@code uniqueName}, {@code deviceTypeIconName}, {@code serialNr}, {@code ipAddressOrHostName}, {@code entityOrService}, {@code connectionType}, {@code firmware}, {@code mac}, {@code lastReading}, {@code lastReadingPlain}, {@code nextReading}, {@code nextReadingPlain}, {@code isMeasurementDevice}, {@code customValues}, {@code hasNonIpHostName}, {@code isSupportedByDeviceConfig}, {@code nameAndDescription}, {@code iconUrl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    @Var int h = 5381;
    h += (h << 5) + deviceId.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + projectName.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + selected.hashCode();
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + Objects.hashCode(uniqueName);
    h += (h << 5) + Objects.hashCode(deviceTypeIconName);
    h += (h << 5) + Objects.hashCode(serialNr);
    h += (h << 5) + Objects.hashCode(ipAddressOrHostName);
    h += (h << 5) + Objects.hashCode(entityOrService);
    h += (h << 5) + Objects.hashCode(connectionType);
    h += (h << 5) + Objects.hashCode(firmware);
    h += (h << 5) + Objects.hashCode(mac);
    h += (h << 5) + Objects.hashCode(lastReading);
    h += (h << 5) + Objects.hashCode(lastReadingPlain);
    h += (h << 5) + Objects.hashCode(nextReading);
    h += (h << 5) + Objects.hashCode(nextReadingPlain);
    h += (h << 5) + Objects.hashCode(isMeasurementDevice);
    h += (h << 5) + customValues.hashCode();
    h += (h << 5) + Objects.hashCode(hasNonIpHostName);
    h += (h << 5) + Objects.hashCode(isSupportedByDeviceConfig);
    h += (h << 5) + nameAndDescription.hashCode();
    h += (h << 5) + iconUrl.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DeviceInfo{"
        + "deviceId=" + deviceId
        + ", name=" + name
        + ", projectName=" + projectName
        + ", type=" + type
        + ", selected=" + selected
        + ", id=" + id
        + ", description=" + description
        + ", uniqueName=" + uniqueName
        + ", deviceTypeIconName=" + deviceTypeIconName
        + ", serialNr=" + serialNr
        + ", ipAddressOrHostName=" + ipAddressOrHostName
        + ", entityOrService=" + entityOrService
        + ", connectionType=" + connectionType
        + ", firmware=" + firmware
        + ", mac=" + mac
        + ", lastReading=" + lastReading
        + ", lastReadingPlain=" + lastReadingPlain
        + ", nextReading=" + nextReading
        + ", nextReadingPlain=" + nextReadingPlain
        + ", isMeasurementDevice=" + isMeasurementDevice
        + ", customValues=" + customValues
        + ", hasNonIpHostName=" + hasNonIpHostName
        + ", isSupportedByDeviceConfig=" + isSupportedByDeviceConfig
        + ", nameAndDescription=" + nameAndDescription
        + ", iconUrl=" + iconUrl
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "IDeviceInfo", generator = "Immutables")
  @Deprecated
  @SuppressWarnings("Immutable")
  @JsonDeserialize
  static final class Json implements IDeviceInfo {
    @JsonIgnore @Nullable Integer _deviceId;
    @JsonIgnore @Nullable String _name;
    @JsonIgnore @Nullable String _projectName;
    @JsonIgnore @Nullable String _type;
    @JsonIgnore @Nullable Boolean _selected;
    @JsonIgnore @Nullable String _description;
    @JsonIgnore @Nullable String _uniqueName;
    @JsonIgnore @Nullable String _deviceTypeIconName;
    @JsonIgnore @Nullable String _serialNr;
    @JsonIgnore @Nullable String _ipAddressOrHostName;
    @JsonIgnore @Nullable String _entityOrService;
    @JsonIgnore @Nullable String _connectionType;
    @JsonIgnore @Nullable String _firmware;
    @JsonIgnore @Nullable String _mac;
    @JsonIgnore @Nullable Long _lastReading;
    @JsonIgnore @Nullable String _lastReadingPlain;
    @JsonIgnore @Nullable Long _nextReading;
    @JsonIgnore @Nullable String _nextReadingPlain;
    @JsonIgnore @Nullable Boolean _isMeasurementDevice;
    @JsonIgnore @Nullable Map<String, String> _customValues = Collections.emptyMap();
    @JsonIgnore @Nullable Boolean _isSupportedByDeviceConfig;

    @JsonProperty(value = "deviceId", required = true)
    public void setDeviceId(Integer deviceId) {
      this._deviceId = deviceId;
    }

    @JsonProperty(value = "name", required = true)
    public void setName(String name) {
      this._name = name;
    }

    @JsonProperty(value = "projectName", required = true)
    public void setProjectName(String projectName) {
      this._projectName = projectName;
    }

    @JsonProperty(value = "type", required = true)
    public void setType(String type) {
      this._type = type;
    }

    @JsonProperty(value = "selected")
    public void setSelected(Boolean selected) {
      this._selected = selected;
    }

    @JsonProperty(value = "description")
    public void setDescription(@Nullable String description) {
      this._description = description;
    }

    @JsonProperty(value = "uniqueName")
    public void setUniqueName(@Nullable String uniqueName) {
      this._uniqueName = uniqueName;
    }

    @JsonProperty(value = "deviceTypeIconName")
    public void setDeviceTypeIconName(@Nullable String deviceTypeIconName) {
      this._deviceTypeIconName = deviceTypeIconName;
    }

    @JsonProperty(value = "serialNr")
    public void setSerialNr(@Nullable String serialNr) {
      this._serialNr = serialNr;
    }

    @JsonProperty(value = "ipAddressOrHostName")
    public void setIpAddressOrHostName(@Nullable String ipAddressOrHostName) {
      this._ipAddressOrHostName = ipAddressOrHostName;
    }

    @JsonProperty(value = "entityOrService")
    public void setEntityOrService(@Nullable String entityOrService) {
      this._entityOrService = entityOrService;
    }

    @JsonProperty(value = "connectionType")
    public void setConnectionType(@Nullable String connectionType) {
      this._connectionType = connectionType;
    }

    @JsonProperty(value = "firmware")
    public void setFirmware(@Nullable String firmware) {
      this._firmware = firmware;
    }

    @JsonProperty(value = "mac")
    public void setMac(@Nullable String mac) {
      this._mac = mac;
    }

    @JsonProperty(value = "lastReading")
    public void setLastReading(@Nullable Long lastReading) {
      this._lastReading = lastReading;
    }

    @JsonProperty(value = "lastReadingPlain")
    public void setLastReadingPlain(@Nullable String lastReadingPlain) {
      this._lastReadingPlain = lastReadingPlain;
    }

    @JsonProperty(value = "nextReading")
    public void setNextReading(@Nullable Long nextReading) {
      this._nextReading = nextReading;
    }

    @JsonProperty(value = "nextReadingPlain")
    public void setNextReadingPlain(@Nullable String nextReadingPlain) {
      this._nextReadingPlain = nextReadingPlain;
    }

    @JsonProperty(value = "isMeasurementDevice")
    public void setIsMeasurementDevice(@Nullable Boolean isMeasurementDevice) {
      this._isMeasurementDevice = isMeasurementDevice;
    }

    @JsonProperty(value = "customValues")
    public void setCustomValues(Map<String, String> customValues) {
      this._customValues = customValues;
    }

    @JsonProperty(value = "isSupportedByDeviceConfig")
    public void setIsSupportedByDeviceConfig(@Nullable Boolean isSupportedByDeviceConfig) {
      this._isSupportedByDeviceConfig = isSupportedByDeviceConfig;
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

    @Override
    public String description() { throw new UnsupportedOperationException(); }

    @Override
    public String uniqueName() { throw new UnsupportedOperationException(); }

    @Override
    public String deviceTypeIconName() { throw new UnsupportedOperationException(); }

    @Override
    public String serialNr() { throw new UnsupportedOperationException(); }

    @Override
    public String ipAddressOrHostName() { throw new UnsupportedOperationException(); }

    @Override
    public String entityOrService() { throw new UnsupportedOperationException(); }

    @Override
    public String connectionType() { throw new UnsupportedOperationException(); }

    @Override
    public String firmware() { throw new UnsupportedOperationException(); }

    @Override
    public String mac() { throw new UnsupportedOperationException(); }

    @Override
    public Long lastReading() { throw new UnsupportedOperationException(); }

    @Override
    public String lastReadingPlain() { throw new UnsupportedOperationException(); }

    @Override
    public Long nextReading() { throw new UnsupportedOperationException(); }

    @Override
    public String nextReadingPlain() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isMeasurementDevice() { throw new UnsupportedOperationException(); }

    @Override
    public Map<String, String> customValues() { throw new UnsupportedOperationException(); }

    @JsonIgnore 
    @Override
    public Boolean hasNonIpHostName() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isSupportedByDeviceConfig() { throw new UnsupportedOperationException(); }

    @JsonIgnore 
    @Override
    public String nameAndDescription() { throw new UnsupportedOperationException(); }

    @JsonIgnore 
    @Override
    public String iconUrl() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static DeviceInfo fromJson(Json json) {
    DeviceInfo.Builder builder = DeviceInfo.builder();
    if (json._deviceId != null) {
      builder.deviceId(json._deviceId);
    }
    if (json._name != null) {
      builder.name(json._name);
    }
    if (json._projectName != null) {
      builder.projectName(json._projectName);
    }
    if (json._type != null) {
      builder.type(json._type);
    }
    if (json._selected != null) {
      builder.selected(json._selected);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._uniqueName != null) {
      builder.uniqueName(json._uniqueName);
    }
    if (json._deviceTypeIconName != null) {
      builder.deviceTypeIconName(json._deviceTypeIconName);
    }
    if (json._serialNr != null) {
      builder.serialNr(json._serialNr);
    }
    if (json._ipAddressOrHostName != null) {
      builder.ipAddressOrHostName(json._ipAddressOrHostName);
    }
    if (json._entityOrService != null) {
      builder.entityOrService(json._entityOrService);
    }
    if (json._connectionType != null) {
      builder.connectionType(json._connectionType);
    }
    if (json._firmware != null) {
      builder.firmware(json._firmware);
    }
    if (json._mac != null) {
      builder.mac(json._mac);
    }
    if (json._lastReading != null) {
      builder.lastReading(json._lastReading);
    }
    if (json._lastReadingPlain != null) {
      builder.lastReadingPlain(json._lastReadingPlain);
    }
    if (json._nextReading != null) {
      builder.nextReading(json._nextReading);
    }
    if (json._nextReadingPlain != null) {
      builder.nextReadingPlain(json._nextReadingPlain);
    }
    if (json._isMeasurementDevice != null) {
      builder.isMeasurementDevice(json._isMeasurementDevice);
    }
    if (json._customValues != null) {
      builder.putAllCustomValues(json._customValues);
    }
    if (json._isSupportedByDeviceConfig != null) {
      builder.isSupportedByDeviceConfig(json._isSupportedByDeviceConfig);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IDeviceInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeviceInfo instance
   */
  public static DeviceInfo copyOf(IDeviceInfo instance) {
    if (instance instanceof DeviceInfo) {
      return (DeviceInfo) instance;
    }
    return DeviceInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DeviceInfo DeviceInfo}.
   * <pre>
   * DeviceInfo.builder()
   *    .deviceId(Integer) // required {@link IDeviceInfo#deviceId() deviceId}
   *    .name(String) // required {@link IDeviceInfo#name() name}
   *    .projectName(String) // required {@link IDeviceInfo#projectName() projectName}
   *    .type(String) // required {@link IDeviceInfo#type() type}
   *    .selected(Boolean) // optional {@link IDeviceInfo#selected() selected}
   *    .description(String | null) // nullable {@link IDeviceInfo#description() description}
   *    .uniqueName(String | null) // nullable {@link IDeviceInfo#uniqueName() uniqueName}
   *    .deviceTypeIconName(String | null) // nullable {@link IDeviceInfo#deviceTypeIconName() deviceTypeIconName}
   *    .serialNr(String | null) // nullable {@link IDeviceInfo#serialNr() serialNr}
   *    .ipAddressOrHostName(String | null) // nullable {@link IDeviceInfo#ipAddressOrHostName() ipAddressOrHostName}
   *    .entityOrService(String | null) // nullable {@link IDeviceInfo#entityOrService() entityOrService}
   *    .connectionType(String | null) // nullable {@link IDeviceInfo#connectionType() connectionType}
   *    .firmware(String | null) // nullable {@link IDeviceInfo#firmware() firmware}
   *    .mac(String | null) // nullable {@link IDeviceInfo#mac() mac}
   *    .lastReading(Long | null) // nullable {@link IDeviceInfo#lastReading() lastReading}
   *    .lastReadingPlain(String | null) // nullable {@link IDeviceInfo#lastReadingPlain() lastReadingPlain}
   *    .nextReading(Long | null) // nullable {@link IDeviceInfo#nextReading() nextReading}
   *    .nextReadingPlain(String | null) // nullable {@link IDeviceInfo#nextReadingPlain() nextReadingPlain}
   *    .isMeasurementDevice(Boolean | null) // nullable {@link IDeviceInfo#isMeasurementDevice() isMeasurementDevice}
   *    .putCustomValues|putAllCustomValues(String =&gt; String) // {@link IDeviceInfo#customValues() customValues} mappings
   *    .isSupportedByDeviceConfig(Boolean | null) // nullable {@link IDeviceInfo#isSupportedByDeviceConfig() isSupportedByDeviceConfig}
   *    .build();
   * </pre>
   * @return A new DeviceInfo builder
   */
  public static DeviceInfo.Builder builder() {
    return new DeviceInfo.Builder();
  }

  /**
   * Builds instances of type {@link DeviceInfo DeviceInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IDeviceInfo", generator = "Immutables")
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
    private @Nullable String description;
    private @Nullable String uniqueName;
    private @Nullable String deviceTypeIconName;
    private @Nullable String serialNr;
    private @Nullable String ipAddressOrHostName;
    private @Nullable String entityOrService;
    private @Nullable String connectionType;
    private @Nullable String firmware;
    private @Nullable String mac;
    private @Nullable Long lastReading;
    private @Nullable String lastReadingPlain;
    private @Nullable Long nextReading;
    private @Nullable String nextReadingPlain;
    private @Nullable Boolean isMeasurementDevice;
    private Map<String, String> customValues = new LinkedHashMap<String, String>();
    private @Nullable Boolean isSupportedByDeviceConfig;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IDeviceInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IDeviceInfo instance) {
      Objects.requireNonNull(instance, "instance");
      this.deviceId(instance.deviceId());
      this.name(instance.name());
      this.projectName(instance.projectName());
      this.type(instance.type());
      this.selected(instance.selected());
      @Nullable String descriptionValue = instance.description();
      if (descriptionValue != null) {
        description(descriptionValue);
      }
      @Nullable String uniqueNameValue = instance.uniqueName();
      if (uniqueNameValue != null) {
        uniqueName(uniqueNameValue);
      }
      @Nullable String deviceTypeIconNameValue = instance.deviceTypeIconName();
      if (deviceTypeIconNameValue != null) {
        deviceTypeIconName(deviceTypeIconNameValue);
      }
      @Nullable String serialNrValue = instance.serialNr();
      if (serialNrValue != null) {
        serialNr(serialNrValue);
      }
      @Nullable String ipAddressOrHostNameValue = instance.ipAddressOrHostName();
      if (ipAddressOrHostNameValue != null) {
        ipAddressOrHostName(ipAddressOrHostNameValue);
      }
      @Nullable String entityOrServiceValue = instance.entityOrService();
      if (entityOrServiceValue != null) {
        entityOrService(entityOrServiceValue);
      }
      @Nullable String connectionTypeValue = instance.connectionType();
      if (connectionTypeValue != null) {
        connectionType(connectionTypeValue);
      }
      @Nullable String firmwareValue = instance.firmware();
      if (firmwareValue != null) {
        firmware(firmwareValue);
      }
      @Nullable String macValue = instance.mac();
      if (macValue != null) {
        mac(macValue);
      }
      @Nullable Long lastReadingValue = instance.lastReading();
      if (lastReadingValue != null) {
        lastReading(lastReadingValue);
      }
      @Nullable String lastReadingPlainValue = instance.lastReadingPlain();
      if (lastReadingPlainValue != null) {
        lastReadingPlain(lastReadingPlainValue);
      }
      @Nullable Long nextReadingValue = instance.nextReading();
      if (nextReadingValue != null) {
        nextReading(nextReadingValue);
      }
      @Nullable String nextReadingPlainValue = instance.nextReadingPlain();
      if (nextReadingPlainValue != null) {
        nextReadingPlain(nextReadingPlainValue);
      }
      @Nullable Boolean isMeasurementDeviceValue = instance.isMeasurementDevice();
      if (isMeasurementDeviceValue != null) {
        isMeasurementDevice(isMeasurementDeviceValue);
      }
      putAllCustomValues(instance.customValues());
      @Nullable Boolean isSupportedByDeviceConfigValue = instance.isSupportedByDeviceConfig();
      if (isSupportedByDeviceConfigValue != null) {
        isSupportedByDeviceConfig(isSupportedByDeviceConfigValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#deviceId() deviceId} attribute.
     * @param deviceId The value for deviceId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "deviceId", required = true)
    public final Builder deviceId(Integer deviceId) {
      this.deviceId = Objects.requireNonNull(deviceId, "deviceId");
      initBits &= ~INIT_BIT_DEVICE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "name", required = true)
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#projectName() projectName} attribute.
     * @param projectName The value for projectName 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "projectName", required = true)
    public final Builder projectName(String projectName) {
      this.projectName = Objects.requireNonNull(projectName, "projectName");
      initBits &= ~INIT_BIT_PROJECT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "type", required = true)
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#selected() selected} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link IDeviceInfo#selected() selected}.</em>
     * @param selected The value for selected 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "selected")
    public final Builder selected(Boolean selected) {
      this.selected = Objects.requireNonNull(selected, "selected");
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "description")
    public final Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#uniqueName() uniqueName} attribute.
     * @param uniqueName The value for uniqueName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "uniqueName")
    public final Builder uniqueName(@Nullable String uniqueName) {
      this.uniqueName = uniqueName;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#deviceTypeIconName() deviceTypeIconName} attribute.
     * @param deviceTypeIconName The value for deviceTypeIconName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "deviceTypeIconName")
    public final Builder deviceTypeIconName(@Nullable String deviceTypeIconName) {
      this.deviceTypeIconName = deviceTypeIconName;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#serialNr() serialNr} attribute.
     * @param serialNr The value for serialNr (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "serialNr")
    public final Builder serialNr(@Nullable String serialNr) {
      this.serialNr = serialNr;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#ipAddressOrHostName() ipAddressOrHostName} attribute.
     * @param ipAddressOrHostName The value for ipAddressOrHostName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "ipAddressOrHostName")
    public final Builder ipAddressOrHostName(@Nullable String ipAddressOrHostName) {
      this.ipAddressOrHostName = ipAddressOrHostName;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#entityOrService() entityOrService} attribute.
     * @param entityOrService The value for entityOrService (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "entityOrService")
    public final Builder entityOrService(@Nullable String entityOrService) {
      this.entityOrService = entityOrService;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#connectionType() connectionType} attribute.
     * @param connectionType The value for connectionType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "connectionType")
    public final Builder connectionType(@Nullable String connectionType) {
      this.connectionType = connectionType;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#firmware() firmware} attribute.
     * @param firmware The value for firmware (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "firmware")
    public final Builder firmware(@Nullable String firmware) {
      this.firmware = firmware;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#mac() mac} attribute.
     * @param mac The value for mac (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "mac")
    public final Builder mac(@Nullable String mac) {
      this.mac = mac;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#lastReading() lastReading} attribute.
     * @param lastReading The value for lastReading (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "lastReading")
    public final Builder lastReading(@Nullable Long lastReading) {
      this.lastReading = lastReading;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#lastReadingPlain() lastReadingPlain} attribute.
     * @param lastReadingPlain The value for lastReadingPlain (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "lastReadingPlain")
    public final Builder lastReadingPlain(@Nullable String lastReadingPlain) {
      this.lastReadingPlain = lastReadingPlain;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#nextReading() nextReading} attribute.
     * @param nextReading The value for nextReading (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "nextReading")
    public final Builder nextReading(@Nullable Long nextReading) {
      this.nextReading = nextReading;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#nextReadingPlain() nextReadingPlain} attribute.
     * @param nextReadingPlain The value for nextReadingPlain (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "nextReadingPlain")
    public final Builder nextReadingPlain(@Nullable String nextReadingPlain) {
      this.nextReadingPlain = nextReadingPlain;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#isMeasurementDevice() isMeasurementDevice} attribute.
     * @param isMeasurementDevice The value for isMeasurementDevice (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "isMeasurementDevice")
    public final Builder isMeasurementDevice(@Nullable Boolean isMeasurementDevice) {
      this.isMeasurementDevice = isMeasurementDevice;
      return this;
    }

    /**
     * Put one entry to the {@link IDeviceInfo#customValues() customValues} map.
     * @param key The key in the customValues map
     * @param value The associated value in the customValues map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder putCustomValues(String key, String value) {
      this.customValues.put(
          Objects.requireNonNull(key, "customValues key"),
          Objects.requireNonNull(value, value == null ? "customValues value for key: " + key : null));
      return this;
    }

    /**
     * Put one entry to the {@link IDeviceInfo#customValues() customValues} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder putCustomValues(Map.Entry<String, ? extends String> entry) {
      String k = entry.getKey();
      String v = entry.getValue();
      this.customValues.put(
          Objects.requireNonNull(k, "customValues key"),
          Objects.requireNonNull(v, v == null ? "customValues value for key: " + k : null));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link IDeviceInfo#customValues() customValues} map. Nulls are not permitted
     * @param entries The entries that will be added to the customValues map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "customValues")
    public final Builder customValues(Map<String, ? extends String> entries) {
      this.customValues.clear();
      return putAllCustomValues(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link IDeviceInfo#customValues() customValues} map. Nulls are not permitted
     * @param entries The entries that will be added to the customValues map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder putAllCustomValues(Map<String, ? extends String> entries) {
      for (Map.Entry<String, ? extends String> e : entries.entrySet()) {
        String k = e.getKey();
        String v = e.getValue();
        this.customValues.put(
            Objects.requireNonNull(k, "customValues key"),
            Objects.requireNonNull(v, v == null ? "customValues value for key: " + k : null));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceInfo#isSupportedByDeviceConfig() isSupportedByDeviceConfig} attribute.
     * @param isSupportedByDeviceConfig The value for isSupportedByDeviceConfig (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "isSupportedByDeviceConfig")
    public final Builder isSupportedByDeviceConfig(@Nullable Boolean isSupportedByDeviceConfig) {
      this.isSupportedByDeviceConfig = isSupportedByDeviceConfig;
      return this;
    }

    /**
     * Builds a new {@link DeviceInfo DeviceInfo}.
     * @return An immutable instance of DeviceInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DeviceInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DeviceInfo(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DEVICE_ID) != 0) attributes.add("deviceId");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_PROJECT_NAME) != 0) attributes.add("projectName");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build DeviceInfo, some of required attributes are not set " + attributes;
    }
  }

  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0: return Collections.emptyMap();
    case 1: {
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        Objects.requireNonNull(k, "key");
        Objects.requireNonNull(v, v == null ? "value for key: " + k : null);
      }
      if (skipNulls && (k == null || v == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(k, v);
    }
    default: {
      Map<K, V> linkedMap = new LinkedHashMap<>(map.size() * 4 / 3 + 1);
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
          K k = e.getKey();
          V v = e.getValue();
          if (skipNulls) {
            if (k == null || v == null) continue;
          } else if (checkNulls) {
            Objects.requireNonNull(k, "key");
            Objects.requireNonNull(v, v == null ? "value for key: " + k : null);
          }
          linkedMap.put(k, v);
        }
      } else {
        linkedMap.putAll(map);
      }
      return Collections.unmodifiableMap(linkedMap);
    }
    }
  }
}
