// Stand-in for ML Kit's LowLightFrameProcessEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class LowLightFrameProcessEvent {
}
