// Stand-in for Guava's ListMultimap: keys that each hold a list of values.
package com.google.common.collect;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ListMultimap<K, V> {

    int size();

    boolean isEmpty();

    boolean put(K key, V value);

    boolean remove(Object key, Object value);

    List<V> removeAll(Object key);

    /** The values of the key; an empty list when it has none. */
    List<V> get(K key);

    /** The keys that hold at least one value. */
    Set<K> keySet();

    boolean containsKey(Object key);

    void clear();

    Map<K, java.util.Collection<V>> asMap();
}
