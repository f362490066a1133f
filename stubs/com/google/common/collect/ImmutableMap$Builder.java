// Stand-in for Guava's ImmutableMap.Builder: collects entries in order, then builds an ImmutableMap.
package com.google.common.collect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImmutableMap$Builder<K, V> {

    /** Keys and values in turn, in the order they were put. */
    public Object[] ImmutableMap$Builder$ar$alternatingKeysAndValues;
    public int size;

    public ImmutableMap$Builder() {
        this(4);
    }

    public ImmutableMap$Builder(int expectedSize) {
        // A zero or negative expected size still gets room for one entry (two slots) in this stub.
        // Guava's ImmutableMap.builderWithExpectedSize throws IllegalArgumentException for a
        // negative size. In both, the array grows on demand as entries are put.
        ImmutableMap$Builder$ar$alternatingKeysAndValues = new Object[2 * Math.max(expectedSize, 1)];
    }

    public ImmutableMap$Builder<K, V> put(K key, V value) {
        ImmutableMap.checkEntryNotNull(key, value);
        if (2 * (size + 1) > ImmutableMap$Builder$ar$alternatingKeysAndValues.length) {
            ImmutableMap$Builder$ar$alternatingKeysAndValues = java.util.Arrays.copyOf(
                    ImmutableMap$Builder$ar$alternatingKeysAndValues, 4 * (size + 1));
        }
        ImmutableMap$Builder$ar$alternatingKeysAndValues[2 * size] = key;
        ImmutableMap$Builder$ar$alternatingKeysAndValues[2 * size + 1] = value;
        size++;
        return this;
    }

    /** put with the result dropped, under the optimizer's name. */
    public void put$ar$ds$de9b9d28_0(K key, V value) {
        put(key, value);
    }

    public ImmutableMap$Builder<K, V> put(Map.Entry<? extends K, ? extends V> entry) {
        return put(entry.getKey(), entry.getValue());
    }

    public ImmutableMap$Builder<K, V> putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    Map<K, V> collect(boolean throwIfDuplicateKeys) {
        Map<K, V> map = ImmutableMap.newOrderedMap(size);
        List<String> duplicates = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            K key = (K) ImmutableMap$Builder$ar$alternatingKeysAndValues[2 * i];
            V value = (V) ImmutableMap$Builder$ar$alternatingKeysAndValues[2 * i + 1];
            V previous = map.put(key, value);
            if (previous != null && throwIfDuplicateKeys) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key + "=" + previous
                        + " and " + key + "=" + value);
            }
        }
        return map;
    }

    /** Builds the map; with throwIfDuplicateKeys false the last value of a repeated key wins. */
    public ImmutableMap<K, V> build(boolean throwIfDuplicateKeys) {
        return size == 0 ? ImmutableMap.<K, V>of() : new RegularImmutableMap<>(collect(throwIfDuplicateKeys));
    }

    public ImmutableMap<K, V> build() {
        return buildOrThrow();
    }

    public ImmutableMap<K, V> buildOrThrow() {
        return build(true);
    }

    public ImmutableMap<K, V> buildKeepingLast() {
        return build(false);
    }
}
