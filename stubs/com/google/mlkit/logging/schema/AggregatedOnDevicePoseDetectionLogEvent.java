// Stand-in for ML Kit's AggregatedOnDevicePoseDetectionLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDevicePoseDetectionLogEvent {
    public static int forNumber$ar$edu$f66dba11_0(int value) { return com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricService.forNumber$ar$edu$f66dba11_0(value); }
}
