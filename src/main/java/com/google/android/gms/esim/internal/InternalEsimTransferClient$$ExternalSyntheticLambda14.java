/*
 * Runs one of several service calls on a connected client, chosen by switching_field, and finishes
 * a NetworkFetcher completion source. Modes 0, 1, 2 and 5 call the eSIM transfer service with
 * transactions 1, 8, 18 and 14. Mode 6 calls the Phenotype service with transaction 27, mode 8
 * sends a one-way call to the target device service, and any other value above 8 calls the usage
 * reporting service. Each binder branch wraps the completion source in a callback object and
 * writes it first after the interface token, so the service completes the task through that
 * callback rather than through the reply.
 */
package com.google.android.gms.esim.internal;

import android.content.Context;
import android.os.Parcel;

import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceService;
import com.google.android.gms.smartdevice.d2d.internal.TargetDeviceClientCallbacks$EsimActivationPayloadCallback;
import com.google.android.gms.smartdevice.d2d.internal.TargetDeviceClientImpl;
import com.google.android.gms.usagereporting.InternalUsageReportingClient$1;
import com.google.android.gms.usagereporting.internal.IUsageReportingService$Stub$Proxy;
import com.google.android.gms.usagereporting.internal.UsageReportingClientImpl;
import com.google.android.libraries.onboarding.wizardmanager.actions.TypedWizardActivityContract$Companion;

public final class InternalEsimTransferClient$$ExternalSyntheticLambda14 implements RemoteCall {
    private final int switching_field;

    /**
     * No range check is done, so any value not matched by a case (including negatives) takes the
     * usage reporting branch and casts the client to UsageReportingClientImpl.
     */
    public InternalEsimTransferClient$$ExternalSyntheticLambda14(int i) {
        this.switching_field = i;
    }

    @Override
    public final void accept(Object client, Object completionSource) {
        // The case also fixes which client type is expected: transfer for 0 to 5, Phenotype for 6
        // and 7, target device for 8, usage reporting otherwise.
        switch (this.switching_field) {
            case 0: {
                EsimTransferClientImpl esimTransferClientImpl = (EsimTransferClientImpl) client;
                int noOp = InternalEsimTransferClient.com_google_android_gms_esim_internal_InternalEsimTransferClient$ar$NoOp;
                // The number and the typed null argument select which variant of the callback is
                // built. The callback completes the completion source when the service answers.
                IEuiccCleanupService$Stub resultCallback = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 9, (float[]) null);
                IEsimTransferService$Stub$Proxy iEsimTransferService = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl.getService();
                Parcel obtainAndWriteInterfaceToken = iEsimTransferService.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, resultCallback);
                // Only the callback binder is sent, and transaction 1 yields no reply value, so
                // the result arrives later through resultCallback.
                iEsimTransferService.transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken);
                break;
            }
            case 1: {
                EsimTransferClientImpl esimTransferClientImpl = (EsimTransferClientImpl) client;
                int noOp = InternalEsimTransferClient.com_google_android_gms_esim_internal_InternalEsimTransferClient$ar$NoOp;
                IEuiccCleanupService$Stub resultCallback = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 4, (char[]) null);
                IEsimTransferService$Stub$Proxy iEsimTransferService = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl.getService();
                Parcel obtainAndWriteInterfaceToken = iEsimTransferService.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, resultCallback);
                // Same shape as case 0 with a different callback variant, sent as transaction 8.
                iEsimTransferService.transactAndReadExceptionReturnVoid(8, obtainAndWriteInterfaceToken);
                break;
            }
            case 2: {
                EsimTransferClientImpl esimTransferClientImpl = (EsimTransferClientImpl) client;
                int noOp = InternalEsimTransferClient.com_google_android_gms_esim_internal_InternalEsimTransferClient$ar$NoOp;
                IEuiccCleanupService$Stub resultCallback = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 7, (boolean[]) null);
                IEsimTransferService$Stub$Proxy iEsimTransferService = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl.getService();
                Parcel obtainAndWriteInterfaceToken = iEsimTransferService.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, resultCallback);
                // Same shape again with its own callback variant, sent as transaction 18.
                iEsimTransferService.transactAndReadExceptionReturnVoid(18, obtainAndWriteInterfaceToken);
                break;
            }
            case 3: {
                EsimTransferClientImpl esimTransferClientImpl = (EsimTransferClientImpl) client;
                int noOp = InternalEsimTransferClient.com_google_android_gms_esim_internal_InternalEsimTransferClient$ar$NoOp;
                break;
            }
            case 4: {
                EsimTransferClientImpl esimTransferClientImpl = (EsimTransferClientImpl) client;
                int noOp = InternalEsimTransferClient.com_google_android_gms_esim_internal_InternalEsimTransferClient$ar$NoOp;
                // Completes the completion source with TRUE right away, with no binder call at
                // all.
                Boolean result = Boolean.TRUE;
                ((NetworkFetcher) completionSource).trySetResult$ar$ds(result);
                break;
            }
            case 5: {
                EsimTransferClientImpl esimTransferClientImpl = (EsimTransferClientImpl) client;
                int noOp = InternalEsimTransferClient.com_google_android_gms_esim_internal_InternalEsimTransferClient$ar$NoOp;
                IEuiccCleanupService$Stub resultCallback = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 13, (short[][]) null);
                IEsimTransferService$Stub$Proxy iEsimTransferService = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl.getService();
                Parcel obtainAndWriteInterfaceToken = iEsimTransferService.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, resultCallback);
                // The long goes after the callback binder, because the service reads its arguments
                // in that order.
                obtainAndWriteInterfaceToken.writeLong(100L);
                // Transaction 14 takes the callback and the long, and returns no reply value.
                iEsimTransferService.transactAndReadExceptionReturnVoid(14, obtainAndWriteInterfaceToken);
                break;
            }
            case 6: {
                PhenotypeClientImpl phenotypeClientImpl = (PhenotypeClientImpl) client;
                int noOp = PhenotypeClient.com_google_android_gms_phenotype_PhenotypeClient$ar$NoOp;
                IPhenotypeService$Stub$Proxy iPhenotypeService = (IPhenotypeService$Stub$Proxy) phenotypeClientImpl.getService();
                IEuiccCleanupService$Stub resultCallback = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 17, (boolean[][]) null);
                Parcel obtainAndWriteInterfaceToken = iPhenotypeService.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, resultCallback);
                // Phenotype transaction 27 gets only the callback. The result comes back through
                // resultCallback.
                iPhenotypeService.transactAndReadExceptionReturnVoid(27, obtainAndWriteInterfaceToken);
                return;
            }
            case 7: {
                PhenotypeClientImpl phenotypeClientImpl = (PhenotypeClientImpl) client;
                int noOp = PhenotypeClient.com_google_android_gms_phenotype_PhenotypeClient$ar$NoOp;
                return;
            }
            case 8: {
                TargetDeviceClientImpl targetDeviceClientImpl = (TargetDeviceClientImpl) client;
                ITargetDeviceService.Stub.Proxy iTargetDeviceService = (ITargetDeviceService.Stub.Proxy) targetDeviceClientImpl.getService();
                // Gives the payload result to the completion source when the target device service
                // answers.
                TargetDeviceClientCallbacks$EsimActivationPayloadCallback payloadCallback = new TargetDeviceClientCallbacks$EsimActivationPayloadCallback((NetworkFetcher) completionSource);
                Context context = targetDeviceClientImpl.context;
                // The metadata parcelable follows the callback binder in the request.
                ApiMetadata apiMetadata = TypedWizardActivityContract$Companion.getApiMetadata$ar$ds();
                Parcel obtainAndWriteInterfaceToken = iTargetDeviceService.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, payloadCallback);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, apiMetadata);
                // A one-way transaction does not block or read a reply or exception, so completion
                // depends entirely on payloadCallback being invoked.
                iTargetDeviceService.transactOneway(18, obtainAndWriteInterfaceToken);
                return;
            }
            default: {
                UsageReportingClientImpl usageReportingClientImpl = (UsageReportingClientImpl) client;
                InternalUsageReportingClient$1 resultCallback = new InternalUsageReportingClient$1((NetworkFetcher) completionSource);
                IUsageReportingService$Stub$Proxy iUsageReportingService = (IUsageReportingService$Stub$Proxy) usageReportingClientImpl.getService();
                Parcel obtainAndWriteInterfaceToken = iUsageReportingService.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, resultCallback);
                // Usage reporting transaction 2 sends only the callback, which completes the
                // completion source.
                iUsageReportingService.transactAndReadExceptionReturnVoid(2, obtainAndWriteInterfaceToken);
                return;
            }
        }
    }
}
