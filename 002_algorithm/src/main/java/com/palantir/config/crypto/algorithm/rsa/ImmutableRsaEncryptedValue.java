package com.palantir.config.crypto.algorithm.rsa;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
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
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link RsaEncryptedValue}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRsaEncryptedValue.builder()}.
 */
@Generated(from = "RsaEncryptedValue", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRsaEncryptedValue extends RsaEncryptedValue {
  private final Mode mode;
  private final byte[] ciphertext;
  private final RsaOaepEncrypter.HashAlgorithm oaepHashAlg;
  private final RsaOaepEncrypter.HashAlgorithm mdf1HashAlg;

  private ImmutableRsaEncryptedValue(ImmutableRsaEncryptedValue.Builder builder) {
    this.ciphertext = builder.ciphertext;
    this.oaepHashAlg = builder.oaepHashAlg;
    this.mdf1HashAlg = builder.mdf1HashAlg;
    if (builder.mode != null) {
      this.mode = builder.mode;
    } else {
      this.mode = Objects.requireNonNull(super.getMode(), "mode");
    }
  }

  private ImmutableRsaEncryptedValue(
      Mode mode,
      byte[] ciphertext,
      RsaOaepEncrypter.HashAlgorithm oaepHashAlg,
      RsaOaepEncrypter.HashAlgorithm mdf1HashAlg) {
    this.mode = mode;
    this.ciphertext = ciphertext;
    this.oaepHashAlg = oaepHashAlg;
    this.mdf1HashAlg = mdf1HashAlg;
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
   * @return A cloned {@code byte[]} array
   */
  @JsonProperty("ciphertext")
  @Override
  public byte[] getCiphertext() {
    return ciphertext.clone();
  }

  /**
   * @return The value of the {@code oaepHashAlg} attribute
   */
  @JsonProperty("oaep-alg")
  @Override
  public RsaOaepEncrypter.HashAlgorithm getOaepHashAlg() {
    return oaepHashAlg;
  }

  /**
   * @return The value of the {@code mdf1HashAlg} attribute
   */
  @JsonProperty("mdf1-alg")
  @Override
  public RsaOaepEncrypter.HashAlgorithm getMdf1HashAlg() {
    return mdf1HashAlg;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RsaEncryptedValue#getMode() mode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRsaEncryptedValue withMode(Mode value) {
    Mode newValue = Objects.requireNonNull(value, "mode");
    if (this.mode == newValue) {
      return this;
    }
    return new ImmutableRsaEncryptedValue(
        newValue, this.ciphertext, this.oaepHashAlg, this.mdf1HashAlg);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RsaEncryptedValue#getCiphertext() ciphertext} attribute.
   * @param elements The non-null array to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRsaEncryptedValue withCiphertext(byte... elements) {
    byte[] newValue = elements.clone();
    return new ImmutableRsaEncryptedValue(
        this.mode, newValue, this.oaepHashAlg, this.mdf1HashAlg);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RsaEncryptedValue#getOaepHashAlg() oaepHashAlg} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for oaepHashAlg
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRsaEncryptedValue withOaepHashAlg(RsaOaepEncrypter.HashAlgorithm value) {
    RsaOaepEncrypter.HashAlgorithm newValue = Objects.requireNonNull(value, "oaepHashAlg");
    if (this.oaepHashAlg == newValue) {
      return this;
    }
    return new ImmutableRsaEncryptedValue(
        this.mode, this.ciphertext, newValue, this.mdf1HashAlg);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RsaEncryptedValue#getMdf1HashAlg() mdf1HashAlg} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mdf1HashAlg
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRsaEncryptedValue withMdf1HashAlg(RsaOaepEncrypter.HashAlgorithm value) {
    RsaOaepEncrypter.HashAlgorithm newValue = Objects.requireNonNull(value, "mdf1HashAlg");
    if (this.mdf1HashAlg == newValue) {
      return this;
    }
    return new ImmutableRsaEncryptedValue(
        this.mode, this.ciphertext, this.oaepHashAlg, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRsaEncryptedValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRsaEncryptedValue
        && equalTo(0, (ImmutableRsaEncryptedValue) another);
  }

  private boolean equalTo(int synthetic, ImmutableRsaEncryptedValue another) {
    return mode.equals(another.mode)
        && Arrays.equals(ciphertext, another.ciphertext)
        && oaepHashAlg.equals(another.oaepHashAlg)
        && mdf1HashAlg.equals(another.mdf1HashAlg);
  }

  /**
   * Computes a hash code from attributes: {@code mode}, {@code ciphertext}, {@code oaepHashAlg}, {@code mdf1HashAlg}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + mode.hashCode();
    h += (h << 5) + Arrays.hashCode(ciphertext);
    h += (h << 5) + oaepHashAlg.hashCode();
    h += (h << 5) + mdf1HashAlg.hashCode();
    return h;
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em> binding
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "RsaEncryptedValue", generator = "Immutables")
  static final class Json extends RsaEncryptedValue {
    @Nullable Mode mode;
    @Nullable byte[] ciphertext;
    @Nullable RsaOaepEncrypter.HashAlgorithm oaepHashAlg;
    @Nullable RsaOaepEncrypter.HashAlgorithm mdf1HashAlg;
    @JsonProperty("mode")
    public void setMode(Mode mode) {
      this.mode = mode;
    }
    @JsonProperty("ciphertext")
    public void setCiphertext(byte[] ciphertext) {
      this.ciphertext = ciphertext;
    }
    @JsonProperty("oaep-alg")
    public void setOaepHashAlg(RsaOaepEncrypter.HashAlgorithm oaepHashAlg) {
      this.oaepHashAlg = oaepHashAlg;
    }
    @JsonProperty("mdf1-alg")
    public void setMdf1HashAlg(RsaOaepEncrypter.HashAlgorithm mdf1HashAlg) {
      this.mdf1HashAlg = mdf1HashAlg;
    }
    @Override
    public Mode getMode() { throw new UnsupportedOperationException(); }
    @Override
    public byte[] getCiphertext() { throw new UnsupportedOperationException(); }
    @Override
    public RsaOaepEncrypter.HashAlgorithm getOaepHashAlg() { throw new UnsupportedOperationException(); }
    @Override
    public RsaOaepEncrypter.HashAlgorithm getMdf1HashAlg() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em> binding
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableRsaEncryptedValue fromJson(Json json) {
    ImmutableRsaEncryptedValue.Builder builder = ImmutableRsaEncryptedValue.builder();
    if (json.mode != null) {
      builder.mode(json.mode);
    }
    if (json.ciphertext != null) {
      builder.ciphertext(json.ciphertext);
    }
    if (json.oaepHashAlg != null) {
      builder.oaepHashAlg(json.oaepHashAlg);
    }
    if (json.mdf1HashAlg != null) {
      builder.mdf1HashAlg(json.mdf1HashAlg);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RsaEncryptedValue} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RsaEncryptedValue instance
   */
  public static ImmutableRsaEncryptedValue copyOf(RsaEncryptedValue instance) {
    if (instance instanceof ImmutableRsaEncryptedValue) {
      return (ImmutableRsaEncryptedValue) instance;
    }
    return ImmutableRsaEncryptedValue.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRsaEncryptedValue ImmutableRsaEncryptedValue}.
   * <pre>
   * ImmutableRsaEncryptedValue.builder()
   *    .mode(com.palantir.config.crypto.algorithm.rsa.RsaEncryptedValue.Mode) // optional {@link RsaEncryptedValue#getMode() mode}
   *    .ciphertext(byte[]) // required {@link RsaEncryptedValue#getCiphertext() ciphertext}
   *    .oaepHashAlg(com.palantir.config.crypto.algorithm.rsa.RsaOaepEncrypter.HashAlgorithm) // required {@link RsaEncryptedValue#getOaepHashAlg() oaepHashAlg}
   *    .mdf1HashAlg(com.palantir.config.crypto.algorithm.rsa.RsaOaepEncrypter.HashAlgorithm) // required {@link RsaEncryptedValue#getMdf1HashAlg() mdf1HashAlg}
   *    .build();
   * </pre>
   * @return A new ImmutableRsaEncryptedValue builder
   */
  public static ImmutableRsaEncryptedValue.Builder builder() {
    return new ImmutableRsaEncryptedValue.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRsaEncryptedValue ImmutableRsaEncryptedValue}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p>
   * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RsaEncryptedValue", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_CIPHERTEXT = 0x1L;
    private static final long INIT_BIT_OAEP_HASH_ALG = 0x2L;
    private static final long INIT_BIT_MDF1_HASH_ALG = 0x4L;
    private long initBits = 0x7L;

    private @Nullable Mode mode;
    private @Nullable byte[] ciphertext;
    private @Nullable RsaOaepEncrypter.HashAlgorithm oaepHashAlg;
    private @Nullable RsaOaepEncrypter.HashAlgorithm mdf1HashAlg;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RsaEncryptedValue} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(RsaEncryptedValue instance) {
      Objects.requireNonNull(instance, "instance");
      mode(instance.getMode());
      ciphertext(instance.getCiphertext());
      oaepHashAlg(instance.getOaepHashAlg());
      mdf1HashAlg(instance.getMdf1HashAlg());
      return this;
    }

    /**
     * Initializes the value for the {@link RsaEncryptedValue#getMode() mode} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RsaEncryptedValue#getMode() mode}.</em>
     * @param mode The value for mode (cannot be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("mode")
    @CanIgnoreReturnValue 
    public final Builder mode(Mode mode) {
      this.mode = Objects.requireNonNull(mode, "mode");
      return this;
    }

    /**
     * Initializes the value for the {@link RsaEncryptedValue#getCiphertext() ciphertext} attribute.
     * @param ciphertext The value for the ciphertext array (cannot be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ciphertext")
    @CanIgnoreReturnValue 
    public final Builder ciphertext(byte... ciphertext) {
      this.ciphertext = ciphertext.clone();
      initBits &= ~INIT_BIT_CIPHERTEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link RsaEncryptedValue#getOaepHashAlg() oaepHashAlg} attribute.
     * @param oaepHashAlg The value for oaepHashAlg (cannot be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("oaep-alg")
    @CanIgnoreReturnValue 
    public final Builder oaepHashAlg(RsaOaepEncrypter.HashAlgorithm oaepHashAlg) {
      this.oaepHashAlg = Objects.requireNonNull(oaepHashAlg, "oaepHashAlg");
      initBits &= ~INIT_BIT_OAEP_HASH_ALG;
      return this;
    }

    /**
     * Initializes the value for the {@link RsaEncryptedValue#getMdf1HashAlg() mdf1HashAlg} attribute.
     * @param mdf1HashAlg The value for mdf1HashAlg (cannot be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("mdf1-alg")
    @CanIgnoreReturnValue 
    public final Builder mdf1HashAlg(RsaOaepEncrypter.HashAlgorithm mdf1HashAlg) {
      this.mdf1HashAlg = Objects.requireNonNull(mdf1HashAlg, "mdf1HashAlg");
      initBits &= ~INIT_BIT_MDF1_HASH_ALG;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRsaEncryptedValue ImmutableRsaEncryptedValue}.
     * @return An immutable instance of RsaEncryptedValue
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRsaEncryptedValue build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRsaEncryptedValue(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CIPHERTEXT) != 0) attributes.add("ciphertext");
      if ((initBits & INIT_BIT_OAEP_HASH_ALG) != 0) attributes.add("oaepHashAlg");
      if ((initBits & INIT_BIT_MDF1_HASH_ALG) != 0) attributes.add("mdf1HashAlg");
      return "Cannot build RsaEncryptedValue, some of required attributes are not set " + attributes;
    }
  }
}
