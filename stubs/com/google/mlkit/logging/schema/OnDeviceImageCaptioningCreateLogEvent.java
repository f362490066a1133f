// Stand-in for ML Kit's OnDeviceImageCaptioningCreateLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceImageCaptioningCreateLogEvent {
    /** Kotlin's createFailure, merged here: the boxed failed Result of the exception. */
    public static java.lang.Object createFailure(java.lang.Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
    public static java.lang.Object MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_4(byte[] bytes) {
        // The optimizer merged the flag parser of list_strings flags here: the bytes of a
        // TypedFeatures.StringListParam.
        com.google.protobuf.GeneratedMessageLite message = com.google.protobuf.GeneratedMessageLite.parsePartialFrom(
                com.google.protos.experiments.proto.TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes, 0, bytes.length,
                com.google.protobuf.ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        com.google.protobuf.GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
        return message;
    }
    public static boolean contains(com.android.onboarding.contracts.annotations.InterruptReason[] reasons, com.android.onboarding.contracts.annotations.InterruptReason reason) { return java.util.Arrays.asList(reasons).contains(reason); }
}
