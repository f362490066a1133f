/*
 * Runs one of twenty unrelated actions, chosen by the int kind, and reads its two Object fields as
 * whatever types that branch expects. Kinds 0–3 carry out the carrier web portal's JavaScript
 * calls on the activity's handler: error, activation code, restore by ICCID and default SMDP
 * address. Later kinds drive setup-flow navigation, eSIM transfer sessions, a slot switch that
 * shuts its executor down, a QR image update, an xOS transfer availability sync, and connection
 * callbacks for MessengerIpcClient and GoogleApiManager. The casts are unchecked, so every caller
 * must pair a kind with arguments of the matching types, or run throws ClassCastException.
 */
package com.android.euicc.ui.suw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.service.euicc.EuiccProfileInfo;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$6;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecarMigrated;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.qrscanner.QrScannerActivity$$ExternalSyntheticLambda6;
import com.android.euicc.ui.qrscanner.QrScannerSuccessListener;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar$$ExternalSyntheticLambda1;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.android.euicc.ui.transfer.TransferConfirmActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.QRCodeRunnable;
import com.android.onboarding.control.emulation.ActivityLogic;
import com.google.android.euicc.R;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.google.android.euicc.xos.ISessionConnectionCallback$Stub$Proxy;
import com.google.android.euicc.xos.XosConnectionService;
import com.google.android.euicc.xos.XosFailureListener;
import com.google.android.euicc.xos.XosConnectionService$2;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Request;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection;
import com.google.android.gms.common.api.internal.GoogleApiManager$GoogleApiProgressCallbacks;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.EsimTransferStartSessionRequest$Builder;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.common.collect.ImmutableList;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

/** Runnable shared by several callers; {@code kind} selects which action it performs. */
public final class EuiccPortalRunnable implements Runnable {
    /**
     * Selects the branch in run; any value outside 0–19 takes the default branch.
     */
    private final int kind;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the arguments in order, first to firstArg and second to secondArg.
     */
    public EuiccPortalRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Used only by kind 13. It starts as true, so an exception during the slot switch leaves
        // it reporting failure.
        boolean switchFailed = true;
        switch (kind) {
            // The page's error string becomes the server error code next to local code 3;
            // handleError drops it when it is empty.
            case 0: {
                SuwCarrierWebPortalActivity activity = (SuwCarrierWebPortalActivity)
                        ((SuwCarrierWebPortalActivity$EuiccPortal) firstArg).activity;
                activity.handleError(3, (String) secondArg);
                break;
            }
            // The string from the page is returned as the activation code with RESULT_OK.
            case 1: {
                SuwCarrierWebPortalActivity activity = (SuwCarrierWebPortalActivity)
                        ((SuwCarrierWebPortalActivity$EuiccPortal) firstArg).activity;
                activity.handleSuccess((String) secondArg);
                return;
            }
            // Looks up the restored profile by exact ICCID among the existing carrier profiles. An
            // empty ICCID, no collected profiles, or no match all leave it null and end with code
            // 13. A match shows progress and starts the subscription-info sidecar, whose result is
            // handled in the activity's onStateChange.
            case 2: {
                String iccid = (String) secondArg;
                SuwCarrierWebPortalActivity activity = (SuwCarrierWebPortalActivity)
                        ((SuwCarrierWebPortalActivity$EuiccPortal) firstArg).activity;
                EuiccProfileInfo restoredProfile = null;
                if (!TextUtils.isEmpty(iccid) && activity.mExistingCarrierProfiles != null
                        && !activity.mExistingCarrierProfiles.isEmpty()) {
                    for (EuiccProfileInfo profile : (List<EuiccProfileInfo>) activity.mExistingCarrierProfiles) {
                        if (profile.getIccid().equals(iccid)) {
                            restoredProfile = profile;
                            break;
                        }
                    }
                    if (restoredProfile == null) {
                        EuiccLog.get().w("ICCID not found in existing profiles");
                    }
                } else {
                    EuiccLog.get().w("No carrier profiles to restore");
                }
                activity.mRestoredEuiccProfile = restoredProfile;
                if (activity.mRestoredEuiccProfile == null) {
                    EuiccLog.get()
                            .e("Restored ICCID " + EuiccNtnProfileClassOverrideMapping.iccid(iccid)
                                    + " not found.");
                    activity.handleError(13, null);
                    return;
                }
                activity.showProgress(activity.getString(R.string.download_web_sub_title));
                activity.mGetSubscriptionInfoListSidecar =
                        GetSubscriptionInfoListSidecarMigrated.get(activity.getSupportFragmentManager());
                activity.mGetSubscriptionInfoListSidecar.addListener(activity);
                activity.mGetSubscriptionInfoListSidecar.run();
                return;
            }
            // Turns the address into an activation code through
            // ActivationCode.getInstanceForDefaultSmdpAddress. A ParseActivationCodeException ends
            // the activity with code 9.
            case 3: {
                String address = (String) secondArg;
                SuwCarrierWebPortalActivity$EuiccPortal portal =
                        (SuwCarrierWebPortalActivity$EuiccPortal) firstArg;
                try {
                    String activationCode =
                            ActivationCode.getInstanceForDefaultSmdpAddress(address).asEncodedString();
                    ((SuwCarrierWebPortalActivity) portal.activity).handleSuccess(activationCode);
                    return;
                } catch (ParseActivationCodeException e) {
                    EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s",
                            address);
                    ((SuwCarrierWebPortalActivity) portal.activity).handleError(9, null);
                    return;
                }
            }
            // firstArg is read both as SuwFlowControllerActivityLogic and as BaseActivityLogic.
            // secondArg names the previous page, and only "SelectProfileTransferActivity" and
            // "TransferConfirmActivity" are accepted; any other value throws AssertionError.
            case 4: {
                SuwFlowControllerActivityLogic logic = (SuwFlowControllerActivityLogic) firstArg;
                BaseActivityLogic baseLogic = (BaseActivityLogic) firstArg;
                DualIntent originalIntent = logic.dualIntent.getSubIntent("original_intent");
                ArrayList transferProfiles = logic.dualIntent.getParcelableArrayListExtra(
                        "TRANSFER_PROFILES_LIST",
                        CarrierInfoList$PersistableCreator.TRANSFER_PROFILE_INFO,
                        TransferProfileInfo.class);
                Object previousPage = secondArg;
                DualIntent dualIntent;
                if ("SelectProfileTransferActivity".equals(previousPage)) {
                    dualIntent = SelectProfileTransferActivity.getDualIntent(logic.context,
                            baseLogic.inSetupWizard, originalIntent, transferProfiles, false,
                            baseLogic.isExtraForProvProfile, baseLogic.isEmptySmds, false);
                } else {
                    if (!"TransferConfirmActivity".equals(previousPage)) {
                        throw new AssertionError(
                                "Unexpected previousPage: ".concat(String.valueOf(previousPage)));
                    }
                    ProfileTransferData transferData = (ProfileTransferData)
                            logic.dualIntent.getParcelableExtra("TRANSFER_REQUEST",
                                    CarrierInfoList$PersistableCreator.PROFILE_TRANSFER_DATA,
                                    ProfileTransferData.class);
                    dualIntent = TransferConfirmActivity.getDualIntent(logic.context,
                            baseLogic.inSetupWizard, originalIntent, transferData, transferProfiles,
                            false, baseLogic.isExtraForProvProfile, baseLogic.isEmptySmds,
                            baseLogic.isMultiTransfer);
                }
                dualIntent.putExtra$ar$ds$6f1f1d18_0("is_smds_result_empty", baseLogic.isEmptySmds);
                // When a non-null transfer list passes cosmicRayTransferSupported, the page is
                // started for result with request code 1006 and this logic is finished in a
                // finally block, so finish runs even if the start throws. Otherwise the page is
                // started with the fixed intent flags and this logic is not finished.
                if (transferProfiles != null
                        && logic.cosmicRayTransferSupported(ImmutableList.copyOf(transferProfiles))) {
                    EuiccLog.get().i("Starting %s for result as the previous page", previousPage);
                    try {
                        baseLogic.startActivityForResultDual(dualIntent, 1006, false);
                    } finally {
                        baseLogic.finish();
                    }
                    return;
                }
                dualIntent.setFlags$ar$ds();
                logic.startActivityDualCompat(dualIntent);
                return;
            }
            // Clears the pending animation-finish field, then runs the Runnable held in secondArg.
            case 5:
                ((SuwFlowControllerActivityLogic) firstArg).mPendingAnimationFinishRunnable = null;
                ((Runnable) secondArg).run();
                return;
            // Starts the intent wrapped in the DualIntent, then finishes in a finally block, so
            // the logic is finished even if the start throws.
            case 6: {
                BaseActivityLogic logic = (BaseActivityLogic) firstArg;
                try {
                    Intent intent = ((DualIntent) secondArg).intent;
                    logic.startActivity(intent);
                } finally {
                    logic.finish();
                }
                return;
            }
            // Starts the wrapped intent without finishing; kind 8 does the same.
            case 7: {
                Intent intent = ((DualIntent) secondArg).intent;
                ((BaseActivityLogic) firstArg).startActivity(intent);
                return;
            }
            case 8: {
                Intent intent = ((DualIntent) secondArg).intent;
                ((BaseActivityLogic) firstArg).startActivity(intent);
                return;
            }
            // Starts the wrapped intent for result with request code 1005.
            case 9: {
                Intent intent = ((DualIntent) secondArg).intent;
                ((BaseActivityLogic) firstArg).startActivityForResult(intent, 1005);
                return;
            }
            // Starts a transfer session with the request in secondArg; the success and failure
            // listeners report back to the same sidecar.
            case 10: {
                MultiTransferProfileSidecar sidecar = (MultiTransferProfileSidecar) firstArg;
                Task task = new InternalEsimTransferClient(sidecar.mContext)
                        .startTransferSession((EsimTransferStartSessionRequest) secondArg);
                task.addOnSuccessListener(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0(sidecar, 6));
                task.addOnFailureListener(new EuiccServiceImpl$6(sidecar, 9));
                return;
            }
            // On timer expiry, logs a service-acquisition event with value 2 for the request and
            // unregisters that request's service-state listener.
            case 11: {
                EuiccLog.get().i("TelephonyCallbackTimer has expired");
                MultiTransferProfileSidecar sidecar = (MultiTransferProfileSidecar) firstArg;
                ProfileTransferRequest request = (ProfileTransferRequest) secondArg;
                sidecar.logServiceAcquisitionEvent(request, 2);
                sidecar.unregisterServiceStateListener(request);
                return;
            }
            // Asks for the transfer credential of the request's transfer data; both listeners get
            // the sidecar and the request, so the result can be matched to that request.
            case 12: {
                MultiTransferProfileSidecar sidecar = (MultiTransferProfileSidecar) firstArg;
                InternalEsimTransferClient client = new InternalEsimTransferClient(sidecar.mContext);
                Object request = secondArg;
                Task task = client.retrieveProfileTransferCredential(
                        ((ProfileTransferRequest) request).mProfileTransferData);
                task.addOnSuccessListener(new QrScannerSuccessListener(firstArg, request, 2));
                task.addOnFailureListener(new MultiTransferProfileSidecar$$ExternalSyntheticLambda1(sidecar, request, 10));
                return;
            }
            // Switches to an embedded slot only when none is active, so an already-active slot
            // also counts as success. The result is posted to the sidecar's main-thread handler,
            // and the executor in secondArg is shut down so it accepts no more tasks.
            case 13: {
                Object sidecar = firstArg;
                try {
                    NetworkCache slotsManager = ((TransferProfileSidecar) sidecar).mSlotsManager$ar$class_merging;
                    if (!slotsManager.isAnyEmbeddedSlotActive()) {
                        EuiccLog.get().i("No active embedded slots, switch to embedded slots");
                        slotsManager.switchToEmbeddedSlot(1, -1);
                    }
                    switchFailed = false;
                } catch (InterruptedException | UiccSlotsException e) {
                    EuiccLog.get().e("Failed to switch to the embedded slot");
                }
                ((TransferProfileSidecar) sidecar).mMainThreadHandler
                        .post(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda13(sidecar, switchFailed, 2));
                ((ExecutorService) secondArg).shutdown();
                return;
            }
            // The fragment is held weakly. If it is gone, the branch breaks with no effect;
            // otherwise it updates the spinner and image visibility and shows the bitmap from
            // firstArg.
            case 14: {
                WeakReference listenerRef = ((QRCodeRunnable) secondArg).mQrCodeListener;
                if (listenerRef.get() != null) {
                    QrCodeDialogFragment fragment = (QrCodeDialogFragment) listenerRef.get();
                    fragment.mSpinner.setVisibility(View.GONE);
                    fragment.mQrCodeImageView.setVisibility(View.VISIBLE);
                    fragment.mQrCodeImageView.setImageBitmap((Bitmap) firstArg);
                    return;
                }
                break;
            }
            // Starts the intent only while the logic still has an activity; with none, it breaks
            // with no effect.
            case 15: {
                Activity activity = ((ActivityLogic) secondArg).activity;
                if (activity != null) {
                    activity.startActivity((Intent) firstArg);
                    return;
                }
                break;
            }
            // Blocks on isEsimTransferAvailable, treating an interrupt or execution failure as
            // false, and stores the result in EuiccPrefs. If xOS transfer is not supported, the
            // callback is told false; otherwise a cancellable session of type 3 is started with
            // the override carrier infos, and its outcome goes to the callback.
            case 16: {
                Object service = ((IEuiccCleanupService$Stub) firstArg).owner;
                boolean transferAvailable;
                try {
                    transferAvailable = (Boolean) FocusRingDrawable_IA.await(
                            new InternalEsimTransferClient((Context) service).isEsimTransferAvailable(3));
                } catch (InterruptedException | ExecutionException e) {
                    EuiccLog.get().i("Failed to get the result from EsimTransfer#isEsimTransferAvailable",
                            new Object[] {e});
                    transferAvailable = false;
                }
                Object callback = secondArg;
                EuiccLog.get().i("Sync the flag-supportXosTransferFromGmscore: %b", transferAvailable);
                EuiccPrefs.setXosTransferAvailabilityInGmsCore(transferAvailable);
                if (!EuiccApplication.sInstance.getActivationFlags().isXosTransferSupported()) {
                    EuiccLog.get().i("xOS transfer not enabled, skipping cleanup");
                    XosConnectionService.notifyCallback$ar$class_merging$ar$ds((ISessionConnectionCallback$Stub$Proxy) callback,
                            false);
                    return;
                }
                EuiccLog.get().i("Starting startCancellableTransferSession");
                EsimTransferStartSessionRequest$Builder builder = new EsimTransferStartSessionRequest$Builder();
                builder.setConnectorType$ar$ds();
                builder.esimTransferSessionType = 3;
                builder.overrideCarrierInfos = RecyclerView$Api35Impl.getOverrideCarrierInfoListForGmsCore();
                EsimTransferStartSessionRequest request = builder.build();
                Task task = new InternalEsimTransferClient((Context) service)
                        .startCancellableTransferSession(request, new EsimTransferCancellationSignal(),
                                new XosConnectionService$2(0));
                task.addOnSuccessListener(new QrScannerSuccessListener(
                        (ContextWrapper) service, callback, 11));
                task.addOnFailureListener(new XosFailureListener(callback, 0));
                return;
            }
            // Runs under the connection's lock. A null binder, or a RemoteException while wrapping
            // it, disconnects with a message; the exception path breaks out of the switch before
            // any state change. Otherwise the messenger is stored, the state is set to 2, and
            // queued requests are scheduled.
            case 17: {
                Object binder = firstArg;
                Object connection = secondArg;
                synchronized (connection) {
                    if (binder == null) {
                        ((MessengerIpcClient$Connection) connection)
                                .handleDisconnect$ar$ds$c6558be_0("Null service connection");
                        return;
                    }
                    try {
                        RemoteModelManager$RemoteModelManagerRegistration messenger =
                                new RemoteModelManager$RemoteModelManagerRegistration((IBinder) binder);
                        ((MessengerIpcClient$Connection) connection)
                                .gmsCoreMessenger$ar$class_merging$ar$class_merging$ar$class_merging = messenger;
                    } catch (RemoteException e) {
                        ((MessengerIpcClient$Connection) connection)
                                .handleDisconnect$ar$ds$c6558be_0(e.getMessage());
                        break;
                    }
                    ((MessengerIpcClient$Connection) connection).state = 2;
                    ((MessengerIpcClient$Connection) connection).scheduleSendingRequests();
                    return;
                }
            }
            // Times out the request with the given id on the connection in firstArg.
            case 18: {
                int requestId = ((MessengerIpcClient$Request) secondArg).requestId;
                ((MessengerIpcClient$Connection) firstArg).timeoutRequest(requestId);
                return;
            }
            case 19: {
                ((GoogleApiManager$ClientConnection) secondArg).onConnectedInternal((Bundle) firstArg);
                return;
            }
            // Does nothing if the API key no longer has a connection. On success, clients that
            // need no sign-in fetch the remote service directly, and a SecurityException there
            // disconnects and reports a failed ConnectionResult. Sign-in clients go through
            // tryGetRemoteService. A failed result is passed to onConnectionFailed.
            default: {
                GoogleApiManager$GoogleApiProgressCallbacks callbacks =
                        (GoogleApiManager$GoogleApiProgressCallbacks) secondArg;
                ApiKey apiKey = callbacks.apiKey;
                GoogleApiManager$ClientConnection connection =
                        (GoogleApiManager$ClientConnection) callbacks.this$0.apiMap.get(apiKey);
                if (connection == null) {
                    break;
                }
                if (((ConnectionResult) firstArg).isSuccess()) {
                    callbacks.serviceBound = true;
                    Api$Client client = callbacks.client;
                    if (!client.requiresSignIn()) {
                        try {
                            client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
                            return;
                        } catch (SecurityException e) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                            callbacks.client.disconnect("Failed to get service from broker.");
                            connection.onConnectionFailed(
                                    new ConnectionResult(1, 10, null, null, null, null), null);
                            return;
                        }
                    }
                    callbacks.tryGetRemoteService();
                    return;
                }
                connection.onConnectionFailed((ConnectionResult) firstArg, null);
                return;
            }
        }
    }

    /**
     * Unlike the three-argument constructor, the first parameter goes to secondArg and the second
     * to firstArg. The unused array parameter only tells the overloads apart.
     */
    public EuiccPortalRunnable(Object second, Object first, int kind, byte[] overloadMarker) {
        this.kind = kind;
        this.secondArg = second;
        this.firstArg = first;
    }

    /**
     * Same mapping as the byte[] overload, first parameter to secondArg; the char[] parameter is
     * unused.
     */
    public EuiccPortalRunnable(Object second, Object first, int kind, char[] overloadMarker) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
    }
}
