// Stand-in for ML Kit's MLKitStatsLogger: only the members the app calls.
package com.google.mlkit.shared.logger;

public class MLKitStatsLogger {
    public java.util.Map durationsMsMap;
    public MLKitStatsLogger(android.content.Context context, com.google.mlkit.common.sdkinternal.SharedPrefManager sharedPrefManager, com.google.mlkit.shared.logger.MLKitLoggingTransport transport, java.lang.String libraryName) { }
    protected MLKitStatsLogger() { }
    /**
     * Both log methods are empty here, so nothing is sent, while ML Kit's logger sends the
     * provided events.
     */
    public void logEventWithEventName$ar$class_merging(java.lang.Object eventProducer, com.google.mlkit.logging.schema.MLKitEnum$EventName eventName) {}
    public void logThrottledEventWithEventName(java.lang.Object eventProducer, java.lang.Object eventName) {}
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
