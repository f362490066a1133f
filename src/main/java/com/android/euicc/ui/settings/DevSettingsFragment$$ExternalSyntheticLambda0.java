/*
 * A single Runnable type whose run() carries many unrelated bodies; the integer given at
 * construction picks one, and each body reads its inputs from the two Object fields. The bodies
 * cover showing a toast from a fragment, starting a QR decode of a bitmap, launching intents
 * through activity logic objects, and asking Google Play services whether eSIM transfer is
 * available and saving the answer. Others deliver carrier web portal results, look up a restored
 * profile by ICCID, run a pending animation callback, switch to an embedded SIM slot, and show a
 * generated QR bitmap in a dialog. Which field holds which input depends on the constructor used,
 * and each case casts its fields without checks.
 */
package com.android.euicc.ui.settings;

import com.android.euicc.sidecar.AbstractSidecar$Listener;

import _COROUTINE._BOUNDARY;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.service.euicc.EuiccProfileInfo;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.activation.ActivationActivityLogic$$ExternalSyntheticLambda0;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.qrscanner.QrScannerActivity$$ExternalSyntheticLambda7;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda13;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.QRCodeRunnable;
import com.android.onboarding.control.emulation.ActivityLogic;
import com.google.android.euicc.R;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.focus.FocusRingDrawable_IA;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

/** Runnable shared by several call sites; the switching field selects which body runs. */
public final /* synthetic */ class DevSettingsFragment$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Fixed at construction; 0 to 19 select a case, and any other value runs the default body.
     */
    private final /* synthetic */ int DevSettingsFragment$$ExternalSyntheticLambda0$ar$switching_field;
    /**
     * Input whose type depends on the case, for example the Fragment in case 0 or the Intent in
     * cases 3, 6 and 7.
     */
    public final /* synthetic */ Object DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0;
    /**
     * Second input, typed per case like f$0, for example the toast text in case 0 or the
     * ExecutorService to shut down in cases 4 and 18.
     */
    public final /* synthetic */ Object DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1;

    /**
     * Stores obj in f$1 and obj2 in f$0, the reverse of the three-argument constructor, and
     * ignores the byte array. A caller must order its arguments to match the fields its case
     * reads: case 0 with this constructor takes the text first and the fragment second.
     */
    public DevSettingsFragment$$ExternalSyntheticLambda0(Object obj, Object obj2, int switchingField, byte[] unused) {
        this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$switching_field = switchingField;
        this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1 = obj;
        this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0 = obj2;
    }

    /**
     * Stores the arguments in order: obj in f$0 and obj2 in f$1.
     */
    public DevSettingsFragment$$ExternalSyntheticLambda0(Object obj, Object obj2, int switchingField) {
        this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$switching_field = switchingField;
        this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0 = obj;
        this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1 = obj2;
    }

    public final void run() {
        // Only case 11 uses restoredProfile and only case 18 uses switchFailed; their null and
        // false starting values are the results those cases keep when no profile matches or no
        // switch fails.
        EuiccProfileInfo restoredProfile = null;
        boolean switchFailed = false;
        switch (this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$switching_field) {
            case 0:
                // Case 0: the fragment in f$0 supplies the context and f$1 is the text of a short
                // toast.
                Toast.makeText(((Fragment) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0).getContext(),
                        (CharSequence) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1, Toast.LENGTH_SHORT).show();
                break;
            case 1: {
                // Case 1: starts an asynchronous QR decode of the bitmap and returns at once. The
                // result reaches the success or failure listener, and both listeners receive the
                // same activity and bitmap.
                QrScannerActivity qrScannerActivity = (QrScannerActivity) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1;
                Bitmap bitmap = (Bitmap) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0;
                Task readQrCodeTask = qrScannerActivity.mQrCodeReaderService.readQrCodeUsingBarhooperModule(bitmap);
                readQrCodeTask.addOnSuccessListener$ar$ds$da2406da_0(new ActivationActivityLogic$$ExternalSyntheticLambda0(qrScannerActivity, bitmap, 2));
                readQrCodeTask.addOnFailureListener$ar$ds$cdc8d67c_0(new QrScannerActivity$$ExternalSyntheticLambda7(qrScannerActivity, bitmap));
                return;
            }
            // Cases 2, 13 and 16 unwrap the DualIntent in f$1 and start it through the
            // BaseActivityLogic in f$0; cases 5 and 8 do the same through an ActivityLogic.
            case 2:
                ((BaseActivityLogic) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0).startActivity(((DualIntent) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1).intent);
                return;
            case 3:
                ((ActivityLogic) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1).startActivity((Intent) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0);
                return;
            case 4: {
                boolean transferAvailable;
                try {
                    // Case 4: waits for the Play services task that reports eSIM transfer
                    // availability for argument 2. An interrupt or a task failure is logged and
                    // counted as unavailable, so the stored flag is false rather than left unset.
                    Context context = ((ActivityLogic) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0).getContext();
                    transferAvailable = (Boolean) FocusRingDrawable_IA.await(new InternalEsimTransferClient(context).isEsimTransferAvailable(2));
                } catch (InterruptedException | ExecutionException e) {
                    EuiccLog.get().i("Failed to get the result from EsimTransfer#isEsimTransferAvailable", new Object[] {e});
                    transferAvailable = false;
                }
                EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(transferAvailable, "Sync 2 the flag-supportXosTransferFromGmscore: "));
                // Saves the result to preferences so later readers can use it without querying
                // Play services again.
                EuiccPrefs.setXosTransferAvailabilityInGmsCore(transferAvailable);
                ((ExecutorService) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1).shutdown();
                return;
            }
            case 5:
                ((ActivityLogic) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0).startActivity(((DualIntent) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1).intent);
                return;
            case 6:
                ((ActivityLogic) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1).startActivity((Intent) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0);
                return;
            case 7:
                ((ActivityLogic) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1).startActivity((Intent) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0);
                return;
            case 8:
                ((ActivityLogic) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0).startActivity(((DualIntent) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1).intent);
                return;
            case 9: {
                // Case 9: passes the portal's success string in f$1 to the activity held by the
                // portal object.
                SuwCarrierWebPortalActivity suwCarrierWebPortalActivity = (SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0).activity;
                suwCarrierWebPortalActivity.handleSuccess((String) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1);
                return;
            }
            case 10:
                // Case 10: reports the portal's error string in f$1 to the same activity.
                SuwCarrierWebPortalActivity._$$Nest$mhandleError$ar$ds$dfdea6a1_0(
                        (SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0).activity,
                        (String) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1);
                return;
            case 11: {
                // Case 11: f$1 is the ICCID of the profile to restore. It is compared with each
                // existing carrier profile and the first match wins. An empty ICCID, a null or
                // empty profile list, or no match each leave restoredProfile null.
                String iccid = (String) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1;
                SuwCarrierWebPortalActivity suwCarrierWebPortalActivity = (SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0).activity;
                if (!TextUtils.isEmpty(iccid)) {
                    List existingProfiles = suwCarrierWebPortalActivity.mExistingCarrierProfiles;
                    if (existingProfiles != null && !existingProfiles.isEmpty()) {
                        Iterator iterator = suwCarrierWebPortalActivity.mExistingCarrierProfiles.iterator();
                        while (iterator.hasNext()) {
                            EuiccProfileInfo profile = (EuiccProfileInfo) iterator.next();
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
                } else {
                    EuiccLog.get().w("No carrier profiles to restore");
                }
                // Assigned even when null, so any earlier restored profile is cleared before the
                // null check.
                suwCarrierWebPortalActivity.mRestoredEuiccProfile = restoredProfile;
                if (suwCarrierWebPortalActivity.mRestoredEuiccProfile == null) {
                    // Logs the ICCID only after passing it through Pii.iccid, then reports error
                    // code 13 and stops before any download work starts.
                    EuiccLog.get().e("Restored ICCID " + com.android.euicc.logging.Pii.iccid(iccid) + " not found.");
                    suwCarrierWebPortalActivity.handleError(13);
                    return;
                }
                // With a match, shows download progress and fetches subscription info. The
                // activity is added as listener before run() so it is registered before the
                // sidecar starts.
                suwCarrierWebPortalActivity.showProgress(suwCarrierWebPortalActivity.getString(R.string.download_web_sub_title));
                suwCarrierWebPortalActivity.mGetSubscriptionInfoListSidecar = GetSubscriptionInfoListSidecar.get(suwCarrierWebPortalActivity.getSupportFragmentManager());
                suwCarrierWebPortalActivity.mGetSubscriptionInfoListSidecar.addListener((AbstractSidecar$Listener) suwCarrierWebPortalActivity);
                suwCarrierWebPortalActivity.mGetSubscriptionInfoListSidecar.run();
                return;
            }
            case 12: {
                // Case 12: f$1 is a default SM-DP+ address, turned into an encoded activation code
                // and reported as a success. If parsing fails, the address is logged and error
                // code 9 is reported instead.
                String defaultSmdpAddress = (String) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1;
                SuwCarrierWebPortalActivity$EuiccPortal euiccPortal = (SuwCarrierWebPortalActivity$EuiccPortal) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0;
                try {
                    String activationCode = ActivationCode.getInstanceForDefaultSmdpAddress(defaultSmdpAddress).asEncodedString();
                    ((SuwCarrierWebPortalActivity) euiccPortal.activity).handleSuccess(activationCode);
                    return;
                } catch (ParseActivationCodeException e) {
                    EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s", defaultSmdpAddress);
                    ((SuwCarrierWebPortalActivity) euiccPortal.activity).handleError(9);
                    return;
                }
            }
            case 13:
                ((BaseActivityLogic) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0).startActivity(((DualIntent) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1).intent);
                return;
            case 14: {
                // Case 14: clears the pending field before running the stored Runnable in f$1. If
                // that Runnable sets a new pending runnable, this step cannot overwrite it.
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0;
                suwFlowControllerActivityLogic.mPendingAnimationFinishRunnable = null;
                ((Runnable) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1).run();
                return;
            }
            case 15: {
                // Case 15: finish() sits in a finally block, so the activity finishes even if
                // startActivity throws; the exception still propagates.
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0;
                try {
                    baseActivityLogic.startActivity(((DualIntent) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1).intent);
                } finally {
                    baseActivityLogic.finish();
                }
                return;
            }
            case 16:
                ((BaseActivityLogic) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0).startActivity(((DualIntent) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1).intent);
                return;
            case 17:
                ((BaseActivityLogic) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0).startActivityForResult(((DualIntent) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1).intent, 1005);
                return;
            case 18: {
                // Case 18: if no embedded slot is active, asks the slots manager to switch with
                // argument -1. An interrupt or slot error only sets switchFailed, so the outcome
                // is always posted to the main thread handler.
                TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0;
                try {
                    NetworkCache slotsManager = transferProfileSidecar.mSlotsManager$ar$class_merging;
                    if (!slotsManager.isAnyEmbeddedSlotActive()) {
                        EuiccLog.get().i("No active embedded slots, switch to embedded slots");
                        slotsManager.switchToEmbeddedSlot(-1);
                    }
                } catch (InterruptedException | UiccSlotsException e) {
                    EuiccLog.get().e("Failed to switch to the embedded slot");
                    switchFailed = true;
                }
                transferProfileSidecar.mMainThreadHandler.post(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda13(transferProfileSidecar, switchFailed, 2));
                ((ExecutorService) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1).shutdown();
                return;
            }
            case 19: {
                // Case 19: the dialog is held only through a WeakReference. If it has been
                // collected, nothing is shown; otherwise the spinner is hidden and the bitmap in
                // f$0 is shown.
                WeakReference qrCodeListener = ((QRCodeRunnable) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1).mQrCodeListener;
                if (qrCodeListener.get() != null) {
                    QrCodeDialogFragment qrCodeDialogFragment = (QrCodeDialogFragment) qrCodeListener.get();
                    qrCodeDialogFragment.mSpinner.setVisibility(View.GONE);
                    qrCodeDialogFragment.mQrCodeImageView.setVisibility(View.VISIBLE);
                    qrCodeDialogFragment.mQrCodeImageView.setImageBitmap((Bitmap) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0);
                    return;
                }
                break;
            }
            default: {
                // Default: starts the Intent in f$0 on the ActivityLogic's activity, and does
                // nothing when that activity is null.
                Activity activity = ((ActivityLogic) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$1).activity;
                if (activity != null) {
                    activity.startActivity((Intent) this.DevSettingsFragment$$ExternalSyntheticLambda0$ar$f$0);
                    return;
                }
                break;
            }
        }
    }
}
