// Stand-in for ML Kit's AggregatedOnDeviceFaceMeshLogEvent.LogEventKey: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDeviceFaceMeshLogEvent$LogEventKey {
}
