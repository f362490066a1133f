// Stand-in for Play services' InternalEsimTransferClient.14.2: only the members the app calls.
package com.google.android.gms.esim.internal;

public class InternalEsimTransferClient$14$2 implements com.google.android.gms.common.api.internal.ListenerHolder$Notifier {
    public InternalEsimTransferClient$14$2(byte[] bytes, int switchingField) { }
    protected InternalEsimTransferClient$14$2() { }
    /** Play services never connects here, so no notification reaches this holder. */
    @Override public void notifyListener(java.lang.Object listener) {}
}
