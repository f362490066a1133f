package com.google.mlkit.logging.schema;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Besides the type name, the optimizer placed kotlinx.coroutines' CoroutineScope factory here.
 */
public final class CloudFaceDetectionLogEvent {
    public static CoroutineScope CoroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
