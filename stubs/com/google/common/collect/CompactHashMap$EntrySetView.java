// Stand-in for Guava's CompactHashMap.EntrySetView: the live entry set of a CompactHashMap.
package com.google.common.collect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class CompactHashMap$EntrySetView<K, V> extends AbstractSet<Map.Entry<K, V>> {

    private final CompactHashMap<K, V> map;

    public CompactHashMap$EntrySetView(CompactHashMap<K, V> map) {
        this.map = map;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return map.entrySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
