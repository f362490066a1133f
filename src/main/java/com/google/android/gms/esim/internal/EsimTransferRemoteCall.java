/*
 * Runs one of seven remote calls, each chosen by mode, against three different services. Modes 0,
 * 2 and 3 call the eSIM transfer service. Mode 1 sends a registration request to the cloud
 * messaging service. Mode 4, mode 5 and the default case call the phenotype service. The arg0 and
 * arg1 fields have no fixed type; each branch casts them to what it needs. A value of the wrong
 * type for the chosen mode throws ClassCastException in accept, before anything is sent.
 */
package com.google.android.gms.esim.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.cloudmessaging.internal.CloudMessagingClientImpl;
import com.google.android.gms.cloudmessaging.internal.ICloudMessagingService$Stub$Proxy;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;
import com.google.android.wizardmanager.WizardActionDependency$Companion;

/** Remote call whose service, transaction and arguments are selected by {@code mode}. */
public final class EsimTransferRemoteCall implements RemoteCall {
    private final int mode;
    /**
     * Holds the InternalEsimTransferClient in modes 0, 2 and 3. In mode 1 it is the GoogleApi
     * whose context supplies the app version. In mode 4, mode 5 and the default case it is a
     * String.
     */
    public final Object arg0;
    /**
     * Holds a Parcelable request in modes 0 and 2 and a RegisterRequest in mode 1. In modes 3 and
     * 5 it is a ListenerHolder, and in mode 4 and the default case it is a String.
     */
    public final Object arg1;

    /**
     * arg0 becomes the empty string. For example, str "x" in the default mode commits
     * "CURRENT::x", and in mode 4 the second string written is empty.
     */
    public EsimTransferRemoteCall(String str, int mode) {
        this.mode = mode;
        this.arg1 = str;
        this.arg0 = "";
    }

    public EsimTransferRemoteCall(Object arg0, Object arg1, int mode) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * The parameters land in reverse: str goes to arg1 and str2 to arg0. For example, ("a", "b")
     * in the default mode commits "CURRENT:b:a".
     */
    public EsimTransferRemoteCall(String str, String str2, int mode) {
        this.mode = mode;
        this.arg1 = str;
        this.arg0 = str2;
    }

    /**
     * api is the connected client and completionSource the source handed to each callback stub.
     * Each branch writes the interface token and then the arguments in the order the remote method
     * reads them, so reordering any write breaks the call.
     */
    public final void accept(Object api, Object completionSource) {
        switch (this.mode) {
            case 0: {
                EsimTransferClientImpl client = (EsimTransferClientImpl) api;
                InternalEsimTransferClient internalEsimTransferClient = (InternalEsimTransferClient) this.arg0;
                // This stub holds both the internal client and completionSource, so the service's
                // reply can reach both.
                IVerifiedTransferListCallbacks$Stub stub = new IVerifiedTransferListCallbacks$Stub(internalEsimTransferClient, (NetworkFetcher) completionSource, 1);
                IEsimTransferService$Stub$Proxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, stub);
                // arg1 must be Parcelable here, because it is written after the callback binder as
                // the single argument of transaction 7.
                Codecs.writeParcelable(parcel, (Parcelable) this.arg1);
                service.transactAndReadExceptionReturnVoid(7, parcel);
                return;
            }
            case 1: {
                CloudMessagingClientImpl client = (CloudMessagingClientImpl) api;
                IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 2);
                // 0 is the version that gets sent when the package lookup throws.
                int appVersion = 0;
                try {
                    Context context = ((GoogleApi) this.arg0).context;
                    appVersion = Wrappers.packageManager$ar$class_merging$ar$class_merging(context)
                            .getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // The app version stays 0 when the own package can't be found.
                }
                RegisterRequest request = (RegisterRequest) this.arg1;
                // This changes the caller's RegisterRequest itself rather than a copy, so the
                // caller's object keeps this version after the call.
                request.appVersion = appVersion;
                ICloudMessagingService$Stub$Proxy service = (ICloudMessagingService$Stub$Proxy) client.getService();
                ApiMetadata metadata = WizardActionDependency$Companion.getApiMetadata$ar$ds();
                // Takes the compliance options, source user context and strip flag from the shared
                // metadata, with true passed as the second argument.
                ApiMetadata requestMetadata = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.build$ar$objectUnboxing$ed4f5500_0(metadata.complianceOptions,
                        true, metadata.sourceUserContext, metadata.shouldStripFromParcel);
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, stub);
                Codecs.writeParcelable(parcel, request);
                // The request is written before the metadata; the remote side reads the values in
                // that order.
                Codecs.writeParcelable(parcel, requestMetadata);
                service.transactAndReadExceptionReturnVoid(1, parcel);
                return;
            }
            case 2: {
                EsimTransferClientImpl client = (EsimTransferClientImpl) api;
                InternalEsimTransferClient internalEsimTransferClient = (InternalEsimTransferClient) this.arg0;
                // Has the same shape as mode 0, but uses EsimTransferServiceCallback as the binder
                // and transaction 6.
                EsimTransferServiceCallback callback = new EsimTransferServiceCallback(internalEsimTransferClient, (NetworkFetcher) completionSource);
                IEsimTransferService$Stub$Proxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callback);
                Codecs.writeParcelable(parcel, (Parcelable) this.arg1);
                service.transactAndReadExceptionReturnVoid(6, parcel);
                return;
            }
            case 3: {
                EsimTransferClientImpl client = (EsimTransferClientImpl) api;
                InternalEsimTransferClient internalEsimTransferClient = (InternalEsimTransferClient) this.arg0;
                ListenerHolder holder = (ListenerHolder) this.arg1;
                // Both binders are built from the same holder. Only this one also receives the
                // internal client and completionSource; listenerStub gets the holder alone.
                IRetrievePendingTransferCredentialsCallbacks$Stub stub = new IRetrievePendingTransferCredentialsCallbacks$Stub(internalEsimTransferClient, holder, (NetworkFetcher) completionSource);
                IEsimTransferService$Stub$Proxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                IEuiccCleanupService$Stub listenerStub = new IEuiccCleanupService$Stub(holder, 8);
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, stub);
                Codecs.writeStrongBinder(parcel, listenerStub);
                // No other arguments follow the two binders; transaction 15 reads the callback
                // first and then the listener.
                service.transactAndReadExceptionReturnVoid(15, parcel);
                return;
            }
            case 4: {
                PhenotypeClientImpl client = (PhenotypeClientImpl) api;
                IUsageReportingOptInOptionsChangedListener$Stub stub = new IUsageReportingOptInOptionsChangedListener$Stub((NetworkFetcher) completionSource, 1);
                IPhenotypeService$Stub$Proxy service = (IPhenotypeService$Stub$Proxy) client.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, stub);
                // arg1 is written before arg0, so the two strings go out in the reverse order of
                // the field names.
                parcel.writeString((String) this.arg1);
                parcel.writeString((String) this.arg0);
                // The third string slot is always sent as null.
                parcel.writeString(null);
                service.transactAndReadExceptionReturnVoid(11, parcel);
                return;
            }
            case 5: {
                PhenotypeClientImpl client = (PhenotypeClientImpl) api;
                IPhenotypeService$Stub$Proxy service = (IPhenotypeService$Stub$Proxy) client.getService();
                // completionSource is unused in this branch; this stub is built from the holder alone.
                IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((ListenerHolder) this.arg1, 16, (short[]) null);
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                // Unlike the other branches, the string comes before the binder in the parcel.
                parcel.writeString((String) this.arg0);
                Codecs.writeStrongBinder(parcel, stub);
                service.transactAndReadExceptionReturnVoid(28, parcel);
                return;
            }
            default: {
                PhenotypeClientImpl client = (PhenotypeClientImpl) api;
                IUsageReportingOptInOptionsChangedListener$Stub stub = new IUsageReportingOptInOptionsChangedListener$Stub((NetworkFetcher) completionSource, 1);
                IPhenotypeService$Stub$Proxy service = (IPhenotypeService$Stub$Proxy) client.getService();
                // This branch builds no parcel itself; the proxy method does the write. The name
                // is "CURRENT:" + arg0 + ":" + arg1, so arg0 "p" and arg1 "u" give "CURRENT:p:u".
                service.commitToConfiguration$ar$class_merging$ar$class_merging(stub,
                        "CURRENT:" + (String) this.arg0 + ":" + (String) this.arg1);
                return;
            }
        }
    }
}
