// Stand-in for Guava's Multimaps: only the members the app calls.
package com.google.common.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Multimaps {

    private Multimaps() {}

    /** A view whose every call holds the view's own lock, as callers that lock it expect. */
    public static <K, V> ListMultimap<K, V> synchronizedListMultimap(ListMultimap<K, V> multimap) {
        // Equality here is identity, whereas Guava's synchronized wrapper passes equals and
        // hashCode to the multimap under the lock.
        return new ListMultimap<K, V>() {
            @Override
            public synchronized int size() {
                return multimap.size();
            }

            @Override
            public synchronized boolean isEmpty() {
                return multimap.isEmpty();
            }

            @Override
            public synchronized boolean put(K key, V value) {
                return multimap.put(key, value);
            }

            @Override
            public synchronized boolean remove(Object key, Object value) {
                return multimap.remove(key, value);
            }

            @Override
            public synchronized List<V> removeAll(Object key) {
                return new ArrayList<>(multimap.removeAll(key));
            }

            @Override
            public synchronized List<V> get(K key) {
                // get, keySet and asMap return copies made under the lock here, whereas Guava
                // returns synchronized live views instead.
                return new ArrayList<>(multimap.get(key));
            }

            @Override
            public synchronized Set<K> keySet() {
                return new LinkedHashSet<>(multimap.keySet());
            }

            @Override
            public synchronized boolean containsKey(Object key) {
                return multimap.containsKey(key);
            }

            @Override
            public synchronized void clear() {
                multimap.clear();
            }

            @Override
            public synchronized Map<K, Collection<V>> asMap() {
                return new LinkedHashMap<>(multimap.asMap());
            }

            @Override
            public synchronized String toString() {
                return multimap.toString();
            }
        };
    }
}
