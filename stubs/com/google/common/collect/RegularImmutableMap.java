// Stand-in for Guava's RegularImmutableMap: the plain immutable map.
package com.google.common.collect;

import java.util.Collections;
import java.util.Map;

public class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {

    @SuppressWarnings("rawtypes")
    public static final RegularImmutableMap EMPTY = new RegularImmutableMap<>(Collections.emptyMap());

    RegularImmutableMap(Map<K, V> entries) {
        super(entries);
    }
}
