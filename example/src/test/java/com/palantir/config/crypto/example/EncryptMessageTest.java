/*
 * Runs the example end to end: writes a fresh public key to a temporary DER file, captures what
 * main prints, reads it back as an RSA value and decrypts it with the private key.
 */
package com.palantir.config.crypto.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.palantir.config.crypto.algorithm.rsa.RsaEncryptedValue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EncryptMessageTest {

    @Test
    void printsValueThatThePrivateKeyDecrypts(@TempDir Path dir) throws Exception {
        // The provider's default key size is used here, since the generator is not initialized.
        KeyPair keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Path keyFile = Files.write(dir.resolve("public.der"), keyPair.getPublic().getEncoded());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Standard output is swapped for a buffer so the printed JSON can be parsed; the finally
        // block restores it even if main throws.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            EncryptMessage.main(new String[] {keyFile.toString(), "hello"});
        } finally {
            System.setOut(stdout);
        }

        // Reading as RsaEncryptedValue works because main prints the value the RSA encrypter
        // returned.
        RsaEncryptedValue value =
                new ObjectMapper().readValue(out.toString(StandardCharsets.UTF_8), RsaEncryptedValue.class);
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate(), new OAEPParameterSpec(
                "SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        assertEquals("hello", new String(cipher.doFinal(value.getCiphertext()), StandardCharsets.UTF_8));
    }
}
