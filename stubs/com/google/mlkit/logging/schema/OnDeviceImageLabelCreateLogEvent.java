// Stand-in for ML Kit's OnDeviceImageLabelCreateLogEvent, under whose name the optimizer put
// Kotlin's listOf, plus, toSet and collectionSizeOrDefault.
package com.google.mlkit.logging.schema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class OnDeviceImageLabelCreateLogEvent {
    public static int collectionSizeOrDefault$ar$ds(Iterable iterable) {
        return OnDeviceImageQualityAnalysisLogEvent.collectionSizeOrDefault$ar$ds(iterable);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static List plus(Collection first, Iterable second) {
        List out = new ArrayList(first);
        for (Object o : second) {
            out.add(o);
        }
        return out;
    }

    public static Set toSet(Iterable items) {
        Set out = new LinkedHashSet();
        for (Object o : items) {
            out.add(o);
        }
        // Kotlin's toSet returns a LinkedHashSet for most inputs, while this stub wraps the set
        // read-only.
        return Collections.unmodifiableSet(out);
    }
}
