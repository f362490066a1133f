// Stand-in for ML Kit's SapiGenerationCountTokensEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class SapiGenerationCountTokensEvent {
    public static kotlinx.coroutines.CoroutineScope CoroutineScope(kotlin.coroutines.CoroutineContext a0) { return (kotlinx.coroutines.CoroutineScope) kotlinx.coroutines.CoroutineScopeKt.CoroutineScope((kotlin.coroutines.CoroutineContext) a0); }
    public static java.lang.Object coroutineScope(java.lang.Object a0, kotlin.coroutines.Continuation a1) { return (java.lang.Object) kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) a0, a1); }
    public static void launch$default$ar$ds$ar$edu(java.lang.Object a0, java.lang.Object a1, int a2, java.lang.Object a3, int a4) {}
}
