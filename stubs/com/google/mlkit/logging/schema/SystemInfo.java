// Stand-in for ML Kit's SystemInfo: only the members the app calls.
package com.google.mlkit.logging.schema;

public class SystemInfo {
    // The optimizer merged Primes' MetricRecorder into this class; these fields hold its parts
    // (see com.google.android.libraries.performance.primes.metrics.core.MetricRecorder).
    public Object SystemInfo$ar$isClearcutClient;
    public Object SystemInfo$ar$tfliteSchemaVersion;
    public Object SystemInfo$ar$isJsonLogging;
    public Object SystemInfo$ar$mlSdkInstanceId;
    public Object SystemInfo$ar$optionalModuleVersion;
    public Object SystemInfo$ar$isStandaloneMlkit;
    public Object SystemInfo$ar$buildLevel;
    public Object SystemInfo$ar$appVersion;
    public Object SystemInfo$ar$mlSdkVersion;
}
