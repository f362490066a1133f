// Stand-in for Play services' InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0: only the members the app calls.
package com.google.android.gms.common.internal.service;

public class InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0 implements com.google.android.gms.common.api.internal.RemoteCall {
    public InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0(java.lang.Object a0, int a1) { }
    protected InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0() { }
    /** The call on a connected client; Play services never connects here, so it is never made. */
    @Override public void accept(java.lang.Object client, java.lang.Object completionSource) {}
}
