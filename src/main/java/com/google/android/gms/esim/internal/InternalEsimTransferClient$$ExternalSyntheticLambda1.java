/*
 * Sends one binder request to the eSIM transfer or provisioning service when a connected client
 * and a task completion source are supplied, with the request picked by switching_field. Modes 0
 * and 1 start a transfer session (transactions 10 and 20) by passing a result callback, the
 * request parcelable and a session listener. They then wrap the binder from the reply as the
 * remote handle of a fresh signal, and the caller's own signal forwards cancel (and, in mode 1,
 * status changes) to it. Any other mode calls provisioning transaction 2 with a callback and an
 * end-session request, and reads no reply value. The two constructors fill f$0 and f$3 in opposite
 * roles, so each constructor only fits the branches that read its layout.
 */
package com.google.android.gms.esim.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.aidl.Codecs;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.provisioning.internal.EsimProvisioningClientImpl;
import com.google.android.gms.esim.provisioning.internal.IEsimProvisioningService$Stub$Proxy;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$4;
import com.google.android.gms.esim.provisioning.request.EsimProvisioningEndSessionRequest;

public final class InternalEsimTransferClient$$ExternalSyntheticLambda1 implements RemoteCall {
    /**
     * Chooses the branch in accept: 0 for transaction 10, 1 for transaction 20, and any other
     * value for provisioning transaction 2.
     */
    private final int switching_field;
    public final Object InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$0;
    public final ListenerHolder f$1;
    public final Object InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$2;
    public final Object InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$3;

    /**
     * Used for modes 0 and 1, which cast f$0 to InternalEsimTransferClient and pass f$3 as the
     * request parcelable. Mode 0 casts the parcelable argument to EsimTransferCancellationSignal
     * and mode 1 casts it to EsimTransferSignal, so the argument's type must match i.
     */
    public InternalEsimTransferClient$$ExternalSyntheticLambda1(InternalEsimTransferClient internalEsimTransferClient, ListenerHolder listenerHolder, AbstractSafeParcelable abstractSafeParcelable, EsimTransferStartSessionRequest esimTransferStartSessionRequest, int i) {
        this.switching_field = i;
        this.InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$0 = internalEsimTransferClient;
        this.f$1 = listenerHolder;
        this.InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$2 = abstractSafeParcelable;
        this.InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$3 = esimTransferStartSessionRequest;
    }

    /**
     * Stores the client in f$3 and the request in f$0, the reverse of the other constructor, so i
     * must be neither 0 nor 1 or accept would cast the request to InternalEsimTransferClient.
     */
    public InternalEsimTransferClient$$ExternalSyntheticLambda1(InternalEsimProvisioningClient internalEsimProvisioningClient, ListenerHolder listenerHolder, ListenerHolder listenerHolder2, EsimProvisioningEndSessionRequest esimProvisioningEndSessionRequest, int i) {
        this.switching_field = i;
        this.InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$3 = internalEsimProvisioningClient;
        this.f$1 = listenerHolder;
        this.InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$2 = listenerHolder2;
        this.InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$0 = esimProvisioningEndSessionRequest;
    }

    @Override
    public final void accept(Object client, Object completionSource) {
        // Stays null when the reply carries no binder, and that null is then handed to setRemote
        // on the new signal.
        IEsimTransferSignal$Stub$Proxy transferSignalProxy = null;
        int i = this.switching_field;
        if (i != 0) {
            if (i != 1) {
                EsimProvisioningClientImpl esimProvisioningClientImpl = (EsimProvisioningClientImpl) client;
                NetworkFetcher taskSource = (NetworkFetcher) completionSource;
                // The service reports its outcome through this callback, which holds both listener
                // holders and the completion source, so the task is finished asynchronously rather
                // than from a reply parcel.
                InternalEsimProvisioningClient$4 provisioningCallback = new InternalEsimProvisioningClient$4((InternalEsimProvisioningClient) this.InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$3, this.f$1, (ListenerHolder) this.InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$2, taskSource);
                IEsimProvisioningService$Stub$Proxy iEsimProvisioningService = (IEsimProvisioningService$Stub$Proxy) esimProvisioningClientImpl.getService();
                Object request = this.InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$0;
                // The service reads these fields in write order: interface token, callback binder,
                // then the end-session request.
                Parcel obtainAndWriteInterfaceToken = iEsimProvisioningService.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, provisioningCallback);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, (Parcelable) request);
                iEsimProvisioningService.transactAndReadExceptionReturnVoid(2, obtainAndWriteInterfaceToken);
                return;
            }
            EsimTransferClientImpl esimTransferClientImpl = (EsimTransferClientImpl) client;
            ListenerHolder listenerHolder = this.f$1;
            NetworkFetcher taskSource = (NetworkFetcher) completionSource;
            InternalEsimTransferClient$15 resultCallback = new InternalEsimTransferClient$15((InternalEsimTransferClient) this.InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$0, listenerHolder, taskSource);
            // Receives the remote handle once the reply arrives, while the caller's signal in f$2
            // only forwards events to it.
            EsimTransferSignal esimTransferSignal = new EsimTransferSignal();
            EsimTransferSignal esimTransferSignal2 = (EsimTransferSignal) this.InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$2;
            // Cancel and status listeners are installed before the transaction, so an event fired
            // while the call is in flight already reaches the new signal even though its remote is
            // not yet set.
            esimTransferSignal2.setOnCancelListener(new InternalEsimTransferClient$$ExternalSyntheticLambda7((InternalEsimTransferClient) this.InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$0, esimTransferSignal, listenerHolder));
            // Kind 3 of Lambda17 calls notifyStatusChanged on the new signal for each status
            // change of the caller's signal.
            esimTransferSignal2.setOnStatusChangedListener(new InternalEsimTransferClient$$ExternalSyntheticLambda17(esimTransferSignal, 3));
            IEsimTransferService$Stub$Proxy iEsimTransferService = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl.getService();
            // Wraps the same holder given to the result callback, so session events and the final
            // result reach one listener.
            TransferSessionListenerProxy listenerCallback = new TransferSessionListenerProxy(listenerHolder);
            Object request = this.InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$3;
            // Write order is token, result callback, request, then session listener, and it has to
            // match the order the service reads in.
            Parcel obtainAndWriteInterfaceToken2 = iEsimTransferService.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(obtainAndWriteInterfaceToken2, resultCallback);
            Codecs.writeParcelable(obtainAndWriteInterfaceToken2, (Parcelable) request);
            Codecs.writeStrongBinder(obtainAndWriteInterfaceToken2, listenerCallback);
            // Unlike the provisioning branch, this transaction returns a reply parcel whose first
            // value is the service's signal binder.
            Parcel transactAndReadException = iEsimTransferService.transactAndReadException(20, obtainAndWriteInterfaceToken2);
            IBinder readStrongBinder = transactAndReadException.readStrongBinder();
            if (readStrongBinder != null) {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferSignal");
                // Reuses the local interface when it is already a signal proxy, otherwise wraps
                // the raw binder in a new proxy.
                transferSignalProxy = queryLocalInterface instanceof IEsimTransferSignal$Stub$Proxy ? (IEsimTransferSignal$Stub$Proxy) queryLocalInterface : new IEsimTransferSignal$Stub$Proxy(readStrongBinder);
            }
            // The reply is recycled only after the binder has been read from it, because reading
            // after recycle is invalid.
            transactAndReadException.recycle();
            esimTransferSignal.setRemote$ar$class_merging$87f8c84_0(transferSignalProxy);
            return;
        }
        IEsimTransferCancellationSignal$Stub$Proxy cancellationSignalProxy = null;
        EsimTransferClientImpl esimTransferClientImpl2 = (EsimTransferClientImpl) client;
        ListenerHolder listenerHolder2 = this.f$1;
        NetworkFetcher taskSource = (NetworkFetcher) completionSource;
        InternalEsimTransferClient internalEsimTransferClient = (InternalEsimTransferClient) this.InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$0;
        InternalEsimTransferClient$12 resultCallback2 = new InternalEsimTransferClient$12(internalEsimTransferClient, listenerHolder2, taskSource);
        EsimTransferCancellationSignal esimTransferCancellationSignal = new EsimTransferCancellationSignal();
        // Cancelling the caller's signal in f$2 runs this listener, which gets the new signal and
        // the listener holder.
        InternalEsimTransferClient$13 cancelListener = new InternalEsimTransferClient$13(internalEsimTransferClient, esimTransferCancellationSignal, listenerHolder2);
        ((EsimTransferCancellationSignal) this.InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$2).setOnCancelListener(cancelListener);
        IEsimTransferService$Stub$Proxy iEsimTransferService2 = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl2.getService();
        // Same holder as resultCallback2, so the session stub and the result callback report to
        // one listener.
        TransferSessionListenerStub listenerCallback2 = new TransferSessionListenerStub(listenerHolder2);
        Object request = this.InternalEsimTransferClient$$ExternalSyntheticLambda1$ar$f$3;
        Parcel obtainAndWriteInterfaceToken3 = iEsimTransferService2.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken3, resultCallback2);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken3, (Parcelable) request);
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken3, listenerCallback2);
        // Transaction 10 takes token, result callback, request and listener stub in that order,
        // and replies with the cancellation signal binder.
        Parcel transactAndReadException2 = iEsimTransferService2.transactAndReadException(10, obtainAndWriteInterfaceToken3);
        IBinder readStrongBinder2 = transactAndReadException2.readStrongBinder();
        if (readStrongBinder2 != null) {
            IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferCancellationSignal");
            // Uses the local interface if it is already this proxy type, otherwise wraps the
            // binder. A null binder leaves the proxy null.
            cancellationSignalProxy = queryLocalInterface2 instanceof IEsimTransferCancellationSignal$Stub$Proxy ? (IEsimTransferCancellationSignal$Stub$Proxy) queryLocalInterface2 : new IEsimTransferCancellationSignal$Stub$Proxy(readStrongBinder2);
        }
        transactAndReadException2.recycle();
        // Links the new cancellation signal to the service only after the reply is read and
        // recycled.
        esimTransferCancellationSignal.setRemote$ar$class_merging(cancellationSignalProxy);
    }
}
