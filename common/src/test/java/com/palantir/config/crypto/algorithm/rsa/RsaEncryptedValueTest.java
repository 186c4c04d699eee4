/*
 * Checks built and JSON-read RSA values the same way: the value() fixture is compared with
 * withers, copies and Jackson reads and writes, and a missing hash algorithm must be named both by
 * the builder and by the mapper.
 */
package com.palantir.config.crypto.algorithm.rsa;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.palantir.config.crypto.algorithm.rsa.RsaOaepEncrypter.HashAlgorithm;

import org.junit.jupiter.api.Test;

class RsaEncryptedValueTest {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * Pins the serialized property names, such as oaep-alg and mdf1-alg, and their order, with the
     * ciphertext in base64.
     */
    private static final String JSON =
            "{\"mode\":\"OAEP\",\"ciphertext\":\"AQID\",\"oaep-alg\":\"SHA256\",\"mdf1-alg\":\"SHA256\"}";

    private static ImmutableRsaEncryptedValue value() {
        return ImmutableRsaEncryptedValue.builder()
                .ciphertext(new byte[] {1, 2, 3})
                .oaepHashAlg(HashAlgorithm.SHA256)
                .mdf1HashAlg(HashAlgorithm.SHA256)
                .build();
    }

    @Test
    void builtValuesDefaultToOaepAndCompareByContent() {
        byte[] ciphertext = {1, 2, 3};
        ImmutableRsaEncryptedValue value = value().withCiphertext(ciphertext);
        // Mutating the passed array afterwards must leave the value's ciphertext unchanged.
        ciphertext[0] = 9;

        assertEquals(RsaEncryptedValue.Mode.OAEP, value.getMode());
        assertArrayEquals(new byte[] {1, 2, 3}, value.getCiphertext());
        // Both sides hold distinct arrays, so equality and equal hash codes require content-based
        // comparison.
        assertEquals(value(), value);
        assertEquals(value().hashCode(), value.hashCode());
        assertSame(value, ImmutableRsaEncryptedValue.copyOf(value));
        assertEquals(value, ImmutableRsaEncryptedValue.builder().from(value).build());
        // A different ciphertext alone is enough to make the values unequal.
        assertNotEquals(value, value.withCiphertext(new byte[] {7}));
    }

    @Test
    void jsonRoundTrip() throws Exception {
        assertEquals(JSON, MAPPER.writeValueAsString(value()));
        assertEquals(value(), MAPPER.readValue(JSON, RsaEncryptedValue.class));
        // Dropping mode from the JSON still yields the fixture, since getMode defaults to OAEP.
        assertEquals(value(), MAPPER.readValue(JSON.replace("\"mode\":\"OAEP\",", ""), RsaEncryptedValue.class));
    }

    @Test
    void missingRequiredFieldIsNamed() {
        IllegalStateException built = assertThrows(IllegalStateException.class,
                () -> ImmutableRsaEncryptedValue.builder().ciphertext(new byte[] {1}).build());
        // Only ciphertext is set, so both hash algorithm attributes are reported, in declaration
        // order.
        assertTrue(built.getMessage().contains("[oaepHashAlg, mdf1HashAlg]"), built.getMessage());

        JsonMappingException read = assertThrows(JsonMappingException.class,
                () -> MAPPER.readValue(JSON.replace(",\"mdf1-alg\":\"SHA256\"", ""), RsaEncryptedValue.class));
        // The mapper reports the Java attribute name mdf1HashAlg, not the removed JSON name
        // mdf1-alg.
        assertTrue(read.getMessage().contains("[mdf1HashAlg]"), read.getMessage());
    }
}
