/*
 * Sends one subscription activation request to the entitlement server for a URL and moves the
 * activity to the next screen based on the reply. The request carries the activity's stored auth
 * token and ICCID plus the user's response. Once the call returns, the communicator for that URL
 * is removed and a task is posted to the UI thread, whatever the outcome. An empty reply or a
 * failed result shows an error fragment, 1 shows a delayed-download screen, and 0 fetches metadata
 * for the returned activation code. Result 2 re-prompts for user input while retries remain. Each
 * branch logs a parked-profile event with the carrier name and start time.
 */
package com.android.euicc.ui.activation;

import android.telephony.euicc.DownloadableSubscription;

import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.android.euicc.entitlement.SubscriptionActivationInfo;
import com.android.euicc.entitlement.SubscriptionActivationRequest;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$2$$ExternalSyntheticLambda0;
import com.android.euicc.storage.EuiccPrefs;

import j$.util.Optional;

import java.util.ArrayList;

public final class SmdsDownloadActivity$$ExternalSyntheticLambda2 implements Runnable {
    public final SmdsDownloadActivity activity;
    public final String url;
    public final String userResponse;
    /**
     * Start time passed to every parked-profile event log, so each outcome is logged against the
     * same starting point.
     */
    public final long startTime;
    /**
     * Upper bound on user-input retries; it is compared against the count stored on the activity's
     * verification info.
     */
    public final int retryMax;

    public SmdsDownloadActivity$$ExternalSyntheticLambda2(SmdsDownloadActivity smdsDownloadActivity,
            String url, String userResponse, long startTime, int retryMax) {
        this.activity = smdsDownloadActivity;
        this.url = url;
        this.userResponse = userResponse;
        this.startTime = startTime;
        this.retryMax = retryMax;
    }

    @Override
    public final void run() {
        SmdsDownloadActivity smdsDownloadActivity = this.activity;
        String url = this.url;
        String userResponse = this.userResponse;
        long startTime = this.startTime;
        int retryMax = this.retryMax;
        // Blocks until the server answers, so the task must run off the main thread; the reply is
        // an Optional and is empty when no activation info came back.
        Optional optional = EntitlementServerCommunicatorWrapper.get()
                .getCommunicator$ar$class_merging(url, smdsDownloadActivity.mParkedProfileCarrierInfo)
                .activateSubscription(
                        new SubscriptionActivationRequest(smdsDownloadActivity.mSubscriptionVerificationInfo.authToken, smdsDownloadActivity.mSubscriptionVerificationInfo.iccId, userResponse));
        EntitlementServerCommunicatorWrapper.get().removeCommunicator$ar$ds(url);
        // Runs before the reply is inspected, so this UI-thread task is posted on every path,
        // including errors.
        smdsDownloadActivity.runOnUiThread(new EuiccServiceImpl$2$$ExternalSyntheticLambda0(smdsDownloadActivity, 18));

        if (optional.isEmpty()) {
            EuiccLog.get().e("SubscriptionActivationInfo is empty.");
            WindowInsetsCompat$TypeImpl30.logEsimParkedProfileEventData(smdsDownloadActivity.mParkedProfileCarrierInfo.mCarrierName, 202, 304, "", startTime);
            // An empty reply has no error text, so the error fragment gets null where the failure
            // path below passes info.errorText.
            smdsDownloadActivity.replaceFragment(ErrorFragment.newInstance(7, smdsDownloadActivity.mDownloadType, smdsDownloadActivity.inSetupWizard, smdsDownloadActivity.carrierPkgName, 8, smdsDownloadActivity.mParkedProfileCarrierInfo.mCarrierName, smdsDownloadActivity.mParkedProfileCarrierInfo.mCustomerSupportNumber, 1, null, null, smdsDownloadActivity.usePartnerOverlay));
            return;
        }

        SubscriptionActivationInfo info = (SubscriptionActivationInfo) optional.get();
        int result = info.result;
        if (result == 1) {
            EuiccLog.get().i("Successful delayed download: %s",  info);
            WindowInsetsCompat$TypeImpl30.logEsimParkedProfileEventData(smdsDownloadActivity.mParkedProfileCarrierInfo.mCarrierName, 202, 302, "", startTime);
            // The delayed-download preference is saved only during setup; outside setup the
            // fragment is shown without it.
            if (smdsDownloadActivity.inSetupWizard) {
                EuiccPrefs.setParkedProfileDelayedDownload();
            }
            smdsDownloadActivity.replaceFragment(DelayedDownloadFragment.newInstance(smdsDownloadActivity.mDownloadType, smdsDownloadActivity.carrierPkgName, smdsDownloadActivity.inSetupWizard, smdsDownloadActivity.usePartnerOverlay, smdsDownloadActivity.mParkedProfileCarrierInfo.mCarrierName));
            return;
        }

        if (result == 0) {
            EuiccLog.get().i("Successful direct download: %s", info);
            WindowInsetsCompat$TypeImpl30.logEsimParkedProfileEventData(smdsDownloadActivity.mParkedProfileCarrierInfo.mCarrierName, 202, 303, "", startTime);
            ArrayList arrayList = new ArrayList();
            // The activation code is wrapped as a single-item list for the metadata fragment.
            arrayList.add(DownloadableSubscription.forActivationCode(info.activationCode));
            smdsDownloadActivity.replaceFragment(GetMetadataFragment.newInstance(3, 0, smdsDownloadActivity.carrierPkgName, Integer.MAX_VALUE, arrayList));
            return;
        }

        if (result == 2) {
            // Re-prompts only while the stored retry count is below retryMax. For example, retries
            // 2 with retryMax 3 passes, but retries 3 with retryMax 3 fails and falls through to
            // the failure path.
            if (retryMax > smdsDownloadActivity.mSubscriptionVerificationInfo.retries) {
                smdsDownloadActivity.mSubscriptionVerificationInfo.addRetry();
                EuiccLog.get().i("Retry user input: %d of %d max retries", smdsDownloadActivity.mSubscriptionVerificationInfo.retries, retryMax);
                WindowInsetsCompat$TypeImpl30.logEsimParkedProfileEventData(smdsDownloadActivity.mParkedProfileCarrierInfo.mCarrierName, 202, 306, info.errorText, startTime);
                // Hands the shared verification info, the previous response and the server's error
                // text back to the input screen, so the next attempt starts with them.
                smdsDownloadActivity.replaceFragment(Ts43UserInputFragment.newInstance(smdsDownloadActivity.mDownloadType, smdsDownloadActivity.carrierPkgName, smdsDownloadActivity.inSetupWizard, smdsDownloadActivity.usePartnerOverlay, smdsDownloadActivity.mParkedProfileCarrierInfo.mCarrierName, smdsDownloadActivity.mParkedProfileCarrierInfo.userInputType, smdsDownloadActivity.mSubscriptionVerificationInfo, userResponse, info.errorText));
                return;
            }
            // Keeps result at 2 when retries are used up, so the shared failure log below picks
            // the exhausted-retries event code rather than the generic one.
            result = 2;
        }

        EuiccLog.get().e("Activation failed: %s.", info);
        // The event code depends on the result value: result 2 selects one code, and any other
        // unrecognised result selects the other.
        WindowInsetsCompat$TypeImpl30.logEsimParkedProfileEventData(smdsDownloadActivity.mParkedProfileCarrierInfo.mCarrierName, 202, result == 2 ? 307 : 305, info.errorText, startTime);
        smdsDownloadActivity.replaceFragment(ErrorFragment.newInstance(7, smdsDownloadActivity.mDownloadType, smdsDownloadActivity.inSetupWizard, smdsDownloadActivity.carrierPkgName, 8, smdsDownloadActivity.mParkedProfileCarrierInfo.mCarrierName, smdsDownloadActivity.mParkedProfileCarrierInfo.mCustomerSupportNumber, 1, info.errorText, null, smdsDownloadActivity.usePartnerOverlay));
    }
}
