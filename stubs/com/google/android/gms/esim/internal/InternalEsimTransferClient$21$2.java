// Stand-in for Play services' InternalEsimTransferClient.21.2: only the members the app calls.
package com.google.android.gms.esim.internal;

public class InternalEsimTransferClient$21$2 implements com.google.android.gms.common.api.internal.ListenerHolder$Notifier {
    public InternalEsimTransferClient$21$2(java.lang.Object a0, com.google.android.gms.esim.ProfileTransferCredential a1, int a2) { }
    public InternalEsimTransferClient$21$2(java.lang.Object a0, java.lang.Object a1, int a2) { }
    protected InternalEsimTransferClient$21$2() { }
    /** Play services never connects here, so no notification reaches this holder. */
    @Override public void notifyListener(java.lang.Object listener) {}
}
