// Stand-in for ML Kit's OnDeviceImageCaptioningInferenceLogEvent, under whose name the optimizer put
// Kotlin's filterNotNull, first and listOf.
package com.google.mlkit.logging.schema;

import java.util.ArrayList;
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
}
