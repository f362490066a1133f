/*
 * Client for the eSIM transfer service. Each public method checks its arguments, then builds
 * either a one-shot TaskApiCall run through doRead or a RegistrationMethods pair run through
 * doRegisterEventListener; both normally carry the ESIM_TRANSFER feature and a method key. The
 * Binder work mostly lives in small RemoteCall classes, where a mode number picks the branch, so
 * one class serves several methods. Session starts first register a placeholder listener kept in
 * dummyListenerHolder under key 30406. The start-session callbacks and the session cancel
 * listeners remove it again through unregisterDummyListener. Cancellable forms pass the caller's
 * signal and a listener holder to InternalEsimTransferClientSignalCall, whose cancel listeners
 * unregister with the same key used to register.
 */
package com.google.android.gms.esim.internal;

import android.content.Context;
import android.os.Looper;
import android.telephony.SubscriptionInfo;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;

import com.google.android.gms.clearcut.internal.batcher.FairNextFitIncreasingBatchingAlgorithm;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.RegistrationMethods$Builder;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.service.InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferClient;
import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.Features;
import com.google.android.gms.esim.ProfileConversionData;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.StartTransferSessionListener;
import com.google.android.gms.esim.SyncProfileCredentialRequest;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$$ExternalSyntheticLambda1;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class InternalEsimTransferClient extends GoogleApi implements EsimTransferClient {
    /**
     * Builds the EsimTransferClientImpl that every remote call below receives as its api argument.
     */
    private static final FairNextFitIncreasingBatchingAlgorithm clientBuilder = new InternalEsimTransferClientBuilder();
    /**
     * Pairs the name "EsimTransfer.API" with the builder and is what the constructor hands to
     * GoogleApi. Static fields initialize in text order, so this field must stay below
     * clientBuilder or it would capture a null builder.
     */
    private static final GmsLogger API = new GmsLogger("EsimTransfer.API", clientBuilder);
    /**
     * Placeholder registration held for the length of a transfer session; its listener is a bare
     * Object on the main looper with no callbacks. registerDummyListener replaces the holder once
     * its key has been cleared, and unregisterDummyListener removes it by that key.
     */
    private ListenerHolder dummyListenerHolder = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createListenerHolder(new Object(),
            Looper.getMainLooper(), "Object");

    /**
     * Uses no API options and the default GoogleApi settings.
     */
    public InternalEsimTransferClient(Context context) {
        super(context, API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    /**
     * Activates the transferred profile on the given subscription: the int goes before the data
     * in transaction 3.
     */
    public final Task activateService(int subscriptionId, ProfileTransferData profileTransferData) {
        // Rejects a null profileTransferData before any call is built or sent.
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkArgument(profileTransferData != null,
                "profileTransferData can not be null");
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        // Mode 1 selects the default branch of InternalEsimTransferClientCredentialCall; this
        // int-first constructor stores subscriptionId in its trafficPolicy field.
        builder.execute = new InternalEsimTransferClientCredentialCall(subscriptionId, profileTransferData, 1);
        // The shown keys follow 30400 plus the transaction number: 30403 goes with transaction 3,
        // 30416 with 16 and 30412 with 12.
        builder.methodKey = 30403;
        // doRead runs the call once the service is connected and returns the Task that the
        // callback stub settles through the completion source.
        return doRead(builder.build());
    }

    public final Task fetchConversionCredential(SubscriptionInfo subscriptionInfo) {
        // Only a null subscriptionInfo is rejected; the call itself is built by the lambda with
        // argument 9.
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkArgument(subscriptionInfo != null,
                "SubscriptionInfo can not be null");
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        builder.execute = new InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0(subscriptionInfo, 9);
        builder.methodKey = 30413;
        return doRead(builder.build());
    }

    /**
     * With a signal, the call links it to the service's own signal (transaction 23); without one
     * it is the plain request of transaction 17.
     */
    public final Task fetchConversionCredentialWithConversionRequest(ProfileConversionData profileConversionData, EsimTransferSignal esimTransferSignal) {
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkArgument(true, "ProfileConversionData can not be null");
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        // Mode 3 of InternalEsimTransferRemoteCall carries both the data and the optional signal;
        // the one-argument overload below shares key 30417.
        builder.execute = new InternalEsimTransferRemoteCall(profileConversionData, esimTransferSignal, 3);
        builder.methodKey = 30417;
        return doRead(builder.build());
    }

    public final Task getQrCodeDeepLinkUrl() {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        // Mode 1 writes only the callback binder and sends transaction 8.
        builder.execute = new InternalEsimTransferClientRemoteCall(1);
        builder.methodKey = 30408;
        return doRead(builder.build());
    }

    /** The availability check every caller makes: isEsimTransferAvailable(2). */
    public final Task isEsimTransferAvailable$ar$ds() {
        return isEsimTransferAvailable(2);
    }

    /** Reports a download status: the data goes before the int in transaction 16. */
    public final Task notifyDownloadStatus(ProfileTransferData profileTransferData, int status) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        // The data-first constructor paired with mode 0; status lands in the trafficPolicy field.
        builder.execute = new InternalEsimTransferClientCredentialCall(profileTransferData, status, 0);
        builder.methodKey = 30416;
        return doRead(builder.build());
    }

    /**
     * The signal form of the credential request (transaction 21): its listener registration is
     * removed with key 30421.
     */
    public final Task retrieveCancellableProfileTransferCredential$ar$class_merging$d6cd9efc_0$ar$class_merging(ProfileTransferData profileTransferData, EsimTransferSignal esimTransferSignal, WebPortalActivity$EuiccPortal webPortal) {
        // The portal becomes the holder's listener. This holder's key is the one the cancel
        // listener and the verified notifiers unregister with 30421.
        ListenerHolder holder = registerListener(webPortal, "transferAllowedListener");
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkArgument(profileTransferData != null,
                "profileTransferData can not be null");
        RegistrationMethods$Builder builder = new RegistrationMethods$Builder();
        builder.holder = holder;
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        // Mode 0 creates its own EsimTransferSignal and hooks the caller's signal to it before the
        // transaction runs. Passing this lets the callbacks reach doUnregisterEventListener.
        builder.register = new InternalEsimTransferClientSignalCall(this, esimTransferSignal, holder, profileTransferData, 0);
        // Removal runs mode 3, which hands api and completion source to the shared StrictModeUtils
        // helper instead of sending a transaction here.
        builder.unregister = new InternalEsimTransferClientRemoteCall(3);
        builder.methodKey = 30421;
        // The returned Task is settled by the status callback of transaction 21. Verification and
        // the credential reach the portal separately, through the holder.
        return doRegisterEventListener$ar$class_merging$ar$class_merging(builder.build$ar$class_merging$8fd660b1_0$ar$class_merging());
    }

    /**
     * The cancellation-signal form of the credential request (transaction 11), removed with key
     * 30411.
     */
    public final Task retrieveCancellableProfileTransferCredential$ar$class_merging$ar$class_merging(ProfileTransferData profileTransferData, EsimTransferCancellationSignal esimTransferCancellationSignal, WebPortalActivity$EuiccPortal webPortal) {
        // Same holder label as the signal form. The key is unregistered with 30411 on cancel, on a
        // negative verification, or when the credential is delivered.
        ListenerHolder holder = registerListener(webPortal, "transferAllowedListener");
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkArgument(profileTransferData != null,
                "profileTransferData can not be null");
        RegistrationMethods$Builder builder = new RegistrationMethods$Builder();
        builder.holder = holder;
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        // Mode 2 casts to EsimTransferCancellationSignal, so the signal argument must be that type
        // or the cast in accept fails.
        builder.register = new InternalEsimTransferClientSignalCall(this, esimTransferCancellationSignal, holder, profileTransferData, 2);
        // Mode 6 runs the same shared removal helper as modes 3, 4, 5, 8 and 10.
        builder.unregister = new InternalEsimTransferClientRemoteCall(6);
        builder.methodKey = 30411;
        return doRegisterEventListener$ar$class_merging$ar$class_merging(builder.build$ar$class_merging$8fd660b1_0$ar$class_merging());
    }

    /** The list form (transaction 22), removed with key 30422. */
    public final Task retrieveCancellableProfileTransferCredentialList$ar$class_merging$ar$class_merging$ar$class_merging(List list, EsimTransferSignal esimTransferSignal, InternalEsimProvisioningClient$$ExternalSyntheticLambda1 cancelListener) {
        // The cancel-listener lambda is held as this registration's listener under the label
        // "transferAllowedListener".
        ListenerHolder holder = registerListener(cancelListener, "transferAllowedListener");
        RegistrationMethods$Builder builder = new RegistrationMethods$Builder();
        builder.holder = holder;
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        builder.register = new InternalEsimTransferClient$$ExternalSyntheticLambda30(esimTransferSignal, holder, list, 2);
        // Removal reuses mode 4, the same as both retrievePendingTransferCredentials overloads.
        builder.unregister = new InternalEsimTransferClientRemoteCall(4);
        builder.methodKey = 30422;
        return doRegisterEventListener$ar$class_merging$ar$class_merging(builder.build$ar$class_merging$8fd660b1_0$ar$class_merging());
    }

    public final Task retrieveCloudProfilesTransferData() {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        // Mode 2 writes only a callback binder and sends transaction 18.
        builder.execute = new InternalEsimTransferClientRemoteCall(2);
        builder.methodKey = 30418;
        return doRead(builder.build());
    }

    /** Pending credentials arrive through the portal's listener (transaction 15, key 30415). */
    public final Task retrievePendingTransferCredentials$ar$class_merging$ar$class_merging(TS43OpenIDAuthFragment$EuiccPortal openIdAuthPortal) {
        // Registered under a different label than the credential requests:
        // "retrievePendingTransferCredentialsListener".
        ListenerHolder holder = registerListener(openIdAuthPortal, "retrievePendingTransferCredentialsListener");
        RegistrationMethods$Builder builder = new RegistrationMethods$Builder();
        builder.holder = holder;
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        // Mode 2 takes this client as first and the holder as second. It sends the callbacks and a
        // holder-backed stub together in transaction 15.
        builder.register = new InternalEsimTransferClientCall(this, holder, 2);
        builder.unregister = new InternalEsimTransferClientRemoteCall(4);
        builder.methodKey = 30415;
        return doRegisterEventListener$ar$class_merging$ar$class_merging(builder.build$ar$class_merging$8fd660b1_0$ar$class_merging());
    }

    /** As above, for a recovery sidecar's web portal listener. */
    public final Task retrievePendingTransferCredentials(WebPortalActivity$EuiccPortal webPortal) {
        // The register call, unregister call and key are the same as in the overload above; only
        // the listener type differs, and that matters to the notifier that casts it.
        ListenerHolder holder = registerListener(webPortal, "retrievePendingTransferCredentialsListener");
        RegistrationMethods$Builder builder = new RegistrationMethods$Builder();
        builder.holder = holder;
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        builder.register = new InternalEsimTransferClientCall(this, holder, 2);
        builder.unregister = new InternalEsimTransferClientRemoteCall(4);
        builder.methodKey = 30415;
        return doRegisterEventListener$ar$class_merging$ar$class_merging(builder.build$ar$class_merging$8fd660b1_0$ar$class_merging());
    }

    /**
     * Starts a session that needs no signal (transaction 6). The placeholder listener stays
     * registered for the session, as for the cancellable forms.
     */
    public final Task startTransferSession(EsimTransferStartSessionRequest esimTransferStartSessionRequest) {
        // The placeholder is registered before the start call is queued.
        // InternalEsimTransferClientStartSessionCallbackA removes it if the service reports
        // failure.
        registerDummyListener();
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        // Mode 0 takes this client as first and the request as second; the client reference lets
        // the callback unregister the placeholder.
        builder.execute = new InternalEsimTransferClientCall(this, esimTransferStartSessionRequest, 0);
        builder.methodKey = 30406;
        return doRead(builder.build());
    }

    /** Waits for the old phone to join Wi-Fi (transaction 14). */
    public final Task waitForWifiOnSourceDevice$ar$ds() {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        // Mode 9 writes the callback binder and then the fixed long 100 before transaction 14;
        // this method offers no way to change that value.
        builder.execute = new InternalEsimTransferClientRemoteCall(9);
        builder.methodKey = 30414;
        return doRead(builder.build());
    }

    /**
     * Ends the session through mode 1 of InternalEsimTransferClientCall, which sends callbacks
     * plus request in transaction 7 under key 30407.
     */
    public final Task endTransferSession(EsimTransferEndSessionRequest esimTransferEndSessionRequest) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        builder.execute = new InternalEsimTransferClientCall(this, esimTransferEndSessionRequest, 1);
        builder.methodKey = 30407;
        return doRead(builder.build());
    }

    /**
     * Overload without a signal: the lambda with argument 7 builds the call, and it shares key
     * 30417 with the signal form.
     */
    public final Task fetchConversionCredentialWithConversionRequest(ProfileConversionData profileConversionData) {
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkArgument(true, "ProfileConversionData can not be null");
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        builder.execute = new InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0(profileConversionData, 7);
        builder.methodKey = 30417;
        return doRead(builder.build());
    }

    /**
     * Sends i after the callback binder in transaction 12 under key 30412. For example,
     * isEsimTransferAvailable$ar$ds writes the int 2.
     */
    public final Task isEsimTransferAvailable(int i) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        builder.execute = new InternalEsimTransferClientAvailabilityCall(i);
        builder.methodKey = 30412;
        return doRead(builder.build());
    }

    /**
     * Registers the placeholder under key 30406. The Task from the registration is not returned,
     * so the session caller never sees its outcome.
     */
    public final void registerDummyListener() {
        // A cleared key means the old holder has been released, so a fresh holder is made before
        // registering again. A holder that still has a key is registered as it is.
        if (this.dummyListenerHolder.listenerKey == null) {
            this.dummyListenerHolder = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createListenerHolder(new Object(),
                    Looper.getMainLooper(), "Object");
        }
        // Mode 7 does nothing remotely, so registering the placeholder sends no transaction.
        InternalEsimTransferClientRemoteCall internalEsimTransferClientRemoteCall = new InternalEsimTransferClientRemoteCall(7);
        // Mode 8 runs the shared removal helper when the placeholder is unregistered.
        InternalEsimTransferClientRemoteCall internalEsimTransferClientRemoteCall2 = new InternalEsimTransferClientRemoteCall(8);
        RegistrationMethods$Builder builder = new RegistrationMethods$Builder();
        builder.register = internalEsimTransferClientRemoteCall;
        builder.unregister = internalEsimTransferClientRemoteCall2;
        builder.holder = this.dummyListenerHolder;
        // Must stay 30406, the key unregisterDummyListener passes. This registration sets no
        // features, unlike every other call in this class.
        builder.methodKey = 30406;
        doRegisterEventListener$ar$class_merging$ar$class_merging(builder.build$ar$class_merging$8fd660b1_0$ar$class_merging());
    }

    public final Task retrieveProfileTransferCredential(ProfileTransferData profileTransferData) {
        // Besides a non-null argument, the profile ICC id inside profileInfo must be non-empty.
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkArgument(profileTransferData != null,
                "profileTransferData can not be null");
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkNotEmpty$ar$ds$c11d1227_0(profileTransferData.profileInfo.profileIccId,
                "profile iccId can not be null or empty.");
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        builder.execute = new InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0(profileTransferData, 8);
        // Turns off automatic resolution of missing features for this call, as
        // retrieveProfilesTransferData also does; the other methods keep the builder default.
        builder.setAutoResolveMissingFeatures$ar$ds(false);
        builder.methodKey = 30402;
        return doRead(builder.build());
    }

    public final Task retrieveProfilesTransferData() {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        // Mode 0 writes only the callback binder and sends transaction 1, under key 30401.
        builder.execute = new InternalEsimTransferClientRemoteCall(0);
        builder.setAutoResolveMissingFeatures$ar$ds(false);
        builder.methodKey = 30401;
        return doRead(builder.build());
    }

    /**
     * Same sequence as the cancellation-signal overload below, but with EsimTransferSignal. The
     * listener holder is made first, then the placeholder is registered, then a registration is
     * built: its register call is the default branch of InternalEsimTransferClientSignalCall
     * (transaction 20), its removal is mode 10, and its key is 30420.
     */
    public final Task startCancellableTransferSession(EsimTransferStartSessionRequest esimTransferStartSessionRequest, EsimTransferSignal esimTransferSignal, StartTransferSessionListener startTransferSessionListener) {
        ListenerHolder registerListener = registerListener(startTransferSessionListener, "transferAllowedListener");
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkArgument(true, "request can not be null");
        // The placeholder is registered before the session registration, so a failed or cancelled
        // start always has a placeholder to remove.
        registerDummyListener();
        InternalEsimTransferClientSignalCall internalEsimTransferClientSignalCall = new InternalEsimTransferClientSignalCall(this, esimTransferSignal, registerListener, esimTransferStartSessionRequest, 3);
        InternalEsimTransferClientRemoteCall internalEsimTransferClientRemoteCall = new InternalEsimTransferClientRemoteCall(10);
        RegistrationMethods$Builder builder = new RegistrationMethods$Builder();
        builder.holder = registerListener;
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        builder.register = internalEsimTransferClientSignalCall;
        builder.unregister = internalEsimTransferClientRemoteCall;
        builder.methodKey = 30420;
        return doRegisterEventListener$ar$class_merging$ar$class_merging(builder.build$ar$class_merging$8fd660b1_0$ar$class_merging());
    }

    /**
     * Checks run in this order: the ICC id must be non-empty, the request type must be 1 or 2, and
     * type 1 also needs a non-empty activation code. For example, type 2 with no activation code
     * passes, type 1 without one fails, and type 0 fails at the type check.
     */
    public final Task syncProfileCredential(SyncProfileCredentialRequest syncProfileCredentialRequest) {
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkArgument(true, "request can not be null.");
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkNotEmpty$ar$ds$c11d1227_0(syncProfileCredentialRequest.iccId,
                "Profile IccId can not be null or empty.");
        int requestType = syncProfileCredentialRequest.requestType;
        boolean validRequestType = (requestType == 1 || requestType == 2) ? true : false;
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkArgument(validRequestType, "Request type must be set in the request.");
        if (requestType == 1) {
            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkNotEmpty$ar$ds$c11d1227_0(syncProfileCredentialRequest.activationCode,
                    "activation code can not be empty or null if request type is add.");
        }
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        // The lambda with argument 6 builds the call, under key 30404.
        builder.execute = new InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0(syncProfileCredentialRequest, 6);
        builder.methodKey = 30404;
        return doRead(builder.build());
    }

    /**
     * Removes the placeholder by its key under 30406. When the holder has no key, nothing is sent.
     */
    public final void unregisterDummyListener() {
        ListenerHolder$ListenerKey listenerKey = this.dummyListenerHolder.listenerKey;
        if (listenerKey != null) {
            doUnregisterEventListener$ar$ds(listenerKey, 30406);
        }
    }

    /**
     * Cancellation-signal session start. Mode 1 of InternalEsimTransferClientSignalCall sends
     * transaction 10 and removal is mode 5. The key, 30410, is the one
     * InternalEsimTransferClientCancellationCancelListener and
     * InternalEsimTransferClientSessionAuthNotifier unregister with.
     */
    public final Task startCancellableTransferSession(EsimTransferStartSessionRequest esimTransferStartSessionRequest, EsimTransferCancellationSignal esimTransferCancellationSignal, StartTransferSessionListener startTransferSessionListener) {
        ListenerHolder registerListener = registerListener(startTransferSessionListener, "transferAllowedListener");
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkArgument(true, "request can not be null");
        registerDummyListener();
        InternalEsimTransferClientSignalCall internalEsimTransferClientSignalCall = new InternalEsimTransferClientSignalCall(this, esimTransferCancellationSignal, registerListener, esimTransferStartSessionRequest, 1);
        InternalEsimTransferClientRemoteCall internalEsimTransferClientRemoteCall = new InternalEsimTransferClientRemoteCall(5);
        RegistrationMethods$Builder builder = new RegistrationMethods$Builder();
        builder.holder = registerListener;
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        builder.register = internalEsimTransferClientSignalCall;
        builder.unregister = internalEsimTransferClientRemoteCall;
        builder.methodKey = 30410;
        return doRegisterEventListener$ar$class_merging$ar$class_merging(builder.build$ar$class_merging$8fd660b1_0$ar$class_merging());
    }
}
