// Stand-in for ML Kit's LeakedHandleEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class LeakedHandleEvent {
}
