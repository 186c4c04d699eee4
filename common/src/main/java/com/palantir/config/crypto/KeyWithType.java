package com.palantir.config.crypto;

import java.security.Key;

/**
 * A key together with the name of its type.
 */
public final class KeyWithType {
    private final String type;
    private final Key key;

    /**
     * Creates a key with its type.
     *
     * @param type Type of the key.
     * @param key Key.
     */
    public KeyWithType(String type, Key key) {
        this.type = type;
        this.key = key;
    }

    /**
     * Gets the type of the key.
     *
     * @return Type.
     */
    public String getType() {
        return type;
    }

    /**
     * Gets the key.
     *
     * @return Key.
     */
    public Key getKey() {
        return key;
    }
}
