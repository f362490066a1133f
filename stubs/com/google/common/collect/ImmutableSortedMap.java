// Stand-in for Guava's ImmutableSortedMap: an immutable map whose keys stand in comparator order.
package com.google.common.collect;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ImmutableSortedMap<K, V> extends ImmutableMap<K, V> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Comparator NATURAL_ORDER = (Comparator) NaturalOrdering.INSTANCE;

    public static final Map.Entry[] EMPTY_ENTRY_ARRAY = new Map.Entry[0];

    private final transient RegularImmutableSortedSet<K> keySet;

    /** The keys must be sorted and distinct; values stand at the same positions. */
    public ImmutableSortedMap(RegularImmutableSortedSet<K> keySet, ImmutableList<V> values) {
        // get and containsKey here use the inherited hash map, so keys match by equals and
        // hashCode, whereas Guava's sorted map matches keys by the comparator.
        super(zip(keySet, values));
        this.keySet = keySet;
    }

    private static <K, V> Map<K, V> zip(RegularImmutableSortedSet<K> keySet, ImmutableList<V> values) {
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < keySet.size(); i++) {
            map.put(keySet.elements.get(i), values.get(i));
        }
        return map;
    }

    public static <K, V> ImmutableSortedMap<K, V> emptyMap(Comparator<? super K> comparator) {
        return new ImmutableSortedMap<>(new RegularImmutableSortedSet<K>(ImmutableList.<K>of(), comparator), ImmutableList.<V>of());
    }

    public static <K, V> ImmutableSortedMap<K, V> of(Comparator<? super K> comparator, K key, V value) {
        checkEntryNotNull(key, value);
        return new ImmutableSortedMap<>(
                new RegularImmutableSortedSet<K>(ImmutableList.of(key), comparator), ImmutableList.of(value));
    }

    public Comparator<? super K> comparator() {
        return keySet.comparator;
    }

    @Override
    public ImmutableSet<K> keySet() {
        return keySet;
    }
}
