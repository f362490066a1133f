// Stand-in for Guava's ImmutableMultimap.Builder: each key holds a list builder of its values.
package com.google.common.collect;

import java.util.Map;

public class ImmutableMultimap$Builder<K, V> {

    /** Key to ImmutableList$Builder of its values; null until the first put. */
    public Map<K, ImmutableList$Builder<V>> builderMap;

    public ImmutableMultimap$Builder() {}

    public ImmutableMultimap$Builder<K, V> put(K key, V value) {
        ImmutableMap.checkEntryNotNull(key, value);
        if (builderMap == null) {
            builderMap = new CompactHashMap<>();
        }
        builderMap.computeIfAbsent(key, unused -> new ImmutableList$Builder<>()).add(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ImmutableListMultimap<K, V> build() {
        if (builderMap == null || builderMap.isEmpty()) {
            return (ImmutableListMultimap<K, V>) EmptyImmutableListMultimap.INSTANCE;
        }
        ImmutableMap$Builder<K, ImmutableList<V>> lists = new ImmutableMap$Builder<>(builderMap.size());
        int size = 0;
        for (Map.Entry<K, ImmutableList$Builder<V>> entry : builderMap.entrySet()) {
            ImmutableList<V> values = entry.getValue().build();
            lists.put(entry.getKey(), values);
            size += values.size();
        }
        return new ImmutableListMultimap<>(lists.build(true), size, 0);
    }
}
