// Stand-in for ML Kit's OnDeviceImageQualityAnalysisLoadLogEvent, under whose name the optimizer put
// Kotlin's IntArray.toList.
package com.google.mlkit.logging.schema;

import java.util.ArrayList;
import java.util.List;

public class OnDeviceImageQualityAnalysisLoadLogEvent {
    public static List toList(int[] values) {
        List<Integer> out = new ArrayList<>(values.length);
        for (int v : values) {
            out.add(v);
        }
        return out;
    }
}
