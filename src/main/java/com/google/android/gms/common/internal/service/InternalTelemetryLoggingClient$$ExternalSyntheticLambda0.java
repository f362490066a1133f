/*
 * Sends one of several Play services requests from a single call object that holds an integer
 * selector and one argument. The object is built with the argument and selector, then handed a
 * connected client and a completion holder through accept. The selector decides how the client is
 * cast, how the argument is cast, which callback wraps the completion holder, and which
 * transaction code is sent. The selector, argument and client type must match one another, or the
 * casts in the chosen branch throw ClassCastException.
 */
package com.google.android.gms.common.internal.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.clearcut.internal.ClearcutLoggerApiImpl$3;
import com.google.android.gms.clearcut.internal.ClearcutLoggerClientImpl;
import com.google.android.gms.clearcut.internal.IClearcutLoggerService$Stub$Proxy;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.moduleinstall.internal.IModuleInstallService$Stub$Proxy;
import com.google.android.gms.common.moduleinstall.internal.InternalModuleInstallClient$2;
import com.google.android.gms.common.moduleinstall.internal.InternalModuleInstallClient$3;
import com.google.android.gms.common.moduleinstall.internal.InternalModuleInstallClient$4;
import com.google.android.gms.common.moduleinstall.internal.ModuleInstallClientImpl;
import com.google.android.gms.esim.internal.EsimTransferClientImpl;
import com.google.android.gms.esim.internal.IEsimTransferService$Stub$Proxy;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$19;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$24;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.usagereporting.InternalUsageReportingClient$8;
import com.google.android.gms.usagereporting.UsageReporting;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;
import com.google.android.gms.usagereporting.internal.UsageReportingClientImpl;
import com.google.protobuf.AbstractMessageLite;

// Shared remote call; the call type selects which service request is sent.
public final class InternalTelemetryLoggingClient$$ExternalSyntheticLambda0 implements RemoteCall {
    /**
     * Picks the branch in accept; values 0 to 10 have their own cases, and any other value,
     * including negatives, falls to the default branch.
     */
    private final int callType;
    /**
     * The single request argument, read as a Parcelable, an ApiFeatureRequest, a String, a
     * protobuf message or a GoogleApi depending on callType.
     */
    public final Object InternalTelemetryLoggingClient$$ExternalSyntheticLambda0$ar$f$0;

    /**
     * Only stores the pair; nothing is checked until accept runs, so a mismatched argument fails
     * only when the call is made.
     */
    public InternalTelemetryLoggingClient$$ExternalSyntheticLambda0(Object argument, int callType) {
        this.callType = callType;
        this.InternalTelemetryLoggingClient$$ExternalSyntheticLambda0$ar$f$0 = argument;
    }

    /**
     * The second parameter is the completion holder, and most branches hand it to a callback
     * object so the service's answer can complete the caller's task later.
     */
    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object apiClient, Object taskCompletionSource) {
        switch (this.callType) {
            case 0: {
                BaseProxy service = (IClientTelemetryService$Stub$Proxy) ((TelemetryLoggingClientImpl) apiClient).getService();
                // The parcel starts with the interface token, then the argument; the service reads
                // fields in the same order they are written.
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(parcel, (Parcelable) this.InternalTelemetryLoggingClient$$ExternalSyntheticLambda0$ar$f$0);
                // Unlike the other branches, no callback is sent, and the result is set to null
                // right after sending, so the task completes without waiting for any answer from
                // the service.
                service.transactOneway(1, parcel);
                ((NetworkFetcher) taskCompletionSource).setResult(null);
                return;
            }
            case 1: {
                BaseGmsClient client = (ClearcutLoggerClientImpl) apiClient;
                // The callback holds the completion source and is what finishes the task when the
                // service replies; the branch itself sets no result.
                ClearcutLoggerApiImpl$3 callback = new ClearcutLoggerApiImpl$3((NetworkFetcher) taskCompletionSource);
                BaseProxy service = (IClearcutLoggerService$Stub$Proxy) client.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                // The callback binder goes before the argument, and this order must stay the same
                // as the order the service reads its fields.
                Codecs.writeStrongBinder(parcel, callback);
                Codecs.writeParcelable(parcel, (Parcelable) this.InternalTelemetryLoggingClient$$ExternalSyntheticLambda0$ar$f$0);
                service.transactOneway(8, parcel);
                return;
            }
            case 2: {
                BaseGmsClient client = (ModuleInstallClientImpl) apiClient;
                // Same layout as the branch before, but the request is sent with
                // transactAndReadExceptionReturnVoid instead of a one-way send.
                InternalModuleInstallClient$2 callback = new InternalModuleInstallClient$2((NetworkFetcher) taskCompletionSource);
                BaseProxy service = (IModuleInstallService$Stub$Proxy) client.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callback);
                Codecs.writeParcelable(parcel, (Parcelable) this.InternalTelemetryLoggingClient$$ExternalSyntheticLambda0$ar$f$0);
                service.transactAndReadExceptionReturnVoid(1, parcel);
                return;
            }
            case 3: {
                BaseGmsClient client = (ModuleInstallClientImpl) apiClient;
                // The proxy method builds and sends the parcel itself, taking the callback and the
                // feature request.
                InternalModuleInstallClient$4 callback = new InternalModuleInstallClient$4((NetworkFetcher) taskCompletionSource);
                ((IModuleInstallService$Stub$Proxy) client.getService()).installModules$ar$class_merging$ar$ds(callback, (ApiFeatureRequest) this.InternalTelemetryLoggingClient$$ExternalSyntheticLambda0$ar$f$0);
                return;
            }
            case 4: {
                BaseGmsClient client = (ModuleInstallClientImpl) apiClient;
                // Identical to the branch before except for the callback class, which sets how the
                // reply is turned into the task's result.
                InternalModuleInstallClient$3 callback = new InternalModuleInstallClient$3((NetworkFetcher) taskCompletionSource);
                ((IModuleInstallService$Stub$Proxy) client.getService()).installModules$ar$class_merging$ar$ds(callback, (ApiFeatureRequest) this.InternalTelemetryLoggingClient$$ExternalSyntheticLambda0$ar$f$0);
                return;
            }
            case 5: {
                BaseGmsClient client = (EsimTransferClientImpl) apiClient;
                // The eSIM branches share one layout (callback binder, then argument) and differ
                // only in callback class and transaction code.
                InternalEsimTransferClient$24 callback = new InternalEsimTransferClient$24((NetworkFetcher) taskCompletionSource);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callback);
                Codecs.writeParcelable(parcel, (Parcelable) this.InternalTelemetryLoggingClient$$ExternalSyntheticLambda0$ar$f$0);
                service.transactAndReadExceptionReturnVoid(17, parcel);
                return;
            }
            case 6: {
                BaseGmsClient client = (EsimTransferClientImpl) apiClient;
                // The null cast to a two-dimensional char array picks one constructor overload;
                // the int passed beside it also varies between branches.
                IStatusCallback$Stub statusCallback = new IStatusCallback$Stub((NetworkFetcher) taskCompletionSource, 10, (char[][]) null);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, statusCallback);
                Codecs.writeParcelable(parcel, (Parcelable) this.InternalTelemetryLoggingClient$$ExternalSyntheticLambda0$ar$f$0);
                service.transactAndReadExceptionReturnVoid(2, parcel);
                return;
            }
            case 7: {
                BaseGmsClient client = (EsimTransferClientImpl) apiClient;
                InternalEsimTransferClient$19 callback = new InternalEsimTransferClient$19((NetworkFetcher) taskCompletionSource);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callback);
                Codecs.writeParcelable(parcel, (Parcelable) this.InternalTelemetryLoggingClient$$ExternalSyntheticLambda0$ar$f$0);
                service.transactAndReadExceptionReturnVoid(13, parcel);
                return;
            }
            case 8: {
                BaseGmsClient client = (EsimTransferClientImpl) apiClient;
                // Here the null is cast to a two-dimensional byte array instead, which selects a
                // different constructor overload than the earlier status-callback branch.
                IStatusCallback$Stub statusCallback = new IStatusCallback$Stub((NetworkFetcher) taskCompletionSource, 9, (byte[][]) null);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, statusCallback);
                Codecs.writeParcelable(parcel, (Parcelable) this.InternalTelemetryLoggingClient$$ExternalSyntheticLambda0$ar$f$0);
                service.transactAndReadExceptionReturnVoid(4, parcel);
                return;
            }
            case 9: {
                BaseGmsClient client = (PhenotypeClientImpl) apiClient;
                int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
                // The listener wraps the completion source; the next line passes the argument,
                // read here as a String, together with it.
                IUsageReportingOptInOptionsChangedListener$Stub listener = new IUsageReportingOptInOptionsChangedListener$Stub((NetworkFetcher) taskCompletionSource, 1);
                ((IPhenotypeService$Stub$Proxy) client.getService()).commitToConfiguration$ar$class_merging$ar$class_merging(listener, (String) this.InternalTelemetryLoggingClient$$ExternalSyntheticLambda0$ar$f$0);
                return;
            }
            case 10: {
                BaseGmsClient client = (PhenotypeClientImpl) apiClient;
                int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
                // Same listener construction as the branch before, but this branch writes the
                // parcel itself instead of calling a proxy helper.
                IUsageReportingOptInOptionsChangedListener$Stub listener = new IUsageReportingOptInOptionsChangedListener$Stub((NetworkFetcher) taskCompletionSource, 1);
                BaseProxy service = (IPhenotypeService$Stub$Proxy) client.getService();
                // The argument is a protobuf message and is turned into bytes before the parcel is
                // obtained.
                byte[] bytes = ((AbstractMessageLite) this.InternalTelemetryLoggingClient$$ExternalSyntheticLambda0$ar$f$0).toByteArray();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, listener);
                // The message travels as a byte array after the listener binder, so the service
                // must read a binder first and then a byte array.
                parcel.writeByteArray(bytes);
                service.transactAndReadExceptionReturnVoid(31, parcel);
                return;
            }
            // Reached for every selector outside 0 to 10, so an unexpected value lands here and
            // then fails on the cast if the client is not a UsageReportingClientImpl.
            default: {
                UsageReportingClientImpl usageReportingClientImpl = (UsageReportingClientImpl) apiClient;
                // Here the argument is the API object itself, not request data; its options supply
                // the listener that is registered.
                GoogleApi api = (GoogleApi) this.InternalTelemetryLoggingClient$$ExternalSyntheticLambda0$ar$f$0;
                InternalUsageReportingClient$8 internalUsageReportingClient$8 = new InternalUsageReportingClient$8((com.google.android.gms.usagereporting.InternalUsageReportingClient) api, (com.airbnb.lottie.network.NetworkFetcher) taskCompletionSource);
                // No parcel is built in this branch; the client impl sends the request, given the
                // options' listener, a null second argument and the wrapper that completes the
                // task.
                usageReportingClientImpl.setOptInOptionsChangedListenerConnectionless$ar$class_merging(((UsageReporting.UsageReportingOptions) api.apiOptions).listener$ar$class_merging$8aa44472_0, null, internalUsageReportingClient$8);
                return;
            }
        }
    }
}
