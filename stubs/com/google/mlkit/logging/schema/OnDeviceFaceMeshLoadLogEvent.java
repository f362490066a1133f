// Stand-in for ML Kit's OnDeviceFaceMeshLoadLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceFaceMeshLoadLogEvent {
    public static void checkBuilderRequirement(java.lang.Object requirement, java.lang.Class type) {}
    public static kotlin.Lazy lazy$ar$edu(int mode, kotlin.jvm.functions.Function0 initializer) { return (kotlin.Lazy) kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.values()[mode - 1], initializer); }
    public static void throwOnFailure(java.lang.Object result) {}
}
