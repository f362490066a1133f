// Stand-in for Play services' InternalEsimTransferClient.14: only the members the app calls.
package com.google.android.gms.esim.internal;

public class InternalEsimTransferClient$14 extends com.google.android.aidl.BaseStub {
    public InternalEsimTransferClient this$0;
    public InternalEsimTransferClient$14(com.google.android.gms.common.api.internal.ListenerHolder listenerHolder) { super("com.google.android.gms.esim.internal.InternalEsimTransferClient$14"); }
    protected InternalEsimTransferClient$14() { super("com.google.android.gms.esim.internal.InternalEsimTransferClient$14"); }
}
