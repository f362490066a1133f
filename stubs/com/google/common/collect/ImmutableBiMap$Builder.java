// Stand-in for Guava's ImmutableBiMap.Builder: collects entries in order, then builds an ImmutableBiMap.
package com.google.common.collect;

public class ImmutableBiMap$Builder<K, V> extends ImmutableMap$Builder<K, V> {

    public ImmutableBiMap$Builder() {
        super();
    }

    /** put with the result dropped, under the optimizer's name. */
    public void put$ar$ds$2eed0cc8_0(K key, V value) {
        put(key, value);
    }

    @Override
    public ImmutableBiMap<K, V> buildOrThrow() {
        return new RegularImmutableBiMap<>(collect(true));
    }

    @Override
    public ImmutableBiMap<K, V> build() {
        return buildOrThrow();
    }
}
