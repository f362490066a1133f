// Stand-in for ML Kit's ToxicityDetectionLoadEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class ToxicityDetectionLoadEvent {
}
