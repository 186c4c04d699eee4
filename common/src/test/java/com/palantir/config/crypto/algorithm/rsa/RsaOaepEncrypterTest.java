/*
 * Tests RSA public key parsing and OAEP encryption with one 2048-bit key pair: the public half is
 * rebuilt from its X.509 encoding, passed to RsaOaepEncrypter, and the private half decrypts with
 * matching SHA-256 parameters.
 */
package com.palantir.config.crypto.algorithm.rsa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.palantir.config.crypto.KeyWithType;
import com.palantir.config.crypto.algorithm.rsa.RsaOaepEncrypter.HashAlgorithm;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RsaOaepEncrypterTest {
    /**
     * Set once in makeKeys and shared by every test in the class, so key generation runs once.
     */
    private static KeyPair keyPair;
    private static KeyWithType publicKey;

    @BeforeAll
    static void makeKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        // Building the key from its encoded bytes makes every test go through
        // RsaPublicKeyGenerator.
        publicKey = new RsaPublicKeyGenerator().keyFromBytes(keyPair.getPublic().getEncoded());
    }

    @Test
    void keyFromBytesHoldsThePublicKey() {
        assertEquals(keyPair.getPublic(), publicKey.getKey());

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new RsaPublicKeyGenerator().keyFromBytes(new byte[] {1, 2, 3}));
        // The parse failure must stay reachable as the cause of the IllegalArgumentException.
        assertInstanceOf(InvalidKeySpecException.class, e.getCause());
    }

    @Test
    void privateKeyDecryptsTheEncryptedMessage() throws Exception {
        // The non-ASCII characters check that the message is encrypted as UTF-8 bytes.
        RsaEncryptedValue value = new RsaOaepEncrypter().encrypt(publicKey, "Grüße, world");
        assertEquals(HashAlgorithm.SHA256, value.getOaepHashAlg());
        assertEquals(HashAlgorithm.SHA256, value.getMdf1HashAlg());

        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
        // Decryption succeeds only if the OAEP hash, MGF1 hash and label source match what the
        // encrypter used.
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate(), new OAEPParameterSpec(
                "SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        assertEquals("Grüße, world", new String(cipher.doFinal(value.getCiphertext()), StandardCharsets.UTF_8));
    }

    @Test
    void messageTooLongForTheKeyFails() {
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> new RsaOaepEncrypter().encrypt(publicKey, "a".repeat(191)));
        assertInstanceOf(IllegalBlockSizeException.class, e.getCause());
    }
}
