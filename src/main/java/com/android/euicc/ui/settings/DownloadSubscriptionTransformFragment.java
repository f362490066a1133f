/*
 * Fetches metadata for the subscription passed under "subscription" through a metadata sidecar in
 * the child fragment manager, then hands the result to the confirmation step. Its lifecycle
 * matches DownloadSubscriptionFragment: one run for a new fragment, and a listener attached only
 * from onResume to onPause. onStateChange turns the final state into DownloadConfirmationFragment,
 * a resolution activity or a failure dialog showing only a title, then resets the sidecar.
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
import android.view.WindowManager;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractGetDownloadableSubscriptionMetadataSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.GetDownloadableSubscriptionMetadataSidecar;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.google.android.euicc.R;

import java.util.ArrayList;

/**
 * Fragment for retrieving subscription's metadata.
 */
public final class DownloadSubscriptionTransformFragment extends ProgressFragment implements
        AbstractSidecar$Listener, DownloadFlowActivity$DisableBackButton {

    private AbstractGetDownloadableSubscriptionMetadataSidecar
            mGetDownloadableSubscriptionMetadataSidecar;

    /**
     * Implementing the marker interface makes DownloadFlowActivity ignore back presses while the
     * metadata is fetched.
     */
    @Override
    public final void isBackButtonDisabled$ar$ds() {}

    @Override
    protected final String getProgressTitle() {
        return getString(R.string.download_sub_transform_title);
    }

    @Override
    protected final CharSequence getProgressInfo() {
        // There is no info text; only the title is shown with the progress.
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGetDownloadableSubscriptionMetadataSidecar =
                GetDownloadableSubscriptionMetadataSidecar.get(getChildFragmentManager());
        DownloadableSubscription sub = (DownloadableSubscription) mArguments.getParcelable("subscription");
        // Skipped when restoring from a saved state, so recreating the fragment does not start a
        // second metadata request.
        if (savedInstanceState == null) {
            mGetDownloadableSubscriptionMetadataSidecar.run(sub);
        }
    }

    @Override
    public final void onPause() {
        // Results are handled only while the fragment is resumed, because the listener is removed
        // here and added again in onResume.
        mGetDownloadableSubscriptionMetadataSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mGetDownloadableSubscriptionMetadataSidecar.addListener(this);
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        switch (mGetDownloadableSubscriptionMetadataSidecar.getState()) {
            case AbstractSidecar.State.RUNNING:
                ((AppCompatActivity) getActivity()).getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                break;
            case AbstractSidecar.State.SUCCESS:
            case AbstractSidecar.State.ERROR:
                int resultCode = mGetDownloadableSubscriptionMetadataSidecar.getResultCode();
                EuiccLog.get().i(
                    "Get subscription metadata with result code: %d.", new Object[] {resultCode});
                Intent intent = mGetDownloadableSubscriptionMetadataSidecar.getResultIntent();
                if (mGetDownloadableSubscriptionMetadataSidecar.getState() == AbstractSidecar.State.SUCCESS) {
                    // On success the code expects a result intent with extras that hold the
                    // subscription under the EuiccManager downloadable-subscription key.
                    DownloadableSubscription sub =
                        (DownloadableSubscription) intent.getExtras().getParcelable(
                            "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION");
                    // The confirmation callbacks in DownloadFlowActivity take a list, and
                    // onDownload uses only entry 0.
                    ArrayList<DownloadableSubscription> availableSubs = new ArrayList<>(1);
                    availableSubs.add(sub);
                    // The confirmation fragment is shown in android.R.id.content, where
                    // DownloadFlowActivity.onBackPressed looks for it.
                    DownloadConfirmationFragment.show$ar$ds$841d82de_0((AppCompatActivity) getActivity(),
                            availableSubs, inSetupWizard, android.R.id.content);
                } else if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
                    EuiccManager euiccManager = (EuiccManager)
                            getContext().getSystemService(Context.EUICC_SERVICE);
                    PendingIntent callbackIntent = mGetDownloadableSubscriptionMetadataSidecar
                            .getCallbackIntent();
                    try {
                        // DownloadFlowActivity.onActivityResult only logs request code 2, so the
                        // result of this resolution is not acted on there.
                        euiccManager.startResolutionActivity(
                                (AppCompatActivity) getActivity(),
                                2,
                                intent,
                                callbackIntent);
                    } catch (IntentSender.SendIntentException e) {
                        EuiccLog.get().e(
                                e, "Failed calling startResolutionActivity.");
                        // If the resolution cannot be launched, the code falls back to the same
                        // failure dialog.
                        showAlertDialog();
                    }
                } else {
                    // Otherwise show pop-up failure dialog.
                    EuiccLog.get().e("Failed to get metadata. Stop downloading profile.");
                    showAlertDialog();
                }

                getActivity().getWindow()
                        .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // The reset comes only after the result code and result intent have been read.
                mGetDownloadableSubscriptionMetadataSidecar.reset();
                break;
            default:
                break;
        }
    }

    private final void showAlertDialog() {
        // The dialog has a title and a null message. Request code 1 and the listener type lead to
        // DownloadFlowActivity.onDismiss, which finishes the flow.
        AlertDialogFragment.show((AppCompatActivity) getActivity(),
                AlertDialogFragment$OnDismissListener.class,
                1,
                getString(R.string.get_metadata_fail_title),
                null);
    }
}
