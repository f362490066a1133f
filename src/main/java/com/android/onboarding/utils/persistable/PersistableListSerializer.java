/*
 * Flattens a list into a PersistableBundle: an int under "size" and each element under
 * "item_<index>", written in iteration order through the element serializer. Strict builds one
 * with Persistable.Companion as its element serializer, and withNullableValues wraps
 * toPersistableBundle in a NullablePersistableSerializer.
 */
package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

import com.android.onboarding.nodes.AndroidNodeIdKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PersistableListSerializer implements PersistableSerializer<List<?>> {
    @NotNull
    private final NullablePersistableSerializer<?> elementSerializer;
    public static final PersistableListSerializer Strict = new PersistableListSerializer(Persistable.Companion);
    public PersistableListSerializer(@NotNull NullablePersistableSerializer<?> elementSerializer) {
        this.elementSerializer = elementSerializer;
    }
    @NotNull
    public PersistableBundle toPersistableBundle(@NotNull final List<?> value) {
        PersistableBundle persistableBundle1 = new PersistableBundle();
        // Readers take the element count from "size"; for an empty list the loop never runs, so
        // this is the only key written.
        persistableBundle1.putInt("size", value.size());
        int index = 0;
        for (Object it : value) {
            // Keys are numbered from 0, so a three-element list yields item_0, item_1 and item_2.
            AndroidNodeIdKt.putPersistable(persistableBundle1, "item_" + index, it, (NullablePersistableSerializer) this.elementSerializer);
            index++;
        }
        return persistableBundle1;
    }
    @NotNull
    @Override
    public NullablePersistableSerializer<List<?>> withNullableValues() {
        return (NullablePersistableSerializer<List<?>>) (@NotNull final List<?> values) -> {
            return PersistableListSerializer.this.toPersistableBundle(values);
        };
    }
}
