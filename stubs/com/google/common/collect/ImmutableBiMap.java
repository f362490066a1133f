// Stand-in for Guava's ImmutableBiMap: an immutable map whose values are unique too.
package com.google.common.collect;

import java.util.Map;

public abstract class ImmutableBiMap<K, V> extends ImmutableMap<K, V> {

    ImmutableBiMap(Map<K, V> entries) {
        super(entries);
    }

    /** The same entries seen from value to key. */
    public abstract ImmutableBiMap<V, K> inverse();
}
