// Stand-in for ML Kit's MLKitStatsLogger.LogEventProvider: only the members the app calls.
package com.google.mlkit.shared.logger;

public interface MLKitStatsLogger$LogEventProvider {
}
