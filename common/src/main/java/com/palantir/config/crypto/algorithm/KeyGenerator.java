package com.palantir.config.crypto.algorithm;

import com.google.errorprone.annotations.Immutable;
import com.palantir.config.crypto.KeyWithType;

/**
 * Implementations must stay deeply immutable too; Error Prone flags any mutable state.
 */
@Immutable
public interface KeyGenerator {

    /**
     * Generate a key from the given bytes.
     *
     * @param keyBytes Bytes.
     * @return Key.
     */
    KeyWithType keyFromBytes(byte[] keyBytes);
}
