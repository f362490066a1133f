// Stand-in for Play services' InternalEsimTransferClient.21: only the members the app calls.
package com.google.android.gms.esim.internal;

public class InternalEsimTransferClient$21 extends com.google.android.aidl.BaseStub {
    public InternalEsimTransferClient this$0;
    public InternalEsimTransferClient$21(com.google.android.gms.common.api.internal.ListenerHolder listenerHolder) { super("com.google.android.gms.esim.internal.InternalEsimTransferClient$21"); }
    protected InternalEsimTransferClient$21() { super("com.google.android.gms.esim.internal.InternalEsimTransferClient$21"); }
}
