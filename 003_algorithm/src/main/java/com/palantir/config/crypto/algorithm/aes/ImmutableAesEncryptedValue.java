package com.palantir.config.crypto.algorithm.aes;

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

import org.immutables.value.Generated;

@Generated(
        from = "AesEncryptedValue",
        generator = "Immutables")
public final class ImmutableAesEncryptedValue extends AesEncryptedValue {
    private final Mode mode;
    private final byte[] iv;
    private final byte[] ciphertext;
    private final byte[] tag;

    private ImmutableAesEncryptedValue(ImmutableAesEncryptedValue.Builder builder) {
        this.iv = builder.iv;
        this.ciphertext = builder.ciphertext;
        this.tag = builder.tag;
        if (builder.mode != null) {
            this.mode = builder.mode;
        } else {
            this.mode = Objects.requireNonNull(super.getMode(), "mode");
        }
    }

    private ImmutableAesEncryptedValue(Mode mode, byte[] iv, byte[] ciphertext, byte[] tag) {
        this.mode = mode;
        this.iv = iv;
        this.ciphertext = ciphertext;
        this.tag = tag;
    }

    /**
     * Gets the algorithm mode for this value.
     * @return The {@link Mode} for this value
     */
    @JsonProperty("mode")
    @Override
    public Mode getMode() {
        return mode;
    }

    /**
     * Gets the initialization vector for this value.
     * @return The initialization vector.
     */
    @JsonProperty("iv")
    @Override
    public byte[] getIv() {
        return iv.clone();
    }

    /**
     * Gets the ciphertext value.
     * @return The ciphertext.
     */
    @JsonProperty("ciphertext")
    @Override
    public byte[] getCiphertext() {
        return ciphertext.clone();
    }

    /**
     * Gets the tag for this value.
     * @return The tag.
     */
    @JsonProperty("tag")
    @Override
    public byte[] getTag() {
        return tag.clone();
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AesEncryptedValue#getMode() mode} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for mode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAesEncryptedValue withMode(Mode value) {
        if (this.mode == value) {
            return this;
        }
        Mode newValue = Objects.requireNonNull(value, "mode");
        if (this.mode.equals(newValue)) {
            return this;
        }
        return new ImmutableAesEncryptedValue(newValue, this.iv, this.ciphertext, this.tag);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AesEncryptedValue#getIv() iv} attribute.
     * The array is cloned before being saved as attribute values.
     * @param elements The non-null array of iv elements
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAesEncryptedValue withIv(byte... elements) {
        byte[] newValue = elements.clone();
        return new ImmutableAesEncryptedValue(this.mode, newValue, this.ciphertext, this.tag);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AesEncryptedValue#getCiphertext() ciphertext} attribute.
     * The array is cloned before being saved as attribute values.
     * @param elements The non-null array of ciphertext elements
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAesEncryptedValue withCiphertext(byte... elements) {
        byte[] newValue = elements.clone();
        return new ImmutableAesEncryptedValue(this.mode, this.iv, newValue, this.tag);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AesEncryptedValue#getTag() tag} attribute.
     * The array is cloned before being saved as attribute values.
     * @param elements The non-null array of tag elements
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAesEncryptedValue withTag(byte... elements) {
        byte[] newValue = elements.clone();
        return new ImmutableAesEncryptedValue(this.mode, this.iv, this.ciphertext, newValue);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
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
     * Construct an instance of {@code ImmutableAesEncryptedValue} with deserialized values
     * @param json The JSON-bindable data object
     * @return An immutable instance of AesEncryptedValue
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableAesEncryptedValue fromJson(Json json) {
        ImmutableAesEncryptedValue.Builder builder = ImmutableAesEncryptedValue.builder();
        if (json.mode != null) {
            builder.mode(json.mode);
        }
        if (json.iv != null) {
            builder.iv(json.iv);
        }
        if (json.ciphertext != null) {
            builder.ciphertext(json.ciphertext);
        }
        if (json.tag != null) {
            builder.tag(json.tag);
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
    @Generated(
            from = "AesEncryptedValue",
            generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_IV = 0x1L;
        private static final long INIT_BIT_CIPHERTEXT = 0x2L;
        private static final long INIT_BIT_TAG = 0x4L;
        private long initBits = 0x7L;

        private Mode mode;
        private byte[] iv;
        private byte[] ciphertext;
        private byte[] tag;

        private Builder() {
        }

        /**
         * Fills this builder with the attribute values of the provided instance.
         * @param instance The instance from which to initialize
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
         * <p><em>If not set, this attribute must have a value set before the {@link #build()} method is called.</em>
         * @param iv The elements of iv
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("iv")
        @CanIgnoreReturnValue 
        public final Builder iv(byte... iv) {
            this.iv = iv.clone();
            initBits &= ~INIT_BIT_IV;
            return this;
        }

        /**
         * Initializes the value for the {@link AesEncryptedValue#getCiphertext() ciphertext} attribute.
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
         * Initializes the value for the {@link AesEncryptedValue#getTag() tag} attribute.
         * <p><em>If not set, this attribute must have a value set before the {@link #build()} method is called.</em>
         * @param tag The elements of tag
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("tag")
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

    /**
     * JSON bindable data structure for ImmutableAesEncryptedValue.
     */
    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    @Generated(
            from = "AesEncryptedValue",
            generator = "Immutables")
    static final class Json extends AesEncryptedValue {
        Mode mode;
        byte[] iv;
        byte[] ciphertext;
        byte[] tag;
        @JsonProperty("mode")
        public void setMode(Mode mode) {
            this.mode = mode;
        }
        @JsonProperty("iv")
        public void setIv(byte[] iv) {
            this.iv = iv;
        }
        @JsonProperty("ciphertext")
        public void setCiphertext(byte[] ciphertext) {
            this.ciphertext = ciphertext;
        }
        @JsonProperty("tag")
        public void setTag(byte[] tag) {
            this.tag = tag;
        }
        @Override
        public AesEncryptedValue.Mode getMode() { throw new UnsupportedOperationException(); }
        @Override
        public byte[] getIv() { throw new UnsupportedOperationException(); }
        @Override
        public byte[] getCiphertext() { throw new UnsupportedOperationException(); }
        @Override
        public byte[] getTag() { throw new UnsupportedOperationException(); }
    }
}
