package com.palantir.config.crypto.algorithm.aes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link AesEncryptedValue}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAesEncryptedValue.builder()}.
 */
@Generated(from = "AesEncryptedValue", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableAesEncryptedValue extends AesEncryptedValue {
  private final Mode mode;
  private final byte[] iv;
  private final byte[] ciphertext;
  private final byte[] tag;

  private ImmutableAesEncryptedValue(Builder builder) {
    this.iv = builder.iv;
    this.ciphertext = builder.ciphertext;
    this.tag = builder.tag;
    this.mode = builder.mode != null
        ? builder.mode
        : Objects.requireNonNull(super.getMode(), "mode");
  }

  private ImmutableAesEncryptedValue(
      Mode mode,
      byte[] iv,
      byte[] ciphertext,
      byte[] tag) {
    this.mode = mode;
    this.iv = iv;
    this.ciphertext = ciphertext;
    this.tag = tag;
  }

  /**
   * @return The value of the {@code mode} attribute
   */
  @JsonProperty("mode")
  @Override
  public Mode getMode() {
    return mode;
  }

  /**
   * @return The value of the {@code iv} attribute
   */
  @JsonProperty(value = "iv", required = true)
  @Override
  public byte[] getIv() {
    return iv.clone();
  }

  /**
   * @return The value of the {@code ciphertext} attribute
   */
  @JsonProperty(value = "ciphertext", required = true)
  @Override
  public byte[] getCiphertext() {
    return ciphertext.clone();
  }

  /**
   * @return The value of the {@code tag} attribute
   */
  @JsonProperty(value = "tag", required = true)
  @Override
  public byte[] getTag() {
    return tag.clone();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AesEncryptedValue#getMode() mode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAesEncryptedValue withMode(Mode value) {
    Mode newValue = Objects.requireNonNull(value, "mode");
    if (this.mode == newValue) return this;
    return new ImmutableAesEncryptedValue(newValue, this.iv, this.ciphertext, this.tag);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AesEncryptedValue#getIv() iv} attribute.
   * The array is cloned before being saved as attribute values.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAesEncryptedValue withIv(byte... elements) {
    byte[] newValue = elements.clone();
    return new ImmutableAesEncryptedValue(this.mode, newValue, this.ciphertext, this.tag);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AesEncryptedValue#getCiphertext() ciphertext} attribute.
   * The array is cloned before being saved as attribute values.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAesEncryptedValue withCiphertext(byte... elements) {
    byte[] newValue = elements.clone();
    return new ImmutableAesEncryptedValue(this.mode, this.iv, newValue, this.tag);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AesEncryptedValue#getTag() tag} attribute.
   * The array is cloned before being saved as attribute values.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAesEncryptedValue withTag(byte... elements) {
    byte[] newValue = elements.clone();
    return new ImmutableAesEncryptedValue(this.mode, this.iv, this.ciphertext, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAesEncryptedValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAesEncryptedValue
        && equalTo((ImmutableAesEncryptedValue) another);
  }

  private boolean equalTo(ImmutableAesEncryptedValue another) {
    return mode.equals(another.mode)
        && Arrays.equals(iv, another.iv)
        && Arrays.equals(ciphertext, another.ciphertext)
        && Arrays.equals(tag, another.tag);
  }

  /**
   * Computes a hash code from attributes: {@code mode}, {@code iv}, {@code ciphertext}, {@code tag}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + mode.hashCode();
    h += (h << 5) + Arrays.hashCode(iv);
    h += (h << 5) + Arrays.hashCode(ciphertext);
    h += (h << 5) + Arrays.hashCode(tag);
    return h;
  }

  /**
   * JSON property readers follow.
   */
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "AesEncryptedValue", generator = "Immutables")
  @Deprecated
  static final class Json extends AesEncryptedValue {
    @JsonIgnore @Nullable Mode _mode;
    @JsonIgnore @Nullable byte[] _iv;
    @JsonIgnore @Nullable byte[] _ciphertext;
    @JsonIgnore @Nullable byte[] _tag;

    @JsonProperty("mode")
    public void setMode(Mode mode) {
      this._mode = mode;
    }

    @JsonProperty(value = "iv", required = true)
    public void setIv(byte[] iv) {
      this._iv = iv;
    }

    @JsonProperty(value = "ciphertext", required = true)
    public void setCiphertext(byte[] ciphertext) {
      this._ciphertext = ciphertext;
    }

    @JsonProperty(value = "tag", required = true)
    public void setTag(byte[] tag) {
      this._tag = tag;
    }

    @Override
    public Mode getMode() { throw new UnsupportedOperationException(); } // no compiler complaint

    @Override
    public byte[] getIv() { throw new UnsupportedOperationException(); } // no compiler complaint

    @Override
    public byte[] getCiphertext() { throw new UnsupportedOperationException(); } // no compiler complaint

    @Override
    public byte[] getTag() { throw new UnsupportedOperationException(); } // no compiler complaint
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableAesEncryptedValue fromJson(Json json) {
    ImmutableAesEncryptedValue.Builder builder = ImmutableAesEncryptedValue.builder();
    if (json._mode != null) {
      builder.mode(json._mode);
    }
    if (json._iv != null) {
      builder.iv(json._iv);
    }
    if (json._ciphertext != null) {
      builder.ciphertext(json._ciphertext);
    }
    if (json._tag != null) {
      builder.tag(json._tag);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link AesEncryptedValue} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AesEncryptedValue instance
   */
  public static ImmutableAesEncryptedValue copyOf(AesEncryptedValue instance) {
    if (instance instanceof ImmutableAesEncryptedValue) {
      return (ImmutableAesEncryptedValue) instance;
    }
    return ImmutableAesEncryptedValue.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAesEncryptedValue ImmutableAesEncryptedValue}.
   * <pre>
   * ImmutableAesEncryptedValue.builder()
   *    .mode(com.palantir.config.crypto.algorithm.aes.AesEncryptedValue.Mode) // optional {@link AesEncryptedValue#getMode() mode}
   *    .iv(byte[]) // required {@link AesEncryptedValue#getIv() iv}
   *    .ciphertext(byte[]) // required {@link AesEncryptedValue#getCiphertext() ciphertext}
   *    .tag(byte[]) // required {@link AesEncryptedValue#getTag() tag}
   *    .build();
   * </pre>
   * @return A new ImmutableAesEncryptedValue builder
   */
  public static ImmutableAesEncryptedValue.Builder builder() {
    return new ImmutableAesEncryptedValue.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAesEncryptedValue ImmutableAesEncryptedValue}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AesEncryptedValue", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IV = 0x1L;
    private static final long INIT_BIT_CIPHERTEXT = 0x2L;
    private static final long INIT_BIT_TAG = 0x4L;
    private long initBits = 0x7L;

    private @Nullable Mode mode;
    private @Nullable byte[] iv;
    private @Nullable byte[] ciphertext;
    private @Nullable byte[] tag;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AesEncryptedValue} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(AesEncryptedValue instance) {
      Objects.requireNonNull(instance, "instance");
      mode(instance.getMode());
      iv(instance.getIv());
      ciphertext(instance.getCiphertext());
      tag(instance.getTag());
      return this;
    }

    /**
     * Initializes the value for the {@link AesEncryptedValue#getMode() mode} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AesEncryptedValue#getMode() mode}.</em>
     * @param mode The value for mode
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("mode")
    @CanIgnoreReturnValue
    public final Builder mode(Mode mode) {
      this.mode = Objects.requireNonNull(mode, "mode");
      return this;
    }

    /**
     * Initializes the value for the {@link AesEncryptedValue#getIv() iv} attribute.
     * @param iv The elements for iv
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "iv", required = true)
    @CanIgnoreReturnValue
    public final Builder iv(byte... iv) {
      this.iv = iv.clone();
      initBits &= ~INIT_BIT_IV;
      return this;
    }

    /**
     * Initializes the value for the {@link AesEncryptedValue#getCiphertext() ciphertext} attribute.
     * @param ciphertext The elements for ciphertext
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "ciphertext", required = true)
    @CanIgnoreReturnValue
    public final Builder ciphertext(byte... ciphertext) {
      this.ciphertext = ciphertext.clone();
      initBits &= ~INIT_BIT_CIPHERTEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link AesEncryptedValue#getTag() tag} attribute.
     * @param tag The elements for tag
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "tag", required = true)
    @CanIgnoreReturnValue
    public final Builder tag(byte... tag) {
      this.tag = tag.clone();
      initBits &= ~INIT_BIT_TAG;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAesEncryptedValue ImmutableAesEncryptedValue}.
     * @return An immutable instance of AesEncryptedValue
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAesEncryptedValue build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAesEncryptedValue(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IV) != 0) attributes.add("iv");
      if ((initBits & INIT_BIT_CIPHERTEXT) != 0) attributes.add("ciphertext");
      if ((initBits & INIT_BIT_TAG) != 0) attributes.add("tag");
      return "Cannot build AesEncryptedValue, some of required attributes are not set " + attributes;
    }
  }
}
