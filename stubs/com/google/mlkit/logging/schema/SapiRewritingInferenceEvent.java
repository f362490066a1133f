// Stand-in for ML Kit's SapiRewritingInferenceEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class SapiRewritingInferenceEvent {
    public static java.lang.Object MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_5(byte[] a0) { return null; }
}
