package de.telranix.graphql.backend.favorite;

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
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Favorites (backend) implementation of IFavorite
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "IFavorite", generator = "Immutables")
@Immutable
public final class Favorite implements IFavorite {

    /**
     * Necessary to create a new {@link Favorite} with a defined {@link Favorite#createId()} information.
     *
     * @param value The createId the new {@link Favorite} should have (can be {@code null})
     * @return The newly modified instance
     */
    public final Favorite withCreateId(@Nullable String value) {
        if (Objects.equals(this.createId, value)) {
            return this;
        }
        return new Favorite(value, this.id, this.name, this.userId, this.assignedFolderId,
                this.positionWithinSiblings, this.lastUsed);
    }

    public final Favorite withId(String value) {
        var newValue = Objects.requireNonNull(value, "id");
        if (this.id.equals(newValue)) {
            return this;
        }
        return new Favorite(this.createId, newValue, this.name, this.userId, this.assignedFolderId,
                this.positionWithinSiblings, this.lastUsed);
    }

    /**
     * Necessary to create a new {@link Favorite} with a defined {@link Favorite#name()} information.
     *
     * @param value The new name this new {@link Favorite} should have
     * @return The newly modified instance
     */
    public final Favorite withName(String value) {
        var newValue = Objects.requireNonNull(value, "name");
        if (this.name.equals(newValue)) {
            return this;
        }
        return new Favorite(this.createId, this.id, newValue, this.userId, this.assignedFolderId,
                this.positionWithinSiblings, this.lastUsed);
    }

    public final Favorite withUserId(String value) {
        var newValue = Objects.requireNonNull(value, "userId");
        if (this.userId.equals(newValue)) {
            return this;
        }
        return new Favorite(this.createId, this.id, this.name, newValue, this.assignedFolderId,
                this.positionWithinSiblings, this.lastUsed);
    }

    /**
     * Necessary to create a new {@link Favorite} with a defined {@link Favorite#assignedFolderId()} information.
     *
     * @param value The id to which the new {@link Favorite} should refer
     * @return The newly modified instance
     */
    public final Favorite withAssignedFolderId(@Nullable String value) {
        if (Objects.equals(this.assignedFolderId, value)) {
            return this;
        }
        return new Favorite(this.createId, this.id, this.name, this.userId, value, this.positionWithinSiblings,
                this.lastUsed);
    }

    /**
     * Necessary to create a new {@link Favorite} with a defined {@link Favorite#positionWithinSiblings()} information.
     *
     * @param value The position index within a certain set of Favorites
     * @return The newly modified instance
     */
    public final Favorite withPositionWithinSiblings(Integer value) {
        var newValue = Objects.requireNonNull(value, "positionWithinSiblings");
        if (this.positionWithinSiblings.equals(newValue)) {
            return this;
        }
        return new Favorite(this.createId, this.id, this.name, this.userId, this.assignedFolderId, newValue,
                this.lastUsed);
    }

    public final Favorite withLastUsed(long value) {
        if (this.lastUsed == value) {
            return this;
        }
        return new Favorite(this.createId, this.id, this.name, this.userId, this.assignedFolderId,
                this.positionWithinSiblings, value);
    }

    /**
     * Implementation of interface {@link IFavorite} used for JSON deserialization
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(
            fieldVisibility = JsonAutoDetect.Visibility.NONE
    )
    @Generated(from = "IFavorite", generator = "Immutables")
    static final class Json implements IFavorite {

        @Nullable String createId;
        @Nullable String id;
        @Nullable String name;
        @Nullable String userId;
        @Nullable String assignedFolderId;
        @Nullable Integer positionWithinSiblings;
        long lastUsed;
        boolean lastUsedIsSet;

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

        @JsonProperty("assignedFolderId")
        public void setAssignedFolderId(@Nullable String assignedFolderId) {
            this.assignedFolderId = assignedFolderId;
        }

        @JsonProperty("positionWithinSiblings")
        public void setPositionWithinSiblings(Integer positionWithinSiblings) {
            this.positionWithinSiblings = positionWithinSiblings;
        }

        @JsonProperty("lastUsed")
        public void setLastUsed(long lastUsed) {
            this.lastUsed = lastUsed;
            this.lastUsedIsSet = true;
        }

        @Override
        public String createId() {
            throw new UnsupportedOperationException(); // see annotations on attribute
        }

        @Override
        public String id() {
            throw new UnsupportedOperationException(); // see annotations on attribute
        }

        @Override
        public String name() {
            throw new UnsupportedOperationException(); // see annotations on attribute
        }

        @Override
        public String userId() {
            throw new UnsupportedOperationException(); // see annotations on attribute
        }

        @Override
        public String assignedFolderId() {
            throw new UnsupportedOperationException(); // see annotations on attribute
        }

        @Override
        public Integer positionWithinSiblings() {
            throw new UnsupportedOperationException(); // see annotations on attribute
        }

        @Override
        public long lastUsed() {
            throw new UnsupportedOperationException(); // see annotations on attribute
        }

        @JsonIgnore
        @Override
        public EItemType itemType() {
            throw new UnsupportedOperationException(); // see annotations on attribute
        }
    }

    /**
     * @param json A JSON representation of a favorite
     * @return An immutable instance of favorite
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static Favorite fromJson(Json json) {
        var builder = builder();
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
        if (json.lastUsedIsSet) {
            builder.lastUsed(json.lastUsed);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link IFavorite} value. Uses accessors to get values to initialize the new
     * immutable instance. If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable Favorite instance
     */
    public static Favorite copyOf(IFavorite instance) {
        if (instance instanceof Favorite) {
            return (Favorite) instance;
        }
        return builder().from(instance).build();
    }

    /**
     * Creates a builder for {@link Favorite Favorite}.
     *
     * <pre>
     * Favorite.builder()
     *    .createId(String or null) // nullable {@link IFavorite#createId() createId}
     *    .id(String) // optional {@link IFavorite#id() id}
     *    .name(String) // required {@link IFavorite#name() name}
     *    .userId(String) // required {@link IFavorite#userId() userId}
     *    .assignedFolderId(String or null) // nullable {@link IFavorite#assignedFolderId() assignedFolderId}
     *    .positionWithinSiblings(Integer) // optional {@link IFavorite#positionWithinSiblings() positionWithinSiblings}
     *    .lastUsed(long) // optional {@link IFavorite#lastUsed() lastUsed}
     *    .build();
     * </pre>
     *
     * @return A new Favorite builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link Favorite Favorite}. Initialize attributes and then invoke the
     * {@link #build()} method to create an immutable instance.
     * <p>
     * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection, but instead
     * used immediately to create instances.</em>
     */
    @Generated(from = "IFavorite", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {

        private static final long INIT_BIT_NAME = 0x1L;
        private static final long INIT_BIT_USER_ID = 0x2L;
        private static final long OPT_BIT_LAST_USED = 0x1L;
        private long initBits = 0x3L;
        private long optBits;

        private @Nullable String createId;
        private @Nullable String id;
        private @Nullable String name;
        private @Nullable String userId;
        private @Nullable String assignedFolderId;
        private @Nullable Integer positionWithinSiblings;
        private long lastUsed;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ITreeNode} instance. Regular attribute values
         * will be replaced with those from the given instance. Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(ITreeNode instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code IFavorite} instance. Regular attribute values
         * will be replaced with those from the given instance. Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(IFavorite instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            if (object instanceof ITreeNode) {
                ITreeNode instance = (ITreeNode) object;
                name(instance.name());
                id(instance.id());
                positionWithinSiblings(instance.positionWithinSiblings());
                userId(instance.userId());
                var assignedFolderIdValue = instance.assignedFolderId();
                if (assignedFolderIdValue != null) {
                    assignedFolderId(assignedFolderIdValue);
                }
                var createIdValue = instance.createId();
                if (createIdValue != null) {
                    createId(createIdValue);
                }
            }
            if (object instanceof IFavorite) {
                IFavorite instance = (IFavorite) object;
                lastUsed(instance.lastUsed());
            }
        }

        /**
         * Initializes the value for the {@link IFavorite#createId() createId} attribute.
         *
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
         * Initializes the value for the {@link IFavorite#id() id} attribute.
         *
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
         * Initializes the value for the {@link IFavorite#name() name} attribute.
         *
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
         * Initializes the value for the {@link IFavorite#userId() userId} attribute.
         *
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
         * Initializes the value for the {@link IFavorite#assignedFolderId() assignedFolderId} attribute.
         *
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
         * Initializes the value for the {@link IFavorite#positionWithinSiblings() positionWithinSiblings} attribute.
         *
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
         * Initializes the value for the {@link IFavorite#lastUsed() lastUsed} attribute.
         *
         * @param lastUsed The value for lastUsed
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("lastUsed")
        @CanIgnoreReturnValue
        public final Builder lastUsed(long lastUsed) {
            this.lastUsed = lastUsed;
            optBits |= OPT_BIT_LAST_USED;
            return this;
        }

        /**
         * Builds a new {@link Favorite Favorite}.
         *
         * @return An immutable instance of Favorite
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public Favorite build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new Favorite(this);
        }

        private boolean lastUsedIsSet() {
            return (optBits & OPT_BIT_LAST_USED) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_NAME) != 0) {
                attributes.add("name");
            }
            if ((initBits & INIT_BIT_USER_ID) != 0) {
                attributes.add("userId");
            }
            return "Cannot build Favorite, some of required attributes are not set " + attributes;
        }
    }

    private final @Nullable String createId;
    private final String name;
    private final String userId;
    private final @Nullable String assignedFolderId;
    private final String id;
    private final Integer positionWithinSiblings;
    private final long lastUsed;
    private final transient EItemType itemType;

    private Favorite(Builder builder) {
        this.createId = builder.createId;
        this.name = builder.name;
        this.userId = builder.userId;
        this.assignedFolderId = builder.assignedFolderId;
        if (builder.id != null) {
            initShim.id(builder.id);
        }
        if (builder.positionWithinSiblings != null) {
            initShim.positionWithinSiblings(builder.positionWithinSiblings);
        }
        if (builder.lastUsedIsSet()) {
            initShim.lastUsed(builder.lastUsed);
        }
        this.id = initShim.id();
        this.positionWithinSiblings = initShim.positionWithinSiblings();
        this.lastUsed = initShim.lastUsed();
        this.itemType = initShim.itemType();
        this.initShim = null;
    }

    private Favorite(
            @Nullable String createId,
            String id,
            String name,
            String userId,
            @Nullable String assignedFolderId,
            Integer positionWithinSiblings,
            long lastUsed) {
        this.createId = createId;
        this.initShim.id(id);
        this.name = name;
        this.userId = userId;
        this.assignedFolderId = assignedFolderId;
        this.initShim.positionWithinSiblings(positionWithinSiblings);
        this.initShim.lastUsed(lastUsed);
        this.id = this.initShim.id();
        this.positionWithinSiblings = this.initShim.positionWithinSiblings();
        this.lastUsed = this.initShim.lastUsed();
        this.itemType = this.initShim.itemType();
        this.initShim = null;
    }

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();

    @Generated(from = "IFavorite", generator = "Immutables")
    private final class InitShim {
        private byte idBuildStage = STAGE_UNINITIALIZED;
        private String id;

        String id() {
            if (this.idBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (this.idBuildStage == STAGE_UNINITIALIZED) {
                this.idBuildStage = STAGE_INITIALIZING;
                this.id = Objects.requireNonNull(idInitialize(), "id");
                this.idBuildStage = STAGE_INITIALIZED;
            }
            return this.id;
        }

        void id(String id) {
            this.id = id;
            this.idBuildStage = STAGE_INITIALIZED;
        }

        private byte positionWithinSiblingsBuildStage = STAGE_UNINITIALIZED;
        private Integer positionWithinSiblings;

        Integer positionWithinSiblings() {
            if (this.positionWithinSiblingsBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (this.positionWithinSiblingsBuildStage == STAGE_UNINITIALIZED) {
                this.positionWithinSiblingsBuildStage = STAGE_INITIALIZING;
                this.positionWithinSiblings = Objects.requireNonNull(positionWithinSiblingsInitialize(),
                        "positionWithinSiblings");
                this.positionWithinSiblingsBuildStage = STAGE_INITIALIZED;
            }
            return this.positionWithinSiblings;
        }

        void positionWithinSiblings(Integer positionWithinSiblings) {
            this.positionWithinSiblings = positionWithinSiblings;
            this.positionWithinSiblingsBuildStage = STAGE_INITIALIZED;
        }

        private byte lastUsedBuildStage = STAGE_UNINITIALIZED;
        private long lastUsed;

        long lastUsed() {
            if (this.lastUsedBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (this.lastUsedBuildStage == STAGE_UNINITIALIZED) {
                this.lastUsedBuildStage = STAGE_INITIALIZING;
                this.lastUsed = lastUsedInitialize();
                this.lastUsedBuildStage = STAGE_INITIALIZED;
            }
            return this.lastUsed;
        }

        void lastUsed(long lastUsed) {
            this.lastUsed = lastUsed;
            this.lastUsedBuildStage = STAGE_INITIALIZED;
        }

        private byte itemTypeBuildStage = STAGE_UNINITIALIZED;
        private EItemType itemType;

        EItemType itemType() {
            if (this.itemTypeBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (this.itemTypeBuildStage == STAGE_UNINITIALIZED) {
                this.itemTypeBuildStage = STAGE_INITIALIZING;
                this.itemType = Objects.requireNonNull(itemTypeInitialize(), "itemType");
                this.itemTypeBuildStage = STAGE_INITIALIZED;
            }
            return this.itemType;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (this.idBuildStage == STAGE_INITIALIZING) {
                attributes.add("id");
            }
            if (this.positionWithinSiblingsBuildStage == STAGE_INITIALIZING) {
                attributes.add("positionWithinSiblings");
            }
            if (this.lastUsedBuildStage == STAGE_INITIALIZING) {
                attributes.add("lastUsed");
            }
            if (this.itemTypeBuildStage == STAGE_INITIALIZING) {
                attributes.add("itemType");
            }
            return "Cannot build Favorite, attribute initializers form cycle " + attributes;
        }
    }

    private String idInitialize() {
        return IFavorite.super.id();
    }

    private Integer positionWithinSiblingsInitialize() {
        return IFavorite.super.positionWithinSiblings();
    }

    private long lastUsedInitialize() {
        return IFavorite.super.lastUsed();
    }

    private EItemType itemTypeInitialize() {
        return IFavorite.super.itemType();
    }

    /**
     * @return The value of the {@code createId} attribute
     */
    @Override
    @JsonProperty("createId")
    @JsonIgnore
    public @Nullable String createId() {
        return createId;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    @JsonProperty("id")
    public String id() {
        InitShim shim = this.initShim;
        return shim != null ? shim.id() : this.id;
    }

    /**
     * @return The value of the {@code name} attribute
     */
    @Override
    @JsonProperty("name")
    public String name() {
        return name;
    }

    /**
     * @return The value of the {@code userId} attribute
     */
    @Override
    @JsonProperty("userId")
    public String userId() {
        return userId;
    }

    /**
     * @return The value of the {@code assignedFolderId} attribute
     */
    @Override
    @JsonProperty("assignedFolderId")
    public @Nullable String assignedFolderId() {
        return assignedFolderId;
    }

    /**
     * @return The value of the {@code positionWithinSiblings} attribute
     */
    @Override
    @JsonProperty("positionWithinSiblings")
    public Integer positionWithinSiblings() {
        InitShim shim = this.initShim;
        return shim != null ? shim.positionWithinSiblings() : this.positionWithinSiblings;
    }

    /**
     * @return The value of the {@code lastUsed} attribute
     */
    @Override
    @JsonProperty("lastUsed")
    public long lastUsed() {
        InitShim shim = this.initShim;
        return shim != null ? shim.lastUsed() : this.lastUsed;
    }

    /**
     * @return The value of the {@code itemType} attribute
     */
    @Override
    @JsonProperty("itemType")
    public EItemType itemType() {
        InitShim shim = this.initShim;
        return shim != null ? shim.itemType() : this.itemType;
    }

    /**
     * This instance is equal to all instances of {@code Favorite} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof Favorite
                && equalTo((Favorite) another);
    }

    private boolean equalTo(Favorite another) {
        return Objects.equals(createId, another.createId)
                && id.equals(another.id)
                && name.equals(another.name)
                && userId.equals(another.userId)
                && Objects.equals(assignedFolderId, another.assignedFolderId)
                && positionWithinSiblings.equals(another.positionWithinSiblings)
                && lastUsed == another.lastUsed
                && itemType.equals(another.itemType);
    }

    /**
     * Computes a hash code from attributes: {@code createId}, {@code id}, {@code name}, {@code userId},
     * {@code assignedFolderId}, {@code positionWithinSiblings}, {@code lastUsed}, {@code itemType}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(createId);
        h += (h << 5) + id.hashCode();
        h += (h << 5) + name.hashCode();
        h += (h << 5) + userId.hashCode();
        h += (h << 5) + Objects.hashCode(assignedFolderId);
        h += (h << 5) + positionWithinSiblings.hashCode();
        h += (h << 5) + Long.hashCode(lastUsed);
        h += (h << 5) + itemType.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code Favorite} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "Favorite{"
                + "createId=" + createId
                + ", id=" + id
                + ", name=" + name
                + ", userId=" + userId
                + ", assignedFolderId=" + assignedFolderId
                + ", positionWithinSiblings=" + positionWithinSiblings
                + ", lastUsed=" + lastUsed
                + ", itemType=" + itemType
                + "}";
    }
}
