// Stand-in for ML Kit's OnDeviceImageQualityAnalysisLogEvent, under whose name the optimizer put
// Kotlin collection helpers (first, last, listOf, toList, toIntArray, joinToString, ...).
package com.google.mlkit.logging.schema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

public class OnDeviceImageQualityAnalysisLogEvent {
    /** Finishes a list built in place: the same elements, read-only. */
    public static List build(List list) {
        return Collections.unmodifiableList(list);
    }

    public static int collectionSizeOrDefault$ar$ds(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List toList(Iterable iterable) {
        List out = new ArrayList();
        for (Object o : iterable) {
            out.add(o);
        }
        return out;
    }

    public static int[] toIntArray(Collection values) {
        int[] out = new int[values.size()];
        int i = 0;
        for (Object v : values) {
            out[i++] = ((Number) v).intValue();
        }
        return out;
    }

    /**
     * Kotlin's joinToString with defaults: bit 1 of mask defaults the separator to ", ", bit 2 the
     * prefix and bit 4 the postfix to "", bit 32 the transform to toString.
     */
    public static String joinToString$default$ar$ds(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                sb.append(separator);
            }
            sb.append(transform != null ? (CharSequence) transform.invoke(item) : String.valueOf(item));
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }
}
