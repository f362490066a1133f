// Stand-in for Play services' FairNextFitIncreasingBatchingAlgorithm: only the members the app calls.
package com.google.android.gms.clearcut.internal.batcher;

public class FairNextFitIncreasingBatchingAlgorithm extends com.google.android.gms.common.internal.safeparcel.SafeParcelWriter {
    public FairNextFitIncreasingBatchingAlgorithm(int a0) { }
    protected FairNextFitIncreasingBatchingAlgorithm() { }
    public static com.google.android.gms.common.api.ApiMetadata build$ar$objectUnboxing$e4f8768a_0(com.google.android.gms.common.api.ComplianceOptions a0, boolean a1) { return null; }
}
