/*
 * Starts an eSIM transfer operation that the caller can cancel through its own
 * EsimTransferCancellationSignal. Both branches create a fresh operation signal, hook the caller's
 * signal with an InternalEsimTransferClient$16 that cancels the operation signal and unregisters
 * the event listener, then send a parcel of a result callback, the captured request parcelable and
 * a listener stub built on the same ListenerHolder. A binder read from the reply, when present, is
 * wrapped and handed to the operation signal via setRemote. The int picks transaction 10 with a
 * StartSessionCallback or, for zero, transaction 11 with a plain status callback.
 */
package com.google.android.gms.esim.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.esim.EsimTransferCancellationSignal;

public final class InternalEsimTransferClient$$ExternalSyntheticLambda21 implements RemoteCall {
    /**
     * Zero takes the status-callback path with transaction 11; any other value takes the
     * StartSessionCallback path with transaction 10.
     */
    private final int switching_field;
    public final InternalEsimTransferClient f$0;
    public final EsimTransferCancellationSignal f$1;
    /**
     * Shared by the cancel hook and the listener stub, so cancelling and event delivery use the
     * same listener key.
     */
    public final ListenerHolder f$2$ar$class_merging$8292dfa2_0;
    public final AbstractSafeParcelable InternalEsimTransferClient$$ExternalSyntheticLambda21$ar$f$3;

    public InternalEsimTransferClient$$ExternalSyntheticLambda21(InternalEsimTransferClient internalEsimTransferClient, EsimTransferCancellationSignal esimTransferCancellationSignal, ListenerHolder googleSignatureVerifier, AbstractSafeParcelable abstractSafeParcelable, int switchingField) {
        this.switching_field = switchingField;
        this.f$0 = internalEsimTransferClient;
        this.f$1 = esimTransferCancellationSignal;
        this.f$2$ar$class_merging$8292dfa2_0 = googleSignatureVerifier;
        this.InternalEsimTransferClient$$ExternalSyntheticLambda21$ar$f$3 = abstractSafeParcelable;
    }

    @Override
    public final void accept(Object apiClient, Object completionSource) {
        int mode = this.switching_field;
        // Stays null when the reply carries no binder, in which case the operation signal is given
        // a null remote.
        IEsimTransferCancellationSignal$Stub$Proxy cancellationProxy = null;
        if (mode != 0) {
            BaseGmsClient client = (EsimTransferClientImpl) apiClient;
            StartSessionCallback sessionCallbacks = new StartSessionCallback(this.f$0, (com.airbnb.lottie.network.NetworkFetcher) completionSource);
            EsimTransferCancellationSignal callerSignal = this.f$1;
            EsimTransferCancellationSignal operationSignal = new EsimTransferCancellationSignal();
            // The cancel hook is installed before the transaction is sent; mode 1 makes the hook
            // also call unregisterDummyListener and unregister with 30410 rather than 30411.
            callerSignal.setOnCancelListener(new InternalEsimTransferClient$16(this.f$0, operationSignal, this.f$2$ar$class_merging$8292dfa2_0, 1));
            BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
            InternalEsimTransferClientSessionListenerA listenerStub = new InternalEsimTransferClientSessionListenerA(this.f$0, this.f$2$ar$class_merging$8292dfa2_0);
            Parcel data = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(data, sessionCallbacks);
            Codecs.writeParcelable(data, this.InternalEsimTransferClient$$ExternalSyntheticLambda21$ar$f$3);
            Codecs.writeStrongBinder(data, listenerStub);
            // Unlike the void transactions elsewhere, this one keeps the reply parcel, because the
            // service's answer is a binder read from it.
            Parcel reply = service.transactAndReadException(10, data);
            // The service returns its cancellation signal binder; attach it to the operation signal.
            IBinder binder = reply.readStrongBinder();
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferCancellationSignal");
                // Reuses the local object when queryLocalInterface returns one of the proxy type,
                // otherwise wraps the raw binder in a new proxy.
                cancellationProxy = localInterface instanceof IEsimTransferCancellationSignal$Stub$Proxy ? (IEsimTransferCancellationSignal$Stub$Proxy) localInterface : new IEsimTransferCancellationSignal$Stub$Proxy(binder);
            }
            // The reply is recycled only after its binder has been read; reading from it
            // afterwards would not be valid.
            reply.recycle();
            operationSignal.setRemote$ar$class_merging(cancellationProxy);
            return;
        }
        BaseGmsClient client = (EsimTransferClientImpl) apiClient;
        IStatusCallback$Stub statusCallback = new IStatusCallback$Stub((NetworkFetcher) completionSource, 0);
        EsimTransferCancellationSignal callerSignal = this.f$1;
        EsimTransferCancellationSignal operationSignal = new EsimTransferCancellationSignal();
        // Mode 0 hook: cancels the operation signal and unregisters with 30411, without touching
        // the dummy listener.
        callerSignal.setOnCancelListener(new InternalEsimTransferClient$16(this.f$0, operationSignal, this.f$2$ar$class_merging$8292dfa2_0, 0));
        BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
        InternalEsimTransferClientCancellationListenerB listenerStub = new InternalEsimTransferClientCancellationListenerB(this.f$0, this.f$2$ar$class_merging$8292dfa2_0);
        Parcel data = service.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(data, statusCallback);
        Codecs.writeParcelable(data, this.InternalEsimTransferClient$$ExternalSyntheticLambda21$ar$f$3);
        Codecs.writeStrongBinder(data, listenerStub);
        // Same parcel layout as the other branch, but sent as transaction 11 and with a status
        // callback first.
        Parcel reply = service.transactAndReadException(11, data);
        IBinder binder = reply.readStrongBinder();
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferCancellationSignal");
            cancellationProxy = localInterface instanceof IEsimTransferCancellationSignal$Stub$Proxy ? (IEsimTransferCancellationSignal$Stub$Proxy) localInterface : new IEsimTransferCancellationSignal$Stub$Proxy(binder);
        }
        reply.recycle();
        operationSignal.setRemote$ar$class_merging(cancellationProxy);
    }
}
