// Stand-in for ML Kit's CloudWebSearchDetectionLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class CloudWebSearchDetectionLogEvent {
}
