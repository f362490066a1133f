/*
 * Bundles many small deferred actions into one Runnable: the constructor captures two values and a
 * case number, and run() casts the two values to the types that case expects and performs its
 * action. The actions start activities through ActivityLogic or BaseActivityLogic, report results
 * back to a SuwCarrierWebPortalActivity, drive the profile transfer flow in
 * SuwFlowControllerActivityLogic and the transfer sidecars, show a QR bitmap, sync the xOS
 * transfer flag before starting a cleanup session, and attach a binder to a
 * MessengerIpcClient$Connection. Each run reads only the captured pair and the objects they reach.
 * Values whose runtime types don't match the chosen case make run() throw ClassCastException.
 */
package com.android.euicc.ui.suw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;
import android.service.euicc.EuiccProfileInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat$Api28Impl;
import androidx.core.view.ViewCompat$Api30Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$6;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecarMigrated;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.qrscanner.QrScannerSuccessListener;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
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
import com.google.android.euicc.xos.XosConnectionService$2;
import com.google.android.euicc.xos.XosFailureListener;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.EsimTransferStartSessionRequest$Builder;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatL;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

/** Runs one of several deferred actions, chosen by {@code caseId}, on two captured values. */
public final class CurrentSuwInitActivityLogic$$ExternalSyntheticLambda4 implements Runnable {
    /**
     * Selects the branch of run(); any value outside 0 to 19 falls to the default branch, which
     * treats the pair as a connection and a binder.
     */
    private final int caseId;
    /**
     * First captured value; its type depends on caseId, for example an ActivityLogic in case 0 but
     * a DualIntent in case 2.
     */
    public final Object arg0;
    /**
     * Second captured value, cast per case like arg0; in many cases it is the object the action
     * runs on, while arg0 carries the data.
     */
    public final Object arg1;

    /**
     * Both fields are final, so the inputs of the action are fixed once it is built.
     */
    public CurrentSuwInitActivityLogic$$ExternalSyntheticLambda4(Object arg0, Object arg1, int caseId) {
        this.caseId = caseId;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /** Same as the other constructor, but with the two captured values given in reverse order. */
    public CurrentSuwInitActivityLogic$$ExternalSyntheticLambda4(Object arg1, Object arg0, int caseId, byte[] overloadMarker) {
        // The byte array only makes this signature differ from the first constructor; its value is
        // never read.
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg0 = arg0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Set only by case 16 when switching to the embedded slot throws, then handed to the
        // main-thread callback.
        boolean switchFailed = false;
        switch (this.caseId) {
            // Cases 0 and 1 do the same thing: arg0 is the ActivityLogic and arg1 the plain Intent
            // to start.
            case 0:
                ((ActivityLogic) this.arg0).startActivity((Intent) this.arg1);
                return;
            case 1:
                ((ActivityLogic) this.arg0).startActivity((Intent) this.arg1);
                return;
            // Here the roles swap: arg1 is the ActivityLogic and arg0 a DualIntent whose wrapped
            // intent field is started.
            case 2:
                ((ActivityLogic) this.arg1).startActivity(((DualIntent) this.arg0).intent);
                return;
            // Cases 3 to 6 reach the SuwCarrierWebPortalActivity through the activity field of the
            // portal in arg1, and take a string from arg0.
            case 3:
                ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.arg1).activity).handleSuccess((String) this.arg0);
                return;
            // Reports error code 3, passing the string in arg0 as the second argument.
            case 4:
                SuwCarrierWebPortalActivity$EuiccPortal euiccPortal = (SuwCarrierWebPortalActivity$EuiccPortal) this.arg1;
                ((SuwCarrierWebPortalActivity) euiccPortal.activity).handleError(3, (String) this.arg0);
                return;
            // Looks up the ICCID in arg0 among mExistingCarrierProfiles and keeps the first
            // profile whose ICCID equals it. An empty ICCID, or a null or empty list, logs a
            // warning and leaves the result null.
            case 5:
                String iccid = (String) this.arg0;
                SuwCarrierWebPortalActivity$EuiccPortal restorePortal = (SuwCarrierWebPortalActivity$EuiccPortal) this.arg1;
                SuwCarrierWebPortalActivity portalActivity = (SuwCarrierWebPortalActivity) restorePortal.activity;
                EuiccProfileInfo restoredProfile = null;
                if (!TextUtils.isEmpty(iccid)) {
                    List existingProfiles = portalActivity.mExistingCarrierProfiles;
                    if (existingProfiles != null && !existingProfiles.isEmpty()) {
                        Iterator it = portalActivity.mExistingCarrierProfiles.iterator();
                        while (it.hasNext()) {
                            EuiccProfileInfo next = (EuiccProfileInfo) it.next();
                            if (next.getIccid().equals(iccid)) {
                                restoredProfile = next;
                                break;
                            }
                        }
                        if (restoredProfile == null) {
                            EuiccLog.get().w("ICCID not found in existing profiles");
                        }
                    } else {
                        EuiccLog.get().w("No carrier profiles to restore");
                    }
                } else {
                    EuiccLog.get().w("No carrier profiles to restore");
                }
                // Assigned even when null, so a failed lookup also clears any profile kept from an
                // earlier restore.
                portalActivity.mRestoredEuiccProfile = restoredProfile;
                // Example: ICCID "123" against profiles "456" and "789" matches nothing, so error
                // 13 is reported and no subscription query starts.
                if (portalActivity.mRestoredEuiccProfile == null) {
                    EuiccLog euiccLog = EuiccLog.get();
                    euiccLog.e("Restored ICCID " + ViewCompat$Api28Impl.iccid(iccid) + " not found.");
                    portalActivity.handleError(13, null);
                    return;
                }
                // On a match, shows progress and runs the GetSubscriptionInfoListSidecar; the
                // activity is added as listener before run(), so it is attached when the sidecar
                // starts.
                portalActivity.showProgress(portalActivity.getString(R.string.download_web_sub_title));
                portalActivity.mGetSubscriptionInfoListSidecar = GetSubscriptionInfoListSidecarMigrated.get(portalActivity.getSupportFragmentManager());
                portalActivity.mGetSubscriptionInfoListSidecar.addListener(portalActivity);
                portalActivity.mGetSubscriptionInfoListSidecar.run();
                return;
            case 6:
                // Turns the default SM-DP+ address into an encoded activation code for
                // handleSuccess; if parsing throws, the address is logged and error 9 is reported
                // instead.
                String smdpAddress = (String) this.arg0;
                try {
                    ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.arg1).activity).handleSuccess(ActivationCode.getInstanceForDefaultSmdpAddress(smdpAddress).asEncodedString());
                    return;
                } catch (ParseActivationCodeException e) {
                    EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s", smdpAddress);
                    ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.arg1).activity).handleError(9, null);
                    return;
                }
            // Rebuilds the page named by arg0: "SelectProfileTransferActivity" or
            // "TransferConfirmActivity" each build their intent from the original intent and the
            // transfer profile list read from the intent of flowLogic; any other name throws
            // AssertionError.
            case 7:
                SuwFlowControllerActivityLogic flowLogic = (SuwFlowControllerActivityLogic) this.arg1;
                DualIntent subIntent = flowLogic.dualIntent.getSubIntent("original_intent");
                ArrayList transferProfiles = flowLogic.dualIntent.getParcelableArrayListExtra("TRANSFER_PROFILES_LIST", CarrierInfoList$PersistableCreator.TRANSFER_PROFILE_INFO, TransferProfileInfo.class);
                Object previousPage = this.arg0;
                DualIntent dualIntent;
                if ("SelectProfileTransferActivity".equals(previousPage)) {
                    Context context = flowLogic.context;
                    dualIntent = SelectProfileTransferActivity.getDualIntent(context, flowLogic.inSetupWizard, subIntent, transferProfiles, false, flowLogic.isExtraForProvProfile, flowLogic.isEmptySmds, false);
                } else if ("TransferConfirmActivity".equals(previousPage)) {
                    ProfileTransferData profileTransferData = (ProfileTransferData) flowLogic.dualIntent.getParcelableExtra("TRANSFER_REQUEST", CarrierInfoList$PersistableCreator.PROFILE_TRANSFER_DATA, ProfileTransferData.class);
                    Context context = flowLogic.context;
                    dualIntent = TransferConfirmActivity.getDualIntent(context, flowLogic.inSetupWizard, subIntent, profileTransferData, transferProfiles, false, flowLogic.isExtraForProvProfile, flowLogic.isEmptySmds, flowLogic.isMultiTransfer);
                } else {
                    throw new AssertionError("Unexpected previousPage: " + String.valueOf(previousPage));
                }
                // Both branches carry the empty-SM-DS flag as an extra before the intent is
                // started.
                dualIntent.putExtra("is_smds_result_empty", flowLogic.isEmptySmds);
                // The consumer that starts the intent also captures the profile list and page
                // name; it runs directly, or is handed to the source-device Wi-Fi check as the
                // step to run after it.
                Consumer startConsumer = new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda28(flowLogic, transferProfiles, (String) this.arg0);
                if (flowLogic.shouldCheckWifiOnSourceDevice(transferProfiles)) {
                    flowLogic.checkSourceWifiAndStartIntent(dualIntent, startConsumer);
                    return;
                } else {
                    startConsumer.accept(dualIntent);
                    return;
                }
            // Clears the pending animation runnable before running it, so the field no longer
            // points at a runnable that has already started.
            case 8:
                SuwFlowControllerActivityLogic animationLogic = (SuwFlowControllerActivityLogic) this.arg1;
                animationLogic.mPendingAnimationFinishRunnable = null;
                ((Runnable) this.arg0).run();
                return;
            // finish() sits in a finally block, so the logic finishes even if startActivity
            // throws; that exception still propagates afterwards.
            case 9:
                BaseActivityLogic finishingLogic = (BaseActivityLogic) this.arg1;
                try {
                    finishingLogic.startActivity(((DualIntent) this.arg0).intent);
                    return;
                } finally {
                    finishingLogic.finish();
                }
            case 10:
                ((BaseActivityLogic) this.arg1).startActivity(((DualIntent) this.arg0).intent);
                return;
            case 11:
                ((BaseActivityLogic) this.arg1).startActivity(((DualIntent) this.arg0).intent);
                return;
            // The started activity's result comes back tagged with request code 1005.
            case 12:
                ((BaseActivityLogic) this.arg1).startActivityForResult(((DualIntent) this.arg0).intent, 1005);
                return;
            // Starts a transfer session with the request in arg0; success and failure go back to
            // the sidecar through listeners on the returned Task, so nothing here waits for the
            // result.
            case 13:
                MultiTransferProfileSidecar sessionSidecar = (MultiTransferProfileSidecar) this.arg1;
                Task startTransferSession = new InternalEsimTransferClient(sessionSidecar.mContext).startTransferSession((EsimTransferStartSessionRequest) this.arg0);
                startTransferSession.addOnSuccessListener(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0(sessionSidecar, 7));
                startTransferSession.addOnFailureListener(new EuiccServiceImpl$6(sessionSidecar, 10));
                return;
            // Runs when the service-state wait expires: logs the acquisition event with code 2 for
            // the request in arg0, then unregisters the service-state listener of that request.
            case 14:
                EuiccLog.get().i("TelephonyCallbackTimer has expired");
                MultiTransferProfileSidecar timerSidecar = (MultiTransferProfileSidecar) this.arg1;
                ProfileTransferRequest expiredRequest = (ProfileTransferRequest) this.arg0;
                timerSidecar.logServiceAcquisitionEvent(expiredRequest, 2);
                timerSidecar.unregisterServiceStateListener(expiredRequest);
                return;
            // Requests the transfer credential for the mProfileTransferData of the request; both
            // listeners get the sidecar and the request, so the outcome is tied to that request.
            case 15:
                MultiTransferProfileSidecar credentialSidecar = (MultiTransferProfileSidecar) this.arg1;
                ProfileTransferRequest credentialRequest = (ProfileTransferRequest) this.arg0;
                Task retrieveProfileTransferCredential = new InternalEsimTransferClient(credentialSidecar.mContext).retrieveProfileTransferCredential(credentialRequest.mProfileTransferData);
                retrieveProfileTransferCredential.addOnSuccessListener(new QrScannerSuccessListener(credentialSidecar, credentialRequest, 2));
                retrieveProfileTransferCredential.addOnFailureListener(new FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8(credentialSidecar, credentialRequest, 12));
                return;
            // Switches to an embedded slot only when none is active; arg0 is the ExecutorService,
            // shut down once the outcome has been posted.
            case 16:
                TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) this.arg1;
                try {
                    if (!transferProfileSidecar.mSlotsManager$ar$class_merging.isAnyEmbeddedSlotActive()) {
                        EuiccLog.get().i("No active embedded slots, switch to embedded slots");
                        transferProfileSidecar.mSlotsManager$ar$class_merging.switchToEmbeddedSlot(1, -1);
                    }
                } catch (InterruptedException | UiccSlotsException e) {
                    EuiccLog.get().e("Failed to switch to the embedded slot");
                    switchFailed = true;
                }
                // switchFailed is true only when the switch threw; an already active slot or a
                // successful switch posts false.
                transferProfileSidecar.mMainThreadHandler.post(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda13(this.arg1, switchFailed, 2));
                ((ExecutorService) this.arg0).shutdown();
                return;
            case 17:
                // The dialog fragment is held weakly; if it is gone, the bitmap in arg1 is
                // dropped. Otherwise the spinner is hidden and the image view shows the bitmap.
                WeakReference qrCodeListener = ((QRCodeRunnable) this.arg0).mQrCodeListener;
                if (qrCodeListener.get() != null) {
                    QrCodeDialogFragment qrCodeDialogFragment = (QrCodeDialogFragment) qrCodeListener.get();
                    qrCodeDialogFragment.mSpinner.setVisibility(View.GONE);
                    qrCodeDialogFragment.mQrCodeImageView.setVisibility(View.VISIBLE);
                    qrCodeDialogFragment.mQrCodeImageView.setImageBitmap((Bitmap) this.arg1);
                    return;
                }
                return;
            // Unlike case 0, starts through the Activity of the logic directly and does nothing
            // when that activity is null.
            case 18:
                Activity activity = ((ActivityLogic) this.arg0).activity;
                if (activity != null) {
                    activity.startActivity((Intent) this.arg1);
                    return;
                }
                return;
            // Waits on this thread for isEsimTransferAvailable(3); an interrupt or execution
            // failure counts as unavailable.
            case 19:
                IEuiccCleanupService$Stub cleanupStub = (IEuiccCleanupService$Stub) this.arg1;
                Object cleanupService = cleanupStub.owner;
                boolean xosTransferAvailable;
                try {
                    xosTransferAvailable = ((Boolean) DrawableUtils$OutlineCompatL.await(new InternalEsimTransferClient((Context) cleanupService).isEsimTransferAvailable(3))).booleanValue();
                } catch (InterruptedException | ExecutionException e) {
                    EuiccLog.get().i("Failed to get the result from EsimTransfer#isEsimTransferAvailable", e);
                    xosTransferAvailable = false;
                }
                // The flag is saved to EuiccPrefs before the activation check, so the stored value
                // follows the last query even when cleanup is skipped.
                EuiccLog.get().i("Sync the flag-supportXosTransferFromGmscore: %b", xosTransferAvailable);
                EuiccPrefs.setXosTransferAvailabilityInGmsCore(xosTransferAvailable);
                // When xOS transfer is not supported, the callback in arg0 is told false and no
                // session starts.
                if (!EuiccApplication.sInstance.getActivationFlags().isXosTransferSupported()) {
                    EuiccLog.get().i("xOS transfer not enabled, skipping cleanup");
                    XosConnectionService.notifyCallback$ar$class_merging$ar$ds((ISessionConnectionCallback$Stub$Proxy) this.arg0, false);
                    return;
                }
                EuiccLog.get().i("Starting startCancellableTransferSession");
                // Builds a cancellable session request with session type 3 and the override
                // carrier infos; success and failure reach the callback in arg0 through the Task
                // listeners.
                EsimTransferStartSessionRequest$Builder builder = new EsimTransferStartSessionRequest$Builder();
                builder.setConnectorType$ar$ds();
                builder.esimTransferSessionType = 3;
                builder.overrideCarrierInfos = ViewCompat$Api30Impl.getOverrideCarrierInfoListForGmsCore();
                EsimTransferStartSessionRequest sessionRequest = builder.build();
                Task startCancellableTransferSession = new InternalEsimTransferClient((Context) cleanupService).startCancellableTransferSession(sessionRequest, new EsimTransferCancellationSignal(), new XosConnectionService$2(0));
                startCancellableTransferSession.addOnSuccessListener(new QrScannerSuccessListener((ContextWrapper) cleanupService, this.arg0, 11));
                startCancellableTransferSession.addOnFailureListener(new XosFailureListener(this.arg0, 0));
                return;
            // Attaches a service binder: arg0 is the connection, arg1 the binder. Everything runs
            // under the lock of the connection, so its state and messenger change together.
            default:
                MessengerIpcClient$Connection connection = (MessengerIpcClient$Connection) this.arg0;
                IBinder iBinder = (IBinder) this.arg1;
                synchronized (connection) {
                    // A null binder ends the connection with the reason "Null service connection"
                    // and sends nothing.
                    if (iBinder == null) {
                        connection.handleDisconnect$ar$ds$c6558be_0("Null service connection");
                        return;
                    }
                    try {
                        connection.gmsCoreMessenger$ar$class_merging$ar$class_merging$ar$class_merging = new RemoteModelManager$RemoteModelManagerRegistration(iBinder);
                    } catch (RemoteException e) {
                        // If wrapping the binder throws RemoteException, the connection is dropped
                        // with that exception's message and state stays unchanged.
                        connection.handleDisconnect$ar$ds$c6558be_0(e.getMessage());
                        return;
                    }
                    // State becomes 2 only after the messenger exists, and queued requests are
                    // sent only after that.
                    connection.state = 2;
                    connection.scheduleSendingRequests();
                    return;
                }
        }
    }
}
