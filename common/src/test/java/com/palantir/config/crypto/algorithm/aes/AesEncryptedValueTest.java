/*
 * Checks that built and JSON-read AES values agree: value() is the shared fixture, builder copies
 * and Jackson reads and writes are compared against it, and missing required fields must be
 * reported by name on both paths.
 */
package com.palantir.config.crypto.algorithm.aes;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class AesEncryptedValueTest {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * Holds the base64 forms of the fixture's arrays in the order Jackson writes them, since
     * jsonRoundTrip requires an exact string match.
     */
    private static final String JSON = "{\"mode\":\"GCM\",\"iv\":\"AQID\",\"ciphertext\":\"BAU=\",\"tag\":\"Bg==\"}";

    private static ImmutableAesEncryptedValue value() {
        return ImmutableAesEncryptedValue.builder()
                .iv(new byte[] {1, 2, 3})
                .ciphertext(new byte[] {4, 5})
                .tag(new byte[] {6})
                .build();
    }

    @Test
    void builtValuesDefaultToGcmAndCompareByContent() {
        byte[] iv = {1, 2, 3};
        ImmutableAesEncryptedValue value = value().withIv(iv);
        // Changing the caller's array after withIv must not reach the value, as the array
        // assertion below checks.
        iv[0] = 9;

        assertEquals(AesEncryptedValue.Mode.GCM, value.getMode());
        assertArrayEquals(new byte[] {1, 2, 3}, value.getIv());
        // value() makes fresh arrays on every call, so this equality holds only if equals compares
        // array contents.
        assertEquals(value(), value);
        assertEquals(value().hashCode(), value.hashCode());
        // copyOf on an instance that is already immutable must hand back that same instance.
        assertSame(value, ImmutableAesEncryptedValue.copyOf(value));
        assertEquals(value, ImmutableAesEncryptedValue.builder().from(value).build());
        assertNotEquals(value, value.withTag(new byte[] {7}));
    }

    @Test
    void jsonRoundTrip() throws Exception {
        assertEquals(JSON, MAPPER.writeValueAsString(value()));
        assertEquals(value(), MAPPER.readValue(JSON, AesEncryptedValue.class));
        // With mode left out, reading still succeeds and matches the fixture, whose mode comes
        // from the GCM default.
        assertEquals(value(), MAPPER.readValue(JSON.replace("\"mode\":\"GCM\",", ""), AesEncryptedValue.class));
    }

    @Test
    void missingRequiredFieldIsNamed() {
        // Only iv is set, so the message must list both missing attributes, ciphertext then tag.
        IllegalStateException built = assertThrows(IllegalStateException.class,
                () -> ImmutableAesEncryptedValue.builder().iv(new byte[] {1}).build());
        assertTrue(built.getMessage().contains("[ciphertext, tag]"), built.getMessage());

        JsonMappingException read = assertThrows(JsonMappingException.class,
                () -> MAPPER.readValue(JSON.replace(",\"tag\":\"Bg==\"", ""), AesEncryptedValue.class));
        assertTrue(read.getMessage().contains("[tag]"), read.getMessage());
    }
}
