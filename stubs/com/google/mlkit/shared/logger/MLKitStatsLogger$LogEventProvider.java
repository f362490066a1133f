// Stand-in for ML Kit's MLKitStatsLogger.LogEventProvider: only the members the app calls.
package com.google.mlkit.shared.logger;

public interface MLKitStatsLogger$LogEventProvider {
    /** Builds the event when the logger is about to send it. */
    SchemaLogEvent provideLogEvent$ar$class_merging();
}
