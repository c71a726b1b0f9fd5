package de.telranix.graphql.backend.template;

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
import java.util.List;
import java.util.Objects;
import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link IDeviceTemplate}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code DeviceTemplate.builder()}.
 */
@Generated(from = "IDeviceTemplate", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class DeviceTemplate implements IDeviceTemplate {
  private final String id;
  private final List<String> templateIds;
  private final String projectName;
  private final String url;

  private DeviceTemplate(
      String id,
      List<String> templateIds,
      String projectName,
      String url) {
    this.id = id;
    this.templateIds = templateIds;
    this.projectName = projectName;
    this.url = url;
  }

  /**
   * TemplateRepository builds this as projectName + "__" + deviceId, so project "P1" with device
   * 7 gives "P1__7".
   */
  @JsonProperty(value = "id", required = true)
  @Override
  public String id() {
    return id;
  }

  /**
   * May be empty; url() is then the empty string.
   */
  @JsonProperty(value = "templateIds")
  @Override
  public List<String> templateIds() {
    return templateIds;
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
   * 
   * This read-only string allows the GUI to link to the first template,
   * e.g. /energy/en/dashboard.html#&lt;templateId&gt;#{%22project%22:%22&lt;project&gt;%22,%22device%22:&lt;deviceId&gt;}#view
   * It is empty if the device has no templates.
   */
  @JsonProperty(value = "url", required = true)
  @Override
  public String url() {
    return url;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceTemplate#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy or the {@code this} object
   */
  public final DeviceTemplate withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new DeviceTemplate(newValue, this.templateIds, this.projectName, this.url);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IDeviceTemplate#templateIds() templateIds}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final DeviceTemplate withTemplateIds(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new DeviceTemplate(this.id, newValue, this.projectName, this.url);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IDeviceTemplate#templateIds() templateIds}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of templateIds elements to set
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceTemplate withTemplateIds(Iterable<String> elements) {
    if (this.templateIds == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new DeviceTemplate(this.id, newValue, this.projectName, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceTemplate#projectName() projectName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for projectName
   * @return A modified copy or the {@code this} object
   */
  public final DeviceTemplate withProjectName(String value) {
    String newValue = Objects.requireNonNull(value, "projectName");
    if (this.projectName.equals(newValue)) return this;
    return new DeviceTemplate(this.id, this.templateIds, newValue, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceTemplate#url() url} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy or the {@code this} object
   */
  public final DeviceTemplate withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new DeviceTemplate(this.id, this.templateIds, this.projectName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code DeviceTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DeviceTemplate
        && equalsByValue((DeviceTemplate) another);
  }

  private boolean equalsByValue(DeviceTemplate another) {
    return id.equals(another.id)
        && templateIds.equals(another.templateIds)
        && projectName.equals(another.projectName)
        && url.equals(another.url);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code templateIds}, {@code projectName}, {@code url}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    @Var int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + templateIds.hashCode();
    h += (h << 5) + projectName.hashCode();
    h += (h << 5) + url.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DeviceTemplate{"
        + "id=" + id
        + ", templateIds=" + templateIds
        + ", projectName=" + projectName
        + ", url=" + url
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "IDeviceTemplate", generator = "Immutables")
  @Deprecated
  @SuppressWarnings("Immutable")
  @JsonDeserialize
  static final class Json implements IDeviceTemplate {
    @JsonIgnore @Nullable String _id;
    @JsonIgnore @Nullable List<String> _templateIds = Collections.emptyList();
    @JsonIgnore @Nullable String _projectName;
    @JsonIgnore @Nullable String _url;

    @JsonProperty(value = "id", required = true)
    public void setId(String id) {
      this._id = id;
    }

    @JsonProperty(value = "templateIds")
    public void setTemplateIds(List<String> templateIds) {
      this._templateIds = templateIds;
    }

    @JsonProperty(value = "projectName", required = true)
    public void setProjectName(String projectName) {
      this._projectName = projectName;
    }

    @JsonProperty(value = "url", required = true)
    public void setUrl(String url) {
      this._url = url;
    }

    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> templateIds() { throw new UnsupportedOperationException(); }

    @Override
    public String projectName() { throw new UnsupportedOperationException(); }

    @Override
    public String url() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static DeviceTemplate fromJson(Json json) {
    DeviceTemplate.Builder builder = DeviceTemplate.builder();
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._templateIds != null) {
      builder.addAllTemplateIds(json._templateIds);
    }
    if (json._projectName != null) {
      builder.projectName(json._projectName);
    }
    if (json._url != null) {
      builder.url(json._url);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IDeviceTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeviceTemplate instance
   */
  public static DeviceTemplate copyOf(IDeviceTemplate instance) {
    if (instance instanceof DeviceTemplate) {
      return (DeviceTemplate) instance;
    }
    return DeviceTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DeviceTemplate DeviceTemplate}.
   * <pre>
   * DeviceTemplate.builder()
   *    .id(String) // required {@link IDeviceTemplate#id() id}
   *    .addTemplateIds|addAllTemplateIds(String) // {@link IDeviceTemplate#templateIds() templateIds} elements
   *    .projectName(String) // required {@link IDeviceTemplate#projectName() projectName}
   *    .url(String) // required {@link IDeviceTemplate#url() url}
   *    .build();
   * </pre>
   * @return A new DeviceTemplate builder
   */
  public static DeviceTemplate.Builder builder() {
    return new DeviceTemplate.Builder();
  }

  /**
   * Builds instances of type {@link DeviceTemplate DeviceTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IDeviceTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_PROJECT_NAME = 0x2L;
    private static final long INIT_BIT_URL = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String id;
    private List<String> templateIds = new ArrayList<String>();
    private @Nullable String projectName;
    private @Nullable String url;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IDeviceTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IDeviceTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      this.id(instance.id());
      addAllTemplateIds(instance.templateIds());
      this.projectName(instance.projectName());
      this.url(instance.url());
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceTemplate#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "id", required = true)
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Adds one element to {@link IDeviceTemplate#templateIds() templateIds} list.
     * @param element A templateIds element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addTemplateIds(String element) {
      this.templateIds.add(Objects.requireNonNull(element, "templateIds element"));
      return this;
    }

    /**
     * Adds elements to {@link IDeviceTemplate#templateIds() templateIds} list.
     * @param elements An array of templateIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addTemplateIds(String... elements) {
      for (String element : elements) {
        this.templateIds.add(Objects.requireNonNull(element, "templateIds element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link IDeviceTemplate#templateIds() templateIds} list.
     * @param elements An iterable of templateIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "templateIds")
    public final Builder templateIds(Iterable<String> elements) {
      this.templateIds.clear();
      return addAllTemplateIds(elements);
    }

    /**
     * Adds elements to {@link IDeviceTemplate#templateIds() templateIds} list.
     * @param elements An iterable of templateIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllTemplateIds(Iterable<String> elements) {
      for (String element : elements) {
        this.templateIds.add(Objects.requireNonNull(element, "templateIds element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceTemplate#projectName() projectName} attribute.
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
     * Initializes the value for the {@link IDeviceTemplate#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "url", required = true)
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Builds a new {@link DeviceTemplate DeviceTemplate}.
     * @return An immutable instance of DeviceTemplate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DeviceTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DeviceTemplate(id, createUnmodifiableList(true, templateIds), projectName, url);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_PROJECT_NAME) != 0) attributes.add("projectName");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build DeviceTemplate, some of required attributes are not set " + attributes;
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
