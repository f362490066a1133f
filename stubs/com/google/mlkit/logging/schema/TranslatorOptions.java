// Stand-in for ML Kit's TranslatorOptions, under whose name the optimizer put Kotlin's collection
// toString ("[a, b]").
package com.google.mlkit.logging.schema;

import java.util.List;

public class TranslatorOptions {
    public static String iterableToString(List list) {
        return OnDeviceImageQualityAnalysisLogEvent.joinToString$default$ar$ds(list, ", ", "[", "]", null, 32);
    }
}
