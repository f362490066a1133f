/*
 * Downloads the subscription passed under "subscription" through a download sidecar taken from the
 * child fragment manager, and reacts to the sidecar's state changes. onCreate starts the download,
 * and onResume and onPause attach and detach this fragment as the listener. onStateChange turns
 * the final state into a success screen, a resolution activity or a failure dialog, then resets
 * the sidecar. The progress text shown in the meantime is built from the subscription's carrier
 * name.
 */
package com.android.euicc.ui.settings;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractDownloadSubscriptionSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.DownloadSubscriptionSidecar;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.google.android.euicc.R;

/**
 * Downloads a profile. It's triggered by DownloadFlowActivity if user chooses a profile.
 */
public final class DownloadSubscriptionFragment extends ProgressFragment
        implements AbstractSidecar$Listener, DownloadFlowActivity$DisableBackButton {

    private DownloadableSubscription mSub;
    private AbstractDownloadSubscriptionSidecar mDownloadSubscriptionSidecar;

    /**
     * The body is empty because implementing the interface is enough: it makes
     * DownloadFlowActivity ignore back presses while this fragment is shown.
     */
    @Override
    public final void isBackButtonDisabled$ar$ds() {}

    @Override
    protected final String getProgressTitle() {
        return AppSearchEnvironmentFactory.formatMessageWithCount(R.string.download_sub_title, 1);
    }

    @Override
    protected final CharSequence getProgressInfo() {
        // Reads mSub, so it needs onCreate to have read the arguments first. Flag 0 is the legacy
        // HTML parsing mode.
        return Html.fromHtml(AppSearchEnvironmentFactory.formatMessageWithCount(
                R.string.download_sub_text, 1, mSub.getCarrierName(),
                Integer.valueOf(1)), 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDownloadSubscriptionSidecar =
                DownloadSubscriptionSidecar.get(getChildFragmentManager());
        mSub = (DownloadableSubscription) mArguments.getParcelable("subscription");

        // The download starts only for a new fragment, so recreating the fragment from a saved
        // state does not start a second download.
        if (savedInstanceState == null) {
            mDownloadSubscriptionSidecar.run(mSub, true);
        }
    }

    @Override
    public final void onPause() {
        // The listener exists only between onResume and onPause, so state changes are handled only
        // while the fragment is resumed.
        mDownloadSubscriptionSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mDownloadSubscriptionSidecar.addListener(this);
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        switch (mDownloadSubscriptionSidecar.getState()) {
            case AbstractSidecar.State.SUCCESS:
            case AbstractSidecar.State.ERROR:
                Object[] logArgs = new Object[1];
                int resultCode;
                EuiccManager euiccManager;
                PendingIntent callbackIntent;
                Intent intent;
                resultCode = mDownloadSubscriptionSidecar.getResultCode();
                logArgs[0] = resultCode;
                EuiccLog.get().i("Downloaded subscription with result code: %d.", logArgs);
                // SUCCESS and ERROR both reach this point. Success is tested first, so the
                // resolvable-error branch applies only to ERROR.
                if (mDownloadSubscriptionSidecar.getState() == AbstractSidecar.State.SUCCESS) {
                    EuiccLog.get().w("Successfully download profile.");
                    // The result screen gets the id of the container that holds this fragment's
                    // view.
                    int buttonBarId = ((ViewGroup) getView().getParent()).getId();
                    ResultContinueFragment.show((AppCompatActivity) getActivity(),
                            mSub.getCarrierName(), inSetupWizard, buttonBarId, 0, null,
                            usePartnerOverlay);
                } else if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
                    intent = mDownloadSubscriptionSidecar.getResultIntent();
                    euiccManager = (EuiccManager)getContext().getSystemService(Context.EUICC_SERVICE);
                    callbackIntent = mDownloadSubscriptionSidecar.getCallbackIntent();
                    try {
                        // Request code 1 goes back to DownloadFlowActivity.onActivityResult, which
                        // finishes the flow if the user cancels the resolution.
                        euiccManager.startResolutionActivity(
                                (AppCompatActivity) getActivity(),
                                1,
                                intent,
                                callbackIntent);
                    } catch (IntentSender.SendIntentException e) {
                        EuiccLog.get().e(
                                e, "Failed calling startResolutionActivity.");
                        // If the resolution cannot be launched, the user sees the same failure
                        // dialog as for an error that cannot be resolved.
                        showAlertDialog();
                    }
                } else {
                    EuiccLog.get().e("Failed downloading subscription.");
                    showAlertDialog();
                }
                // Runs after all three outcomes and removes the keep-screen-on flag set in the
                // RUNNING case.
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // The reset comes only after the result code, result intent and callback intent
                // have been read above.
                mDownloadSubscriptionSidecar.reset();
                return;
            case AbstractSidecar.State.RUNNING:
                ((AppCompatActivity) getActivity()).getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                return;
            default:
                return;
        }
    }

    private final void showAlertDialog() {
        String dialogMessage;
        // TextUtils.isEmpty treats both null and empty carrier names as missing and picks the
        // message without a name.
        if (TextUtils.isEmpty(mSub.getCarrierName())) {
            dialogMessage = getString(R.string.download_fail_dialog_text_no_carrier_name);
        } else {
            dialogMessage =
                    getString(R.string.download_fail_dialog_text, mSub.getCarrierName());
        }

        // The dialog uses request code 1 and the listener type that DownloadFlowActivity
        // implements; its onDismiss finishes the activity.
        AlertDialogFragment.show((AppCompatActivity) getActivity(),
                AlertDialogFragment$OnDismissListener.class,
                1,
                getString(R.string.download_fail_dialog_title),
                dialogMessage);
    }
}
