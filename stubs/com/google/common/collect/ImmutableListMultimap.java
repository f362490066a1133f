// Stand-in for Guava's ImmutableListMultimap: keys that each hold a fixed list of values; refuses changes.
package com.google.common.collect;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImmutableListMultimap<K, V> implements ListMultimap<K, V>, Serializable {

    final transient ImmutableMap<K, ImmutableList<V>> map;
    final transient int size;

    /** The last argument is the optimizer's unused marker. */
    public ImmutableListMultimap(ImmutableMap<K, ImmutableList<V>> map, int size, int unused) {
        this.map = map;
        this.size = size;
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
    public ImmutableList<V> get(K key) {
        ImmutableList<V> values = map.get(key);
        return values == null ? ImmutableList.<V>of() : values;
    }

    @Override
    public ImmutableSet<K> keySet() {
        return map.keySet();
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<K, Collection<V>> asMap() {
        return (Map) map;
    }

    @Override
    public final boolean put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final List<V> removeAll(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        // Equals only another ImmutableListMultimap with an equal map here, whereas Guava's
        // multimap equality compares asMap against any Multimap.
        return object instanceof ImmutableListMultimap && map.equals(((ImmutableListMultimap<?, ?>) object).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
