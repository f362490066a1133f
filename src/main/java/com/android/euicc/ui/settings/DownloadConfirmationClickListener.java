/*
 * Routes clicks from many eSIM setup, settings and transfer screens through one listener, with the
 * action id fixed at construction choosing the behaviour. Each case casts the stored target to the
 * screen type it expects, then reads that screen's fields or calls its methods to forward a
 * callback, start an activity, set a result or finish. A target of the wrong type for its id fails
 * with a ClassCastException on the first cast. Any id not matched by a case, including negative
 * ones, falls to the default branch, which handles the conversion confirmation screen.
 */
package com.android.euicc.ui.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.app.NotificationCompat$CallStyle$Api21Impl;
import androidx.core.view.ViewCompat$Api20Impl;
import androidx.core.view.ViewCompat$Api21Impl;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.suw.CarrierSelectionActivity;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import com.android.euicc.ui.suw.MultipleCarrierConfirmDownloadFragment;
import com.android.euicc.ui.suw.SuwErrorFragment;
import com.android.euicc.ui.suw.SuwGetHelpFragment;
import com.android.euicc.ui.suw.SuwServiceSetupCompleteFragment;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.ConnectOtherDeviceToWifiActivity;
import com.android.euicc.ui.transfer.ConvertConfirmActivity;
import com.android.euicc.ui.transfer.ConvertPrecautionsConfirmActivity;
import com.android.euicc.ui.transfer.PinLockVerificationActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.WiFiConnectionErrorActivity;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin$1;

import googledata.experiments.mobile.euicc.features.EsimSuw;

/** Shared click listener; the action id selects which screen's action runs on the target. */
public final class DownloadConfirmationClickListener implements View.OnClickListener {
    /**
     * Chosen by the creator and never changed, so one instance always performs the same action.
     */
    private final int actionId;
    /**
     * Holds the screen the action runs on; its required type depends on actionId, and it is cast
     * anew at each use.
     */
    public final Object target;

    /**
     * No check ties the target's type to the id; a mismatch only shows up when the view is
     * clicked.
     */
    public DownloadConfirmationClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns straight after its work, so no case falls through into the next.
        switch (this.actionId) {
            case 0:
                // Cases 0 and 1 both pass the fragment's subscription list to its activity
                // callback, 0 as a request for help and 1 as a request to download.
                DownloadConfirmationFragment downloadConfirmationFragment = (DownloadConfirmationFragment) this.target;
                downloadConfirmationFragment.mActivityCallback.onDownloadNeedHelp(downloadConfirmationFragment.mSubscriptionList);
                return;
            case 1:
                DownloadConfirmationFragment downloadConfirmationFragment2 = (DownloadConfirmationFragment) this.target;
                downloadConfirmationFragment2.mActivityCallback.onDownload(downloadConfirmationFragment2.mSubscriptionList);
                return;
            case 2:
                // The abandoned-download broadcast is sent before the skip callback runs, so local
                // receivers hear of the abandonment even if the callback closes the screen.
                LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                        .sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
                ((DownloadConfirmationFragment) this.target).mActivityCallback.onDownloadSkip();
                return;
            case 3:
                // The target here is a preference; the profile list fragment and the subscription
                // id are read from fields of the click listener stored on that preference.
                FooterBarMixin$1 clickListener = ((InfoButtonPreference) this.target).mClickListener$ar$class_merging$ar$class_merging;
                Object obj = clickListener.FooterBarMixin$1$ar$this$0;
                int i = clickListener.val$id;
                ProfileListFragment profileListFragment = (ProfileListFragment) obj;
                Activity activity = profileListFragment.getActivity();
                final Intent intent = new Intent(activity, ProfileSettingsActivity.class);
                // The settings activity receives the subscription id under the "subscription_id"
                // extra key.
                intent.putExtra("subscription_id", i);
                profileListFragment.startActivity(intent);
                return;
            case 4:
                Object setForwardSlideTransition = this.target;
                // The same target is used both as an insert-SIM activity and as a base setup
                // activity, so it must be both types.
                InsertSimActivity insertSimActivity = (InsertSimActivity) setForwardSlideTransition;
                insertSimActivity.setResult(1);
                // The forward slide transition is set after finish() is called on the same
                // activity.
                insertSimActivity.finish();
                ((BaseSuwActivity) setForwardSlideTransition).setForwardSlideTransition();
                return;
            case 5:
                ((NoQrCodeActivity) this.target).finish();
                return;
            case 6:
                final Intent cancelIntent = new Intent();
                // The cancel result carries reason 0 in the "cancel_reason" extra, unlike case 5,
                // which finishes without setting any result.
                cancelIntent.putExtra("cancel_reason", 0);
                NoQrCodeActivity noQrCodeActivity = (NoQrCodeActivity) this.target;
                noQrCodeActivity.setResult(0, cancelIntent);
                noQrCodeActivity.finish();
                return;
            case 7:
                ResetCarriersFragment resetCarriersFragment = (ResetCarriersFragment) this.target;
                // The confirm dialog is attached to the fragment found under the
                // "ResetCarriersFragment" tag in the activity's fragment manager, and its confirm
                // listener is looked up by the listener interface type.
                ConfirmDialogFragment.show$ar$ds(resetCarriersFragment.getActivity().getSupportFragmentManager().findFragmentByTag("ResetCarriersFragment"),
                        ConfirmDialogFragment$OnConfirmListener.class,
                        1,
                        resetCarriersFragment.getString(R.string.reset_dialog_carriers_title),
                        resetCarriersFragment.getString(R.string.reset_dialog_carriers_body),
                        R.string.reset_button,
                        true);
                return;
            // Cases 8 and 14 finish the host activity of a fragment without setting a result.
            case 8:
                ((ResultContinueFragment) this.target).getActivity().finish();
                return;
            case 9:
                // Reports result code 1 to the caller and then closes the carrier selection
                // screen.
                CarrierSelectionActivity carrierSelectionActivity = (CarrierSelectionActivity) this.target;
                carrierSelectionActivity.setResult(1);
                carrierSelectionActivity.finish();
                return;
            case 10:
                MultipleCarrierConfirmDownloadFragment multipleCarrierConfirmDownloadFragment =
                        (MultipleCarrierConfirmDownloadFragment) this.target;
                // Cases 10 and 11 differ only in the value passed to generateOutput, 0 here and 2
                // below, and both hand that output and the fragment's request code to the
                // controller.
                multipleCarrierConfirmDownloadFragment.mController.onNext(multipleCarrierConfirmDownloadFragment.mRequestCode,
                        multipleCarrierConfirmDownloadFragment.generateOutput(0));
                return;
            case 11:
                MultipleCarrierConfirmDownloadFragment multipleCarrierConfirmDownloadFragment2 =
                        (MultipleCarrierConfirmDownloadFragment) this.target;
                multipleCarrierConfirmDownloadFragment2.mController.onNext(multipleCarrierConfirmDownloadFragment2.mRequestCode,
                        multipleCarrierConfirmDownloadFragment2.generateOutput(2));
                return;
            case 12:
                // The carrier app is enabled and notified only when the feature flag is on, but
                // the error screen's activity is finished in either case.
                if (EsimSuw.INSTANCE.get().enableAndNotifyCarrierAppOnError()) {
                    SuwErrorFragment suwErrorFragment = (SuwErrorFragment) this.target;
                    NotificationCompat$CallStyle$Api21Impl.enableAndNotifyCarrierApp(suwErrorFragment.getContext(),
                            suwErrorFragment.mCarrierPackageName);
                }
                ((SuwErrorFragment) this.target).mActivity.finish();
                return;
            // Case 13 asks the help fragment's activity to finish with argument 8, through
            // maybeFinish rather than finish.
            case 13:
                ((SuwGetHelpFragment) this.target).mActivity.maybeFinish(8);
                return;
            case 14:
                ((SuwServiceSetupCompleteFragment) this.target).getActivity().finish();
                return;
            case 15:
                setForwardSlideTransition = this.target;
                // setCancelable(false) keeps back presses and outside taps from dismissing the
                // dialog, so the user must pick a button. The skip button runs another shared
                // listener with action 5 on the same target, and the cancel button has no
                // listener, so it only dismisses.
                new AlertDialog.Builder((Context) setForwardSlideTransition).setTitle(R.string.mobile_network_connection_alert_title)
                        .setMessage(R.string.mobile_network_connection_alert_description)
                        .setCancelable(false)
                        .setPositiveButton(R.string.skip_button,
                                new DevSettingsEuiccPortalTestListener(setForwardSlideTransition, 5))
                        .setNegativeButton(R.string.cancel_button, null)
                        .create()
                        .show();
                return;
            case 16:
                SuwSimMissingActivity suwSimMissingActivity = (SuwSimMissingActivity) this.target;
                // Logs the deferred-download choice as an opt-in metric and a UI action, shows a
                // deferred-setup notification for the stored carrier info, then reports result 1
                // and finishes.
                CoordinatorLayout$Behavior.logOptinMetric(suwSimMissingActivity.simMissingScreenKey,
                        "simMissingScreenSimDeferredDownloadOption", suwSimMissingActivity.getApplicationContext(), true);
                ServerLog.get().logUiAction(67);
                EuiccNotificationManager.get().showDeferredSetup(suwSimMissingActivity.mCarrierInfo);
                suwSimMissingActivity.setResult(1);
                suwSimMissingActivity.finish();
                return;
            case 17:
                SuwSimMissingActivity suwSimMissingActivity2 = (SuwSimMissingActivity) this.target;
                CoordinatorLayout$Behavior.logOptinMetric(suwSimMissingActivity2.simMissingScreenKey,
                        "simMissingScreeneSimDownloadOption", suwSimMissingActivity2.getApplicationContext(), true);
                ServerLog.get().logUiAction(67);
                // The intent that first launched the flow is read back from the "original_intent"
                // extra; if the extra is absent this is null and is still passed on.
                final Intent intent2 = (Intent) suwSimMissingActivity2.getIntent().getParcelableExtra("original_intent");
                // In the legacy transfer flow the caller is told RESULT_OK and does the activation
                // itself; otherwise this screen starts activation before it closes.
                if (suwSimMissingActivity2.mLegacyTransferFlow) {
                    suwSimMissingActivity2.setResult(-1);
                } else {
                    CurrentSuwInitActivity.startActivationActivity((Activity) this.target, intent2);
                }
                // The finish animation is turned off after finish() on both paths.
                suwSimMissingActivity2.finish();
                ((BaseActivity) this.target).setFinishAnimation(false);
                return;
            case 18:
                ((ConnectOtherDeviceToWifiActivity) this.target).checkWifiOnSourceDevice();
                return;
            case 19:
                ConnectOtherDeviceToWifiActivity connectOtherDeviceToWifiActivity =
                        (ConnectOtherDeviceToWifiActivity) this.target;
                // When the transfer started from settings, the activity's own cancel path runs and
                // this listener neither sets a result nor finishes.
                if (connectOtherDeviceToWifiActivity.transferFromSetting) {
                    connectOtherDeviceToWifiActivity.onCancelTransfer();
                    return;
                }
                // Outside settings, the shared transfer sidecar cancels with code 101 before
                // result 1 is set and the screen closes.
                TransferProfileSidecar.get().cancelTransfer(101);
                connectOtherDeviceToWifiActivity.setResult(1);
                connectOtherDeviceToWifiActivity.finish();
                return;
            default:
                // Handles the conversion confirmation screen by choosing the next screen in this
                // order: a Wi-Fi error screen when Wi-Fi is not connected, the precautions screen
                // when the device cannot keep multiple profiles enabled and already has an
                // activated eSIM, and PIN lock verification otherwise.
                setForwardSlideTransition = this.target;
                // The finally block finishes the activity and turns off its finish animation on
                // every branch, even if starting the next activity throws.
                try {
                    if (!NotificationCompat$CallStyle$Api21Impl.isWiFiConnected((Context) setForwardSlideTransition)) {
                        final Intent intent3 = WiFiConnectionErrorActivity.getIntent((Context) setForwardSlideTransition, true);
                        ((ConvertConfirmActivity) this.target).startActivity(intent3);
                        ((ConvertConfirmActivity) this.target).finish();
                        ((BaseActivity) this.target).setFinishAnimation(false);
                    } else if (!ViewCompat$Api21Impl.isDeviceSupportsMultipleEnabledProfiles() && ViewCompat$Api20Impl.getActivatedEsimCount((Context) this.target) > 0) {
                        // The transfer request is passed to the precautions screen under the
                        // "TRANSFER_REQUEST" extra key.
                        final ProfileTransferRequest profileTransferRequest = ((ConvertConfirmActivity) this.target).request;
                        final Intent intent4 = new Intent((Context) this.target, ConvertPrecautionsConfirmActivity.class);
                        intent4.putExtra("TRANSFER_REQUEST", profileTransferRequest);
                        ((ConvertConfirmActivity) this.target).startActivity(intent4);
                    } else {
                        // The PIN lock verification intent is built from the same transfer request
                        // that the precautions screen would receive.
                        final ProfileTransferRequest profileTransferRequest2 = ((ConvertConfirmActivity) this.target).request;
                        final Intent intent5 = PinLockVerificationActivity.getIntent((Context) this.target, profileTransferRequest2);
                        ((ConvertConfirmActivity) this.target).startActivity(intent5);
                    }
                } finally {
                    ((ConvertConfirmActivity) this.target).finish();
                    ((BaseActivity) this.target).setFinishAnimation(false);
                }
        }
    }
}
