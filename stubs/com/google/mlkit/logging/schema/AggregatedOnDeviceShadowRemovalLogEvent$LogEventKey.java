// Stand-in for ML Kit's AggregatedOnDeviceShadowRemovalLogEvent.LogEventKey: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDeviceShadowRemovalLogEvent$LogEventKey {
}
