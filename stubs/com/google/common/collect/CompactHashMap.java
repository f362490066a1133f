// Stand-in for Guava's CompactHashMap: a hash map that keeps insertion order.
package com.google.common.collect;

import java.util.LinkedHashMap;

public class CompactHashMap<K, V> extends LinkedHashMap<K, V> {

    public CompactHashMap() {
        super();
    }

    public CompactHashMap(int expectedSize) {
        super(Math.max(16, expectedSize * 2));
    }
}
