// Stand-in for ML Kit's SapiGenerationCountTokensEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class SapiGenerationCountTokensEvent {
    public static kotlinx.coroutines.CoroutineScope CoroutineScope(kotlin.coroutines.CoroutineContext context) { return (kotlinx.coroutines.CoroutineScope) kotlinx.coroutines.CoroutineScopeKt.CoroutineScope((kotlin.coroutines.CoroutineContext) context); }
    public static java.lang.Object coroutineScope(java.lang.Object block, kotlin.coroutines.Continuation continuation) { return (java.lang.Object) kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, continuation); }
    /**
     * Never runs block, unlike kotlinx.coroutines' launch, which starts it in scope.
     */
    public static void launch$default$ar$ds$ar$edu(java.lang.Object scope, java.lang.Object context, int start, java.lang.Object block, int mask) {}
}
