// Stand-in for ML Kit's SapiRewritingInferenceEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class SapiRewritingInferenceEvent {
    /**
     * kotlinx.coroutines' withContext under the merged name: runs block in context and returns its
     * result, waiting for it (as OnDeviceTextDetectionLoadLogEvent.withContext does).
     */
    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }

    public static java.lang.Object MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_5(byte[] bytes) {
        // The optimizer merged the flag parser of list_strings flags here: the bytes of a
        // TypedFeatures.StringListParam.
        com.google.protobuf.GeneratedMessageLite message = com.google.protobuf.GeneratedMessageLite.parsePartialFrom(
                com.google.protos.experiments.proto.TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes, 0, bytes.length,
                com.google.protobuf.ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        com.google.protobuf.GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
        return message;
    }
}
