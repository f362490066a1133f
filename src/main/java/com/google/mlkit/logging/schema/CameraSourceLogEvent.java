package com.google.mlkit.logging.schema;

import kotlinx.coroutines.Job;

/**
 * Besides the type name, the optimizer placed kotlinx.coroutines' launch (with defaults) here.
 */
public final class CameraSourceLogEvent {
    public static Job launch$default$ar$ds$ar$edu(Object scope, Object context, int start, Object block, int mask) {
        return OnDeviceTextDetectionLoadLogEvent.launch$default$ar$ds$ar$edu(scope, context, start, block, mask);
    }
}
