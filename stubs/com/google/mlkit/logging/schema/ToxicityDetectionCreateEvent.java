// Stand-in for ML Kit's ToxicityDetectionCreateEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class ToxicityDetectionCreateEvent {
    public static int ApplicationExitInfo$Importance$ar$MethodMerging(int a0) { return 0; }
}
