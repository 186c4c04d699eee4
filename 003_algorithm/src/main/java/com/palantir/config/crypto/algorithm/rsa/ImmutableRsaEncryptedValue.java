package com.palantir.config.crypto.algorithm.rsa;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.config.crypto.algorithm.rsa.RsaOaepEncrypter.HashAlgorithm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
        from = "RsaEncryptedValue",
        generator = "Immutables")
public final class ImmutableRsaEncryptedValue extends RsaEncryptedValue {
    private final Mode mode;
    private final byte[] ciphertext;
    private final HashAlgorithm oaepHashAlg;
    private final HashAlgorithm mdf1HashAlg;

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
            HashAlgorithm oaepHashAlg,
            HashAlgorithm mdf1HashAlg) {
        this.mode = mode;
        this.ciphertext = ciphertext;
        this.oaepHashAlg = oaepHashAlg;
        this.mdf1HashAlg = mdf1HashAlg;
    }

    /**
     * Gets the mode used when creating the encrypted value.
     * @return The {@link Mode} for this encrypted value
     */
    @JsonProperty("mode")
    @Override
    public Mode getMode() {
        return mode;
    }

    /**
     * Gets the ciphertext.
     * @return The ciphertext.
     */
    @JsonProperty("ciphertext")
    @Override
    public byte[] getCiphertext() {
        return ciphertext.clone();
    }

    /**
     * Gets the {@link HashAlgorithm} used for the OAEP operation.
     * @return The {@link HashAlgorithm} for this value.
     */
    @JsonProperty("oaep-alg")
    @Override
    public HashAlgorithm getOaepHashAlg() {
        return oaepHashAlg;
    }

    /**
     * Gets the {@link HashAlgorithm} used for the mask-generation function.
     * @return The {@link HashAlgorithm} for this value.
     */
    @JsonProperty("mdf1-alg")
    @Override
    public HashAlgorithm getMdf1HashAlg() {
        return mdf1HashAlg;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RsaEncryptedValue#getMode() mode} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for mode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRsaEncryptedValue withMode(Mode value) {
        if (this.mode == value) {
            return this;
        }
        Mode newValue = Objects.requireNonNull(value, "mode");
        if (this.mode.equals(newValue)) {
            return this;
        }
        return new ImmutableRsaEncryptedValue(newValue, this.ciphertext, this.oaepHashAlg, this.mdf1HashAlg);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RsaEncryptedValue#getCiphertext() ciphertext} attribute.
     * The array is cloned before being saved as attribute values.
     * @param elements The non-null array of ciphertext elements
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRsaEncryptedValue withCiphertext(byte... elements) {
        byte[] newValue = elements.clone();
        return new ImmutableRsaEncryptedValue(this.mode, newValue, this.oaepHashAlg, this.mdf1HashAlg);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RsaEncryptedValue#getOaepHashAlg() oaepHashAlg} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for oaepHashAlg
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRsaEncryptedValue withOaepHashAlg(HashAlgorithm value) {
        if (this.oaepHashAlg == value) {
            return this;
        }
        HashAlgorithm newValue = Objects.requireNonNull(value, "oaepHashAlg");
        if (this.oaepHashAlg.equals(newValue)) {
            return this;
        }
        return new ImmutableRsaEncryptedValue(this.mode, this.ciphertext, newValue, this.mdf1HashAlg);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RsaEncryptedValue#getMdf1HashAlg() mdf1HashAlg} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for mdf1HashAlg
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRsaEncryptedValue withMdf1HashAlg(HashAlgorithm value) {
        if (this.mdf1HashAlg == value) {
            return this;
        }
        HashAlgorithm newValue = Objects.requireNonNull(value, "mdf1HashAlg");
        if (this.mdf1HashAlg.equals(newValue)) {
            return this;
        }
        return new ImmutableRsaEncryptedValue(this.mode, this.ciphertext, this.oaepHashAlg, newValue);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableRsaEncryptedValue
                && equalTo((ImmutableRsaEncryptedValue) another);
    }

    private boolean equalTo(ImmutableRsaEncryptedValue another) {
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
     * Construct an instance of {@code ImmutableRsaEncryptedValue} with deserialized values
     * @param json The JSON-bindable data object
     * @return An immutable instance of RsaEncryptedValue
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
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(
            from = "RsaEncryptedValue",
            generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_CIPHERTEXT = 0x1L;
        private static final long INIT_BIT_OAEP_HASH_ALG = 0x2L;
        private static final long INIT_BIT_MDF1_HASH_ALG = 0x4L;
        private long initBits = 0x7L;

        private Mode mode;
        private byte[] ciphertext;
        private HashAlgorithm oaepHashAlg;
        private HashAlgorithm mdf1HashAlg;

        private Builder() {
        }

        /**
         * Fills this builder with the attribute values of the provided instance.
         * @param instance The instance from which to initialize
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
         * Initializes the value for the {@link RsaEncryptedValue#getCiphertext() ciphertext} attribute.
         * <p><em>If not set, this attribute must have a value set before the {@link #build()} method is called.</em>
         * @param ciphertext The elements of ciphertext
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
         * <p><em>If not set, this attribute must have a value set before the {@link #build()} method is called.</em>
         * @param oaepHashAlg The value for oaepHashAlg
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("oaep-alg")
        @CanIgnoreReturnValue 
        public final Builder oaepHashAlg(HashAlgorithm oaepHashAlg) {
            this.oaepHashAlg = Objects.requireNonNull(oaepHashAlg, "oaepHashAlg");
            initBits &= ~INIT_BIT_OAEP_HASH_ALG;
            return this;
        }

        /**
         * Initializes the value for the {@link RsaEncryptedValue#getMdf1HashAlg() mdf1HashAlg} attribute.
         * <p><em>If not set, this attribute must have a value set before the {@link #build()} method is called.</em>
         * @param mdf1HashAlg The value for mdf1HashAlg
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("mdf1-alg")
        @CanIgnoreReturnValue 
        public final Builder mdf1HashAlg(HashAlgorithm mdf1HashAlg) {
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

    /**
     * JSON bindable data structure for ImmutableRsaEncryptedValue.
     */
    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    @Generated(
            from = "RsaEncryptedValue",
            generator = "Immutables")
    static final class Json extends RsaEncryptedValue {
        Mode mode;
        byte[] ciphertext;
        HashAlgorithm oaepHashAlg;
        HashAlgorithm mdf1HashAlg;
        @JsonProperty("mode")
        public void setMode(Mode mode) {
            this.mode = mode;
        }
        @JsonProperty("ciphertext")
        public void setCiphertext(byte[] ciphertext) {
            this.ciphertext = ciphertext;
        }
        @JsonProperty("oaep-alg")
        public void setOaepHashAlg(HashAlgorithm oaepHashAlg) {
            this.oaepHashAlg = oaepHashAlg;
        }
        @JsonProperty("mdf1-alg")
        public void setMdf1HashAlg(HashAlgorithm mdf1HashAlg) {
            this.mdf1HashAlg = mdf1HashAlg;
        }
        @Override
        public RsaEncryptedValue.Mode getMode() { throw new UnsupportedOperationException(); }
        @Override
        public byte[] getCiphertext() { throw new UnsupportedOperationException(); }
        @Override
        public HashAlgorithm getOaepHashAlg() { throw new UnsupportedOperationException(); }
        @Override
        public HashAlgorithm getMdf1HashAlg() { throw new UnsupportedOperationException(); }
    }
}
