// Stand-in for Play services' InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0: only the members the app calls.
package com.google.android.gms.common.internal.service;

/**
 * The remote calls the optimizer merged into this lambda, by kind: 6 syncs a profile credential, 7
 * fetches a conversion credential for a conversion request, 8 retrieves a transfer credential and
 * 9 fetches a conversion credential for a subscription (the eSIM transfer service); 11 and 12
 * commit a phenotype configuration. Each is the call of the tree's LoggingRemoteCall that sends it.
 */
public class InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0 implements com.google.android.gms.common.api.internal.RemoteCall {
    private final LoggingRemoteCall call;

    public InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0(java.lang.Object target, int kind) {
        call = new LoggingRemoteCall(target, kind >= 6 && kind <= 9 ? kind + 1 : kind);
    }

    @Override public void accept(java.lang.Object client, java.lang.Object completionSource) throws android.os.RemoteException {
        call.accept(client, completionSource);
    }
}
