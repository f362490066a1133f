// Stand-in for ML Kit's ModelResource$$ExternalSyntheticLambda2: only the members the app calls.
package com.google.mlkit.common.sdkinternal;

public class ModelResource$$ExternalSyntheticLambda2 {
    public ModelResource$$ExternalSyntheticLambda2(com.android.euicc.ui.transfer.MultiTransferProfileSidecar a0, com.android.euicc.ui.transfer.ProfileTransferRequest a1, java.lang.String a2, java.lang.String a3, java.util.concurrent.ExecutorService a4, int a5) { }
    protected ModelResource$$ExternalSyntheticLambda2() { }
}
