package com.palantir.config.crypto.algorithm.rsa;

import com.google.errorprone.annotations.Immutable;
import com.palantir.config.crypto.KeyWithType;
import com.palantir.config.crypto.algorithm.KeyGenerator;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

/**
 * Makes RSA public keys from their X.509 (DER) encoding.
 */
@Immutable
public final class RsaPublicKeyGenerator implements KeyGenerator {

    /**
     * Makes an RSA public key from its X.509 (DER) encoding.
     *
     * @param keyBytes X.509 encoded bytes of the key.
     * @return Key, of type {@code "RSA-PUBLIC"}.
     * @throws IllegalArgumentException if the bytes are no RSA public key.
     */
    @Override
    public KeyWithType keyFromBytes(byte[] keyBytes) {
        try {
            return new KeyWithType("RSA-PUBLIC",
                    KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes)));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("The bytes are no X.509 encoded RSA public key", e);
        }
    }
}
