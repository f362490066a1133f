// Stand-in for Guava's RegularImmutableBiMap: an immutable map with its inverse.
package com.google.common.collect;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegularImmutableBiMap<K, V> extends ImmutableBiMap<K, V> {

    /** The inverse map, from value to key. */
    public final RegularImmutableBiMap<V, K> inverse;

    RegularImmutableBiMap(Map<K, V> entries) {
        super(entries);
        Map<V, K> inverted = new LinkedHashMap<>();
        for (Map.Entry<K, V> entry : entries.entrySet()) {
            K previous = inverted.put(entry.getValue(), entry.getKey());
            if (previous != null) {
                throw new IllegalArgumentException("Multiple entries with same value: " + previous + "="
                        + entry.getValue() + " and " + entry.getKey() + "=" + entry.getValue());
            }
        }
        // Built eagerly, the two maps holding each other, where Guava creates the inverse lazily
        // in inverse().
        this.inverse = new RegularImmutableBiMap<>(inverted, this);
    }

    private RegularImmutableBiMap(Map<K, V> entries, RegularImmutableBiMap<V, K> inverse) {
        super(entries);
        this.inverse = inverse;
    }

    @Override
    public ImmutableBiMap<V, K> inverse() {
        return inverse;
    }
}
