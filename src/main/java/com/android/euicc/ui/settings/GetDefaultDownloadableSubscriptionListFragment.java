/*
 * Fetches the default downloadable eSIM subscriptions through a sidecar and routes the user based
 * on the outcome. onCreate starts the sidecar only on a fresh creation, and the fragment listens
 * to it only between onResume and onPause. onStateChange acts once the sidecar reaches success or
 * failure, then resets it. A success with at least one subscription opens
 * DownloadConfirmationFragment. An empty success or a plain failure opens the QR scanner with
 * request code 2, and a resolvable error goes to the EuiccManager resolution activity. mCanceled
 * carries a canceled confirmation from onActivityResult into the next failure handled by
 * onStateChange.
 */
package com.android.euicc.ui.settings;

import com.android.euicc.sidecar.AbstractSidecar$Listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractGetDefaultDownloadableSubscriptionListSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.GetDefaultDownloadableSubscriptionListSidecar;
import com.android.euicc.ui.qrscanner.DeprecatedQrScannerActivity;
import com.google.android.euicc.R;

import java.util.ArrayList;

/**
 * Fragment to get the default subscription.
 */
public final class GetDefaultDownloadableSubscriptionListFragment extends ProgressFragment
        implements AbstractSidecar$Listener {
    /**
     * Set when request 1 comes back as RESULT_CANCELED. The next failure in onStateChange uses it
     * up: it clears the flag and finishes the activity instead of opening the scanner.
     */
    private boolean mCanceled;
    /**
     * Assigned in onCreate, so every later lifecycle callback and onStateChange depends on
     * onCreate having run first.
     */
    private AbstractGetDefaultDownloadableSubscriptionListSidecar
            mGetDefaultDownloadableSubscriptionListSidecar;

    @Override
    protected final Drawable getIcon() {
        return getContext().getDrawable(R.drawable.ic_placeholder);
    }

    @Override
    protected final CharSequence getProgressInfo() {
        // Progress info is blank while we're obtaining the default subscription list.
        return null;
    }

    @Override
    protected final String getProgressTitle() {
        return getString(R.string.get_default_sub_title);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2: QR scanner.
        if (requestCode == 2) {
            // Every outcome of request 2 either shows DownloadSubscriptionTransformFragment or
            // finishes the host activity.
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            switch (resultCode) {
                case Activity.RESULT_OK: // -1
                    // The scanner returns its activation code under the result_string extra. A
                    // missing value is treated as an unexpected state and ends the flow.
                    String expectedActivationCodeFromQrCode =
                            data.getExtras()
                                    .getString("result_string");
                    if (expectedActivationCodeFromQrCode == null) {
                        // Empty result from QrScanner.
                        EuiccLog.get().wtf("Empty activation code from Qr scanner.");
                        activity.finish();
                        return;
                    }
                    // The scanned text is used unchanged as the activation code, and the resulting
                    // subscription is handed on under the subscription key.
                    DownloadableSubscription subscription =
                            DownloadableSubscription.forActivationCode(
                                    expectedActivationCodeFromQrCode);
                    Bundle args = new Bundle();
                    args.putParcelable("subscription", subscription);
                    ProgressFragment.show$ar$ds$c35497f3_0(
                            DownloadSubscriptionTransformFragment.class,
                            activity,
                            args
                    );
                    break;
                case Activity.RESULT_CANCELED: // 0
                    EuiccLog.get().e("QR scanner failed.");
                    // A canceled result may arrive without a data intent, so the extra result_code
                    // is logged only when one is present.
                    if (data != null) {
                        EuiccLog.get()
                                .e(
                                        "QR scanner extra result code %d",
                                        data.getExtras()
                                                .getInt("result_code"));
                    }
                    activity.finish();
                    break;
                // Any other code, including RESULT_FIRST_USER, is not expected from the scanner
                // and closes the flow.
                default:
                    EuiccLog.get().wtf("The result code is not supported.");
                    activity.finish();
                    break;
            }
        } else if (requestCode == 1) {
            // User canceled the download confirmation.
            if (resultCode == Activity.RESULT_CANCELED) {
                mCanceled = true;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain a reference to the sidecar.
        mGetDefaultDownloadableSubscriptionListSidecar =
                GetDefaultDownloadableSubscriptionListSidecar
                        .get(getChildFragmentManager());
        // Running only when there is no saved state keeps a recreated fragment from sending the
        // request a second time.
        if (savedInstanceState == null) {
            mGetDefaultDownloadableSubscriptionListSidecar.run();
        }
    }

    @Override
    public final void onPause() {
        // Removing the listener here and adding it back in onResume keeps sidecar updates from
        // reaching onStateChange while the fragment is paused.
        mGetDefaultDownloadableSubscriptionListSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Add ourselves as a listener.
        mGetDefaultDownloadableSubscriptionListSidecar.addListener(this);
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        int sidecarState = mGetDefaultDownloadableSubscriptionListSidecar.getState();

        // Abort for states we aren't interested in (2: success, 3: failure).
        if (sidecarState != 2
                && sidecarState != 3) {
            return;
        }

        int resultCode = mGetDefaultDownloadableSubscriptionListSidecar.getResultCode();
        EuiccLog.get().i(
                "Get default subscription list with result code: %d.",
                resultCode);
        if (sidecarState == 2) {
            Parcelable[] subs =
                    mGetDefaultDownloadableSubscriptionListSidecar
                            .getResultIntent()
                            .getExtras()
                            .getParcelableArray(
                                    "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS"
                            );
            // A null array and an empty array are treated alike: there is no default subscription,
            // so the flow falls through to the QR scanner.
            if (subs != null && subs.length > 0) {
                // Default subscriptions found.
                EuiccLog.get()
                        .d("Default subscription found. Ready to show selection window.");
                // Only the first entry is forwarded, even when the array holds more. For example,
                // three default subscriptions still give a one-element list holding subs[0].
                ArrayList<DownloadableSubscription> subsList = new ArrayList<>(1);
                subsList.add((DownloadableSubscription) subs[0]);
                DownloadConfirmationFragment.show$ar$ds$841d82de_0(
                        (AppCompatActivity) getActivity(),
                        subsList,
                        inSetupWizard,
                        android.R.id.content
                );
            } else {
                // No default subscriptions found. Open QR code scanner.
                EuiccLog.get().d("No default subscription found. Begin to scan Qr code.");
                startActivityForResult(
                        DeprecatedQrScannerActivity.getIntent(
                                (AppCompatActivity) getActivity(), inSetupWizard),
                        2);
            }
        } else {
            // Result code 1 needs a resolution activity.
            if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
                Intent intent = mGetDefaultDownloadableSubscriptionListSidecar.getResultIntent();
                EuiccManager euiccManager =
                        (EuiccManager) getContext().getSystemService(Context.EUICC_SERVICE);
                try {
                    // The error intent and the sidecar's callback intent are passed to the
                    // resolution activity with request code 3. If the intent cannot be sent, the
                    // flow has no way forward and the activity finishes.
                    euiccManager.startResolutionActivity(
                            (AppCompatActivity) getActivity(),
                            3,
                            intent,
                            mGetDefaultDownloadableSubscriptionListSidecar
                                    .getCallbackIntent());
                } catch (IntentSender.SendIntentException e) {
                    EuiccLog.get().e(e, "Failed calling startResolutionActivity.");
                    ((AppCompatActivity) getActivity()).finish();
                }
            } else {
                EuiccLog.get().e("Error when getting default subscription.");
                // A canceled confirmation turns a failure into an exit. Without one, a server
                // failure still leaves the user the QR scanner as a way forward.
                if (mCanceled) {
                    mCanceled = false;
                    ((AppCompatActivity) getActivity()).finish();
                } else {
                    // Error fetching from the server, still start the QR scanner.
                    startActivityForResult(
                            DeprecatedQrScannerActivity.getIntent(
                                    (AppCompatActivity) getActivity(), inSetupWizard),
                            2);
                }
            }
        }

        // Now that we've completed processing the operation, reset the sidecar state.
        mGetDefaultDownloadableSubscriptionListSidecar.reset();
    }
}
