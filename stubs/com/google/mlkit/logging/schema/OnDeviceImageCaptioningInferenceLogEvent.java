// Stand-in for ML Kit's OnDeviceImageCaptioningInferenceLogEvent, under whose name the optimizer put
// Kotlin's filterNotNull, first, listOf,
// mutableListOf, toList and collectionSizeOrDefault.
package com.google.mlkit.logging.schema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class OnDeviceImageCaptioningInferenceLogEvent {
    public static List filterNotNull(Iterable items) {
        List out = new ArrayList();
        for (Object o : items) {
            if (o != null) {
                out.add(o);
            }
        }
        return out;
    }

    public static Object first(List list) {
        return OnDeviceImageQualityAnalysisLogEvent.first(list);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** A new list of the items, in their order. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> out = new ArrayList<>();
        for (T item : items) {
            out.add(item);
        }
        return out;
    }

    /** The size of a collection; 10 for any other iterable. */
    public static int collectionSizeOrDefault$ar$ds(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
