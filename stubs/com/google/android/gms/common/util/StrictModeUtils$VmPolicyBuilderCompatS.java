// Stand-in for Play services' StrictModeUtils.VmPolicyBuilderCompatS: only the members the app calls.
package com.google.android.gms.common.util;

public class StrictModeUtils$VmPolicyBuilderCompatS extends com.google.android.gms.common.internal.safeparcel.SafeParcelWriter {
    public StrictModeUtils$VmPolicyBuilderCompatS() { }

    /** Reads the binder of the field that {@code header} starts. */
    public static android.os.IBinder readIBinder(android.os.Parcel parcel, int header) {
        int size = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        android.os.IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }
    /** Removes a transfer listener registration on the client, which needs no remote call: the removal's task answers true. */
    public static void MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(java.lang.Object api, java.lang.Object completionSource) {
        ((com.airbnb.lottie.network.NetworkFetcher) completionSource).trySetResult$ar$ds(true);
    }
    public static int[] MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_7() { return new int[] {1, 2, 3}; } // values of a three-valued one-based int enum
    public static com.google.android.gms.common.api.ApiMetadata build$ar$objectUnboxing$e4f8768a_0(com.google.android.gms.common.api.ComplianceOptions complianceOptions, boolean shouldStripFromParcel) { return com.google.android.gms.clearcut.internal.batcher.FairNextFitIncreasingBatchingAlgorithm.build$ar$objectUnboxing$e4f8768a_0(complianceOptions, shouldStripFromParcel); }
    public static void checkArgument(boolean expression, java.lang.String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
    public static void checkNotEmpty$ar$ds$c11d1227_0(java.lang.Object value, java.lang.String errorMessage) {
        if (value == null || value.toString().isEmpty()) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
    public static void checkNotNull$ar$ds$4e7b8cd1_1(com.google.android.gms.esim.ProfileInfo reference, java.lang.String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }
    public static void checkNotNull$ar$ds$ca384cd1_2(java.lang.Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }
    /** Throws IllegalStateException with the message when called on the main thread. */
    public static void checkNotMainThread(java.lang.String errorMessage) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }
    public static void checkNotGoogleApiHandlerThread() {
        androidx.core.widget.EdgeEffectCompat$Api31Impl.checkNotGoogleApiHandlerThread();
    }
    /** Gives the reference, or throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, java.lang.Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
    public static void checkState(boolean expression, java.lang.String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }
    public static int forNumber$ar$edu$1025ae25_0(int value) { return com.google.android.libraries.performance.primes.metrics.jank.DisplayStats.forNumber$ar$edu$1025ae25_0(value); }
    public static int forNumber$ar$edu$126b829b_0(int value) { return com.google.common.flogger.context.ContextDataProvider.forNumber$ar$edu$126b829b_0(value); }
    public static int forNumber$ar$edu$b30901c3_0(int value) { return com.google.common.flogger.context.ContextDataProvider.forNumber$ar$edu$b30901c3_0(value); }
    /** The exception of a failed status: resolvable when the status carries a resolution. */
    public static com.google.android.gms.common.api.ApiException fromStatus(com.google.android.gms.common.api.Status status) {
        return status.hasResolution()
                ? new com.google.android.gms.common.api.ResolvableApiException(status)
                : new com.google.android.gms.common.api.ApiException(status);
    }
    /** A stable token for a value kept out of logs: SHA-1 of its UTF-8 bytes, URL-safe Base64 without padding. */
    public static java.lang.Object obfuscate(java.lang.String value) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-1").digest(value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return android.util.Base64.encodeToString(digest, android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
    /** Completes the task: with the result on success, else with the status's exception. */
    public static void setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(com.google.android.gms.common.api.Status status, java.lang.Object result, com.airbnb.lottie.network.NetworkFetcher completionSource) {
        if (status.isSuccess()) {
            completionSource.setResult(result);
        } else {
            completionSource.setException(fromStatus(status));
        }
    }
    public static void setResultOrApiException$ar$class_merging$ar$class_merging(com.google.android.gms.common.api.Status status, com.airbnb.lottie.network.NetworkFetcher completionSource) {
        setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status, null, completionSource);
    }
}
