package com.palantir.config.crypto.algorithm;

import com.google.errorprone.annotations.Immutable;
import com.palantir.config.crypto.EncryptedValue;
import com.palantir.config.crypto.KeyWithType;

/**
 * Error Prone checks that every implementation is deeply immutable, so instances may be shared.
 */
@Immutable
public interface Encrypter {

    /**
     * Encrypt a message.
     *
     * @param key Key for encryption.
     * @param message Message to encrypt.
     * @return Encrypted value.
     */
    EncryptedValue encrypt(KeyWithType key, String message);
}
