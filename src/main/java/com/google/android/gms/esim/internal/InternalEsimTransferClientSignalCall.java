/*
 * Register half of the client's cancellable registrations. It sends the request to the eSIM
 * transfer service together with a status or session callback and an event listener, and links the
 * caller's signal to a signal bound to the service's reply. Mode 0 is the EsimTransferSignal
 * credential request (transaction 21), mode 1 the EsimTransferCancellationSignal session start
 * (10), mode 2 the EsimTransferCancellationSignal credential request (11), and the default the
 * EsimTransferSignal session start (20). In every branch the cancel listener goes on the caller's
 * signal before the transaction, and the operation signal gets its remote only after the reply is
 * read.
 */
package com.google.android.gms.esim.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferSignal;

public final class InternalEsimTransferClientSignalCall implements RemoteCall {
    /**
     * Chosen by the client: 0 and 2 for the two credential requests, 1 and 3 for the two session
     * starts.
     */
    private final int mode;
    /**
     * Handed to every callback and cancel listener so they can unregister keys on this client.
     */
    public final InternalEsimTransferClient client;
    /**
     * Holds either signal class, so it is typed loosely and accept casts it per mode; a signal of
     * the wrong class for its mode throws ClassCastException.
     */
    public final AbstractSafeParcelable signal;
    /**
     * The registration's holder; the cancel listeners and notifiers unregister its key.
     */
    public final ListenerHolder listenerHolder;
    /**
     * A ProfileTransferData or an EsimTransferStartSessionRequest, written after the first binder.
     */
    public final AbstractSafeParcelable request;

    public InternalEsimTransferClientSignalCall(InternalEsimTransferClient internalEsimTransferClient, AbstractSafeParcelable abstractSafeParcelable, ListenerHolder listenerHolder, AbstractSafeParcelable abstractSafeParcelable2, int mode) {
        this.mode = mode;
        this.client = internalEsimTransferClient;
        this.signal = abstractSafeParcelable;
        this.listenerHolder = listenerHolder;
        this.request = abstractSafeParcelable2;
    }

    @Override
    public final void accept(Object api, Object completionSource) {
        switch (this.mode) {
            case 0: {
                BaseGmsClient gmsClient = (EsimTransferClientImpl) api;
                // Settles the registration Task from the service's status reply.
                InternalEsimTransferClientStatusCallback statusCallback = new InternalEsimTransferClientStatusCallback((NetworkFetcher) completionSource);
                // The caller's signal is forwarded to a signal bound to the remote session.
                EsimTransferSignal operationSignal = new EsimTransferSignal();
                // Mode 0 of the cancel listener unregisters with 30421 and leaves the placeholder
                // alone; the credential request never registers one.
                InternalEsimTransferClientCancelListener cancelListener = new InternalEsimTransferClientCancelListener(this.client,
                        operationSignal, this.listenerHolder, 0);
                EsimTransferSignal callerSignal = (EsimTransferSignal) this.signal;
                callerSignal.setOnCancelListener(cancelListener);
                // Status changes on the caller's signal are passed on to the operation signal as
                // well.
                callerSignal.setOnStatusChangedListener(new InternalEsimTransferClientStatusListener(operationSignal, 0));
                BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
                // Carries verification and credential events to the holder's listener, and those
                // events unregister with 30421.
                InternalEsimTransferClientVerifiedCallback verifiedCallback = new InternalEsimTransferClientVerifiedCallback(this.client, this.listenerHolder);
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                // Parcel values are read back in write order, so status callback, request,
                // verified callback is the fixed layout of transaction 21.
                Codecs.writeStrongBinder(parcel, statusCallback);
                Codecs.writeParcelable(parcel, this.request);
                Codecs.writeStrongBinder(parcel, verifiedCallback);
                // Unlike the void form, this keeps the reply so that the service's signal binder
                // can be read from it.
                Parcel reply = service.transactAndReadException(21, parcel);
                IBinder binder = reply.readStrongBinder();
                IEsimTransferSignal$Stub$Proxy remote = null;
                // A null binder leaves remote null, and that null is what the operation signal
                // receives.
                if (binder != null) {
                    // queryLocalInterface returns the local object when the binder lives in this
                    // process; otherwise a new proxy wraps the remote binder.
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferSignal");
                    if (queryLocalInterface instanceof IEsimTransferSignal$Stub$Proxy) {
                        remote = (IEsimTransferSignal$Stub$Proxy) queryLocalInterface;
                    } else {
                        remote = new IEsimTransferSignal$Stub$Proxy(binder);
                    }
                }
                // The reply goes back to the pool only after the binder has been read from it;
                // reading it after recycle would be invalid.
                reply.recycle();
                // The remote is attached last, after the cancel listener was installed.
                operationSignal.setRemote$ar$class_merging$87f8c84_0(remote);
                return;
            }
            case 1: {
                BaseGmsClient gmsClient = (EsimTransferClientImpl) api;
                // On failure these callbacks remove the placeholder that
                // startCancellableTransferSession registered before the start.
                InternalEsimTransferClientStartSessionCallbackB sessionCallbacks = new InternalEsimTransferClientStartSessionCallbackB(this.client,
                        (NetworkFetcher) completionSource);
                EsimTransferCancellationSignal operationSignal = new EsimTransferCancellationSignal();
                // Mode 1 of the cancel listener also removes the placeholder and unregisters with
                // 30410.
                InternalEsimTransferClientCancellationCancelListener cancelListener = new InternalEsimTransferClientCancellationCancelListener(this.client,
                        operationSignal, this.listenerHolder, 1);
                ((EsimTransferCancellationSignal) this.signal).setOnCancelListener(cancelListener);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
                // Session events reach the holder through notifiers with mode 1; an
                // unauthenticated session unregisters with 30410.
                InternalEsimTransferClientSessionListenerA sessionListener = new InternalEsimTransferClientSessionListenerA(this.client, this.listenerHolder);
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, sessionCallbacks);
                Codecs.writeParcelable(parcel, this.request);
                Codecs.writeStrongBinder(parcel, sessionListener);
                // Transaction 10 answers with an EsimTransferCancellationSignal binder instead of
                // an EsimTransferSignal one.
                Parcel reply = service.transactAndReadException(10, parcel);
                IBinder binder = reply.readStrongBinder();
                IEsimTransferCancellationSignal$Stub$Proxy remote = null;
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferCancellationSignal");
                    if (queryLocalInterface instanceof IEsimTransferCancellationSignal$Stub$Proxy) {
                        remote = (IEsimTransferCancellationSignal$Stub$Proxy) queryLocalInterface;
                    } else {
                        remote = new IEsimTransferCancellationSignal$Stub$Proxy(binder);
                    }
                }
                reply.recycle();
                operationSignal.setRemote$ar$class_merging(remote);
                return;
            }
            case 2: {
                BaseGmsClient gmsClient = (EsimTransferClientImpl) api;
                // Status callback that settles the registration Task of transaction 11.
                InternalEsimTransferClientCancellationCallback statusCallback = new InternalEsimTransferClientCancellationCallback((NetworkFetcher) completionSource);
                EsimTransferCancellationSignal operationSignal = new EsimTransferCancellationSignal();
                // Mode 0 unregisters with 30411 and does not touch the placeholder.
                InternalEsimTransferClientCancellationCancelListener cancelListener = new InternalEsimTransferClientCancellationCancelListener(this.client,
                        operationSignal, this.listenerHolder, 0);
                ((EsimTransferCancellationSignal) this.signal).setOnCancelListener(cancelListener);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
                // Verification events unregister with 30411 through notifiers of mode 1.
                InternalEsimTransferClientCancellationListenerB verifiedCallback = new InternalEsimTransferClientCancellationListenerB(this.client, this.listenerHolder);
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, statusCallback);
                Codecs.writeParcelable(parcel, this.request);
                Codecs.writeStrongBinder(parcel, verifiedCallback);
                // Same layout as mode 0, with the cancellation-signal types, under transaction 11.
                Parcel reply = service.transactAndReadException(11, parcel);
                IBinder binder = reply.readStrongBinder();
                IEsimTransferCancellationSignal$Stub$Proxy remote = null;
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferCancellationSignal");
                    if (queryLocalInterface instanceof IEsimTransferCancellationSignal$Stub$Proxy) {
                        remote = (IEsimTransferCancellationSignal$Stub$Proxy) queryLocalInterface;
                    } else {
                        remote = new IEsimTransferCancellationSignal$Stub$Proxy(binder);
                    }
                }
                reply.recycle();
                operationSignal.setRemote$ar$class_merging(remote);
                return;
            }
            default: {
                BaseGmsClient gmsClient = (EsimTransferClientImpl) api;
                // Start-session callbacks that remove the placeholder if the start fails.
                InternalEsimTransferClientStartSessionCallbackC sessionCallbacks = new InternalEsimTransferClientStartSessionCallbackC(this.client,
                        (NetworkFetcher) completionSource);
                EsimTransferSignal operationSignal = new EsimTransferSignal();
                // Mode 1 removes the placeholder and then unregisters with 30420.
                InternalEsimTransferClientCancelListener cancelListener = new InternalEsimTransferClientCancelListener(this.client,
                        operationSignal, this.listenerHolder, 1);
                EsimTransferSignal callerSignal = (EsimTransferSignal) this.signal;
                callerSignal.setOnCancelListener(cancelListener);
                // Mode 1 of the status listener forwards to the operation signal exactly as mode 0
                // does.
                callerSignal.setOnStatusChangedListener(new InternalEsimTransferClientStatusListener(operationSignal, 1));
                BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
                // Session events reach the holder through notifiers with mode 0, and an
                // unauthenticated session unregisters with 30420.
                InternalEsimTransferClientSessionListenerB sessionListener = new InternalEsimTransferClientSessionListenerB(this.client, this.listenerHolder);
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, sessionCallbacks);
                Codecs.writeParcelable(parcel, this.request);
                Codecs.writeStrongBinder(parcel, sessionListener);
                // Transaction 20 is the EsimTransferSignal counterpart of transaction 10.
                Parcel reply = service.transactAndReadException(20, parcel);
                IBinder binder = reply.readStrongBinder();
                IEsimTransferSignal$Stub$Proxy remote = null;
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferSignal");
                    if (queryLocalInterface instanceof IEsimTransferSignal$Stub$Proxy) {
                        remote = (IEsimTransferSignal$Stub$Proxy) queryLocalInterface;
                    } else {
                        remote = new IEsimTransferSignal$Stub$Proxy(binder);
                    }
                }
                reply.recycle();
                operationSignal.setRemote$ar$class_merging$87f8c84_0(remote);
                return;
            }
        }
    }
}
