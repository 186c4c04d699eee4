package com.palantir.config.crypto;

/**
 * A value encrypted by an {@link com.palantir.config.crypto.algorithm.Encrypter}.
 */
public abstract class EncryptedValue {
}
