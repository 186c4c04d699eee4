package com.palantir.config.crypto.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.palantir.config.crypto.EncryptedValue;
import com.palantir.config.crypto.KeyWithType;
import com.palantir.config.crypto.algorithm.rsa.RsaOaepEncrypter;
import com.palantir.config.crypto.algorithm.rsa.RsaPublicKeyGenerator;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Encrypts a message given on the command line with an RSA public key, and prints the value as JSON.
 */
public final class EncryptMessage {

    private EncryptMessage() {
    }

    /**
     * Runs the example.
     *
     * @param args The path of a DER (X.509) RSA public key file, and the message.
     * @throws IOException if the key file can't be read.
     */
    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("Usage: EncryptMessage <public-key.der> <message>");
            System.exit(2);
        }
        KeyWithType key = new RsaPublicKeyGenerator().keyFromBytes(Files.readAllBytes(Path.of(args[0])));
        EncryptedValue value = new RsaOaepEncrypter().encrypt(key, args[1]);
        System.out.println(new ObjectMapper().writeValueAsString(value));
    }
}
