// Stand-in for ML Kit's ToxicityDetectionCreateEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class ToxicityDetectionCreateEvent {
    public static int ApplicationExitInfo$Importance$ar$MethodMerging(int value) { return value >= 0 ? value + 1 : 0; } // one-based int enum value of a proto number, 0 for none (member lists not in this build)
}
