// Stand-in for Lottie's KeyPath: the layer path a value callback applies to.
package com.airbnb.lottie.model;

import java.util.Arrays;
import java.util.List;

/**
 * Equality and hash here use the key list alone, unlike Lottie's KeyPath, which also weighs its
 * resolved element and matches "*" and "**" wildcards.
 */
public class KeyPath {
    private final List<String> keys;

    public KeyPath(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    public String keysToString() {
        return keys.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyPath && keys.equals(((KeyPath) o).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        return "KeyPath{keys=" + keys + '}';
    }
}
