// Stand-in for ML Kit's AggregatedOnDeviceStainRemovalLogEvent.LogEventKey: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDeviceStainRemovalLogEvent$LogEventKey {
}
