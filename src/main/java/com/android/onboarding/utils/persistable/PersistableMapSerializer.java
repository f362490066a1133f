/*
 * Flattens a map into a PersistableBundle: an int under "size", then each entry's key under
 * "key_<index>" and its value under "item_<index>", with both numbered by one counter in entry-set
 * iteration order. Keys and values each go through their own serializer. withNullableValues
 * returns an anonymous NullablePersistableSerializer that forwards to toPersistableBundle.
 */
package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

import com.android.onboarding.nodes.AndroidNodeIdKt;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PersistableMapSerializer implements PersistableSerializer<Map<?, ?>> {
    private final NullablePersistableSerializer<?> keySerializer;
    private final NullablePersistableSerializer<?> valueSerializer;
    public static final PersistableMapSerializer$Companion Companion = new PersistableMapSerializer$Companion();
    public PersistableMapSerializer(@NotNull NullablePersistableSerializer<?> keySerializer, @NotNull NullablePersistableSerializer<?> valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }
    @NotNull
    public PersistableBundle toPersistableBundle(@NotNull Map<?, ?> value) {
        PersistableBundle persistableBundle1 = new PersistableBundle();
        persistableBundle1.putInt("size", value.size());

        int index = 0;
        // Key and value share one index, which is how PersistableMapDeserializer pairs them again;
        // iterated in that order, the map {a=1, b=2} becomes size=2, key_0=a, item_0=1, key_1=b,
        // item_1=2.
        for (Map.Entry<?, ?> stringEntry : value.entrySet()) {
            AndroidNodeIdKt.putPersistable((PersistableBundle) persistableBundle1, "key_" + index, stringEntry.getKey(), (NullablePersistableSerializer) keySerializer);
            AndroidNodeIdKt.putPersistable((PersistableBundle) persistableBundle1, "item_" + index, stringEntry.getValue(), (NullablePersistableSerializer) valueSerializer);
            index++;
        }
        return persistableBundle1;
    }
    @Override
    @NotNull
    public NullablePersistableSerializer withNullableValues() {
        return new NullablePersistableSerializer<Map<?, ?>>() {
            @NotNull
            public PersistableBundle toPersistableBundle(@Nullable Map<?, ?> values) {
                return PersistableMapSerializer.this.toPersistableBundle((Map)values);
            }
        };
    }
}
