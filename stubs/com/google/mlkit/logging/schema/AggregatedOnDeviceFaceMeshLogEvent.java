// Stand-in for ML Kit's AggregatedOnDeviceFaceMeshLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDeviceFaceMeshLogEvent {
}
