/*
 * Implements one remote call that sends a binder transaction to a service bound by a Google Play
 * services client, chosen by an int fixed at construction. For each call, accept casts the client,
 * gets its service proxy, and wraps the completion object in a callback binder. It then writes the
 * interface token and that binder into a parcel and sends it. Selector 0 sends a one-way call to
 * the target-device service. Selector 1 calls the eSIM transfer service, and any other value calls
 * the usage-reporting service; both of these wait for a reply.
 */
package com.google.android.gms.smartdevice.d2d;

import android.os.Parcel;

import com.android.euicc.telephony.EuiccCardManagerWrapper;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.esim.internal.EsimTransferClientImpl;
import com.google.android.gms.esim.internal.IActivateServiceCallbacks$Stub;
import com.google.android.gms.esim.internal.IEsimTransferService$Stub$Proxy;
import com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceService;
import com.google.android.gms.smartdevice.d2d.internal.TargetDeviceClientCallbacks$EsimActivationPayloadCallback;
import com.google.android.gms.smartdevice.d2d.internal.TargetDeviceClientImpl;
import com.google.android.gms.usagereporting.InternalUsageReportingClient$1;
import com.google.android.gms.usagereporting.internal.IUsageReportingService$Stub$Proxy;
import com.google.android.gms.usagereporting.internal.UsageReportingClientImpl;

public final /* synthetic */ class TargetDeviceClient$$ExternalSyntheticLambda11 implements RemoteCall {
    /**
     * Shared instance fixed to selector 0, so it always sends one-way transaction 18 to the
     * target-device service.
     */
    public static final /* synthetic */ TargetDeviceClient$$ExternalSyntheticLambda11 INSTANCE = new TargetDeviceClient$$ExternalSyntheticLambda11(0);
    // Selects which of the merged remote calls this instance performs.
    private final int switchingField;

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object anyClient, Object taskCompletionSource) {
        // Only 0 and 1 have their own branches; any other value, such as 2 or -1, runs the
        // usage-reporting call.
        switch (switchingField) {
            case 0: {
                BaseProxy iTargetDeviceService = (ITargetDeviceService.Stub.Proxy) ((TargetDeviceClientImpl) anyClient).getService();
                TargetDeviceClientCallbacks$EsimActivationPayloadCallback targetDeviceClientCallbacks$EsimActivationPayloadCallback = new TargetDeviceClientCallbacks$EsimActivationPayloadCallback((EuiccCardManagerWrapper) taskCompletionSource);
                // The interface token must be written before the callback binder, because the
                // receiving stub checks the token before it reads any arguments.
                Parcel parcel = iTargetDeviceService.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, targetDeviceClientCallbacks$EsimActivationPayloadCallback);
                // One-way: this returns without waiting for the service, so any result reaches the
                // caller only through the callback.
                iTargetDeviceService.transactOneway(18, parcel);
                return;
            }
            case 1: {
                BaseGmsClient esimTransferClient = (EsimTransferClientImpl) anyClient;
                IActivateServiceCallbacks$Stub activateServiceCallbacks = new IActivateServiceCallbacks$Stub((EuiccCardManagerWrapper) taskCompletionSource, 3, (char[]) null);
                BaseProxy esimTransferService = (IEsimTransferService$Stub$Proxy) esimTransferClient.getService();
                Parcel parcel = esimTransferService.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, activateServiceCallbacks);
                // Waits for the reply and rethrows an exception the service wrote into it; no
                // value comes back, so the result arrives through the callback.
                esimTransferService.transactAndReadExceptionReturnVoid(1, parcel);
                return;
            }
            default: {
                BaseGmsClient usageReportingClient = (UsageReportingClientImpl) anyClient;
                InternalUsageReportingClient$1 usageReportingCallbacks = new InternalUsageReportingClient$1((com.airbnb.lottie.network.NetworkFetcher) taskCompletionSource);
                BaseProxy usageReportingService = (IUsageReportingService$Stub$Proxy) usageReportingClient.getService();
                Parcel parcel = usageReportingService.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, usageReportingCallbacks);
                usageReportingService.transactAndReadExceptionReturnVoid(2, parcel);
                return;
            }
        }
    }

    /**
     * The selector is final, so each instance always performs the same one of the three calls.
     */
    public TargetDeviceClient$$ExternalSyntheticLambda11(int switchingField) {
        this.switchingField = switchingField;
    }
}
