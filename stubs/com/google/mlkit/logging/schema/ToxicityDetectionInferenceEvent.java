// Stand-in for ML Kit's ToxicityDetectionInferenceEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class ToxicityDetectionInferenceEvent {
    public static int forNumber$ar$edu$f66dba11_0(int value) { return com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricService.forNumber$ar$edu$f66dba11_0(value); }
}
