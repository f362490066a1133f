// Stand-in for Guava's ImmutableMap: a map that keeps its insertion order and refuses every change.
package com.google.common.collect;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public abstract class ImmutableMap<K, V> implements Map<K, V>, Serializable {

    /** The entries in their order; never changed after construction. */
    final Map<K, V> entries;

    ImmutableMap(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> ImmutableMap<K, V> of() {
        return (ImmutableMap<K, V>) RegularImmutableMap.EMPTY;
    }

    public static <K, V> ImmutableMap<K, V> of(K k1, V v1) {
        return ofEntries(k1, v1);
    }

    public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2) {
        return ofEntries(k1, v1, k2, v2);
    }

    public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3) {
        return ofEntries(k1, v1, k2, v2, k3, v3);
    }

    public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4) {
        return ofEntries(k1, v1, k2, v2, k3, v3, k4, v4);
    }

    public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5) {
        return ofEntries(k1, v1, k2, v2, k3, v3, k4, v4, k5, v5);
    }

    /**
     * of(k1, v1, k2, v2, k3, v3) as the optimizer left it: the constant first key, "slotId", was
     * folded into the call, so the call gives v1, k2, v2, k3, v3.
     */
    public static ImmutableMap of$ar$ds$778988dc_0(Object v1, Object k2, Object v2, Object k3, Object v3) {
        return ofEntries("slotId", v1, k2, v2, k3, v3);
    }

    @SuppressWarnings("unchecked")
    private static <K, V> ImmutableMap<K, V> ofEntries(Object... alternatingKeysAndValues) {
        ImmutableMap$Builder<K, V> builder = new ImmutableMap$Builder<>(alternatingKeysAndValues.length / 2);
        for (int i = 0; i < alternatingKeysAndValues.length; i += 2) {
            builder.put((K) alternatingKeysAndValues[i], (V) alternatingKeysAndValues[i + 1]);
        }
        return builder.buildOrThrow();
    }

    @SuppressWarnings("unchecked")
    public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        // Returns any ImmutableMap unchanged, partial views and sorted maps included, whereas
        // Guava copies those into a new map.
        if (map instanceof ImmutableMap) {
            return (ImmutableMap<K, V>) map;
        }
        return new ImmutableMap$Builder<K, V>(map.size()).putAll(map).buildOrThrow();
    }

    public static <K, V> ImmutableMap$Builder<K, V> builder() {
        return new ImmutableMap$Builder<>();
    }

    public static <K, V> ImmutableMap$Builder<K, V> builderWithExpectedSize(int expectedSize) {
        // A negative expectedSize gets room for one entry here, whereas Guava's
        // builderWithExpectedSize throws IllegalArgumentException for it.
        return new ImmutableMap$Builder<>(expectedSize);
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return key != null && entries.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return value != null && entries.containsValue(value);
    }

    @Override
    public V get(Object key) {
        return key == null ? null : entries.get(key);
    }

    @Override
    public V getOrDefault(Object key, V defaultValue) {
        V value = get(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public ImmutableSet<Entry<K, V>> entrySet() {
        // entrySet, keySet and values build a new copy on every call here, whereas Guava creates
        // each once per map and returns that same one again.
        return ImmutableSet.copyOf(entries.entrySet());
    }

    @Override
    public ImmutableSet<K> keySet() {
        return ImmutableSet.copyOf(entries.keySet());
    }

    @Override
    public ImmutableCollection<V> values() {
        return ImmutableList.copyOf(entries.values());
    }

    /** values() under the optimizer's second name. */
    public ImmutableCollection<V> values_2() {
        return values();
    }

    @Override
    public final V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V putIfAbsent(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V computeIfAbsent(K key, Function<? super K, ? extends V> function) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V merge(K key, V value, BiFunction<? super V, ? super V, ? extends V> function) {
        throw new UnsupportedOperationException();
    }

    public boolean isPartialView() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        return object == this || (object instanceof Map && entries.equals(object));
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return entries.toString();
    }

    static <K, V> Map<K, V> newOrderedMap(int expectedSize) {
        return new LinkedHashMap<>(Math.max(16, expectedSize * 2));
    }

    static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    static <K, V> Collection<V> valuesOf(Map<K, V> map) {
        return map.values();
    }
}
