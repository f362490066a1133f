/*
 * Reads a list back from a bundle written with "size" and "item_<i>" keys, decoding each element
 * with the element deserializer. An index whose element comes back null is filled by onMissing,
 * which by default throws IllegalStateException. The collected ListBuilder is passed to
 * OnDeviceImageQualityAnalysisLogEvent.build to produce the returned list.
 */
package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.google.mlkit.logging.schema.OnDeviceImageQualityAnalysisLogEvent;

import java.util.List;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class StrictPersistableListDeserializer<T> implements PersistableDeserializer<List<? extends T>> {
    @NotNull
    private final PersistableDeserializer<T> elementDeserializer;
    @NotNull
    private final Function1<Integer, T> onMissing;
    public StrictPersistableListDeserializer(@NotNull PersistableDeserializer<T> elementDeserializer) {
        this(elementDeserializer, new StrictPersistableListDeserializer$$ExternalSyntheticLambda0(0));
    }

    /**
     * onMissing receives the index, and its result is added in place of the missing element, so a
     * handler that returns a default keeps the list at full size.
     */
    public StrictPersistableListDeserializer(PersistableDeserializer<T> elementDeserializer, Function1<Integer, T> onMissing) {
        this.elementDeserializer = elementDeserializer;
        this.onMissing = onMissing;
    }

    @NotNull
    public List<T> fromPersistableBundle(@NotNull final PersistableBundle bundle) {
        List list = new ListBuilder();
        // A missing "size" reads as 0, which yields an empty list.
        int size = bundle.getInt("size");
        for (int i = 0; i < size; i++) {
            Object v = AndroidNodeIdKt.getPersistable(bundle, "item_" + i, this.elementDeserializer);
            if (v == null) {
                v = this.onMissing.invoke(i);
            }
            list.add(v);
        }
        return OnDeviceImageQualityAnalysisLogEvent.build(list);
    }
}
