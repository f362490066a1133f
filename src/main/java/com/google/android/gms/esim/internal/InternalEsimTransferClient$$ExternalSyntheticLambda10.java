/*
 * Runs one remote operation per instance, chosen by the int stored at construction, against the
 * connected client passed to accept. Most branches wrap the completion source in a callback
 * binder, start a parcel with the service's interface token, append the binder and any fixed
 * arguments, and send it as one numbered transaction on the eSIM transfer, phenotype,
 * target-device or usage-reporting service proxy. Because accept returns nothing, the outcome
 * reaches the caller only through that callback. Cases 3, 4, 5 and 7 instead complete the source
 * with true locally, and every branch casts apiClient to its own client class.
 */
package com.google.android.gms.esim.internal;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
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
import com.google.common.flogger.context.ContextDataProvider;

public final class InternalEsimTransferClient$$ExternalSyntheticLambda10 implements RemoteCall {
    /**
     * Selects the branch in accept: 0 to 12 have their own cases, and every other value, negative
     * ones included, runs the usage-reporting default.
     */
    private final int switching_field;

    public InternalEsimTransferClient$$ExternalSyntheticLambda10(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final void accept(Object apiClient, Object completionSource) {
        // The value must agree with the type of apiClient, because each case casts it; passing,
        // say, a PhenotypeClientImpl with value 0 throws ClassCastException before any parcel is
        // built.
        switch (this.switching_field) {
            case 0: {
                BaseGmsClient client = (EsimTransferClientImpl) apiClient;
                // The typed null array only picks which IStatusCallback$Stub constructor overload
                // is compiled in; the integer beside it differs per case and is passed on
                // unchanged.
                IStatusCallback$Stub callback = new IStatusCallback$Stub((NetworkFetcher) completionSource, 6, (boolean[]) null);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                // The interface token goes first and the arguments follow in the order the service
                // reads them, so moving a write would shift every later field.
                Parcel data = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, callback);
                // Transaction 18 carries only the callback binder; the call returns void, so the
                // caller learns the result only through the callback wrapping completionSource.
                service.transactAndReadExceptionReturnVoid(18, data);
                return;
            }
            case 1: {
                BaseGmsClient client = (EsimTransferClientImpl) apiClient;
                IStatusCallback$Stub callback = new IStatusCallback$Stub((NetworkFetcher) completionSource, 3, (char[]) null);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                Parcel data = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, callback);
                service.transactAndReadExceptionReturnVoid(8, data);
                return;
            }
            case 2: {
                BaseGmsClient client = (EsimTransferClientImpl) apiClient;
                IStatusCallback$Stub callback = new IStatusCallback$Stub((NetworkFetcher) completionSource, 4, (short[]) null);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                Parcel data = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, callback);
                // Unlike cases 0 and 1, this transaction also sends the fixed int 2 after the
                // binder.
                data.writeInt(2);
                service.transactAndReadExceptionReturnVoid(12, data);
                return;
            }
            // Cases 3, 4, 5 and 7 contact no service: the cast still throws if apiClient is not an
            // EsimTransferClientImpl, and the source is then completed with true at once.
            case 3: {
                EsimTransferClientImpl impl = (EsimTransferClientImpl) apiClient;
                ((NetworkFetcher) completionSource).setResult(true);
                return;
            }
            case 4: {
                EsimTransferClientImpl impl = (EsimTransferClientImpl) apiClient;
                ((NetworkFetcher) completionSource).setResult(true);
                return;
            }
            case 5: {
                EsimTransferClientImpl impl = (EsimTransferClientImpl) apiClient;
                ((NetworkFetcher) completionSource).setResult(true);
                return;
            }
            case 6: {
                EsimTransferClientImpl impl = (EsimTransferClientImpl) apiClient;
                return;
            }
            case 7: {
                EsimTransferClientImpl impl = (EsimTransferClientImpl) apiClient;
                ((NetworkFetcher) completionSource).setResult(true);
                return;
            }
            case 8: {
                BaseGmsClient client = (EsimTransferClientImpl) apiClient;
                IStatusCallback$Stub callback = new IStatusCallback$Stub((NetworkFetcher) completionSource, 11, (short[][]) null);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                Parcel data = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, callback);
                // A fixed long of 100 follows the callback; as a long it takes eight bytes in the
                // parcel, so the receiving side has to read it as a long as well.
                data.writeLong(100L);
                service.transactAndReadExceptionReturnVoid(14, data);
                return;
            }
            case 9: {
                BaseGmsClient client = (EsimTransferClientImpl) apiClient;
                IStatusCallback$Stub callback = new IStatusCallback$Stub((NetworkFetcher) completionSource, 8, (float[]) null);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                Parcel data = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, callback);
                service.transactAndReadExceptionReturnVoid(1, data);
                return;
            }
            case 10: {
                // The phenotype branches cast to PhenotypeClientImpl and talk to the phenotype
                // service proxy instead of the eSIM one.
                BaseGmsClient client = (PhenotypeClientImpl) apiClient;
                int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
                BaseProxy service = (IPhenotypeService$Stub$Proxy) client.getService();
                // The callback is built after getService here, which is harmless because nothing
                // is written to a parcel until the next line.
                IStatusCallback$Stub callback = new IStatusCallback$Stub((NetworkFetcher) completionSource, 13, (int[][]) null);
                Parcel data = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, callback);
                service.transactAndReadExceptionReturnVoid(27, data);
                return;
            }
            case 11: {
                PhenotypeClientImpl impl = (PhenotypeClientImpl) apiClient;
                int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
                return;
            }
            case 12: {
                BaseGmsClient client = (TargetDeviceClientImpl) apiClient;
                BaseProxy service = (ITargetDeviceService.Stub.Proxy) client.getService();
                // This callback takes the completion source directly and is the only route by
                // which the result of this branch reaches the caller.
                TargetDeviceClientCallbacks$EsimActivationPayloadCallback callback = new TargetDeviceClientCallbacks$EsimActivationPayloadCallback((NetworkFetcher) completionSource);
                Context context = client.context;
                Object provider = BinderCallFactory.binderCallMetadataProvider;
                // Compliance options are built fresh on each call and turned into the ApiMetadata
                // parcelable that follows the callback binder.
                ComplianceOptions options = new ComplianceOptions(-1, -1, 0, true);
                Parcelable.Creator<ApiMetadata> creator = ApiMetadata.CREATOR;
                ApiMetadata metadata = StrictModeUtils$VmPolicyBuilderCompatS.build$ar$objectUnboxing$e4f8768a_0(options, false);
                Parcel data = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, callback);
                Codecs.writeParcelable(data, metadata);
                // Sent one-way: the call does not wait for the service and reads no reply or
                // exception, so failures can only surface through the callback.
                service.transactOneway(18, data);
                return;
            }
            // Reached for any value other than 0 to 12; the client must then be a
            // UsageReportingClientImpl.
            default: {
                BaseGmsClient client = (UsageReportingClientImpl) apiClient;
                // The listener stub holds the completion source and is the only argument of
                // transaction 2.
                InternalUsageReportingClient$1 listener = new InternalUsageReportingClient$1((com.airbnb.lottie.network.NetworkFetcher) completionSource);
                BaseProxy service = (IUsageReportingService$Stub$Proxy) client.getService();
                Parcel data = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, listener);
                service.transactAndReadExceptionReturnVoid(2, data);
                return;
            }
        }
    }
}
