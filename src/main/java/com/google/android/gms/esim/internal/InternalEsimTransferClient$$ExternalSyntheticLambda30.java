/*
 * Packs five remote operations into one RemoteCall, with classId choosing which body accept runs
 * against the connected client. Cases 0 to 2 call the eSIM transfer service and case 3 calls the
 * provisioning service. Each of these wraps the completion source in a callback binder, links the
 * caller's signal (target) so that a cancel can reach the service, and writes the callbacks, the
 * payload and a listener binder into a parcel. It then sends the transaction and stores the
 * returned remote signal. The default case registers a usage-reporting opt-in listener through the
 * client instead.
 */
package com.google.android.gms.esim.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.provisioning.EsimProvisioningSignal;
import com.google.android.gms.esim.provisioning.internal.EsimProvisioningClientImpl;
import com.google.android.gms.esim.provisioning.internal.IEsimProvisioningService$Stub$Proxy;
import com.google.android.gms.esim.provisioning.internal.IEsimProvisioningSignal$Stub$Proxy;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$$ExternalSyntheticLambda1;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$6;
import com.google.android.gms.usagereporting.InternalUsageReportingClient;
import com.google.android.gms.usagereporting.InternalUsageReportingClient$7;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;
import com.google.android.gms.usagereporting.internal.UsageReportingClientImpl;

import java.util.List;

public final /* synthetic */ class InternalEsimTransferClient$$ExternalSyntheticLambda30 implements RemoteCall {
    /**
     * Chooses the branch of accept: 0 to 3 select the eSIM cases, and any other value falls
     * through to the usage-reporting default.
     */
    private final /* synthetic */ int classId;
    /**
     * The object the call acts on: the caller's cancellation or transfer signal in cases 0 to 2,
     * the provisioning signal in case 3, and the usage-reporting client in the default case.
     */
    public final /* synthetic */ Object target;
    /**
     * Holds the caller's listener. It is wrapped in the result binder sent to the service, and it
     * is handed to the cancel listeners so they can clear it.
     */
    public final /* synthetic */ ListenerHolder listenerHolder;
    /**
     * Request data: a Parcelable in cases 0 and 1, a List written with writeTypedList in cases 2
     * and 3, and an existing opt-in listener stub in the default case.
     */
    public final /* synthetic */ Object payload;

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object client, Object completionSource) {
        // These start as null, so a null binder in the reply leaves the signal with a null remote.
        // isCanceled stays false unless case 3 reads it under the signal's lock.
        IEsimTransferCancellationSignal$Stub$Proxy cancellationSignalProxy = null;
        IEsimProvisioningSignal$Stub$Proxy provisioningSignalProxy = null;
        IEsimTransferSignal$Stub$Proxy transferSignalProxy = null;
        boolean isCanceled = false;
        switch (this.classId) {
            case 0:
                EsimTransferClientImpl esimTransferClientImpl = (EsimTransferClientImpl) client;
                // Reading this static field makes sure the client class is initialized.
                int noOp = InternalEsimTransferClient.NO_OP;
                ListenerHolder listenerHolder = this.listenerHolder;
                // The service calls back through this binder to finish the task held by
                // completionSource.
                InternalEsimTransferClient$17 transferCallbacks = new InternalEsimTransferClient$17((NetworkFetcher) completionSource);
                // A fresh local signal that will receive the service's cancellation handle.
                // Cancels on the caller's signal are forwarded to it through the listener built
                // next.
                EsimTransferCancellationSignal esimTransferCancellationSignal = new EsimTransferCancellationSignal();
                // This listener is installed on the caller's signal (target). When it fires, it
                // reaches both the fresh signal and the listener holder.
                CancelSignalOnCancelListener cancelListener = new CancelSignalOnCancelListener(esimTransferCancellationSignal, listenerHolder);
                ((EsimTransferCancellationSignal) this.target).setOnCancelListener(cancelListener);
                IEsimTransferService$Stub$Proxy iEsimTransferService$Stub$Proxy = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl.getService();
                VerifiedTransferCallbackStub resultCallbacks = new VerifiedTransferCallbackStub(listenerHolder);
                // The parcel holds three items in order: the callbacks binder, the payload and
                // then the result binder. The receiving side reads them in the same order, so they
                // cannot be reordered.
                Parcel obtainAndWriteInterfaceToken = iEsimTransferService$Stub$Proxy.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, transferCallbacks);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, (Parcelable) this.payload);
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, resultCallbacks);
                // Transaction code 11. The reply parcel carries a single binder: the service's
                // cancellation handle for this transfer.
                Parcel transactAndReadException = iEsimTransferService$Stub$Proxy.transactAndReadException(11, obtainAndWriteInterfaceToken);
                IBinder readStrongBinder = transactAndReadException.readStrongBinder();
                // A null binder means the service returned no handle, so the fresh signal is given
                // null as its remote.
                if (readStrongBinder != null) {
                    // When the service lives in the same process, queryLocalInterface returns the
                    // local object. It is reused only if it is already the proxy type; otherwise
                    // the raw binder is wrapped in a new proxy.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferCancellationSignal");
                    if (queryLocalInterface instanceof IEsimTransferCancellationSignal$Stub$Proxy) {
                        cancellationSignalProxy = (IEsimTransferCancellationSignal$Stub$Proxy) queryLocalInterface;
                    } else {
                        cancellationSignalProxy = new IEsimTransferCancellationSignal$Stub$Proxy(readStrongBinder);
                    }
                }
                // The reply is recycled only after the binder has been read from it, because a
                // recycled parcel goes back to the pool and must not be read again.
                transactAndReadException.recycle();
                // The fresh signal gets the remote handle last; this is the signal the listener on
                // target forwards cancels to.
                esimTransferCancellationSignal.setRemote$ar$class_merging(cancellationSignalProxy);
                return;
            // Follows the same pattern as case 0, with these differences: target is an
            // EsimTransferSignal, the transaction code is 21, the result binder is a credential
            // callback stub, and the reply binder is read as an IEsimTransferSignal.
            case 1:
                EsimTransferClientImpl esimTransferClientImpl2 = (EsimTransferClientImpl) client;
                int noOp2 = InternalEsimTransferClient.NO_OP;
                EsimTransferSignal esimTransferSignal = (EsimTransferSignal) this.target;
                ListenerHolder listenerHolder2 = this.listenerHolder;
                InternalEsimTransferClient$20 transferCallbacks2 = new InternalEsimTransferClient$20((NetworkFetcher) completionSource);
                EsimTransferSignal esimTransferSignal2 = new EsimTransferSignal();
                // Both the cancel listener and the status listener forward to the fresh signal;
                // only the cancel listener also receives the listener holder.
                esimTransferSignal.setOnCancelListener(new InternalEsimTransferClient$$ExternalSyntheticLambda18(esimTransferSignal2, listenerHolder2, 0));
                esimTransferSignal.setOnStatusChangedListener(new InternalEsimTransferClient$$ExternalSyntheticLambda17(esimTransferSignal2, 2));
                IEsimTransferService$Stub$Proxy iEsimTransferService$Stub$Proxy2 = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl2.getService();
                VerifiedTransferCredentialCallbackStub resultCallbacks2 = new VerifiedTransferCredentialCallbackStub(listenerHolder2);
                Parcel obtainAndWriteInterfaceToken2 = iEsimTransferService$Stub$Proxy2.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken2, transferCallbacks2);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken2, (Parcelable) this.payload);
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken2, resultCallbacks2);
                Parcel transactAndReadException2 = iEsimTransferService$Stub$Proxy2.transactAndReadException(21, obtainAndWriteInterfaceToken2);
                IBinder readStrongBinder2 = transactAndReadException2.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferSignal");
                    if (queryLocalInterface2 instanceof IEsimTransferSignal$Stub$Proxy) {
                        transferSignalProxy = (IEsimTransferSignal$Stub$Proxy) queryLocalInterface2;
                    } else {
                        transferSignalProxy = new IEsimTransferSignal$Stub$Proxy(readStrongBinder2);
                    }
                }
                transactAndReadException2.recycle();
                esimTransferSignal2.setRemote$ar$class_merging$87f8c84_0(transferSignalProxy);
                return;
            // Same flow as case 1, using transaction code 22. The payload is a List, and the
            // result binder is an IEuiccCleanupService$Stub built around the listener holder.
            case 2:
                EsimTransferClientImpl esimTransferClientImpl3 = (EsimTransferClientImpl) client;
                int noOp3 = InternalEsimTransferClient.NO_OP;
                EsimTransferSignal esimTransferSignal3 = (EsimTransferSignal) this.target;
                ListenerHolder listenerHolder3 = this.listenerHolder;
                InternalEsimTransferClient$22 transferCallbacks3 = new InternalEsimTransferClient$22((NetworkFetcher) completionSource);
                EsimTransferSignal esimTransferSignal4 = new EsimTransferSignal();
                esimTransferSignal3.setOnCancelListener(new InternalEsimTransferClient$$ExternalSyntheticLambda18(esimTransferSignal4, listenerHolder3, 1));
                esimTransferSignal3.setOnStatusChangedListener(new InternalEsimTransferClient$$ExternalSyntheticLambda17(esimTransferSignal4, 0));
                IEsimTransferService$Stub$Proxy iEsimTransferService$Stub$Proxy3 = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl3.getService();
                IEuiccCleanupService$Stub iEuiccCleanupService$Stub = new IEuiccCleanupService$Stub(listenerHolder3, 12, (byte[]) null);
                Parcel obtainAndWriteInterfaceToken3 = iEsimTransferService$Stub$Proxy3.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken3, transferCallbacks3);
                // writeTypedList writes the element count and then each element; a null list is
                // written as a count of -1.
                obtainAndWriteInterfaceToken3.writeTypedList((List) this.payload);
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken3, iEuiccCleanupService$Stub);
                Parcel transactAndReadException3 = iEsimTransferService$Stub$Proxy3.transactAndReadException(22, obtainAndWriteInterfaceToken3);
                IBinder readStrongBinder3 = transactAndReadException3.readStrongBinder();
                if (readStrongBinder3 != null) {
                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferSignal");
                    if (queryLocalInterface3 instanceof IEsimTransferSignal$Stub$Proxy) {
                        transferSignalProxy = (IEsimTransferSignal$Stub$Proxy) queryLocalInterface3;
                    } else {
                        transferSignalProxy = new IEsimTransferSignal$Stub$Proxy(readStrongBinder3);
                    }
                }
                transactAndReadException3.recycle();
                esimTransferSignal4.setRemote$ar$class_merging$87f8c84_0(transferSignalProxy);
                return;
            // Provisioning variant. No fresh signal is created: the caller's
            // EsimProvisioningSignal is updated directly under its own lock. It first receives the
            // cancel listener, then the remote handle returned by transaction code 4.
            case 3:
                EsimProvisioningClientImpl esimProvisioningClientImpl = (EsimProvisioningClientImpl) client;
                int noOp4 = InternalEsimProvisioningClient.NO_OP;
                EsimProvisioningSignal esimProvisioningSignal = (EsimProvisioningSignal) this.target;
                ListenerHolder listenerHolder4 = this.listenerHolder;
                InternalEsimProvisioningClient$6 provisioningCallbacks = new InternalEsimProvisioningClient$6((NetworkFetcher) completionSource);
                InternalEsimProvisioningClient$$ExternalSyntheticLambda1 cancelListener2 = new InternalEsimProvisioningClient$$ExternalSyntheticLambda1(esimProvisioningSignal, listenerHolder4);
                boolean callOnCancel = false;
                // Waits for any cancel already in progress to finish before swapping the listener.
                // If the signal is already cancelled, the flag captured here makes the new
                // listener fire right away.
                synchronized (esimProvisioningSignal) {
                    esimProvisioningSignal.waitForCancelFinishedLocked();
                    if (esimProvisioningSignal.onCancelListener$ar$class_merging != cancelListener2) {
                        esimProvisioningSignal.onCancelListener$ar$class_merging = cancelListener2;
                        callOnCancel = esimProvisioningSignal.isCanceled;
                    }
                }
                // The listener runs outside the lock.
                if (callOnCancel) {
                    cancelListener2.onCancel();
                }
                // Argument order matches the transfer cases: callbacks binder, typed list, then
                // the result binder.
                IEsimProvisioningService$Stub$Proxy iEsimProvisioningService$Stub$Proxy = (IEsimProvisioningService$Stub$Proxy) esimProvisioningClientImpl.getService();
                IEuiccCleanupService$Stub iEuiccCleanupService$Stub2 = new IEuiccCleanupService$Stub(listenerHolder4, 14, (char[]) null);
                Parcel obtainAndWriteInterfaceToken4 = iEsimProvisioningService$Stub$Proxy.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken4, provisioningCallbacks);
                obtainAndWriteInterfaceToken4.writeTypedList((List) this.payload);
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken4, iEuiccCleanupService$Stub2);
                Parcel transactAndReadException4 = iEsimProvisioningService$Stub$Proxy.transactAndReadException(4, obtainAndWriteInterfaceToken4);
                IBinder readStrongBinder4 = transactAndReadException4.readStrongBinder();
                if (readStrongBinder4 != null) {
                    IInterface queryLocalInterface4 = readStrongBinder4.queryLocalInterface("com.google.android.gms.esim.provisioning.internal.IEsimProvisioningSignal");
                    if (queryLocalInterface4 instanceof IEsimProvisioningSignal$Stub$Proxy) {
                        provisioningSignalProxy = (IEsimProvisioningSignal$Stub$Proxy) queryLocalInterface4;
                    } else {
                        provisioningSignalProxy = new IEsimProvisioningSignal$Stub$Proxy(readStrongBinder4);
                    }
                }
                transactAndReadException4.recycle();
                // The lock is taken again to store the handle. If the stored handle is identical,
                // the method returns early. The cancelled flag is read only for a non-null handle,
                // so a cancel that happened before the handle arrived can now be forwarded.
                synchronized (esimProvisioningSignal) {
                    esimProvisioningSignal.waitForCancelFinishedLocked();
                    if (esimProvisioningSignal.remote$ar$class_merging$e42e2806_0 == provisioningSignalProxy) {
                        return;
                    }
                    esimProvisioningSignal.remote$ar$class_merging$e42e2806_0 = provisioningSignalProxy;
                    if (provisioningSignalProxy != null) {
                        isCanceled = esimProvisioningSignal.isCanceled;
                    }
                }
                // Sends the late cancel to the service. A RemoteException from that call is logged
                // rather than thrown to the caller.
                if (isCanceled && provisioningSignalProxy != null) {
                    try {
                        // Keeps the RemoteException handler below valid.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        provisioningSignalProxy.cancel();
                        return;
                    } catch (RemoteException e) {
                        EsimProvisioningSignal.logger$ar$class_merging$8ff1ebd3_0$ar$class_merging$ar$class_merging.e("EsimProvisioningSignal", "Remote cancel failed", e);
                        return;
                    }
                }
                return;
            // Any other classId lands here. The new stub wraps the listener holder. The $7
            // callback receives the usage-reporting client, the completion source and that stub,
            // and the payload stub is passed to the client first.
            default:
                UsageReportingClientImpl usageReportingClientImpl = (UsageReportingClientImpl) client;
                IUsageReportingOptInOptionsChangedListener$Stub optInListener = new IUsageReportingOptInOptionsChangedListener$Stub(this.listenerHolder, 0);
                InternalUsageReportingClient$7 optInCallbacks = new InternalUsageReportingClient$7((InternalUsageReportingClient) this.target, (NetworkFetcher) completionSource, optInListener);
                usageReportingClientImpl.setOptInOptionsChangedListenerConnectionless((IUsageReportingOptInOptionsChangedListener$Stub) this.payload, optInListener, optInCallbacks);
                return;
        }
    }

    /**
     * Takes a safe-parcelable target. It fills the same three fields as the other constructor plus
     * classId; only the order of the parameters differs.
     */
    public InternalEsimTransferClient$$ExternalSyntheticLambda30(ListenerHolder listenerHolder, AbstractSafeParcelable target, Object payload, int classId) {
        this.classId = classId;
        this.listenerHolder = listenerHolder;
        this.target = target;
        this.payload = payload;
    }

    /**
     * General form that accepts any Object as the target.
     */
    public InternalEsimTransferClient$$ExternalSyntheticLambda30(Object target, ListenerHolder listenerHolder, Object payload, int classId) {
        this.classId = classId;
        this.target = target;
        this.listenerHolder = listenerHolder;
        this.payload = payload;
    }
}
