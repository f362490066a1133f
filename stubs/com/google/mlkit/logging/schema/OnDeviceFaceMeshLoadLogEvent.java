// Stand-in for ML Kit's OnDeviceFaceMeshLoadLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceFaceMeshLoadLogEvent {
    public static void checkBuilderRequirement(java.lang.Object a0, java.lang.Class a1) {}
    public static kotlin.Lazy lazy$ar$edu(int a0, kotlin.jvm.functions.Function0 a1) { return (kotlin.Lazy) kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.values()[a0 - 1], a1); }
    public static void throwOnFailure(java.lang.Object a0) {}
}
