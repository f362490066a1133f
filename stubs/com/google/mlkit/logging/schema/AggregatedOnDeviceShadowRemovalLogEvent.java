// Stand-in for ML Kit's AggregatedOnDeviceShadowRemovalLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDeviceShadowRemovalLogEvent {
}
