package de.telranix.graphql.backend.mutation;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.graphql.backend.treenode.EItemType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "IChangeAction", generator = "Immutables")
@Immutable
public final class ChangeAction implements IChangeAction {
  private final EActionType actionType;
  private final EItemType targetItemType;
  private final @Nullable String targetId;
  private final @Nullable String newName;
  private final @Nullable String destinationFolderId;
  private final @Nullable Integer positionWithinSiblings;
  private final @Nullable String createId;

  private ChangeAction(
      EActionType actionType,
      EItemType targetItemType,
      @Nullable String targetId,
      @Nullable String newName,
      @Nullable String destinationFolderId,
      @Nullable Integer positionWithinSiblings,
      @Nullable String createId) {
    this.actionType = actionType;
    this.targetItemType = targetItemType;
    this.targetId = targetId;
    this.newName = newName;
    this.destinationFolderId = destinationFolderId;
    this.positionWithinSiblings = positionWithinSiblings;
    this.createId = createId;
  }

  /**
   * The {@link EActionType type of the change action}.
   * @return the actionType
   */
  @JsonProperty("actionType")
  @Override
  public EActionType actionType() {
    return actionType;
  }

  /**
   * The {@link EItemType type of the selected item}.
   * @return the targetItemType
   */
  @JsonProperty("targetItemType")
  @Override
  public EItemType targetItemType() {
    return targetItemType;
  }

  /**
   * The ID of the target item.
   * @return the targetId
   */
  @JsonProperty("targetId")
  @Override
  public @Nullable String targetId() {
    return targetId;
  }

  /**
   * The new name of the item.
   * @return the newName
   */
  @JsonProperty("newName")
  @Override
  public @Nullable String newName() {
    return newName;
  }

  /**
   * The folder to move the selected item into.
   * @return the destinationFolderId
   */
  @JsonProperty("destinationFolderId")
  @Override
  public @Nullable String destinationFolderId() {
    return destinationFolderId;
  }

  /**
   * The position of the selected item within its parent.
   * @return the positionWithinSiblings
   */
  @JsonProperty("positionWithinSiblings")
  @Override
  public @Nullable Integer positionWithinSiblings() {
    return positionWithinSiblings;
  }

  /**
   * Identifier for the items created by this action.
   * @return the createId
   */
  @JsonProperty("createId")
  @Override
  public @Nullable String createId() {
    return createId;
  }

  /**
   * A value equal to this {@code ChangeAction} with the specified {@link #actionType() actionType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for actionType
   * @return A modified copy or the {@code this} object
   */
  public final ChangeAction withActionType(EActionType value) {
    if (this.actionType == value) return this;
    EActionType newValue = Objects.requireNonNull(value, "actionType");
    if (this.actionType.equals(newValue)) return this;
    return new ChangeAction(newValue, this.targetItemType, this.targetId, this.newName, this.destinationFolderId, this.positionWithinSiblings, this.createId);
  }

  /**
   * A value equal to this {@code ChangeAction} with the specified {@link #targetItemType() targetItemType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for targetItemType
   * @return A modified copy or the {@code this} object
   */
  public final ChangeAction withTargetItemType(EItemType value) {
    if (this.targetItemType == value) return this;
    EItemType newValue = Objects.requireNonNull(value, "targetItemType");
    if (this.targetItemType.equals(newValue)) return this;
    return new ChangeAction(this.actionType, newValue, this.targetId, this.newName, this.destinationFolderId, this.positionWithinSiblings, this.createId);
  }

  /**
   * A value equal to this {@code ChangeAction} with the specified {@link #targetId() targetId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for targetId
   * @return A modified copy or the {@code this} object
   */
  public final ChangeAction withTargetId(@Nullable String value) {
    if (Objects.equals(this.targetId, value)) return this;
    return new ChangeAction(this.actionType, this.targetItemType, value, this.newName, this.destinationFolderId, this.positionWithinSiblings, this.createId);
  }

  /**
   * A value equal to this {@code ChangeAction} with the specified {@link #newName() newName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for newName
   * @return A modified copy or the {@code this} object
   */
  public final ChangeAction withNewName(@Nullable String value) {
    if (Objects.equals(this.newName, value)) return this;
    return new ChangeAction(this.actionType, this.targetItemType, this.targetId, value, this.destinationFolderId, this.positionWithinSiblings, this.createId);
  }

  /**
   * A value equal to this {@code ChangeAction} with the specified {@link #destinationFolderId() destinationFolderId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for destinationFolderId
   * @return A modified copy or the {@code this} object
   */
  public final ChangeAction withDestinationFolderId(@Nullable String value) {
    if (Objects.equals(this.destinationFolderId, value)) return this;
    return new ChangeAction(this.actionType, this.targetItemType, this.targetId, this.newName, value, this.positionWithinSiblings, this.createId);
  }

  /**
   * A value equal to this {@code ChangeAction} with the specified {@link #positionWithinSiblings() positionWithinSiblings} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for positionWithinSiblings
   * @return A modified copy or the {@code this} object
   */
  public final ChangeAction withPositionWithinSiblings(@Nullable Integer value) {
    if (Objects.equals(this.positionWithinSiblings, value)) return this;
    return new ChangeAction(this.actionType, this.targetItemType, this.targetId, this.newName, this.destinationFolderId, value, this.createId);
  }

  /**
   * A value equal to this {@code ChangeAction} with the specified {@link #createId() createId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for createId
   * @return A modified copy or the {@code this} object
   */
  public final ChangeAction withCreateId(@Nullable String value) {
    if (Objects.equals(this.createId, value)) return this;
    return new ChangeAction(this.actionType, this.targetItemType, this.targetId, this.newName, this.destinationFolderId, this.positionWithinSiblings, value);
  }

  /**
   * This instance is equal to all instances of {@code ChangeAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ChangeAction
        && equalTo((ChangeAction) another);
  }

  private boolean equalTo(ChangeAction another) {
    return actionType.equals(another.actionType)
        && targetItemType.equals(another.targetItemType)
        && Objects.equals(targetId, another.targetId)
        && Objects.equals(newName, another.newName)
        && Objects.equals(destinationFolderId, another.destinationFolderId)
        && Objects.equals(positionWithinSiblings, another.positionWithinSiblings)
        && Objects.equals(createId, another.createId);
  }

  /**
   * Computes a hash code from attributes: {@code actionType}, {@code targetItemType}, {@code targetId}, {@code newName}, {@code destinationFolderId}, {@code positionWithinSiblings}, {@code createId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + actionType.hashCode();
    h += (h << 5) + targetItemType.hashCode();
    h += (h << 5) + Objects.hashCode(targetId);
    h += (h << 5) + Objects.hashCode(newName);
    h += (h << 5) + Objects.hashCode(destinationFolderId);
    h += (h << 5) + Objects.hashCode(positionWithinSiblings);
    h += (h << 5) + Objects.hashCode(createId);
    return h;
  }

  /**
   * Prints the immutable value {@code ChangeAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChangeAction{"
        + "actionType=" + actionType
        + ", targetItemType=" + targetItemType
        + ", targetId=" + targetId
        + ", newName=" + newName
        + ", destinationFolderId=" + destinationFolderId
        + ", positionWithinSiblings=" + positionWithinSiblings
        + ", createId=" + createId
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "IChangeAction", generator = "Immutables")
  static final class Json implements IChangeAction {
    @Nullable EActionType actionType;
    @Nullable EItemType targetItemType;
    @Nullable String targetId;
    @Nullable String newName;
    @Nullable String destinationFolderId;
    @Nullable Integer positionWithinSiblings;
    @Nullable String createId;
    @JsonProperty("actionType")
    public void setActionType(EActionType actionType) {
      this.actionType = actionType;
    }
    @JsonProperty("targetItemType")
    public void setTargetItemType(EItemType targetItemType) {
      this.targetItemType = targetItemType;
    }
    @JsonProperty("targetId")
    public void setTargetId(@Nullable String targetId) {
      this.targetId = targetId;
    }
    @JsonProperty("newName")
    public void setNewName(@Nullable String newName) {
      this.newName = newName;
    }
    @JsonProperty("destinationFolderId")
    public void setDestinationFolderId(@Nullable String destinationFolderId) {
      this.destinationFolderId = destinationFolderId;
    }
    @JsonProperty("positionWithinSiblings")
    public void setPositionWithinSiblings(@Nullable Integer positionWithinSiblings) {
      this.positionWithinSiblings = positionWithinSiblings;
    }
    @JsonProperty("createId")
    public void setCreateId(@Nullable String createId) {
      this.createId = createId;
    }
    @Override
    public EActionType actionType() { throw new UnsupportedOperationException(); }
    @Override
    public EItemType targetItemType() { throw new UnsupportedOperationException(); }
    @Override
    public String targetId() { throw new UnsupportedOperationException(); }
    @Override
    public String newName() { throw new UnsupportedOperationException(); }
    @Override
    public String destinationFolderId() { throw new UnsupportedOperationException(); }
    @Override
    public Integer positionWithinSiblings() { throw new UnsupportedOperationException(); }
    @Override
    public String createId() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ChangeAction fromJson(Json json) {
    ChangeAction.Builder builder = ChangeAction.builder();
    if (json.actionType != null) {
      builder.actionType(json.actionType);
    }
    if (json.targetItemType != null) {
      builder.targetItemType(json.targetItemType);
    }
    if (json.targetId != null) {
      builder.targetId(json.targetId);
    }
    if (json.newName != null) {
      builder.newName(json.newName);
    }
    if (json.destinationFolderId != null) {
      builder.destinationFolderId(json.destinationFolderId);
    }
    if (json.positionWithinSiblings != null) {
      builder.positionWithinSiblings(json.positionWithinSiblings);
    }
    if (json.createId != null) {
      builder.createId(json.createId);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IChangeAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChangeAction instance
   */
  public static ChangeAction copyOf(IChangeAction instance) {
    if (instance instanceof ChangeAction) {
      return (ChangeAction) instance;
    }
    return ChangeAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ChangeAction ChangeAction}.
   * @return A new ChangeAction builder
   */
  public static ChangeAction.Builder builder() {
    return new ChangeAction.Builder();
  }

  /**
   * Builds instances of type {@link ChangeAction ChangeAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IChangeAction", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ACTION_TYPE = 0x1L;
    private static final long INIT_BIT_TARGET_ITEM_TYPE = 0x2L;
    private long initBits = 0x3L;

    private @Nullable EActionType actionType;
    private @Nullable EItemType targetItemType;
    private @Nullable String targetId;
    private @Nullable String newName;
    private @Nullable String destinationFolderId;
    private @Nullable Integer positionWithinSiblings;
    private @Nullable String createId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IChangeAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IChangeAction instance) {
      Objects.requireNonNull(instance, "instance");
      actionType(instance.actionType());
      targetItemType(instance.targetItemType());
      @Nullable String targetIdValue = instance.targetId();
      if (targetIdValue != null) {
        targetId(targetIdValue);
      }
      @Nullable String newNameValue = instance.newName();
      if (newNameValue != null) {
        newName(newNameValue);
      }
      @Nullable String destinationFolderIdValue = instance.destinationFolderId();
      if (destinationFolderIdValue != null) {
        destinationFolderId(destinationFolderIdValue);
      }
      @Nullable Integer positionWithinSiblingsValue = instance.positionWithinSiblings();
      if (positionWithinSiblingsValue != null) {
        positionWithinSiblings(positionWithinSiblingsValue);
      }
      @Nullable String createIdValue = instance.createId();
      if (createIdValue != null) {
        createId(createIdValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ChangeAction#actionType() actionType} attribute.
     * @param actionType The value for actionType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionType")
    @CanIgnoreReturnValue 
    public final Builder actionType(EActionType actionType) {
      this.actionType = Objects.requireNonNull(actionType, "actionType");
      initBits &= ~INIT_BIT_ACTION_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChangeAction#targetItemType() targetItemType} attribute.
     * @param targetItemType The value for targetItemType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("targetItemType")
    @CanIgnoreReturnValue 
    public final Builder targetItemType(EItemType targetItemType) {
      this.targetItemType = Objects.requireNonNull(targetItemType, "targetItemType");
      initBits &= ~INIT_BIT_TARGET_ITEM_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChangeAction#targetId() targetId} attribute.
     * @param targetId The value for targetId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("targetId")
    @CanIgnoreReturnValue 
    public final Builder targetId(@Nullable String targetId) {
      this.targetId = targetId;
      return this;
    }

    /**
     * Initializes the value for the {@link ChangeAction#newName() newName} attribute.
     * @param newName The value for newName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("newName")
    @CanIgnoreReturnValue 
    public final Builder newName(@Nullable String newName) {
      this.newName = newName;
      return this;
    }

    /**
     * Initializes the value for the {@link ChangeAction#destinationFolderId() destinationFolderId} attribute.
     * @param destinationFolderId The value for destinationFolderId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("destinationFolderId")
    @CanIgnoreReturnValue 
    public final Builder destinationFolderId(@Nullable String destinationFolderId) {
      this.destinationFolderId = destinationFolderId;
      return this;
    }

    /**
     * Initializes the value for the {@link ChangeAction#positionWithinSiblings() positionWithinSiblings} attribute.
     * @param positionWithinSiblings The value for positionWithinSiblings (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("positionWithinSiblings")
    @CanIgnoreReturnValue 
    public final Builder positionWithinSiblings(@Nullable Integer positionWithinSiblings) {
      this.positionWithinSiblings = positionWithinSiblings;
      return this;
    }

    /**
     * Initializes the value for the {@link ChangeAction#createId() createId} attribute.
     * @param createId The value for createId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("createId")
    @CanIgnoreReturnValue 
    public final Builder createId(@Nullable String createId) {
      this.createId = createId;
      return this;
    }

    /**
     * Builds a new {@link ChangeAction ChangeAction}.
     * @return An immutable instance of ChangeAction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ChangeAction build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ChangeAction(
          actionType,
          targetItemType,
          targetId,
          newName,
          destinationFolderId,
          positionWithinSiblings,
          createId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ACTION_TYPE) != 0) attributes.add("actionType");
      if ((initBits & INIT_BIT_TARGET_ITEM_TYPE) != 0) attributes.add("targetItemType");
      return "Cannot build ChangeAction, some of required attributes are not set " + attributes;
    }
  }
}
