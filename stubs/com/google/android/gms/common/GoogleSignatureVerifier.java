// Stand-in for Play services' GoogleSignatureVerifier: only the members the app calls.
package com.google.android.gms.common;

public class GoogleSignatureVerifier {
    public java.lang.Object GoogleSignatureVerifier$ar$lastSuccessfulPackageNameVolatile;
    public void notifyListener(com.google.android.gms.esim.internal.InternalEsimTransferClient$22$1 notifier) {}
}
