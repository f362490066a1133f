// Stand-in for ML Kit's MLKitStatsLogger: only the members the app calls.
package com.google.mlkit.shared.logger;

public class MLKitStatsLogger {
    public java.util.Map durationsMsMap;
    public MLKitStatsLogger(android.content.Context a0, com.google.mlkit.common.sdkinternal.SharedPrefManager a1, com.google.mlkit.shared.logger.MLKitLoggingTransport a2, java.lang.String a3) { }
    protected MLKitStatsLogger() { }
    public void logEventWithEventName$ar$class_merging(java.lang.Object a0, com.google.mlkit.logging.schema.MLKitEnum$EventName a1) {}
    public void logThrottledEventWithEventName(java.lang.Object a0, java.lang.Object a1) {}
    /** Nearest-rank percentile (0 to 100) of the values; 0 for none. */
    public static long percentile(java.util.List values, double percent) {
        if (values.isEmpty()) {
            return 0;
        }
        java.util.List<Long> sorted = new java.util.ArrayList<>();
        for (Object v : values) {
            sorted.add(((Number) v).longValue());
        }
        java.util.Collections.sort(sorted);
        int rank = (int) Math.ceil(percent / 100.0 * sorted.size());
        return sorted.get(Math.max(0, Math.min(sorted.size() - 1, rank - 1)));
    }
}
