// Stand-in for ML Kit's LazyInstanceMap: one instance per key, made by create() on the first get().
package com.google.mlkit.common.sdkinternal;

import java.util.HashMap;
import java.util.Map;

public abstract class LazyInstanceMap<K, V> {
    private final Map<K, V> instances = new HashMap<>();

    protected abstract V create(K key);

    public V get(K key) {
        synchronized (instances) {
            V instance = instances.get(key);
            if (instance == null) {
                instance = create(key);
                instances.put(key, instance);
            }
            return instance;
        }
    }
}
