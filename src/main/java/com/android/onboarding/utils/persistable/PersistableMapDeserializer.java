/*
 * Rebuilds a map from a bundle laid out with "size", "key_<i>" and "item_<i>" entries, the same
 * keys PersistableMapSerializer writes. Each key and value is read with its own deserializer and
 * added to a MapBuilder, and the built map is returned.
 */
package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

import com.android.onboarding.nodes.AndroidNodeIdKt;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;

import org.jetbrains.annotations.NotNull;

public final class PersistableMapDeserializer<K, V> implements PersistableDeserializer<Map<K, V>> {
    @NotNull
    private final PersistableDeserializer<K> keyDeserializer;

    @NotNull
    private final PersistableDeserializer<V> valueDeserializer;

    public PersistableMapDeserializer(@NotNull PersistableDeserializer<K> keyDeserializer, @NotNull PersistableDeserializer<V> valueDeserializer) {
        super();
        this.keyDeserializer = keyDeserializer;
        this.valueDeserializer = valueDeserializer;
    }
    @NotNull
    public Map<K, V> fromPersistableBundle(@NotNull final PersistableBundle bundle) {
        MapBuilder builder = new MapBuilder();
        // getInt returns 0 when "size" is absent, so a bundle without it yields an empty map.
        int size = bundle.getInt("size");
        for (int i = 0; i < size; i++) {
            final var key = AndroidNodeIdKt.getPersistable(bundle, "key_" + i, this.keyDeserializer);
            // A null key or value at any index below size aborts the whole read with an
            // IllegalStateException naming that index, so no partial map is returned.
            if (key == null) {
                throw new IllegalStateException("Missing key in persistable map " + i);
            } else {
                final var value = AndroidNodeIdKt.getPersistable(bundle, "item_" + i, this.valueDeserializer);
                if (value == null) {
                    throw new IllegalStateException("Missing value in persistable map " + i);
                } else {
                    builder.put(key, value);
                }
            }
        }
        return builder.build();
    }
}
