package de.telranix.graphql.backend.folder;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.graphql.backend.treenode.EItemType;
import de.telranix.graphql.backend.treenode.ITreeNode;

import java.util.ArrayList;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "IFolder", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class Folder implements IFolder {
  private final @Nullable String createId;
  private final String id;
  private final String name;
  private final String userId;
  private final @Nullable String assignedFolderId;
  private final Integer positionWithinSiblings;
  private final boolean isRoot;
  private final transient EItemType itemType;

  private Folder(final Builder builder) {
    this.createId = builder.createId;
    this.name = builder.name;
    this.userId = builder.userId;
    this.assignedFolderId = builder.assignedFolderId;
    this.isRoot = builder.isRoot;
    if (builder.id != null) {
      this.initShim.id(builder.id);
    }
    if (builder.positionWithinSiblings != null) {
      this.initShim.positionWithinSiblings(builder.positionWithinSiblings);
    }
    this.id = this.initShim.id();
    this.positionWithinSiblings = this.initShim.positionWithinSiblings();
    this.itemType = this.initShim.itemType();
    this.initShim = null;
  }

  private Folder(
      final @Nullable String createId,
      final String id,
      final String name,
      final String userId,
      final @Nullable String assignedFolderId,
      final Integer positionWithinSiblings,
      final boolean isRoot) {
    this.createId = createId;
    this.initShim.id(id);
    this.name = name;
    this.userId = userId;
    this.assignedFolderId = assignedFolderId;
    this.initShim.positionWithinSiblings(positionWithinSiblings);
    this.isRoot = isRoot;
    this.id = this.initShim.id();
    this.positionWithinSiblings = this.initShim.positionWithinSiblings();
    this.itemType = this.initShim.itemType();
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "IFolder", generator = "Immutables")
  private final class InitShim {
    private byte idBuildStage;

    private String id;

    String id() {
      if (this.idBuildStage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (this.idBuildStage == 0) {
        this.idBuildStage = -1;
        this.id = Objects.requireNonNull(idInitialize(), "id");
        this.idBuildStage = 0x1;
      }
      return this.id;
    }

    void id(final String value) {
      this.id = value;
      this.idBuildStage = 0x1;
    }

    private byte positionWithinSiblingsBuildStage;

    private Integer positionWithinSiblings;

    Integer positionWithinSiblings() {
      if (this.positionWithinSiblingsBuildStage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (this.positionWithinSiblingsBuildStage == 0) {
        this.positionWithinSiblingsBuildStage = -1;
        this.positionWithinSiblings = Objects.requireNonNull(positionWithinSiblingsInitialize(), "positionWithinSiblings");
        this.positionWithinSiblingsBuildStage = 0x1;
      }
      return this.positionWithinSiblings;
    }

    void positionWithinSiblings(final Integer value) {
      this.positionWithinSiblings = value;
      this.positionWithinSiblingsBuildStage = 0x1;
    }

    private byte itemTypeBuildStage;

    private EItemType itemType;

    EItemType itemType() {
      if (this.itemTypeBuildStage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (this.itemTypeBuildStage == 0) {
        this.itemTypeBuildStage = -1;
        this.itemType = Objects.requireNonNull(itemTypeInitialize(), "itemType");
        this.itemTypeBuildStage = 0x1;
      }
      return this.itemType;
    }

    private String formatInitCycleMessage() {
      final var attributes = new ArrayList<String>();
      if (this.idBuildStage == -1) {
        attributes.add("id");
      }
      if (this.positionWithinSiblingsBuildStage == -1) {
        attributes.add("positionWithinSiblings");
      }
      if (this.itemTypeBuildStage == -1) {
        attributes.add("itemType");
      }
      return "Cannot build Folder, attribute initializers form cycle " + attributes;
    }
  }

  private String idInitialize() {
    return IFolder.super.id();
  }

  private Integer positionWithinSiblingsInitialize() {
    return IFolder.super.positionWithinSiblings();
  }

  private EItemType itemTypeInitialize() {
    return IFolder.super.itemType();
  }

  /**
   * @return The value of the {@code createId} attribute
   */
  @JsonProperty("createId")
  @JsonIgnore
  @Override
  public @Nullable String createId() {
    return this.createId;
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
   * The name of the folder.
   *
   * @return The value of the {@code name} attribute
   */
  @JsonProperty("name")
  @Override
  public String name() {
    return this.name;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @JsonProperty("userId")
  @Override
  public String userId() {
    return this.userId;
  }

  /**
   * The assigned folder id of the folder; may be null.
   *
   * @return The value of the {@code assignedFolderId} attribute
   */
  @JsonProperty("assignedFolderId")
  @Override
  public @Nullable String assignedFolderId() {
    return this.assignedFolderId;
  }

  /**
   * The position in comparison with the other folders with the same assigned folder.
   *
   * @return The value of the {@code positionWithinSiblings} attribute
   */
  @JsonProperty("positionWithinSiblings")
  @Override
  public Integer positionWithinSiblings() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.positionWithinSiblings()
        : this.positionWithinSiblings;
  }

  /**
   * If the folder is the root.
   *
   * @return The value of the {@code isRoot} attribute
   */
  @JsonProperty("isRoot")
  @Override
  public boolean isRoot() {
    return this.isRoot;
  }

  /**
   * @return The value of the {@code itemType} attribute
   */
  @JsonProperty("itemType")
  @Override
  public EItemType itemType() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.itemType()
        : this.itemType;
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link IFolder#createId() createId} attribute.
   * <p>An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final Folder withCreateId(final @Nullable String value) {
    if (Objects.equals(this.createId, value)) {
      return this;
    }
    return new Folder(
        value,
        this.id,
        this.name,
        this.userId,
        this.assignedFolderId,
        this.positionWithinSiblings,
        this.isRoot);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFolder#id() id} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final Folder withId(final String value) {
    final var newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) {
      return this;
    }
    return new Folder(
        this.createId,
        newValue,
        this.name,
        this.userId,
        this.assignedFolderId,
        this.positionWithinSiblings,
        this.isRoot);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFolder#name() name} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final Folder withName(final String value) {
    final var newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) {
      return this;
    }
    return new Folder(
        this.createId,
        this.id,
        newValue,
        this.userId,
        this.assignedFolderId,
        this.positionWithinSiblings,
        this.isRoot);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFolder#userId() userId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final Folder withUserId(final String value) {
    final var newValue = Objects.requireNonNull(value, "userId");
    if (this.userId.equals(newValue)) {
      return this;
    }
    return new Folder(
        this.createId,
        this.id,
        this.name,
        newValue,
        this.assignedFolderId,
        this.positionWithinSiblings,
        this.isRoot);
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link IFolder#assignedFolderId() assignedFolderId} attribute.
   * <p>An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for assignedFolderId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final Folder withAssignedFolderId(final @Nullable String value) {
    if (Objects.equals(this.assignedFolderId, value)) {
      return this;
    }
    return new Folder(
        this.createId,
        this.id,
        this.name,
        this.userId,
        value,
        this.positionWithinSiblings,
        this.isRoot);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFolder#positionWithinSiblings() positionWithinSiblings} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for positionWithinSiblings
   * @return A modified copy of the {@code this} object
   */
  public final Folder withPositionWithinSiblings(final Integer value) {
    final var newValue = Objects.requireNonNull(value, "positionWithinSiblings");
    if (this.positionWithinSiblings.equals(newValue)) {
      return this;
    }
    return new Folder(
        this.createId,
        this.id,
        this.name,
        this.userId,
        this.assignedFolderId,
        newValue,
        this.isRoot);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFolder#isRoot() isRoot} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isRoot
   * @return A modified copy of the {@code this} object
   */
  public final Folder withIsRoot(final boolean value) {
    if (this.isRoot == value) {
      return this;
    }
    return new Folder(
        this.createId,
        this.id,
        this.name,
        this.userId,
        this.assignedFolderId,
        this.positionWithinSiblings,
        value);
  }

  /**
   * This instance is equal to all instances of {@code Folder} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable final Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof Folder
        && equalTo((Folder) another);
  }

  private boolean equalTo(final Folder another) {
    return Objects.equals(this.createId, another.createId)
        && this.id.equals(another.id)
        && this.name.equals(another.name)
        && this.userId.equals(another.userId)
        && Objects.equals(this.assignedFolderId, another.assignedFolderId)
        && this.positionWithinSiblings.equals(another.positionWithinSiblings)
        && this.isRoot == another.isRoot
        && this.itemType.equals(another.itemType);
  }

  /**
   * Computes a hash code from attributes: {@code createId}, {@code id}, {@code name}, {@code userId}, {@code assignedFolderId}, {@code positionWithinSiblings}, {@code isRoot}, {@code itemType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    var h = 5381;
    h += (h << 5) + Objects.hashCode(this.createId);
    h += (h << 5) + this.id.hashCode();
    h += (h << 5) + this.name.hashCode();
    h += (h << 5) + this.userId.hashCode();
    h += (h << 5) + Objects.hashCode(this.assignedFolderId);
    h += (h << 5) + this.positionWithinSiblings.hashCode();
    h += (h << 5) + Boolean.hashCode(this.isRoot);
    h += (h << 5) + this.itemType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Folder} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Folder{"
        + "createId=" + this.createId
        + ", id=" + this.id
        + ", name=" + this.name
        + ", userId=" + this.userId
        + ", assignedFolderId=" + this.assignedFolderId
        + ", positionWithinSiblings=" + this.positionWithinSiblings
        + ", isRoot=" + this.isRoot
        + ", itemType=" + this.itemType
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "IFolder", generator = "Immutables")
  static final class Json implements IFolder {
    @Nullable String createId;
    @Nullable String id;
    @Nullable String name;
    @Nullable String userId;
    @Nullable String assignedFolderId;
    @Nullable Integer positionWithinSiblings;
    boolean isRoot;
    boolean isRootIsSet;
    @JsonProperty("createId")
    @JsonIgnore
    public void setCreateId(final @Nullable String createId) {
      this.createId = createId;
    }
    @JsonProperty("id")
    public void setId(final String id) {
      this.id = id;
    }
    @JsonProperty("name")
    public void setName(final String name) {
      this.name = name;
    }
    @JsonProperty("userId")
    public void setUserId(final String userId) {
      this.userId = userId;
    }
    @JsonProperty("assignedFolderId")
    public void setAssignedFolderId(final @Nullable String assignedFolderId) {
      this.assignedFolderId = assignedFolderId;
    }
    @JsonProperty("positionWithinSiblings")
    public void setPositionWithinSiblings(final Integer positionWithinSiblings) {
      this.positionWithinSiblings = positionWithinSiblings;
    }
    @JsonProperty("isRoot")
    public void setIsRoot(final boolean isRoot) {
      this.isRoot = isRoot;
      this.isRootIsSet = true;
    }
    @Override
    public String createId() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String name() { throw new UnsupportedOperationException(); }
    @Override
    public String userId() { throw new UnsupportedOperationException(); }
    @Override
    public String assignedFolderId() { throw new UnsupportedOperationException(); }
    @Override
    public Integer positionWithinSiblings() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isRoot() { throw new UnsupportedOperationException(); }
    @JsonIgnore
    @Override
    public EItemType itemType() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static Folder fromJson(final Json json) {
    final var builder = builder();
    if (json.createId != null) {
      builder.createId(json.createId);
    }
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.userId != null) {
      builder.userId(json.userId);
    }
    if (json.assignedFolderId != null) {
      builder.assignedFolderId(json.assignedFolderId);
    }
    if (json.positionWithinSiblings != null) {
      builder.positionWithinSiblings(json.positionWithinSiblings);
    }
    if (json.isRootIsSet) {
      builder.isRoot(json.isRoot);
    }
    return builder.build();
  }

  public static Folder copyOf(final IFolder instance) {
    if (instance instanceof Folder) {
      return (Folder) instance;
    }
    return Folder.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link Folder Folder}.
   * <pre>
   * Folder.builder()
   *    .createId(String | null) // nullable {@link IFolder#createId() createId}
   *    .id(String) // optional {@link IFolder#id() id}
   *    .name(String) // required {@link IFolder#name() name}
   *    .userId(String) // required {@link IFolder#userId() userId}
   *    .assignedFolderId(String | null) // nullable {@link IFolder#assignedFolderId() assignedFolderId}
   *    .positionWithinSiblings(Integer) // optional {@link IFolder#positionWithinSiblings() positionWithinSiblings}
   *    .isRoot(boolean) // required {@link IFolder#isRoot() isRoot}
   *    .build();
   * </pre>
   * @return A new Folder builder
   */
  public static Folder.Builder builder() {
    return new Folder.Builder();
  }

  /**
   * Builds instances of type {@link Folder Folder}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IFolder", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long INIT_BIT_IS_ROOT = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String createId;
    private @Nullable String id;
    private @Nullable String name;
    private @Nullable String userId;
    private @Nullable String assignedFolderId;
    private @Nullable Integer positionWithinSiblings;
    private boolean isRoot;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ITreeNode} instance. Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(final ITreeNode instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code IFolder} instance. Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(final IFolder instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(final Object object) {
      if (object instanceof ITreeNode) {
        final ITreeNode instance = (ITreeNode) object;
        this.name(instance.name());
        this.id(instance.id());
        this.positionWithinSiblings(instance.positionWithinSiblings());
        this.userId(instance.userId());
        {
          final var value = instance.assignedFolderId();
          if (value != null) {
            this.assignedFolderId(value);
          }
        }
        {
          final var value = instance.createId();
          if (value != null) {
            this.createId(value);
          }
        }
      }
      if (object instanceof IFolder) {
        final IFolder instance = (IFolder) object;
        this.isRoot(instance.isRoot());
      }
    }

    /**
     * Initializes the value for the {@link IFolder#createId() createId} attribute.
     * @param createId The value for createId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("createId")
    @JsonIgnore
    @CanIgnoreReturnValue 
    public final Builder createId(final @Nullable String createId) {
      this.createId = createId;
      return this;
    }

    /**
     * Initializes the value for the {@link IFolder#id() id} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link IFolder#id() id}.</em>
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    @CanIgnoreReturnValue 
    public final Builder id(final String id) {
      this.id = Objects.requireNonNull(id, "id");
      return this;
    }

    /**
     * Initializes the value for the {@link IFolder#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    @CanIgnoreReturnValue 
    public final Builder name(final String name) {
      this.name = Objects.requireNonNull(name, "name");
      this.initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link IFolder#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("userId")
    @CanIgnoreReturnValue 
    public final Builder userId(final String userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      this.initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IFolder#assignedFolderId() assignedFolderId} attribute.
     * @param assignedFolderId The value for assignedFolderId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("assignedFolderId")
    @CanIgnoreReturnValue 
    public final Builder assignedFolderId(final @Nullable String assignedFolderId) {
      this.assignedFolderId = assignedFolderId;
      return this;
    }

    /**
     * Initializes the value for the {@link IFolder#positionWithinSiblings() positionWithinSiblings} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link IFolder#positionWithinSiblings() positionWithinSiblings}.</em>
     * @param positionWithinSiblings The value for positionWithinSiblings 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("positionWithinSiblings")
    @CanIgnoreReturnValue 
    public final Builder positionWithinSiblings(final Integer positionWithinSiblings) {
      this.positionWithinSiblings = Objects.requireNonNull(positionWithinSiblings, "positionWithinSiblings");
      return this;
    }

    /**
     * Initializes the value for the {@link IFolder#isRoot() isRoot} attribute.
     * @param isRoot The value for isRoot 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isRoot")
    @CanIgnoreReturnValue 
    public final Builder isRoot(final boolean isRoot) {
      this.isRoot = isRoot;
      this.initBits &= ~INIT_BIT_IS_ROOT;
      return this;
    }

    /**
     * Builds a new {@link Folder Folder}.
     * @return An immutable instance of Folder
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public Folder build() {
      if (this.initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new Folder(this);
    }

    private String formatRequiredAttributesMessage() {
      final var attributes = new ArrayList<String>();
      if ((this.initBits & INIT_BIT_NAME) != 0) {
        attributes.add("name");
      }
      if ((this.initBits & INIT_BIT_USER_ID) != 0) {
        attributes.add("userId");
      }
      if ((this.initBits & INIT_BIT_IS_ROOT) != 0) {
        attributes.add("isRoot");
      }
      return "Cannot build Folder, some of required attributes are not set " + attributes;
    }
  }
}
