package de.telranix.graphql.backend.treenode;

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

@Generated(from = "ITreeNode", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class TreeNode implements ITreeNode {
  private final @Nullable String createId;
  private final String id;
  private final String name;
  private final String userId;
  private final @Nullable EItemType itemType;
  private final @Nullable String assignedFolderId;
  private final Integer positionWithinSiblings;

  private TreeNode(Builder builder) {
    this.createId = builder.createId;
    this.name = builder.name;
    this.userId = builder.userId;
    this.itemType = builder.itemType;
    this.assignedFolderId = builder.assignedFolderId;
    if (builder.id != null) {
      initShim.id(builder.id);
    }
    if (builder.positionWithinSiblings != null) {
      initShim.positionWithinSiblings(builder.positionWithinSiblings);
    }
    this.id = initShim.id();
    this.positionWithinSiblings = initShim.positionWithinSiblings();
    this.initShim = null;
  }

  private TreeNode(
      @Nullable String createId,
      String id,
      String name,
      String userId,
      @Nullable EItemType itemType,
      @Nullable String assignedFolderId,
      Integer positionWithinSiblings) {
    this.createId = createId;
    this.id = id;
    this.name = name;
    this.userId = userId;
    this.itemType = itemType;
    this.assignedFolderId = assignedFolderId;
    this.positionWithinSiblings = positionWithinSiblings;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "ITreeNode", generator = "Immutables")
  private final class InitShim {
    private byte idBuildStage = STAGE_UNINITIALIZED;
    private String id;

    String id() {
      if (idBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (idBuildStage == STAGE_UNINITIALIZED) {
        idBuildStage = STAGE_INITIALIZING;
        this.id = Objects.requireNonNull(idInitialize(), "id");
        idBuildStage = STAGE_INITIALIZED;
      }
      return this.id;
    }

    void id(String id) {
      this.id = id;
      idBuildStage = STAGE_INITIALIZED;
    }

    private byte positionWithinSiblingsBuildStage = STAGE_UNINITIALIZED;
    private Integer positionWithinSiblings;

    Integer positionWithinSiblings() {
      if (positionWithinSiblingsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (positionWithinSiblingsBuildStage == STAGE_UNINITIALIZED) {
        positionWithinSiblingsBuildStage = STAGE_INITIALIZING;
        this.positionWithinSiblings = Objects.requireNonNull(positionWithinSiblingsInitialize(), "positionWithinSiblings");
        positionWithinSiblingsBuildStage = STAGE_INITIALIZED;
      }
      return this.positionWithinSiblings;
    }

    void positionWithinSiblings(Integer positionWithinSiblings) {
      this.positionWithinSiblings = positionWithinSiblings;
      positionWithinSiblingsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (idBuildStage == STAGE_INITIALIZING) attributes.add("id");
      if (positionWithinSiblingsBuildStage == STAGE_INITIALIZING) attributes.add("positionWithinSiblings");
      return "Cannot build TreeNode, attribute initializers form cycle " + attributes;
    }
  }

  private String idInitialize() {
    return ITreeNode.super.id();
  }

  private Integer positionWithinSiblingsInitialize() {
    return ITreeNode.super.positionWithinSiblings();
  }

  /**
   * @return The value of the {@code createId} attribute
   */
  @JsonProperty("createId")
  @JsonIgnore
  @Override
  public @Nullable String createId() {
    return createId;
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
   * @return The value of the {@code name} attribute
   */
  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @JsonProperty("userId")
  @Override
  public String userId() {
    return userId;
  }

  /**
   * @return The value of the {@code itemType} attribute
   */
  @JsonProperty("itemType")
  @Override
  public @Nullable EItemType itemType() {
    return itemType;
  }

  /**
   * @return The value of the {@code assignedFolderId} attribute
   */
  @JsonProperty("assignedFolderId")
  @Override
  public @Nullable String assignedFolderId() {
    return assignedFolderId;
  }

  /**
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
   * Copy the current immutable object by setting a value for the {@link ITreeNode#createId() createId} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createId (can be {@code null})
   * @return A shallow reference equal copy of the immutable object with the attribute value set
   */
  public final TreeNode withCreateId(@Nullable String value) {
    if (Objects.equals(this.createId, value)) return this;
    return new TreeNode(
        value,
        this.id,
        this.name,
        this.userId,
        this.itemType,
        this.assignedFolderId,
        this.positionWithinSiblings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ITreeNode#id() id} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A shallow reference equal copy of the immutable object with the attribute value set
   * @throws java.lang.NullPointerException if value is null
   */
  public final TreeNode withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new TreeNode(
        this.createId,
        newValue,
        this.name,
        this.userId,
        this.itemType,
        this.assignedFolderId,
        this.positionWithinSiblings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ITreeNode#name() name} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A shallow reference equal copy of the immutable object with the attribute value set
   * @throws java.lang.NullPointerException if value is null
   */
  public final TreeNode withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new TreeNode(
        this.createId,
        this.id,
        newValue,
        this.userId,
        this.itemType,
        this.assignedFolderId,
        this.positionWithinSiblings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ITreeNode#userId() userId} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A shallow reference equal copy of the immutable object with the attribute value set
   * @throws java.lang.NullPointerException if value is null
   */
  public final TreeNode withUserId(String value) {
    String newValue = Objects.requireNonNull(value, "userId");
    if (this.userId.equals(newValue)) return this;
    return new TreeNode(
        this.createId,
        this.id,
        this.name,
        newValue,
        this.itemType,
        this.assignedFolderId,
        this.positionWithinSiblings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ITreeNode#itemType() itemType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for itemType (can be {@code null})
   * @return A shallow reference equal copy of the immutable object with the attribute value set
   */
  public final TreeNode withItemType(@Nullable EItemType value) {
    if (this.itemType == value) return this;
    return new TreeNode(
        this.createId,
        this.id,
        this.name,
        this.userId,
        value,
        this.assignedFolderId,
        this.positionWithinSiblings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ITreeNode#assignedFolderId() assignedFolderId} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for assignedFolderId (can be {@code null})
   * @return A shallow reference equal copy of the immutable object with the attribute value set
   */
  public final TreeNode withAssignedFolderId(@Nullable String value) {
    if (Objects.equals(this.assignedFolderId, value)) return this;
    return new TreeNode(
        this.createId,
        this.id,
        this.name,
        this.userId,
        this.itemType,
        value,
        this.positionWithinSiblings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ITreeNode#positionWithinSiblings() positionWithinSiblings} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for positionWithinSiblings
   * @return A shallow reference equal copy of the immutable object with the attribute value set
   * @throws java.lang.NullPointerException if value is null
   */
  public final TreeNode withPositionWithinSiblings(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "positionWithinSiblings");
    if (this.positionWithinSiblings.equals(newValue)) return this;
    return new TreeNode(
        this.createId,
        this.id,
        this.name,
        this.userId,
        this.itemType,
        this.assignedFolderId,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code TreeNode} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof TreeNode
        && equalTo((TreeNode) another);
  }

  private boolean equalTo(TreeNode another) {
    return Objects.equals(createId, another.createId)
        && id.equals(another.id)
        && name.equals(another.name)
        && userId.equals(another.userId)
        && Objects.equals(itemType, another.itemType)
        && Objects.equals(assignedFolderId, another.assignedFolderId)
        && positionWithinSiblings.equals(another.positionWithinSiblings);
  }

  /**
   * Computes a hash code from attributes: {@code createId}, {@code id}, {@code name}, {@code userId}, {@code itemType}, {@code assignedFolderId}, {@code positionWithinSiblings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(createId);
    h += (h << 5) + id.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + Objects.hashCode(itemType);
    h += (h << 5) + Objects.hashCode(assignedFolderId);
    h += (h << 5) + positionWithinSiblings.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TreeNode} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TreeNode{"
        + "createId=" + createId
        + ", id=" + id
        + ", name=" + name
        + ", userId=" + userId
        + ", itemType=" + itemType
        + ", assignedFolderId=" + assignedFolderId
        + ", positionWithinSiblings=" + positionWithinSiblings
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ITreeNode", generator = "Immutables")
  static final class Json implements ITreeNode {
    @Nullable String createId;
    @Nullable String id;
    @Nullable String name;
    @Nullable String userId;
    @Nullable EItemType itemType;
    @Nullable String assignedFolderId;
    @Nullable Integer positionWithinSiblings;

    Json() {
    }

    @JsonProperty("createId")
    @JsonIgnore
    public void setCreateId(@Nullable String createId) {
      this.createId = createId;
    }

    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }

    @JsonProperty("name")
    public void setName(String name) {
      this.name = name;
    }

    @JsonProperty("userId")
    public void setUserId(String userId) {
      this.userId = userId;
    }

    @JsonProperty("itemType")
    public void setItemType(@Nullable EItemType itemType) {
      this.itemType = itemType;
    }

    @JsonProperty("assignedFolderId")
    public void setAssignedFolderId(@Nullable String assignedFolderId) {
      this.assignedFolderId = assignedFolderId;
    }

    @JsonProperty("positionWithinSiblings")
    public void setPositionWithinSiblings(Integer positionWithinSiblings) {
      this.positionWithinSiblings = positionWithinSiblings;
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
    public EItemType itemType() { throw new UnsupportedOperationException(); }

    @Override
    public String assignedFolderId() { throw new UnsupportedOperationException(); }

    @Override
    public Integer positionWithinSiblings() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static TreeNode fromJson(Json json) {
    Builder builder = TreeNode.builder();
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
    if (json.itemType != null) {
      builder.itemType(json.itemType);
    }
    if (json.assignedFolderId != null) {
      builder.assignedFolderId(json.assignedFolderId);
    }
    if (json.positionWithinSiblings != null) {
      builder.positionWithinSiblings(json.positionWithinSiblings);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ITreeNode} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TreeNode instance
   */
  public static TreeNode copyOf(ITreeNode instance) {
    if (instance instanceof TreeNode) {
      return (TreeNode) instance;
    }
    return TreeNode.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link TreeNode TreeNode}.
   * @return A new TreeNode builder
   */
  public static TreeNode.Builder builder() {
    return new TreeNode.Builder();
  }

  /**
   * Builds instances of type {@link TreeNode TreeNode}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ITreeNode", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String createId;
    private @Nullable String id;
    private @Nullable String name;
    private @Nullable String userId;
    private @Nullable EItemType itemType;
    private @Nullable String assignedFolderId;
    private @Nullable Integer positionWithinSiblings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ITreeNode} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(ITreeNode instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable String createIdValue = instance.createId();
      if (createIdValue != null) {
        createId(createIdValue);
      }
      id(instance.id());
      name(instance.name());
      userId(instance.userId());
      @Nullable EItemType itemTypeValue = instance.itemType();
      if (itemTypeValue != null) {
        itemType(itemTypeValue);
      }
      @Nullable String assignedFolderIdValue = instance.assignedFolderId();
      if (assignedFolderIdValue != null) {
        assignedFolderId(assignedFolderIdValue);
      }
      positionWithinSiblings(instance.positionWithinSiblings());
      return this;
    }

    /**
     * Initializes the value for the {@link ITreeNode#createId() createId} attribute.
     * @param createId The value for createId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("createId")
    @JsonIgnore
    @CanIgnoreReturnValue
    public final Builder createId(@Nullable String createId) {
      this.createId = createId;
      return this;
    }

    /**
     * Initializes the value for the {@link ITreeNode#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    @CanIgnoreReturnValue
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      return this;
    }

    /**
     * Initializes the value for the {@link ITreeNode#name() name} attribute.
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
     * Initializes the value for the {@link ITreeNode#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("userId")
    @CanIgnoreReturnValue
    public final Builder userId(String userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ITreeNode#itemType() itemType} attribute.
     * @param itemType The value for itemType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("itemType")
    @CanIgnoreReturnValue
    public final Builder itemType(@Nullable EItemType itemType) {
      this.itemType = itemType;
      return this;
    }

    /**
     * Initializes the value for the {@link ITreeNode#assignedFolderId() assignedFolderId} attribute.
     * @param assignedFolderId The value for assignedFolderId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("assignedFolderId")
    @CanIgnoreReturnValue
    public final Builder assignedFolderId(@Nullable String assignedFolderId) {
      this.assignedFolderId = assignedFolderId;
      return this;
    }

    /**
     * Initializes the value for the {@link ITreeNode#positionWithinSiblings() positionWithinSiblings} attribute.
     * @param positionWithinSiblings The value for positionWithinSiblings 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("positionWithinSiblings")
    @CanIgnoreReturnValue
    public final Builder positionWithinSiblings(Integer positionWithinSiblings) {
      this.positionWithinSiblings = Objects.requireNonNull(positionWithinSiblings, "positionWithinSiblings");
      return this;
    }

    /**
     * Builds a new {@link TreeNode TreeNode}.
     * @return An immutable instance of TreeNode
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public TreeNode build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new TreeNode(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build TreeNode, some of required attributes are not set " + attributes;
    }
  }
}
