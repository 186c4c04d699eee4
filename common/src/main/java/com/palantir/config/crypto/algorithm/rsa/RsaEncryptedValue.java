package com.palantir.config.crypto.algorithm.rsa;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.config.crypto.EncryptedValue;

/**
 * A value encrypted with RSA.
 */
@JsonDeserialize(as = ImmutableRsaEncryptedValue.class)
public abstract class RsaEncryptedValue extends EncryptedValue {

    /**
     * The RSA padding modes.
     */
    public enum Mode {
        OAEP
    }

    /**
     * Gets the mode the value was encrypted in.
     *
     * @return Mode, {@link Mode#OAEP} unless set.
     */
    public Mode getMode() {
        return Mode.OAEP;
    }

    /**
     * Gets the ciphertext.
     *
     * @return Ciphertext.
     */
    public abstract byte[] getCiphertext();

    /**
     * Gets the hash algorithm of the OAEP padding.
     *
     * @return Hash algorithm.
     */
    public abstract RsaOaepEncrypter.HashAlgorithm getOaepHashAlg();

    /**
     * Gets the hash algorithm of the MGF1 mask generation function.
     *
     * @return Hash algorithm.
     */
    public abstract RsaOaepEncrypter.HashAlgorithm getMdf1HashAlg();
}
