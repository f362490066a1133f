/*
 * Carries out one of several binder calls on a connected client, with the index given at
 * construction choosing the call, so a single RemoteCall class serves many APIs. accept receives
 * the connected local client and a task completion source; each branch casts both to the types its
 * API needs, gets the service proxy and sends the payload. The one-way branches complete the task
 * right after sending, and the others pass the completion source to a callback that completes it.
 * Nothing checks that the index and the payload type agree before the casts run.
 */
package com.google.android.gms.common.internal.service;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.clearcut.internal.BatchedLogErrorParcelable;
import com.google.android.gms.clearcut.internal.ClearcutLoggerApiImpl;
import com.google.android.gms.clearcut.internal.ClearcutLoggerApiImpl$3;
import com.google.android.gms.clearcut.internal.ClearcutLoggerClientImpl;
import com.google.android.gms.clearcut.internal.IClearcutLoggerService$Stub$Proxy;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.moduleinstall.internal.IModuleInstallService$Stub$Proxy;
import com.google.android.gms.common.moduleinstall.internal.InternalModuleInstallClient$2;
import com.google.android.gms.common.moduleinstall.internal.InternalModuleInstallClient$3;
import com.google.android.gms.common.moduleinstall.internal.InternalModuleInstallClient$4;
import com.google.android.gms.common.moduleinstall.internal.ModuleInstallClientImpl;
import com.google.android.gms.esim.internal.EsimTransferClientImpl;
import com.google.android.gms.esim.internal.IEsimTransferService$Stub$Proxy;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$26;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$31;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.usagereporting.InternalUsageReportingClient;
import com.google.android.gms.usagereporting.InternalUsageReportingClient$8;
import com.google.android.gms.usagereporting.UsageReporting;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;
import com.google.android.gms.usagereporting.internal.UsageReportingClientImpl;
import com.google.protobuf.AbstractMessageLite;

public final class LoggingRemoteCall implements RemoteCall
{
    // Selects which remote call this instance performs in accept().
    private final int caseIndex;
    /**
     * The payload's required type depends on caseIndex: a Parcelable for cases 0, 2 to 4 and 7 to
     * 10, a String for 11, a protobuf message for 12 and a GoogleApi for the default branch.
     */
    public final Object payload;

    /**
     * Neither argument is checked: an index outside 0 to 12 reaches the default branch, and a
     * payload of the wrong type fails only when accept casts it.
     */
    public LoggingRemoteCall(Object obj, int which)
    {
        caseIndex = which;
        payload = obj;
    }

    /**
     * Both arguments arrive as Object, so a client or completion source of the wrong type throws
     * ClassCastException before any transaction is sent; a RemoteException from a proxy propagates
     * to the caller.
     */
    @Override
    public final void accept(Object localClient, Object taskCompletionSource) throws RemoteException
    {
        switch (caseIndex)
        {
            // Used by InternalClientNotificationLoggingClient. The parcel holds only the interface
            // token and the payload, sent as transaction 1 through transactOneway; no reply is
            // read, so the null result only shows that the send returned.
            case 0:
                IClientNotificationTelemetryService$Stub$Proxy notificationProxy = (IClientNotificationTelemetryService$Stub$Proxy) ((ClientNotificationLoggingClientImpl) localClient).getService();
                Parcel obtainAndWriteInterfaceToken = notificationProxy.obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, (Parcelable) payload);
                notificationProxy.transactOneway(1, obtainAndWriteInterfaceToken);
                ((NetworkFetcher) taskCompletionSource).trySetResult$ar$ds(null);
                return;
            // The callback wraps the completion source and goes to logError with the batched error
            // payload, and completing the task is left to that callback. A RemoteException or
            // RuntimeException is logged under the ClearcutLoggerApiImpl tag and then rethrown
            // unchanged, so the caller still sees the failure.
            case 1:
                ClearcutLoggerClientImpl clearcutLoggerClientImpl = (ClearcutLoggerClientImpl) localClient;
                ClearcutLoggerApiImpl$3 clearcutLoggerApiImpl$3 = new ClearcutLoggerApiImpl$3((com.airbnb.lottie.network.NetworkFetcher) taskCompletionSource);
                try
                {
                    ((IClearcutLoggerService$Stub$Proxy) clearcutLoggerClientImpl.getService()).logError$ar$class_merging(clearcutLoggerApiImpl$3, (BatchedLogErrorParcelable) payload);
                    return;
                } catch (RemoteException | RuntimeException e) {
                    Log.e("ClearcutLoggerApiImpl", "Failed to call logError", e);
                    throw e;
                }
            // Same pattern as case 0, but on the throttling service proxy and its client type,
            // also with transaction code 1.
            case 2:
                IClientThrottlingTelemetryService$Stub$Proxy throttlingProxy = (IClientThrottlingTelemetryService$Stub$Proxy) ((ClientThrottlingLoggingClientImpl) localClient).getService();
                Parcel obtainAndWriteInterfaceToken1 = throttlingProxy.obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(obtainAndWriteInterfaceToken1, (Parcelable) payload);
                throttlingProxy.transactOneway(1, obtainAndWriteInterfaceToken1);
                ((NetworkFetcher) taskCompletionSource).trySetResult$ar$ds(null);
                return;
            // Used by InternalTelemetryLoggingClient.log; the send and the immediate null result
            // work as in case 0.
            case 3:
                IClientTelemetryService$Stub$Proxy telemetryProxy = (IClientTelemetryService$Stub$Proxy) ((TelemetryLoggingClientImpl) localClient).getService();
                Parcel obtainAndWriteInterfaceToken2 = telemetryProxy.obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(obtainAndWriteInterfaceToken2, (Parcelable) payload);
                telemetryProxy.transactOneway(1, obtainAndWriteInterfaceToken2);
                ((NetworkFetcher) taskCompletionSource).trySetResult$ar$ds(null);
                return;
            // The callback binder is written before the payload because the service reads the
            // parcel in write order, and swapping the two writes would break both reads. This
            // branch does not complete the task; the callback built around the completion source
            // does.
            case 4:
                ModuleInstallClientImpl moduleInstallClientImpl = (ModuleInstallClientImpl) localClient;
                InternalModuleInstallClient$2 internalModuleInstallClient$2 = new InternalModuleInstallClient$2((NetworkFetcher) taskCompletionSource);
                IModuleInstallService$Stub$Proxy proxy = (IModuleInstallService$Stub$Proxy) moduleInstallClientImpl.getService();
                Parcel obtainAndWriteInterfaceToken3 = proxy.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken3, internalModuleInstallClient$2);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken3, (Parcelable) payload);
                proxy.transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken3);
                return;
            // Cases 5 and 6 make the same installModules call with an ApiFeatureRequest payload.
            // They differ only in the callback class, $4 here and $3 in case 6, which decides how
            // the task is completed.
            case 5:
                ModuleInstallClientImpl moduleInstallClientImpl2 = (ModuleInstallClientImpl) localClient;
                InternalModuleInstallClient$4 internalModuleInstallClient$4 = new InternalModuleInstallClient$4((NetworkFetcher) taskCompletionSource);
                IModuleInstallService$Stub$Proxy proxy2 = (IModuleInstallService$Stub$Proxy) moduleInstallClientImpl2.getService();
                proxy2.installModules$ar$class_merging$ar$ds(internalModuleInstallClient$4, (ApiFeatureRequest) payload);
                return;
            case 6:
                ModuleInstallClientImpl moduleInstallClientImpl3 = (ModuleInstallClientImpl) localClient;
                InternalModuleInstallClient$3 internalModuleInstallClient$3 = new InternalModuleInstallClient$3((NetworkFetcher) taskCompletionSource);
                IModuleInstallService$Stub$Proxy proxy3 = (IModuleInstallService$Stub$Proxy) moduleInstallClientImpl3.getService();
                proxy3.installModules$ar$class_merging$ar$ds(internalModuleInstallClient$3, (ApiFeatureRequest) payload);
                return;
            // Cases 7 to 10 share one shape on the IEsimTransferService proxy, with the callback
            // binder written first and then the payload. They differ in the callback and in the
            // transaction code: 4, 17, 2 and 13 for cases 7, 8, 9 and 10.
            case 7:
                EsimTransferClientImpl esimTransferClientImpl = (EsimTransferClientImpl) localClient;
                // The cast null picks which constructor overload runs; case 9 uses the char[][]
                // overload with 11 where this case passes 10.
                IEuiccCleanupService$Stub iEuiccCleanupService$Stub = new IEuiccCleanupService$Stub((NetworkFetcher) taskCompletionSource, 10, (byte[][]) null);
                IEsimTransferService$Stub$Proxy proxy4 = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl.getService();
                Parcel obtainAndWriteInterfaceToken4 = proxy4.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken4, iEuiccCleanupService$Stub);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken4, (Parcelable) payload);
                proxy4.transactAndReadExceptionReturnVoid(4, obtainAndWriteInterfaceToken4);
                return;
            case 8:
                EsimTransferClientImpl esimTransferClientImpl2 = (EsimTransferClientImpl) localClient;
                InternalEsimTransferClient$31 internalEsimTransferClient$31 = new InternalEsimTransferClient$31((NetworkFetcher) taskCompletionSource);
                IEsimTransferService$Stub$Proxy proxy5 = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl2.getService();
                Parcel obtainAndWriteInterfaceToken8 = proxy5.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken8, internalEsimTransferClient$31);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken8, (Parcelable) payload);
                proxy5.transactAndReadExceptionReturnVoid(17, obtainAndWriteInterfaceToken8);
                return;
            case 9:
                EsimTransferClientImpl esimTransferClientImpl3 = (EsimTransferClientImpl) localClient;
                IEuiccCleanupService$Stub iEuiccCleanupService$Stub2 = new IEuiccCleanupService$Stub((NetworkFetcher) taskCompletionSource, 11, (char[][]) null);
                IEsimTransferService$Stub$Proxy proxy6 = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl3.getService();
                Parcel obtainAndWriteInterfaceToken5 = proxy6.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken5, iEuiccCleanupService$Stub2);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken5, (Parcelable) payload);
                proxy6.transactAndReadExceptionReturnVoid(2, obtainAndWriteInterfaceToken5);
                return;
            case 10:
                EsimTransferClientImpl esimTransferClientImpl4 = (EsimTransferClientImpl) localClient;
                InternalEsimTransferClient$26 internalEsimTransferClient$26 = new InternalEsimTransferClient$26((NetworkFetcher) taskCompletionSource);
                IEsimTransferService$Stub$Proxy proxy7 = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl4.getService();
                Parcel obtainAndWriteInterfaceToken6 = proxy7.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken6, internalEsimTransferClient$26);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken6, (Parcelable) payload);
                proxy7.transactAndReadExceptionReturnVoid(13, obtainAndWriteInterfaceToken6);
                return;
            // Sends the String payload through
            // commitToConfiguration$ar$class_merging$ar$class_merging, and the listener stub built
            // around the completion source is what completes the task.
            case 11:
                PhenotypeClientImpl phenotypeClientImpl = (PhenotypeClientImpl) localClient;
                int i = PhenotypeClient.PhenotypeClient$ar$NoOp;
                IUsageReportingOptInOptionsChangedListener$Stub iUsageReportingOptInOptionsChangedListener$Stub = new IUsageReportingOptInOptionsChangedListener$Stub((NetworkFetcher) taskCompletionSource, 1);
                IPhenotypeService$Stub$Proxy proxy8 = (IPhenotypeService$Stub$Proxy) phenotypeClientImpl.getService();
                proxy8.commitToConfiguration$ar$class_merging$ar$class_merging(iUsageReportingOptInOptionsChangedListener$Stub, (String) payload);
                return;
            // Unlike the other branches, this payload is a protobuf message, serialized with
            // toByteArray and written as a raw byte array after the callback binder for
            // transaction 31. Serialization runs before the parcel is obtained, so if it fails no
            // parcel has been started.
            case 12:
                PhenotypeClientImpl phenotypeClientImpl2 = (PhenotypeClientImpl) localClient;
                int i2 = PhenotypeClient.PhenotypeClient$ar$NoOp;
                IUsageReportingOptInOptionsChangedListener$Stub iUsageReportingOptInOptionsChangedListener$Stub2 = new IUsageReportingOptInOptionsChangedListener$Stub((NetworkFetcher) taskCompletionSource, 1);
                IPhenotypeService$Stub$Proxy proxy9 = (IPhenotypeService$Stub$Proxy) phenotypeClientImpl2.getService();
                byte[] byteArray = ((AbstractMessageLite) payload).toByteArray();
                Parcel obtainAndWriteInterfaceToken7 = proxy9.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken7, iUsageReportingOptInOptionsChangedListener$Stub2);
                obtainAndWriteInterfaceToken7.writeByteArray(byteArray);
                proxy9.transactAndReadExceptionReturnVoid(31, obtainAndWriteInterfaceToken7);
                return;
            // Every index not listed above lands here, including negative ones. The payload must
            // be both an InternalUsageReportingClient, which the callback wraps, and a GoogleApi
            // whose UsageReportingOptions supply the listener to register. No parcel is built
            // here; registration is left to
            // setOptInOptionsChangedListenerConnectionless$ar$class_merging.
            default:
                UsageReportingClientImpl usageReportingClientImpl = (UsageReportingClientImpl) localClient;
                InternalUsageReportingClient$8 internalUsageReportingClient$8 = new InternalUsageReportingClient$8((InternalUsageReportingClient) payload, (NetworkFetcher) taskCompletionSource);
                usageReportingClientImpl.setOptInOptionsChangedListenerConnectionless$ar$class_merging(((UsageReporting.UsageReportingOptions) ((GoogleApi) payload).apiOptions).listener$ar$class_merging$8aa44472_0, null, internalUsageReportingClient$8);
                return;
        }
    }
}
