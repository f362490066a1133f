// Stand-in for ML Kit's OnDeviceImageCaptioningCreateLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceImageCaptioningCreateLogEvent {
    public static java.lang.Object MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_4(byte[] a0) { return null; }
    public static boolean contains(com.android.onboarding.contracts.annotations.InterruptReason[] a0, com.android.onboarding.contracts.annotations.InterruptReason a1) { return java.util.Arrays.asList(a0).contains(a1); }
}
