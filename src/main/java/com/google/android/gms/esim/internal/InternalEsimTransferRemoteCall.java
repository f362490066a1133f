/*
 * Runs one of seven binder transactions on a connected client, chosen by callType, and writes the
 * two captured values into the outgoing Parcel. Cases 0, 2 and 3 call the eSIM transfer service,
 * case 1 the cloud messaging service, and cases 4, 5 and default the phenotype service. Most cases
 * wrap the completion source in a callback stub that is sent with the arguments so that the reply
 * arrives asynchronously; case 5 wraps a captured ListenerHolder instead. Each case casts the
 * captured values to the types it needs, so a callType must only be paired with values of those
 * types.
 */
package com.google.android.gms.esim.internal;

import com.airbnb.lottie.network.NetworkFetcher;

import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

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
import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;
import com.google.android.libraries.onboarding.wizardmanager.actions.TypedWizardActivityContract$Companion;

/**
 * Holds two captured values and performs one of several remote service calls, selected by callType.
 */
public final class InternalEsimTransferRemoteCall implements RemoteCall {
    /**
     * Holds the second captured value, whose type depends on callType: a Parcelable request in
     * cases 0 and 2, a RegisterRequest in case 1, an EsimTransferSignal or null in case 3, a
     * ListenerHolder in case 5 and a String in case 4 and default.
     */
    public final Object secondCaptured;
    /**
     * Holds the first captured value: an InternalEsimTransferClient in cases 0 and 2, a GoogleApi
     * in case 1, a Parcelable request in case 3 and a String in cases 4, 5 and default.
     */
    public final Object firstCaptured;
    /**
     * Selects the switch branch in accept; 0 to 5 pick a named case and any other value takes the
     * default branch.
     */
    private final int callType;

    public InternalEsimTransferRemoteCall(Object first, Object second, int callType) {
        this.callType = callType;
        this.firstCaptured = first;
        this.secondCaptured = second;
    }

    /**
     * The arguments arrive second-then-first, but they end up in the same fields as with the first
     * constructor; the byte array only gives this overload a distinct signature.
     */
    public InternalEsimTransferRemoteCall(Object second, Object first, int callType, byte[] marker) {
        this.callType = callType;
        this.secondCaptured = second;
        this.firstCaptured = first;
    }

    /**
     * Stores the value as the second capture and an empty String as the first, matching the String
     * casts in cases 4, 5 and default.
     */
    public InternalEsimTransferRemoteCall(String value, int callType) {
        this.callType = callType;
        this.secondCaptured = value;
        this.firstCaptured = "";
    }

    @Override
    public final void accept(Object clientObject, Object completionSource) {
        switch (this.callType) {
            case 0:
                EsimTransferClientImpl client = (EsimTransferClientImpl) clientObject;
                InternalEsimTransferClient param = (InternalEsimTransferClient) this.firstCaptured;
                // The stub is given both the client parameter and the completion source, so the
                // service's reply can complete the pending task.
                IEndTransferSessionCallbacks$Stub credentialsCallbacks = new IEndTransferSessionCallbacks$Stub(param, (NetworkFetcher) completionSource);
                IEsimTransferService$Stub$Proxy credentialsService = (IEsimTransferService$Stub$Proxy) client.getService();
                // The Parcel starts with the interface token; the callback binder and then the
                // request follow, and the service must read them in this same order.
                Parcel credentialsData = credentialsService.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(credentialsData, credentialsCallbacks);
                Codecs.writeParcelable(credentialsData, (Parcelable) this.secondCaptured);
                // Transaction code 7 returns nothing, and the result only comes back through the
                // callback.
                credentialsService.transactAndReadExceptionReturnVoid(7, credentialsData);
                return;
            case 1:
                CloudMessagingClientImpl client2 = (CloudMessagingClientImpl) clientObject;
                IEuiccCleanupService$Stub listener = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 2);
                RegisterRequest request = (RegisterRequest) this.secondCaptured;
                // Starts at 0 so the request still carries a version when the package lookup
                // fails.
                int appVersion = 0;
                try {
                    GoogleApi api = (GoogleApi) this.firstCaptured;
                    // Reads versionCode from the package info of the API context's own package
                    // name, with no extra flags.
                    appVersion = Wrappers.packageManager$ar$class_merging$ar$class_merging(api.context).getPackageInfo(api.context.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // The version stays 0 when the own package cannot be looked up.
                }
                // Set before the request is written, so the service receives the resolved version.
                request.appVersion = appVersion;
                ICloudMessagingService$Stub$Proxy service = (ICloudMessagingService$Stub$Proxy) client2.getService();
                ApiMetadata defaultMetadata = TypedWizardActivityContract$Companion.getApiMetadata$ar$ds();
                // Builds new metadata that copies the compliance options, source user context and
                // strip flag from the default metadata, but passes true as the second argument.
                ApiMetadata apiMetadata = RoomDatabaseKt__RoomDatabase_androidKt.buildApiMetadata((com.google.android.gms.common.api.ComplianceOptions) defaultMetadata.complianceOptions, true, (com.google.android.gms.common.api.SourceUserContext) defaultMetadata.sourceUserContext, (Boolean) defaultMetadata.shouldStripFromParcel);
                Parcel transactAndReadException = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(transactAndReadException, listener);
                Codecs.writeParcelable(transactAndReadException, request);
                Codecs.writeParcelable(transactAndReadException, apiMetadata);
                // Transaction code 1 carries the listener, the request and the metadata, in that
                // order.
                service.transactAndReadExceptionReturnVoid(1, transactAndReadException);
                return;
            case 2:
                EsimTransferClientImpl client3 = (EsimTransferClientImpl) clientObject;
                InternalEsimTransferClient param2 = (InternalEsimTransferClient) this.firstCaptured;
                InternalEsimTransferClient$7 eksCallback = new InternalEsimTransferClient$7(param2, (NetworkFetcher) completionSource);
                IEsimTransferService$Stub$Proxy eksService = (IEsimTransferService$Stub$Proxy) client3.getService();
                Parcel eksData = eksService.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(eksData, eksCallback);
                Codecs.writeParcelable(eksData, (Parcelable) this.secondCaptured);
                // Same layout as case 0, but it uses transaction code 6 and a different callback
                // type.
                eksService.transactAndReadExceptionReturnVoid(6, eksData);
                return;
            case 3:
                EsimTransferClientImpl client4 = (EsimTransferClientImpl) clientObject;
                // Remains null when the service returns no binder, and this null is then passed to
                // setRemote.
                IEsimTransferSignal$Stub$Proxy remoteSignal = null;
                InternalEsimTransferClient$31 callback = new InternalEsimTransferClient$31((NetworkFetcher) completionSource);
                Parcelable request2 = (Parcelable) this.firstCaptured;
                EsimTransferSignal signal2 = (EsimTransferSignal) this.secondCaptured;
                // A non-null signal selects transaction 23, whose reply holds a binder for the
                // remote signal; with a null signal, transaction 17 is used and nothing is read
                // back.
                if (signal2 != null) {
                    // A new local signal receives the listeners registered on the caller's signal,
                    // and it later holds the remote handle.
                    EsimTransferSignal signal3 = new EsimTransferSignal();
                    signal2.setOnCancelListener(new InternalEsimTransferClient$$ExternalSyntheticLambda11(signal3));
                    signal2.setOnStatusChangedListener(new InternalEsimTransferClient$$ExternalSyntheticLambda17(signal3, 1));
                    IEsimTransferService$Stub$Proxy service2 = (IEsimTransferService$Stub$Proxy) client4.getService();
                    Parcel transactAndReadException2 = service2.obtainAndWriteInterfaceToken();
                    Codecs.writeStrongBinder(transactAndReadException2, callback);
                    Codecs.writeParcelable(transactAndReadException2, request2);
                    // Unlike the other cases, this returns the reply Parcel so that a strong
                    // binder can be read from it.
                    Parcel transactAndReadException3 = service2.transactAndReadException(23, transactAndReadException2);
                    IBinder binder = transactAndReadException3.readStrongBinder();
                    if (binder != null) {
                        // If the binder lives in this process, its local interface is used
                        // directly; otherwise a proxy is built around the raw binder.
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferSignal");
                        if (queryLocalInterface instanceof IEsimTransferSignal$Stub$Proxy) {
                            remoteSignal = (IEsimTransferSignal$Stub$Proxy) queryLocalInterface;
                        } else {
                            remoteSignal = new IEsimTransferSignal$Stub$Proxy(binder);
                        }
                    }
                    // The reply is recycled only after the binder has been read out of it.
                    transactAndReadException3.recycle();
                    signal3.setRemote$ar$class_merging$87f8c84_0(remoteSignal);
                    return;
                }
                IEsimTransferService$Stub$Proxy service2 = (IEsimTransferService$Stub$Proxy) client4.getService();
                Parcel requestData = service2.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(requestData, callback);
                Codecs.writeParcelable(requestData, request2);
                // Same request layout as transaction 23, but it returns nothing.
                service2.transactAndReadExceptionReturnVoid(17, requestData);
                return;
            case 4:
                PhenotypeClientImpl client5 = (PhenotypeClientImpl) clientObject;
                IUsageReportingOptInOptionsChangedListener$Stub listener2 = new IUsageReportingOptInOptionsChangedListener$Stub((NetworkFetcher) completionSource, 1);
                String accountName = (String) this.secondCaptured;
                IPhenotypeService$Stub$Proxy service3 = (IPhenotypeService$Stub$Proxy) client5.getService();
                Parcel transactAndReadException4 = service3.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(transactAndReadException4, listener2);
                // Writes three strings in order: the account name, the first capture and a null
                // String; they are sent with transaction code 11.
                transactAndReadException4.writeString(accountName);
                transactAndReadException4.writeString((String) this.firstCaptured);
                transactAndReadException4.writeString((String) null);
                service3.transactAndReadExceptionReturnVoid(11, transactAndReadException4);
                return;
            case 5:
                PhenotypeClientImpl client7 = (PhenotypeClientImpl) clientObject;
                // Built from the captured ListenerHolder rather than from the completion source,
                // so this case never completes the task passed to accept.
                IEuiccCleanupService$Stub callback2 = new IEuiccCleanupService$Stub((ListenerHolder) this.secondCaptured, 16, (short[]) null);
                String packageName = (String) this.firstCaptured;
                IPhenotypeService$Stub$Proxy service4 = (IPhenotypeService$Stub$Proxy) client7.getService();
                Parcel transactAndReadException5 = service4.obtainAndWriteInterfaceToken();
                // The package name goes into the Parcel before the callback binder, the reverse of
                // the other cases' order; transaction code is 28.
                transactAndReadException5.writeString(packageName);
                Codecs.writeStrongBinder(transactAndReadException5, callback2);
                service4.transactAndReadExceptionReturnVoid(28, transactAndReadException5);
                return;
            default:
                PhenotypeClientImpl client6 = (PhenotypeClientImpl) clientObject;
                // Commits the configuration named "CURRENT:" + first + ":" + second; for example,
                // first "a" and second "b" give "CURRENT:a:b".
                IUsageReportingOptInOptionsChangedListener$Stub listener3 = new IUsageReportingOptInOptionsChangedListener$Stub((NetworkFetcher) completionSource, 1);
                ((IPhenotypeService$Stub$Proxy) client6.getService()).commitToConfiguration$ar$class_merging$ar$class_merging(listener3, "CURRENT:" + ((String) this.firstCaptured) + ":" + ((String) this.secondCaptured));
                return;
        }
    }
}
