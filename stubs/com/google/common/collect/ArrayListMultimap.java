// Stand-in for Guava's ArrayListMultimap: a ListMultimap over array lists, keys in insertion order.
package com.google.common.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ArrayListMultimap<K, V> implements ListMultimap<K, V> {

    private final Map<K, List<V>> map = new LinkedHashMap<>();
    private int size;

    private ArrayListMultimap() {}

    public static <K, V> ArrayListMultimap<K, V> create() {
        return new ArrayListMultimap<>();
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public boolean put(K key, V value) {
        map.computeIfAbsent(key, unused -> new ArrayList<>()).add(value);
        size++;
        return true;
    }

    @Override
    public boolean remove(Object key, Object value) {
        List<V> values = map.get(key);
        if (values == null || !values.remove(value)) {
            return false;
        }
        size--;
        if (values.isEmpty()) {
            map.remove(key);
        }
        return true;
    }

    @Override
    public List<V> removeAll(Object key) {
        List<V> values = map.remove(key);
        if (values == null) {
            return Collections.emptyList();
        }
        size -= values.size();
        return Collections.unmodifiableList(values);
    }

    @Override
    public List<V> get(K key) {
        List<V> values = map.get(key);
        // Gives a read-only list, and for an absent key an empty list that never fills, unlike
        // Guava, whose get returns a live list that writes through to the multimap.
        return values == null ? Collections.<V>emptyList() : Collections.unmodifiableList(values);
    }

    @Override
    public Set<K> keySet() {
        return Collections.unmodifiableSet(map.keySet());
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public void clear() {
        map.clear();
        size = 0;
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        return Collections.unmodifiableMap(map);
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
