// Stand-in for ML Kit's OnDeviceImageLabelLoadLogEvent, under whose name the optimizer put Kotlin's
// setOf(element).
package com.google.mlkit.logging.schema;

import java.util.Collections;
import java.util.Set;

public class OnDeviceImageLabelLoadLogEvent {
    /** A set of the one element; it can't be changed. */
    public static <T> Set<T> setOf(T element) {
        return Collections.singleton(element);
    }
}
