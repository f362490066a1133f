/*
 * Runs the eSIM download flow in a single activity. onCreate shows a subscription-list fragment,
 * the onDownload confirmation callback swaps in DownloadSubscriptionFragment, and dismissing a
 * dialog ends the activity. onActivityResult routes results from resolution activities that the
 * child fragments start, keyed by request code. onBackPressed checks the fragment in
 * android.R.id.content to decide whether to ignore back or to also announce an abandoned download.
 */
package com.android.euicc.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.euicc.DownloadableSubscription;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;

import java.util.ArrayList;

/**
 * Main activity for downloading subscriptions.
 */
public class DownloadFlowActivity extends BaseSuwActivity
        implements AlertDialogFragment$OnDismissListener,
        DownloadConfirmationFragment$DownloadConfirmationActionCallback {

    @Override
    public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1, 2 and 3 are logged here, then fall through to the break. Code 2, used
        // by DownloadSubscriptionTransformFragment, is not handled any further below.
        switch (requestCode) {
            case 1:
            case 2:
            case 3:
                EuiccLog.get().v("onActivityResult is triggered by startResolutionActivity.");
            default:
                break;
        }
        switch (requestCode) {
            // Resolution started while downloading a subscription.
            case 1:
                // Cancelling the resolution during the download ends the whole flow. Any other
                // result code leaves the activity as it is.
                if (resultCode == Activity.RESULT_CANCELED) {
                    finish();
                }
                return;
            // Resolution started while getting the default subscription list.
            case 3:
                Fragment mainFragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
                // Only the list fragment may receive this result. Anything else in
                // android.R.id.content is logged as unexpected and the result is dropped.
                if (!(mainFragment instanceof GetDefaultDownloadableSubscriptionListFragment)) {
                    EuiccLog.get().wtf(
                            "REQUEST_CODE_START_RESOLUTION_ACTIVITY_GET_DEFAULT_SUB_LIST can"
                          + " only be used in GetDefaultDownloadableSubscriptionListFragment.");
                    return;
                }
                if (resultCode == Activity.RESULT_CANCELED) {
                    // The cancel is forwarded with request code 1, not 3. Results other than a
                    // cancel are not forwarded.
                    mainFragment.onActivityResult(1, Activity.RESULT_CANCELED, data);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDismiss(int requestCode) {
        finish();
    }

    @Override
    public final void onBackPressed() {
        Fragment mainFragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Fragments that implement the marker interface block back: the call does nothing in the
        // implementations here, and returning before super keeps them on screen.
        if (mainFragment instanceof DownloadFlowActivity$DisableBackButton) {
            ((DownloadFlowActivity$DisableBackButton) mainFragment).isBackButtonDisabled$ar$ds();
            return;
        }
        if (mainFragment instanceof DownloadConfirmationFragment) {
            // Pressing back on the confirmation screen first sends ACTION_DOWNLOAD_ABANDONED
            // through the app-local broadcast manager.
            LocalBroadcastManager.getInstance(EuiccApplication.sInstance).sendBroadcast$ar$ds(
                    new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
        }
        super.onBackPressed();
    }

    @Override
    public final void onDownloadSkip() {}

    @Override
    public final void onDownloadNeedHelp(final ArrayList availableSubs) {}

    @Override
    public final void onDownload(final ArrayList availableSubs) {
        // Only the first entry is used, and an empty list throws IndexOutOfBoundsException. The
        // "subscription" key matches what DownloadSubscriptionFragment reads.
        DownloadableSubscription sub = (DownloadableSubscription) availableSubs.get(0);
        Bundle args = new Bundle();
        args.putParcelable("subscription", sub);
        ProgressFragment.show$ar$ds$c35497f3_0(DownloadSubscriptionFragment.class, this, args);
    }

    @Override
    public final void onDownloadAddDifferentCarrier() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, including recreation from a saved state.
        ProgressFragment.show$ar$ds$c35497f3_0(GetDefaultDownloadableSubscriptionListFragment.class,
                this, new Bundle());
    }
}
