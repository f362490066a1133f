/*
 * Runs one of many unrelated tasks as a Runnable, picked by the id given at construction, with two
 * Object slots whose meaning depends on that id. Ids 0 and 1 finish the carrier web portal flow
 * from bridge answers, and ids 2 to 9 and 12 launch activities. Id 10 switches to an embedded slot
 * for a profile transfer, 11 shows a QR code, and 13 initialises the application. Ids 14 to 18
 * drive service connections and sign-in, while 19 and the default case complete task
 * continuations. Each case casts first and second to the types its creator stored, so the
 * constructor used, the id and the argument order must agree.
 */
package com.android.euicc.ui.suw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.RemoteException;
import android.service.euicc.EuiccProfileInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat$Api30Impl;
import androidx.window.embedding.EmbeddingConfiguration$Builder;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.PhenotypeUpdatedReceiver;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.ProfileTransferEndRunnable;
import com.android.euicc.util.EuiccPhenotypeUtil;
import com.android.euicc.util.QRCodeRunnable;
import com.android.onboarding.control.emulation.ActivityLogic;
import com.google.android.euicc.EuiccGoogleBaseApplication;
import com.google.android.euicc.EuiccGoogleBaseApplication$1;
import com.google.android.euicc.R;
import com.google.android.euicc.util.DeviceUtil;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Request;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.ConnectionlessInProgressCalls;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection;
import com.google.android.gms.common.api.internal.GoogleApiManager$GoogleApiProgressCallbacks;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.common.internal.IAccountAccessor$Stub$Proxy;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.SignInResponse;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledCompletionListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnSuccessTaskCompletionListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;

import googledata.experiments.mobile.euicc.features.EsimDevice;
import googledata.experiments.mobile.euicc.features.EsimPhenotype;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class SuwCarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda5 implements Runnable {
    private final int id;
    public final Object first;
    public final Object second;

    /**
     * Stores the connection result as first and the callbacks as second, which is the layout case
     * 16 reads.
     */
    public SuwCarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda5(
            GoogleApiManager$GoogleApiProgressCallbacks callbacks, ConnectionResult result, int id) {
        this.id = id;
        this.first = result;
        this.second = callbacks;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                // Posted by finishWithDefaultSmdp, with the bridge object as first and the SM-DP+
                // address as second.
                String defaultSmdp = (String) this.second;
                // The address becomes an activation code that is returned in encoded form. If the
                // address cannot be parsed, the flow ends with error code 9.
                try {
                    ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.first).activity)
                            .handleSuccess(
                                    ActivationCode.getInstanceForDefaultSmdpAddress(defaultSmdp)
                                            .asEncodedString());
                    return;
                } catch (ParseActivationCodeException e) {
                    EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s",
                            defaultSmdp);
                    ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.first).activity)
                            .handleError(9);
                    return;
                }
            case 1:
                // Posted by finishWithRestoredIccid. The ICCID must equal one in
                // mExistingCarrierProfiles exactly. An empty ICCID, no collected profiles or no
                // match all leave the profile null.
                String restoredIccid = (String) this.second;
                EuiccProfileInfo euiccProfileInfo = null;
                if (!TextUtils.isEmpty(restoredIccid)) {
                    if (((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.first).activity)
                            .mExistingCarrierProfiles != null
                            && !((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.first).activity)
                            .mExistingCarrierProfiles.isEmpty()) {
                        for (EuiccProfileInfo existingProfile : (List<EuiccProfileInfo>) ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.first).activity)
                                .mExistingCarrierProfiles) {
                            if (existingProfile.getIccid().equals(restoredIccid)) {
                                euiccProfileInfo = existingProfile;
                                break;
                            }
                        }
                        if (euiccProfileInfo == null) {
                            EuiccLog.get().w("ICCID not found in existing profiles");
                        }
                    } else {
                        EuiccLog.get().w("No carrier profiles to restore");
                    }
                } else {
                    EuiccLog.get().w("No carrier profiles to restore");
                }
                ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.first).activity)
                        .mRestoredEuiccProfile = euiccProfileInfo;
                // A null profile ends the flow with error code 13 before any subscription work.
                if (((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.first).activity)
                        .mRestoredEuiccProfile == null) {
                    EuiccLog.get().e("Restored ICCID "
                            + EmbeddingConfiguration$Builder.iccid(restoredIccid) + " not found.");
                    ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.first).activity)
                            .handleError(13);
                    return;
                }
                SuwCarrierWebPortalActivity suwCarrierWebPortalActivity =
                        (SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.first).activity;
                // The WebView is swapped for the progress screen, then the subscription list is
                // fetched. The activity is the listener, so the restore continues in its
                // onStateChange.
                suwCarrierWebPortalActivity.showProgress(
                        suwCarrierWebPortalActivity.getString(R.string.download_web_sub_title));
                ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.first).activity)
                        .mGetSubscriptionInfoListSidecar =
                        GetSubscriptionInfoListSidecar.get(
                                ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.first).activity)
                                        .getSupportFragmentManager());
                ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.first).activity)
                        .mGetSubscriptionInfoListSidecar.addListener(
                        (SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.first).activity);
                ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.first).activity)
                        .mGetSubscriptionInfoListSidecar.run();
                return;
            case 2:
                // The finally block finishes the caller even when starting the activity throws.
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) this.second;
                try {
                    baseActivityLogic.startActivity((Intent) this.first);
                    return;
                } finally {
                    baseActivityLogic.finish();
                }
            case 3:
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic =
                        (SuwFlowControllerActivityLogic) this.first;
                BaseActivityLogic flowLogic = (BaseActivityLogic) suwFlowControllerActivityLogic;
                // Relaunches into the profile transfer flow for this single request. It carries
                // the caller's setup-wizard and provisioning flags and its "original_intent"
                // extra, with "RELAUNCH_LPA" set.
                Intent transferFlowIntentForRequest =
                        TransferProfileActivity.getIntent(suwFlowControllerActivityLogic.context,
                                flowLogic.inSetupWizard,
                                false,
                                Arrays.asList((ProfileTransferRequest) this.second),
                                false,
                                flowLogic.isExtraForProvProfile);
                transferFlowIntentForRequest.putExtra("RELAUNCH_LPA", true);
                transferFlowIntentForRequest.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                transferFlowIntentForRequest.putExtra("original_intent",
                        (Intent) flowLogic.getIntent().getParcelableExtra("original_intent"));
                flowLogic.startActivity(transferFlowIntentForRequest);
                return;
            // Cases 4, 5 and 9 only start the intent in first from the logic in second.
            case 4:
                ((BaseActivityLogic) this.second).startActivity((Intent) this.first);
                return;
            case 5:
                ((BaseActivityLogic) this.second).startActivity((Intent) this.first);
                return;
            // Cases 6 to 8 differ only in the request code the result comes back with: 1004, 1005
            // and 1001.
            case 6:
                ((BaseActivityLogic) this.second).startActivityForResult((Intent) this.first, 1004);
                return;
            case 7:
                ((BaseActivityLogic) this.second).startActivityForResult((Intent) this.first, 1005);
                return;
            case 8:
                ((BaseActivityLogic) this.second).startActivityForResult((Intent) this.first, 1001);
                return;
            case 9:
                ((BaseActivityLogic) this.second).startActivity((Intent) this.first);
                return;
            case 10:
                // switchFailed starts true and is cleared only after the slot check and any switch
                // complete, so an interruption or slot error is reported as failure.
                TransferProfileSidecar transferProfileSidecar =
                        (TransferProfileSidecar) this.first;
                ExecutorService executorService = (ExecutorService) this.second;
                boolean switchFailed = true;
                try {
                    NetworkCache slotsManager =
                            transferProfileSidecar.mSlotsManager$ar$class_merging;
                    // A switch is requested only when no embedded slot is active; otherwise the
                    // step counts as success without touching slots.
                    if (!slotsManager.isAnyEmbeddedSlotActive()) {
                        EuiccLog.get().i("No active embedded slots, switch to embedded slots");
                        slotsManager.switchToEmbeddedSlot(-1);
                    }
                    switchFailed = false;
                } catch (InterruptedException | UiccSlotsException e) {
                    EuiccLog.get().e("Failed to switch to the embedded slot");
                }
                // The outcome goes back through mMainThreadHandler, and then the executor passed
                // in as second is shut down.
                transferProfileSidecar.mMainThreadHandler.post(
                        new ProfileTransferEndRunnable(
                                transferProfileSidecar, switchFailed));
                executorService.shutdown();
                return;
            case 11:
                // The listener is held weakly, so a dialog fragment that is already gone gets
                // nothing. Otherwise, the spinner is hidden and the bitmap is shown in the image
                // view.
                WeakReference weakReference = ((QRCodeRunnable) this.second).mQrCodeListener;
                if (weakReference.get() != null) {
                    Bitmap bitmap = (Bitmap) this.first;
                    QrCodeDialogFragment qrCodeDialogFragment =
                            (QrCodeDialogFragment) weakReference.get();
                    qrCodeDialogFragment.mSpinner.setVisibility(View.GONE);
                    qrCodeDialogFragment.mQrCodeImageView.setVisibility(View.VISIBLE);
                    qrCodeDialogFragment.mQrCodeImageView.setImageBitmap(bitmap);
                    return;
                }
                return;
            case 12:
                // Nothing is started when the logic has no activity attached.
                Activity activity = ((ActivityLogic) this.second).activity;
                if (activity != null) {
                    activity.startActivity((Intent) this.first);
                    return;
                }
                return;
            case 13:
                EuiccGoogleBaseApplication euiccGoogleBaseApplication =
                        (EuiccGoogleBaseApplication) this.first;
                Log.i("EuiccGoogle", "initialize");
                // On devices EsimDevice selects, a background task runs when the boot cid appears
                // in the comma-separated ignore-list property. For example, a list "a,b" with cid
                // "b" matches.
                if (EsimDevice.isPixel3Device()) {
                    String ignoredCids = DeviceUtil.getProperty("ro.setupwizard.esim_cid_ignore");
                    String customerId = DeviceUtil.getProperty("ro.boot.cid");
                    if (Arrays.asList(TextUtils.split(ignoredCids, ",")).contains(customerId)) {
                        new EuiccGoogleBaseApplication$1(euiccGoogleBaseApplication).executeOnExecutor(
                                AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    }
                }
                Log.d("EuiccGoogle", "Sync and register phenotype flags");
                Context applicationContext = euiccGoogleBaseApplication.getApplicationContext();
                // If flags are not yet available, registration runs and startup waits at most
                // 5000 ms for it; otherwise the current configuration is committed.
                EuiccPhenotypeUtil.registerSync(applicationContext, 5000, "EuiccGoogleApplication");
                // Country and carrier caches are refreshed from the flags after either path, and
                // then the executor in second is shut down.
                PhenotypeUpdatedReceiver.updateGlobalCountryCache();
                PhenotypeUpdatedReceiver.setSupportedCountries(
                        euiccGoogleBaseApplication.getApplicationContext());
                PhenotypeUpdatedReceiver.setPsimConversionSupportedCarriers(
                        euiccGoogleBaseApplication.getApplicationContext());
                ((ExecutorService) this.second).shutdown();
                return;
            case 14:
                IBinder iBinder = (IBinder) this.first;
                MessengerIpcClient$Connection connection = (MessengerIpcClient$Connection) this.second;
                // Runs under the connection's lock, so the state change and request scheduling do
                // not interleave with other code holding that lock.
                synchronized (connection) {
                    // A null binder, or a RemoteException while wrapping it, disconnects with that
                    // reason. Otherwise, the connection moves to state 2 and its queued requests
                    // are scheduled.
                    if (iBinder == null) {
                        connection.handleDisconnect$ar$ds$c6558be_0("Null service connection");
                        return;
                    }
                    try {
                        connection.gmsCoreMessenger$ar$class_merging =
                                new ConnectionlessInProgressCalls(iBinder);
                        connection.state = 2;
                        connection.scheduleSendingRequests();
                        return;
                    } catch (RemoteException e) {
                        connection.handleDisconnect$ar$ds$c6558be_0(e.getMessage());
                        return;
                    }
                }
            // Times out the single request in second, identified by its requestId, on the
            // connection in first.
            case 15:
                ((MessengerIpcClient$Connection) this.first).timeoutRequest(((MessengerIpcClient$Request) this.second).requestId);
                return;
            case 16:
                GoogleApiManager$GoogleApiProgressCallbacks progressCallbacks = (GoogleApiManager$GoogleApiProgressCallbacks) this.second;
                ApiKey apiKey = progressCallbacks.apiKey;
                // The connection is looked up by the callbacks' apiKey. If none is registered any
                // more, the result is dropped.
                GoogleApiManager$ClientConnection clientConnection =
                        (GoogleApiManager$ClientConnection) progressCallbacks.this$0.apiMap.get(apiKey);
                if (clientConnection != null) {
                    ConnectionResult serviceConnectionResult = (ConnectionResult) this.first;
                    // After a successful bind, clients that need sign-in go through
                    // tryGetRemoteService. Others get the remote service directly with no account
                    // accessor and the connectionless scopes. A SecurityException there
                    // disconnects the client and fails the connection with ConnectionResult(10).
                    if (serviceConnectionResult.isSuccess()) {
                        progressCallbacks.serviceBound = true;
                        if (progressCallbacks.client.requiresSignIn()) {
                            progressCallbacks.tryGetRemoteService();
                            return;
                        }
                        try {
                            progressCallbacks.client.getRemoteService$ar$class_merging(null,
                                    progressCallbacks.client.getScopesForConnectionlessNonSignIn());
                            return;
                        } catch (SecurityException e) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                            ((GoogleApiManager$GoogleApiProgressCallbacks) this.second).client.disconnect(
                                    "Failed to get service from broker.");
                            clientConnection.onConnectionFailed(new ConnectionResult(10));
                            return;
                        }
                    } else {
                        // A failed bind is passed on to the connection unchanged.
                        clientConnection.onConnectionFailed(serviceConnectionResult);
                        return;
                    }
                } else {
                    return;
                }
            case 17:
                Object listener = ((ListenerHolder) this.second).listener;
                // The listener may already be cleared from the holder, so notification happens
                // only while it is still set.
                if (listener != null) {
                    ((ListenerHolder$Notifier) this.first).notifyListener(listener);
                    return;
                }
                return;
            case 18:
                SignInResponse signInResponse = (SignInResponse) this.second;
                SignInCoordinator signInCoordinator = (SignInCoordinator) this.first;
                // Both the sign-in and the account resolution must succeed. A missing account
                // accessor or scope set fails with ConnectionResult(4); otherwise, both are stored
                // on the callbacks before the service is retried. Every path disconnects the
                // sign-in client: the resolve-failure path before returning, and the others at the
                // end.
                if (signInResponse.connectionResult.isSuccess()) {
                    ResolveAccountResponse resolveAccountResponse = signInResponse.resolveAccountResponse;
                    androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.checkNotNull$ar$ds$ca384cd1_0(resolveAccountResponse);
                    ConnectionResult resolveConnectionResult = resolveAccountResponse.connectionResult;
                    if (resolveConnectionResult.isSuccess()) {
                        GoogleApiManager$GoogleApiProgressCallbacks googleApiProgressCallbacks = signInCoordinator.mCallback$ar$class_merging$71a2fb1_0;
                        IAccountAccessor$Stub$Proxy accountAccessor = resolveAccountResponse.getAccountAccessor$ar$class_merging();
                        Set scopes = signInCoordinator.mScopes;
                        if (accountAccessor == null || scopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            googleApiProgressCallbacks.onSignInFailed(new ConnectionResult(4));
                        } else {
                            googleApiProgressCallbacks.resolvedAccountAccessor$ar$class_merging = accountAccessor;
                            googleApiProgressCallbacks.scopes = scopes;
                            googleApiProgressCallbacks.tryGetRemoteService();
                        }
                    } else {
                        String resultText = String.valueOf(resolveConnectionResult);
                        StringBuilder message = new StringBuilder("Sign-in succeeded with resolve account failure: ");
                        message.append(resultText);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", message.toString(), exc);
                        signInCoordinator.mCallback$ar$class_merging$71a2fb1_0.onSignInFailed(resolveConnectionResult);
                        signInCoordinator.mSignInClient$ar$class_merging.disconnect();
                        return;
                    }
                } else {
                    signInCoordinator.mCallback$ar$class_merging$71a2fb1_0.onSignInFailed(signInResponse.connectionResult);
                }
                signInCoordinator.mSignInClient$ar$class_merging.disconnect();
                return;
            case 19:
                Object completedTask = this.second;
                OnCanceledCompletionListener continuationRunnable = (OnCanceledCompletionListener) this.first;
                // A canceled source task cancels the continuation task without calling the
                // continuation.
                if (((TaskImpl) completedTask).canceled) {
                    ((TaskImpl) continuationRunnable.lock).trySetCanceled$ar$ds();
                    return;
                }
                Object continuationResult;
                try {
                    continuationResult = ((Continuation) continuationRunnable.OnCanceledCompletionListener$ar$onCanceled)
                            .then((Task) completedTask);
                } catch (RuntimeExecutionException e) {
                    // The RuntimeExecutionException is unwrapped, so the continuation task fails
                    // with the underlying Exception when there is one and with the wrapper
                    // otherwise. The default case does the same.
                    if (!(e.getCause() instanceof Exception)) {
                        ((TaskImpl) continuationRunnable.lock).setException(e);
                        return;
                    } else {
                        ((TaskImpl) continuationRunnable.lock).setException((Exception) e.getCause());
                        return;
                    }
                } catch (Exception e) {
                    ((TaskImpl) continuationRunnable.lock).setException(e);
                    return;
                }
                ((TaskImpl) continuationRunnable.lock).setResult(continuationResult);
                return;
            // The default id chains a continuation that returns another task, whose outcome then
            // decides the continuation task's outcome.
            default:
                Task nextTask;
                try {
                    nextTask = (Task) ((Continuation) ((OnSuccessTaskCompletionListener) this.first).OnSuccessTaskCompletionListener$ar$successContinuation)
                            .then((Task) this.second);
                } catch (RuntimeExecutionException e) {
                    if (!(e.getCause() instanceof Exception)) {
                        ((OnSuccessTaskCompletionListener) this.first).continuationTask.setException(e);
                        return;
                    } else {
                        ((OnSuccessTaskCompletionListener) this.first).continuationTask.setException((Exception) e.getCause());
                        return;
                    }
                } catch (Exception e) {
                    ((OnSuccessTaskCompletionListener) this.first).continuationTask.setException(e);
                    return;
                }
                // A continuation that returns null fails the chain with a NullPointerException
                // instead of leaving it pending forever.
                if (nextTask == null) {
                    ((OnSuccessTaskCompletionListener) this.first).onFailure(
                            new NullPointerException(
                                    "Continuation returned null"));
                    return;
                }
                // The listener in first is attached for success, failure and cancellation on the
                // DIRECT executor. It therefore runs on whichever thread completes nextTask and
                // forwards that outcome.
                nextTask.addOnSuccessListener$ar$ds(TaskExecutors.DIRECT, (OnSuccessListener) this.first);
                nextTask.addOnFailureListener$ar$ds(TaskExecutors.DIRECT, (OnFailureListener) this.first);
                nextTask.addOnCanceledListener$ar$ds(TaskExecutors.DIRECT, (OnCanceledListener) this.first);
                return;
        }
    }

    /**
     * Stores the arguments in order, first then second; the bridge methods use this form.
     */
    public SuwCarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda5(Object first, Object second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the arguments the other way round: the first argument becomes second and the second
     * becomes first.
     */
    public SuwCarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda5(Object second, Object first, int id, byte[] unused) {
        this.id = id;
        this.second = second;
        this.first = first;
    }

    /**
     * Despite the marker parameter, stores the arguments in the same order as the two-object form.
     */
    public SuwCarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda5(Object first, Object second, int id, char[] unused) {
        this.id = id;
        this.second = second;
        this.first = first;
    }
}
