/*
 * Routes taps across the transfer screens to their handlers, choosing the action by the integer
 * given at construction and casting target to the type that action expects. Most cases forward to
 * one method on the owning activity or logic object. A few do more: show a confirm-before-leaving
 * dialog, pick a settings screen after a transfer completes, cancel a running transfer, toggle an
 * animation, or cancel a bottom sheet on an outside tap. The target's class must match the case,
 * or the cast throws ClassCastException.
 */
package com.android.euicc.ui.transfer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.telephony.SubscriptionInfo;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api29Impl;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;
import androidx.lifecycle.Lifecycle$Event$Companion;

import com.airbnb.lottie.LottieAnimationView;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingProfileSelectionActivity$$ExternalSyntheticLambda1;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.dialog.AlertDialogActivity$1;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.DialogUtil$$ExternalSyntheticLambda13;
import com.android.euicc.util.DialogUtil25$$ExternalSyntheticLambda0;
import com.google.android.euicc.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class TransferConfirmClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 to 19 have their own cases, and any other value treats target
     * as a BottomSheetDialog.
     */
    private final int caseId;
    /**
     * Object the chosen action works on; its runtime class must match what the case casts it to.
     */
    public final Object target;

    public TransferConfirmClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Stores the same two fields as the two-argument constructor; the byte array is not read.
     */
    public TransferConfirmClickListener(Object target, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0: {
                Context context = (Context) target;
                // Picks between a material-styled dialog and a platform AlertDialog. Both choose
                // the same title, message and positive label from isMultiPsimTransfer and differ
                // in the dialog class and in the listener objects wrapped around the confirm
                // action.
                if (Lifecycle$Event$Companion.shouldApplyGlifExpressiveStyle(context)) {
                    FastSwitchOnboardingProfileSelectionActivity$$ExternalSyntheticLambda1 onConfirm = new FastSwitchOnboardingProfileSelectionActivity$$ExternalSyntheticLambda1(target, 14, null);
                    boolean isMultiPsimTransfer = ((TransferConfirmActivity) target).isMultiPsimTransfer;
                    // A single-SIM transfer gets the eSIM title, message and button, and a
                    // multi-SIM transfer gets the multi variants.
                    int titleId = !isMultiPsimTransfer ? R.string.switch_to_esim_back_title : R.string.switch_to_multi_esim_back_title;
                    int positiveId = isMultiPsimTransfer ? R.string.set_up_multi_esim_button : R.string.set_up_esim_button;
                    int messageId = isMultiPsimTransfer ? R.string.discard_multi_sim_card_summary : R.string.discard_sim_card_summary;

                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context, 0);
                    materialAlertDialogBuilder.setTitle(titleId);
                    materialAlertDialogBuilder.setMessage(messageId);
                    materialAlertDialogBuilder.setNegativeButton(R.string.go_back_button, new DialogUtil$$ExternalSyntheticLambda13(6));
                    // The confirm action is wrapped so that only the positive button runs
                    // onConfirm; the negative button gets its own listener.
                    materialAlertDialogBuilder.setPositiveButton(positiveId, new DialogUtil25$$ExternalSyntheticLambda0(onConfirm, 2));
                    materialAlertDialogBuilder.setCancelable$ar$ds$37c0051d_0();
                    materialAlertDialogBuilder.show();
                } else {
                    FastSwitchOnboardingProfileSelectionActivity$$ExternalSyntheticLambda1 onConfirm = new FastSwitchOnboardingProfileSelectionActivity$$ExternalSyntheticLambda1(target, 15, null);
                    final boolean isMultiPsimTransfer = ((TransferConfirmActivity) target).isMultiPsimTransfer;
                    AlertDialogActivity$1 positiveListener = new AlertDialogActivity$1(onConfirm, 12, null);

                    // setCancelable(false) means a back press does not close this dialog, so the
                    // user must choose go back or set up.
                    new AlertDialog.Builder(context).setTitle(!isMultiPsimTransfer ? R.string.switch_to_esim_back_title : R.string.switch_to_multi_esim_back_title).setMessage(!isMultiPsimTransfer ? R.string.discard_sim_card_summary : R.string.discard_multi_sim_card_summary).setNegativeButton(R.string.go_back_button, new DialogUtil$$ExternalSyntheticLambda13(5)).setPositiveButton(!isMultiPsimTransfer ? R.string.set_up_esim_button : R.string.set_up_multi_esim_button, positiveListener).setCancelable(false).show();
                }
                break;
            }
            case 1: {
                TransferCompleteActivity transferCompleteActivity = (TransferCompleteActivity) target;
                String iccid = transferCompleteActivity.getIntent().getStringExtra("PROFILE_ICCID");
                Context context = (Context) target;
                // The ICCID extra drives the lookup; when it yields null, the network-settings
                // branch below is skipped.
                SubscriptionInfo subscriptionInfo = EdgeEffectCompat$Api31Impl.getSubscriptionByIccid(context, iccid);
                EuiccLog.get().i("onSettingClick");
                final Intent intent;

                // Order matters. OEM customization wins regardless of the subscription. Next, a
                // found subscription on a transfer that is not XOS opens its own network operator
                // page. Everything else falls back to the all-profiles screen. For example, with
                // no OEM customization, isOemXosTransfer false and a null lookup, the intent is
                // MANAGE_ALL_SIM_PROFILES_SETTINGS.
                if (DeviceInfo.supportOemCustomization(context)) {
                    EuiccLog.get().i("onSettingClick source type: " + transferCompleteActivity.sourceType);
                    intent = new Intent("android.telephony.euicc.action.MANAGE_EMBEDDED_SUBSCRIPTIONS");
                    // Passes the activity's source type on as an extra, so the management screen
                    // receives it.
                    intent.putExtra("source_type", transferCompleteActivity.sourceType);
                } else if (!transferCompleteActivity.isOemXosTransfer && subscriptionInfo != null) {
                    EuiccLog.get().i("Go to network setting");
                    intent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
                    intent.putExtra("android.provider.extra.SUB_ID", subscriptionInfo.getSubscriptionId());
                } else {
                    intent = new Intent("android.settings.MANAGE_ALL_SIM_PROFILES_SETTINGS");
                    EuiccLog.get().i("Go to all sim profile setting");
                }
                // 603979776 is FLAG_ACTIVITY_CLEAR_TOP (0x04000000) plus FLAG_ACTIVITY_SINGLE_TOP
                // (0x20000000), so an existing instance of the target screen is brought forward
                // instead of stacking another.
                intent.setFlags(603979776);
                // The finally block ends the completion screen even if startActivity throws, for
                // example when no activity handles the intent; the exception still propagates.
                try {
                    ((TransferCompleteActivity) target).startActivity(intent);
                } finally {
                    transferCompleteActivity.finishActivity();
                }
                return;
            }
            case 2: {
                final TransferConfirmActivity transferConfirmActivity = (TransferConfirmActivity) target;
                // Logs the event and sets result code 1 before finishing, so the result is in
                // place when the activity closes. In the setup wizard, opt-in metrics for both
                // transfer and download are logged as false.
                transferConfirmActivity.logConfirmConversionPsimToEsimEvent(16);
                transferConfirmActivity.setResult(1);
                if (transferConfirmActivity.inSetupWizard) {
                    ViewCompat$Api29Impl.logOptinMetric(transferConfirmActivity.transferConfirmScreen, "TransferConfirmOptInTransfer", transferConfirmActivity.getApplicationContext(), false);
                    ViewCompat$Api29Impl.logOptinMetric(transferConfirmActivity.transferConfirmScreen, "TransferConfirmOptInDownloadEsim", transferConfirmActivity.getApplicationContext(), false);
                }
                // Only the sidecar matching isMultiTransfer is cancelled, in both cases with code
                // 101.
                if (transferConfirmActivity.isMultiTransfer) {
                    MultiTransferProfileSidecar.get().cancelTransfer(101);
                } else {
                    TransferProfileSidecar.get().cancelTransfer(101);
                }
                transferConfirmActivity.finish();
                BuildCompat.isAtLeastU();
                return;
            }
            case 3: {
                ComponentActivity componentActivity = (ComponentActivity) target;
                componentActivity.onBackPressed();
                return;
            }
            case 4: {
                TransferConfirmActivity transferConfirmActivity = (TransferConfirmActivity) target;
                transferConfirmActivity.handleTransferTriggeredFromSettings();
                return;
            }
            case 5: {
                TransferConfirmActivity transferConfirmActivity = (TransferConfirmActivity) target;
                transferConfirmActivity.isCapabilityDowngradeScreenShown = false;
                // Clears the downgrade-screen flag and stamps the start time from elapsedRealtime,
                // which is not affected by wall-clock changes, before startTransferFlow runs, so
                // the timing starts at this tap.
                transferConfirmActivity.confirmConversionPsimToEsimStartTime = SystemClock.elapsedRealtime();
                transferConfirmActivity.startTransferFlow();
                return;
            }
            case 6:
                ((TransferConfirmActivity) target).showPsimGuideDialog();
                return;
            case 7:
                ((TransferConfirmActivity) target).onDownloadEsimClick();
                return;
            case 8: {
                TransferProfileActivityLogic transferProfileActivityLogic = (TransferProfileActivityLogic) target;
                // Finishes with the sidecar's current state as the result, then sets the exit
                // animation on the same object.
                transferProfileActivityLogic.finishWithResult(transferProfileActivityLogic.mTransferProfileSidecar.mState);
                ((BaseActivityLogic) target).setFinishAnimation();
                return;
            }
            case 9:
                ((TransferProfileActivityLogic) target).onCancelTransfer();
                return;
            case 10: {
                TransferProfileNotFoundActivity transferProfileNotFoundActivity = (TransferProfileNotFoundActivity) target;
                transferProfileNotFoundActivity.onTryDifferentWayClick();
                return;
            }
            case 11: {
                TransferProfileNotFoundActivity transferProfileNotFoundActivity = (TransferProfileNotFoundActivity) target;
                transferProfileNotFoundActivity.onDone();
                return;
            }
            case 12: {
                TransferProfileNotFoundActivity transferProfileNotFoundActivity = (TransferProfileNotFoundActivity) target;
                transferProfileNotFoundActivity.onTryDifferentWayClick();
                return;
            }
            case 13: {
                ComponentActivity componentActivity = (ComponentActivity) target;
                componentActivity.onBackPressed();
                return;
            }
            case 14: {
                UseCarrierAppToSetUpActivity useCarrierAppToSetUpActivity = (UseCarrierAppToSetUpActivity) target;
                useCarrierAppToSetUpActivity.onNextClick();
                return;
            }
            case 15: {
                WebviewTransferSuwGuideActivity webviewTransferSuwGuideActivity = (WebviewTransferSuwGuideActivity) target;
                webviewTransferSuwGuideActivity.onClick();
                return;
            }
            case 16: {
                WiFiConnectionErrorActivity wiFiConnectionErrorActivity = (WiFiConnectionErrorActivity) target;
                wiFiConnectionErrorActivity.onCloseClick();
                return;
            }
            case 17: {
                WiFiConnectionErrorActivity wiFiConnectionErrorActivity = (WiFiConnectionErrorActivity) target;
                wiFiConnectionErrorActivity.onCloseClick();
                return;
            }
            case 18: {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) target;
                // Toggles playback: a running animation pauses, and a stopped one resumes from
                // where it paused.
                if (lottieAnimationView.isAnimating()) {
                    lottieAnimationView.pauseAnimation();
                    return;
                } else {
                    lottieAnimationView.resumeAnimation();
                    return;
                }
            }
            case 19: {
                final LottieAnimationView lottieAnimationView2 = (LottieAnimationView) target;
                // Same pause-or-resume toggle as case 18.
                if (lottieAnimationView2.isAnimating()) {
                    lottieAnimationView2.pauseAnimation();
                    return;
                } else {
                    lottieAnimationView2.resumeAnimation();
                    return;
                }
            }
            default: {
                // Cancels the bottom sheet only when it is cancelable, showing and set to cancel
                // on outside touch; in every other state the tap does nothing.
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                if (bottomSheetDialog.cancelable) {
                    if (bottomSheetDialog.isShowing()) {
                        // Reads windowCloseOnTouchOutside from the theme once, defaulting to true
                        // when unset, and caches it with the Set flag so later taps skip the
                        // lookup. recycle releases the TypedArray after the read.
                        if (!bottomSheetDialog.canceledOnTouchOutsideSet) {
                            final TypedArray obtainStyledAttributes = bottomSheetDialog.getContext().obtainStyledAttributes(new int[] { android.R.attr.windowCloseOnTouchOutside });
                            bottomSheetDialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                            obtainStyledAttributes.recycle();
                            bottomSheetDialog.canceledOnTouchOutsideSet = true;
                        }
                        // A cancelable dialog whose theme value is false stays open.
                        if (bottomSheetDialog.canceledOnTouchOutside) {
                            bottomSheetDialog.cancel();
                            return;
                        }
                    }
                    return;
                }
            }
        }
        return;
    }
}
