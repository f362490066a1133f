// Stand-in for Play services' InternalEsimTransferClient.21.2: only the members the app calls.
package com.google.android.gms.esim.internal;

public class InternalEsimTransferClient$21$2 implements com.google.android.gms.common.api.internal.ListenerHolder$Notifier {
    public InternalEsimTransferClient$21$2(java.lang.Object result, com.google.android.gms.esim.ProfileTransferCredential credential, int switchingField) { }
    public InternalEsimTransferClient$21$2(java.lang.Object target, java.lang.Object value, int switchingField) { }
    protected InternalEsimTransferClient$21$2() { }
    /** Play services never connects here, so no notification reaches this holder. */
    @Override public void notifyListener(java.lang.Object listener) {}
}
