// Stand-in for ML Kit's AggregatedOnDeviceStainRemovalLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDeviceStainRemovalLogEvent {
}
