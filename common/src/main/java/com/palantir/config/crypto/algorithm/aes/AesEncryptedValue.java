package com.palantir.config.crypto.algorithm.aes;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.config.crypto.EncryptedValue;

/**
 * A value encrypted with AES.
 */
@JsonDeserialize(as = ImmutableAesEncryptedValue.class)
public abstract class AesEncryptedValue extends EncryptedValue {

    /**
     * The AES modes of operation.
     */
    public enum Mode {
        GCM
    }

    /**
     * Gets the mode the value was encrypted in.
     *
     * @return Mode, {@link Mode#GCM} unless set.
     */
    public Mode getMode() {
        return Mode.GCM;
    }

    /**
     * Gets the initialization vector.
     *
     * @return Initialization vector.
     */
    public abstract byte[] getIv();

    /**
     * Gets the ciphertext.
     *
     * @return Ciphertext.
     */
    public abstract byte[] getCiphertext();

    /**
     * Gets the authentication tag.
     *
     * @return Tag.
     */
    public abstract byte[] getTag();
}
