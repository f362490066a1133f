// Stand-in for ML Kit's ScannerAutoZoomEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class ScannerAutoZoomEvent {
    public static kotlinx.coroutines.CoroutineScope CoroutineScope(java.lang.Object context) { return (kotlinx.coroutines.CoroutineScope) kotlinx.coroutines.CoroutineScopeKt.CoroutineScope((kotlin.coroutines.CoroutineContext) context); }
}
