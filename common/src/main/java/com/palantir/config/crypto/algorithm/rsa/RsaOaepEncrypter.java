package com.palantir.config.crypto.algorithm.rsa;

import com.google.errorprone.annotations.Immutable;
import com.palantir.config.crypto.KeyWithType;
import com.palantir.config.crypto.algorithm.Encrypter;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * Encrypts messages with RSA and OAEP padding, using SHA-256 for OAEP and for MGF1.
 */
@Immutable
public final class RsaOaepEncrypter implements Encrypter {

    /**
     * The hash algorithms of OAEP padding, each with its JCA name.
     */
    public enum HashAlgorithm {
        SHA256("SHA-256");

        private final String algorithmName;

        HashAlgorithm(String algorithmName) {
            this.algorithmName = algorithmName;
        }

        /**
         * Gets the JCA name of the algorithm.
         *
         * @return JCA name.
         */
        public String getAlgorithmName() {
            return algorithmName;
        }
    }

    /**
     * Encrypts the UTF-8 bytes of a message with an RSA public key.
     *
     * @param key Key for encryption.
     * @param message Message to encrypt.
     * @return Encrypted value.
     * @throws RuntimeException if the key can't encrypt or the message is too long for the key.
     */
    @Override
    public RsaEncryptedValue encrypt(KeyWithType key, String message) {
        HashAlgorithm hashAlgorithm = HashAlgorithm.SHA256;
        String hashName = hashAlgorithm.getAlgorithmName();
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key.getKey(), new OAEPParameterSpec(
                    hashName, "MGF1", new MGF1ParameterSpec(hashName), PSource.PSpecified.DEFAULT));
            byte[] ciphertext = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
            return ImmutableRsaEncryptedValue.builder()
                    .ciphertext(ciphertext)
                    .oaepHashAlg(hashAlgorithm)
                    .mdf1HashAlg(hashAlgorithm)
                    .build();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Unable to encrypt the message", e);
        }
    }
}
