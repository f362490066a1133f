/*
 * Issues one of two cancellable eSIM transfer calls over the service binder and links the caller's
 * cancellation signal to the service's own signal. For each call, accept builds a callback from
 * the task source and creates a fresh per-call EsimTransferCancellationSignal. It makes the
 * caller's signal forward cancel to that per-call signal through CancelSignalListener, then sends
 * callback, request and session listener in one transaction. The reply carries a binder for the
 * service's cancellation signal, which is wrapped in a proxy and attached to the per-call signal.
 * A nonzero mode uses transaction 10 with StartSessionCallback, and mode 0 uses transaction 11.
 */
package com.google.android.gms.esim.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.esim.EsimTransferCancellationSignal;

public final class CancellableRemoteCall implements RemoteCall {
    public final InternalEsimTransferClient client;
    /**
     * Picks the transaction, the callback and the listener type, and is passed on as 1 or 0 to
     * CancelSignalListener so that the cancel cleanup matches the call.
     */
    private final int mode;
    public final EsimTransferCancellationSignal signal;
    public final ListenerHolder holder;
    /**
     * Written between the callback binder and the listener binder, so its position in the parcel
     * is fixed by the order the service reads values in.
     */
    public final AbstractSafeParcelable request;

    @Override
    public final void accept(Object api, Object taskSource) {
        // Stays null when the reply carries no binder, and setRemote then receives null.
        IEsimTransferCancellationSignal$Stub$Proxy remoteSignal = null;
        if (mode != 0) {
            EsimTransferCancellationSignal remote = signal;
            ListenerHolder completionListener = holder;
            InternalEsimTransferClient cancellableTransferListener = client;

            EsimTransferClientImpl gmsClient = (EsimTransferClientImpl) api;
            NetworkFetcher completionSource =
                    (NetworkFetcher) taskSource;
            // Passes the start-session status to the task and drops the client's dummy listener
            // when that status fails.
            StartSessionCallback sessionCallback =
                    new StartSessionCallback(cancellableTransferListener, completionSource);

            EsimTransferCancellationSignal cancellationSignal = new EsimTransferCancellationSignal();
            CancelSignalListener cancelListener =
                    new CancelSignalListener(cancellableTransferListener, cancellationSignal, completionListener, 1);
            // Registered before the transaction, so a cancel that arrives before the reply still
            // cancels the per-call signal and runs the listener cleanup; only the remote link has
            // to wait for the reply.
            remote.setOnCancelListener(cancelListener);

            BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
            InternalEsimTransferClientSessionListenerA sessionListener =
                    new InternalEsimTransferClientSessionListenerA(cancellableTransferListener, completionListener);

            // The interface token comes first, then callback, request and listener, in the order
            // the service reads them.
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(parcel, sessionCallback);
            Codecs.writeParcelable(parcel, request);
            Codecs.writeStrongBinder(parcel, sessionListener);
            Parcel res = service.transactAndReadException(10, parcel);

            // The reply's first value is the binder of the service's cancellation signal, or null.
            IBinder cancellationSignalInstance = res.readStrongBinder();
            if (cancellationSignalInstance != null) {
                // A local object that is already the proxy type is reused as it is; any other
                // binder is wrapped in a new proxy, including a remote one, for which
                // queryLocalInterface returns null.
                IInterface queryLocalInterface = cancellationSignalInstance.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferCancellationSignal");
                if (queryLocalInterface instanceof IEsimTransferCancellationSignal$Stub$Proxy) {
                    remoteSignal = (IEsimTransferCancellationSignal$Stub$Proxy) queryLocalInterface;
                } else {
                    remoteSignal = new IEsimTransferCancellationSignal$Stub$Proxy(cancellationSignalInstance);
                }
            }
            // Recycled once the binder is read, because nothing else is taken from the reply.
            res.recycle();
            // Links the per-call signal to the service's signal; a reply with no binder links it
            // to null.
            cancellationSignal.setRemote$ar$class_merging(remoteSignal);
            return;
        }

        EsimTransferCancellationSignal remote2 = signal;
        ListenerHolder completionListener2 = holder;
        InternalEsimTransferClient cancellableTransferListener2 = client;

        EsimTransferClientImpl gmsClient = (EsimTransferClientImpl) api;
        NetworkFetcher completionSource2 =
                (NetworkFetcher) taskSource;
        // The callback gets the task source and the selector 2. This path has no
        // StartSessionCallback, so a failed status here does not drop the dummy listener.
        IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub(completionSource2, 2);

        EsimTransferCancellationSignal cancellationSignal = new EsimTransferCancellationSignal();
        CancelSignalListener cancelListener =
                new CancelSignalListener(cancellableTransferListener2, cancellationSignal, completionListener2, 0);
        remote2.setOnCancelListener(cancelListener);

        BaseProxy esimTransferService = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
        InternalEsimTransferClientCancellationListenerB sessionListener = new InternalEsimTransferClientCancellationListenerB(cancellableTransferListener2, completionListener2);

        Parcel parcel = esimTransferService.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcel, stub);
        Codecs.writeParcelable(parcel, request);
        Codecs.writeStrongBinder(parcel, sessionListener);
        // Transaction 11 takes the same three values as transaction 10, and its reply is read the
        // same way.
        Parcel res = esimTransferService.transactAndReadException(11, parcel);

        IBinder cancellationSignalInstance = res.readStrongBinder();
        if (cancellationSignalInstance != null) {
            IInterface localInterface = cancellationSignalInstance.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferCancellationSignal");
            if (localInterface instanceof IEsimTransferCancellationSignal$Stub$Proxy) {
                remoteSignal = (IEsimTransferCancellationSignal$Stub$Proxy) localInterface;
            } else {
                remoteSignal = new IEsimTransferCancellationSignal$Stub$Proxy(cancellationSignalInstance);
            }
        }
        res.recycle();
        cancellationSignal.setRemote$ar$class_merging(remoteSignal);
    }

    public CancellableRemoteCall(
            InternalEsimTransferClient cancellableTransferListener,
            EsimTransferCancellationSignal remote,
            ListenerHolder completionListener,
            AbstractSafeParcelable request,
            int i
    ) {
        // Argument i becomes the mode; any nonzero value takes the transaction 10 path.
        this.mode = i;
        this.client = cancellableTransferListener;
        this.signal = remote;
        this.holder = completionListener;
        this.request = request;
    }
}
