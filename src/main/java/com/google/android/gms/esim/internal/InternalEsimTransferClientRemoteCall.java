/*
 * RemoteCall, selected by a mode number, that covers several calls with no arguments across four
 * services. Modes 0, 1, 2 and 9 go to the eSIM transfer service, 11 to the Phenotype service, 13
 * to a target-device service, and the default to usage reporting. Most branches write a callback
 * stub bound to the completion source and send one transaction, and the answer comes back through
 * that stub. Modes 3 to 6, 8 and 10 are the removal half of the client's listener registrations
 * and all run one shared helper; 7 and 12 send nothing. The api argument must be the client
 * implementation the branch casts to.
 */
package com.google.android.gms.esim.internal;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.google.android.gms.clearcut.internal.batcher.FairNextFitIncreasingBatchingAlgorithm;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.libs.compliancemonitoring.BinderCallFactory;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceService;
import com.google.android.gms.smartdevice.d2d.internal.TargetDeviceClientCallbacks$EsimActivationPayloadCallback;
import com.google.android.gms.smartdevice.d2d.internal.TargetDeviceClientImpl;
import com.google.android.gms.usagereporting.InternalUsageReportingClient$1;
import com.google.android.gms.usagereporting.internal.IUsageReportingService$Stub$Proxy;
import com.google.android.gms.usagereporting.internal.UsageReportingClientImpl;

public final class InternalEsimTransferClientRemoteCall implements RemoteCall {
    /**
     * Chooses the branch; the client passes fixed values such as 0 for
     * retrieveProfilesTransferData or 9 for waitForWifiOnSourceDevice$ar$ds.
     */
    private final int mode;

    public InternalEsimTransferClientRemoteCall(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object api, Object completionSource) {
        switch (this.mode) {
            case 0: {
                BaseGmsClient gmsClient = (EsimTransferClientImpl) api;
                // Only the callback binder is written; transaction 1 has no other arguments.
                IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 9, (float[]) null);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, stub);
                service.transactAndReadExceptionReturnVoid(1, parcel);
                return;
            }
            case 1: {
                BaseGmsClient gmsClient = (EsimTransferClientImpl) api;
                // Used by getQrCodeDeepLinkUrl; transaction 8 carries only the binder.
                IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 4, (char[]) null);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, stub);
                service.transactAndReadExceptionReturnVoid(8, parcel);
                return;
            }
            case 2: {
                BaseGmsClient gmsClient = (EsimTransferClientImpl) api;
                // Used by retrieveCloudProfilesTransferData; transaction 18 carries only the
                // binder.
                IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 7, (boolean[]) null);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, stub);
                service.transactAndReadExceptionReturnVoid(18, parcel);
                return;
            }
            // Removal calls for the listener registrations: 3 for key 30421, 4 for 30422 and
            // 30415, 5 for 30410 and 6 for 30411. All of them pass api and completion source to
            // the same helper.
            case 3:
            case 4:
            case 5:
            case 6:
                StrictModeUtils$VmPolicyBuilderCompatS.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(api, completionSource);
                return;
            case 7:
                // The placeholder listener needs no remote registration.
                return;
            // Removal half of the placeholder registration under key 30406.
            case 8:
                StrictModeUtils$VmPolicyBuilderCompatS.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(api, completionSource);
                return;
            case 9: {
                BaseGmsClient gmsClient = (EsimTransferClientImpl) api;
                IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 13, (short[][]) null);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, stub);
                // The long is always 100 here; waitForWifiOnSourceDevice$ar$ds has no parameter to
                // change it.
                parcel.writeLong(100L);
                service.transactAndReadExceptionReturnVoid(14, parcel);
                return;
            }
            // Removal half of the EsimTransferSignal session registration, key 30420.
            case 10:
                StrictModeUtils$VmPolicyBuilderCompatS.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(api, completionSource);
                return;
            case 11: {
                // Phenotype branch: transaction 27 with only the callback binder.
                BaseGmsClient gmsClient = (PhenotypeClientImpl) api;
                int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
                BaseProxy service = (IPhenotypeService$Stub$Proxy) gmsClient.getService();
                IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 13, (short[][]) null);
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, stub);
                service.transactAndReadExceptionReturnVoid(27, parcel);
                return;
            }
            // Sends nothing and leaves the completion source untouched.
            case 12: {
                int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
                return;
            }
            case 13: {
                // Target-device branch: writes the callback and an ApiMetadata built from fixed
                // ComplianceOptions.
                BaseGmsClient gmsClient = (TargetDeviceClientImpl) api;
                BaseProxy service = (ITargetDeviceService.Stub.Proxy) gmsClient.getService();
                TargetDeviceClientCallbacks$EsimActivationPayloadCallback callback = new TargetDeviceClientCallbacks$EsimActivationPayloadCallback((NetworkFetcher) completionSource);
                Context context = gmsClient.context;
                Object metadataProvider = BinderCallFactory.binderCallMetadataProvider;
                ComplianceOptions complianceOptions = new ComplianceOptions(-1, -1, 0, true);
                Parcelable.Creator<ApiMetadata> creator = ApiMetadata.CREATOR;
                ApiMetadata metadata = FairNextFitIncreasingBatchingAlgorithm.build$ar$objectUnboxing$e4f8768a_0(complianceOptions, false);
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callback);
                Codecs.writeParcelable(parcel, metadata);
                // transactOneway returns without a reply parcel, so unlike the other branches no
                // remote exception is read; the result can only arrive through the callback.
                service.transactOneway(18, parcel);
                return;
            }
            default: {
                // Any mode above 13 lands here: usage-reporting transaction 2 with only the
                // callback binder.
                BaseGmsClient gmsClient = (UsageReportingClientImpl) api;
                InternalUsageReportingClient$1 callback = new InternalUsageReportingClient$1((NetworkFetcher) completionSource);
                BaseProxy service = (IUsageReportingService$Stub$Proxy) gmsClient.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callback);
                service.transactAndReadExceptionReturnVoid(2, parcel);
                return;
            }
        }
    }
}
