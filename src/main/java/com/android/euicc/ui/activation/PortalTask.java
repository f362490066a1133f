/*
 * Bundles twenty-one small jobs for the eSIM activation screens into one Runnable. The constructor
 * stores a case number and two arguments, and run() sends each number to one private method, which
 * casts the arguments to the types that case needs. The cases cover TS.43 and plain carrier web
 * portals (loading the page, reporting a code or a converted default SM-DP+ address, restoring a
 * profile by ICCID), OpenID authentication results, QR code reading, a developer toast and
 * switching to an embedded slot. Case 1 posts case 0 to the UI thread, and case 20 posts its
 * outcome to a main-thread handler.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.service.euicc.EuiccProfileInfo;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.entitlement.SubscriptionServiceInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$7;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.qrscanner.QrScannerSuccessListener;
import com.android.euicc.ui.settings.DevSettingsFragment;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.EmbeddedSlotResultRunnable;
import com.android.euicc.logging.Pii;
import com.android.euicc.util.TransferUtil;
import com.google.android.euicc.R;
import com.google.android.gms.tasks.Task;

import j$.util.Optional;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PortalTask implements Runnable {
    /**
     * Picks the branch in run(). Values 0 to 19 pick their own case, and every other value,
     * negative ones included, falls to case 20.
     */
    private final int caseId;
    /**
     * Its type depends on the case: the activity in cases 0, 12 and 14, a String in cases 1, 2 and
     * 3, an Optional in cases 4 and 6, and the executor in case 20.
     */
    public final Object arg0;
    /**
     * Usually the object the case acts on (an activity, fragment, portal bridge or sidecar). In
     * cases 0, 12 and 14 it holds the data instead: a WebViewInfo or a Bitmap.
     */
    public final Object arg1;

    /**
     * Runs on the UI thread after case 1 has fetched the page info. With no URL it hides progress
     * before reporting error 1. Otherwise the page is loaded first and progress is hidden
     * afterwards.
     */
    private void runCase0() {
        TS43CarrierWebPortalActivity$WebViewInfo webViewInfo = (
                (TS43CarrierWebPortalActivity$WebViewInfo) arg1);
        if (TextUtils.isEmpty(webViewInfo.url)) {
            TS43CarrierWebPortalActivity activity = (TS43CarrierWebPortalActivity) arg0;
            activity.hideProgress();
            activity.handleError(1);
        } else {
            TS43CarrierWebPortalActivity activity = (TS43CarrierWebPortalActivity) arg0;
            activity.loadWebView(webViewInfo);
            activity.hideProgress();
        }
    }

    /**
     * Sends the portal request for the String in arg0 on whatever thread runs this task. It then
     * hands the resulting WebViewInfo to case 0 through runOnUiThread, so all view work happens on
     * the UI thread.
     */
    private void runCase1() {
        TS43CarrierWebPortalActivity$WebViewInfo webViewInfo = ((TS43CarrierWebPortalActivity) arg1)
                .postRequest((String) arg0);
        ((TS43CarrierWebPortalActivity) arg1).runOnUiThread(
                new PortalTask(((TS43CarrierWebPortalActivity) arg1), webViewInfo, 0));
    }

    /**
     * Builds an activation code from a default SM-DP+ address and reports its encoded form as
     * success. A ParseActivationCodeException reports error 9 instead, and the address is wrapped
     * by Pii.s in the log.
     */
    private void runCase2() {
        String smdpAddress = (String) arg0;
        try {
            TS43CarrierWebPortalActivity$EuiccPortal euiccPortal =
                    (TS43CarrierWebPortalActivity$EuiccPortal) arg1;
            String code = ActivationCode.getInstanceForDefaultSmdpAddress(
                    smdpAddress).asEncodedString();
            ((TS43CarrierWebPortalActivity) euiccPortal.host).handleSuccess(code);
        } catch (ParseActivationCodeException e) {
            EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s",
                    Pii.s(smdpAddress));
            ((TS43CarrierWebPortalActivity) (((TS43CarrierWebPortalActivity$EuiccPortal) arg1).host))
                    .handleError(9);
        }
    }

    /**
     * Passes the portal's code straight to the activity's success handler without parsing it,
     * unlike case 2.
     */
    private void runCase3() {
        TS43CarrierWebPortalActivity$EuiccPortal euiccPortal =
                (TS43CarrierWebPortalActivity$EuiccPortal) arg1;
        String activationCode = (String) arg0;
        ((TS43CarrierWebPortalActivity) euiccPortal.host).handleSuccess(activationCode);
    }

    /**
     * Turns the entitlement lookup into a logged metric and a fragment result. An empty Optional
     * is treated like a missing URL.
     */
    private void runCase4() {
        Optional<SubscriptionServiceInfo> serviceInfoOptional = (Optional<SubscriptionServiceInfo>) arg0;
        final SubscriptionServiceInfo serviceInfo;
        if (serviceInfoOptional.isEmpty()) {
            serviceInfo = null;
        } else {
            serviceInfo = serviceInfoOptional.get();
        }
        TS43OpenIDAuthFragment ts43OpenIDAuthFragment = (TS43OpenIDAuthFragment) arg1;
        int resultUrlCode;
        // A service info with a non-empty URL logs result 1 with detail 0. A missing info or an
        // empty URL logs result 2 with detail 713.
        if (serviceInfo != null && !TextUtils.isEmpty(serviceInfo.url)) {
            resultUrlCode = 1;
        } else {
            resultUrlCode = 2;
        }
        // The elapsed time is the current time minus the fragment's start time. A start at 1000 ms
        // and a call at 1450 ms logs 450.
        TransferUtil.logEsimTransferCarrierWebPortal(
                10,
                System.currentTimeMillis()
                        - ts43OpenIDAuthFragment.transferByOidcAuthStartTime, resultUrlCode,
                resultUrlCode == 1 ? 0 : 713);
        // Result 3 carries no extras. Result 0 carries the URL, the user data and the content type
        // under the three keys below.
        if (serviceInfo == null || TextUtils.isEmpty(serviceInfo.url)) {
            ts43OpenIDAuthFragment.handleResult(3, null /* extras */);
        } else {
            Bundle extras = new Bundle();
            extras.putString("service_url", serviceInfo.url);
            extras.putString("user_data", serviceInfo.userData);
            extras.putString("content_type", serviceInfo.contentsType);
            ts43OpenIDAuthFragment.handleResult(0, extras);
        }
    }

    /**
     * Creates a new single-thread executor on every call and passes it, with the final URL, to the
     * fragment job, so that job runs off the calling thread.
     */
    private void runCase5() {
        TS43OpenIDAuthFragment$AuthenticationWebClient authenticationWebClient =
                (TS43OpenIDAuthFragment$AuthenticationWebClient) arg1;
        String finalUrl = (String) arg0;
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        TS43OpenIDAuthFragment$$ExternalSyntheticLambda0 ts43OpenIdAuthRunnable =
                new TS43OpenIDAuthFragment$$ExternalSyntheticLambda0(authenticationWebClient.fragment, finalUrl,
                        executorService);
        executorService.execute(ts43OpenIdAuthRunnable);
    }

    private void runCase6() {
        Optional<String> oidcUrlOptional = (Optional<String>) arg0;
        // The URL, or null when the Optional is empty, is stored on the activity first because
        // both the log call and the branch below read activity.oidcUrl.
        String oidcUrl = oidcUrlOptional.isEmpty() ? null : oidcUrlOptional.get();
        final Ts43OpenIdAuthenticationDownloadActivity activity = (Ts43OpenIdAuthenticationDownloadActivity) arg1;
        activity.oidcUrl = oidcUrl;
        activity.carrier.getUrlForDownloadType(activity.carrier.mDownloadType);
        // Logs event 9 with the time since the eligibility check started: result 1 and detail 0
        // when a URL exists, otherwise result 2 and detail 713.
        TransferUtil.logEsimTransferCarrierWebPortal(
                9, System.currentTimeMillis()
                        - activity.checkOidcAuthEligibilityStartTime, activity.oidcUrl != null ?
                        1 : 2,
                activity.oidcUrl != null ? 0 : 713);
        // In the setup wizard with deferred authentication, the activity finishes with result 2
        // and the fragment is never shown. Otherwise the fragment opens, even when the URL is
        // null.
        if (activity.inSetupWizard && activity.carrier.deferredAuth) {
            activity.hideProgress();
            activity.finishWithResult(2);
        } else {
            activity.showTS43OpenIDAuthFragment$ar$ds(activity.oidcUrl);
        }
    }

    /**
     * Restores the profile the portal names by ICCID, then fetches the subscription list.
     */
    private void runCase7() {
        String iccid = (String) arg0;
        WebPortalActivity$EuiccPortal euiccPortal = (WebPortalActivity$EuiccPortal) arg1;
        WebPortalActivity activity = (WebPortalActivity) euiccPortal.mOwner;
        EuiccProfileInfo euiccProfileInfo = null;
        // An empty ICCID or an empty or null saved list skips the search, which leaves the result
        // null.
        if (TextUtils.isEmpty(iccid) || activity.mExistingCarrierProfiles == null
                || activity.mExistingCarrierProfiles.isEmpty()) {
            EuiccLog.get().w("No carrier profiles to restore");
        } else {
            // A linear scan in which the first profile whose ICCID equals the argument wins.
            for (Object profile : activity.mExistingCarrierProfiles) {
                EuiccProfileInfo profileInfo = (EuiccProfileInfo) profile;
                if (profileInfo.getIccid().equals(iccid)) {
                    euiccProfileInfo = profileInfo;
                    break;
                }
            }
            if (euiccProfileInfo == null) {
                EuiccLog.get().w("ICCID not found in existing profiles");
            }
        }
        // Assigned even when null, so a failed lookup also clears any profile restored earlier.
        activity.mRestoredEuiccProfile = euiccProfileInfo;
        // No match reports error 13. A match shows progress and runs the subscription list
        // sidecar.
        if (activity.mRestoredEuiccProfile == null) {
            EuiccLog.get().e("Restored ICCID " + Pii.iccid(iccid) + " not found.");
            activity.handleError(13);
        } else {
            activity.showProgress(activity.getString(R.string.download_web_sub_title));
            activity.mGetSubscriptionInfoListSidecar =
                    GetSubscriptionInfoListSidecar.get(activity.getSupportFragmentManager());
            // The activity is registered as a listener before run() is called. The cast requires
            // the activity to implement AbstractSidecar$Listener.
            activity.mGetSubscriptionInfoListSidecar
                    .addListener((AbstractSidecar$Listener) activity);
            activity.mGetSubscriptionInfoListSidecar.run();
        }
    }

    /**
     * Hands the portal's code unchanged to the activity's success handler.
     */
    private void runCase8() {
        WebPortalActivity$EuiccPortal euiccPortal = (WebPortalActivity$EuiccPortal) arg1;
        String code = (String) arg0;
        ((WebPortalActivity) euiccPortal.mOwner).handleSuccess(code);
    }

    /**
     * Forwards the portal's error message through the activity's nested-access helper.
     */
    private void runCase9() {
        WebPortalActivity$EuiccPortal euiccPortal = (WebPortalActivity$EuiccPortal) arg1;
        String msg = (String) arg0;
        WebPortalActivity._$$Nest$mhandleError$ar$ds((WebPortalActivity) euiccPortal.mOwner, msg);
    }

    /**
     * Performs the same conversion as case 2, but for WebPortalActivity. A parse failure reports
     * error 9.
     */
    private void runCase10() {
        Object activationCode = arg0;
        try {
            WebPortalActivity$EuiccPortal euiccPortal = (WebPortalActivity$EuiccPortal) arg1;
            String code = ActivationCode.getInstanceForDefaultSmdpAddress(
                    (String) activationCode).asEncodedString();
            ((WebPortalActivity) euiccPortal.mOwner).handleSuccess(code);
        } catch (ParseActivationCodeException e) {
            EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s",
                    activationCode);
            ((WebPortalActivity) (((WebPortalActivity$EuiccPortal) arg1).mOwner))
                    .handleError(9);
        }
    }

    /**
     * Returns the scanned code to the caller under "activation_code" with RESULT_OK, then finishes
     * the scanner.
     */
    private void runCase11() {
        String activationCode = (String) arg0;
        Intent intent = new Intent();
        intent.putExtra("activation_code", activationCode);

        QrScannerActivity qrScannerActivity = (QrScannerActivity) arg1;
        qrScannerActivity.setResult(Activity.RESULT_OK, intent);
        qrScannerActivity.finish();
        qrScannerActivity.setForwardFadeTransition();
    }

    /**
     * Decodes the bitmap synchronously, then restores the picker button label. An empty or null
     * result shows the failure message; any other result is passed on with false.
     */
    private void runCase12() {
        QrScannerActivity qrScannerActivity = (QrScannerActivity) arg0;
        String activationCode = qrScannerActivity.mQrCodeReaderService
                .readQrCode((Bitmap) arg1);
        qrScannerActivity.updateImagePickerButtonText(
                qrScannerActivity.getString(R.string.upload_image_button_text));
        if (TextUtils.isEmpty(activationCode)) {
            qrScannerActivity.showFailedToReadQrCode();
        } else {
            qrScannerActivity.handleSuccessfulResult(activationCode, false);
        }
    }

    /**
     * Sets the picker button label to the text in arg0 and logs the new label.
     */
    private void runCase13() {
        QrScannerActivity qrScannerActivity = (QrScannerActivity) arg1;
        CharSequence buttonText = (CharSequence) arg0;

        qrScannerActivity
                .mImagePickerButton
                .setText(buttonText);
        EuiccLog.get().i("Image picker button text updated: %s", buttonText);
    }

    /**
     * Unlike case 12, the read is asynchronous. The returned Task delivers success to a listener
     * that also holds the bitmap, and failure to a handler built with the activity and 3.
     */
    private void runCase14() {
        QrScannerActivity qrScannerActivity = (QrScannerActivity) arg0;
        Task task = qrScannerActivity.mQrCodeReaderService
                .readQrCodeUsingBarhooperModule((Bitmap) arg1);
        task.addOnSuccessListener(new QrScannerSuccessListener(qrScannerActivity, (Bitmap) arg1, 0));
        task.addOnFailureListener(
                new EuiccServiceImpl$7(qrScannerActivity, 3));
    }

    /**
     * Shows the text in arg0 as a short toast in the developer settings fragment's context.
     */
    private void runCase15() {
        Toast.makeText(
                ((DevSettingsFragment) arg1).getContext(), ((CharSequence) arg0),
                Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Hands the code unchanged to the setup-wizard portal's success handler.
     */
    private void runCase16() {
        SuwCarrierWebPortalActivity$EuiccPortal euiccPortal = (SuwCarrierWebPortalActivity$EuiccPortal) arg1;
        String msg = (String) arg0;
        ((SuwCarrierWebPortalActivity) euiccPortal.activity).handleSuccess(msg);
    }

    /**
     * Forwards the error message through the setup-wizard activity's nested-access helper.
     */
    private void runCase17() {
        SuwCarrierWebPortalActivity$EuiccPortal euiccPortal = (SuwCarrierWebPortalActivity$EuiccPortal) arg1;
        String msg = (String) arg0;
        SuwCarrierWebPortalActivity._$$Nest$mhandleError$ar$ds$dfdea6a1_0((SuwCarrierWebPortalActivity) euiccPortal.activity, msg);
    }

    /**
     * Performs the same ICCID lookup as case 7 for SuwCarrierWebPortalActivity. No match reports
     * error 13; a match shows progress and runs the subscription list sidecar.
     */
    private void runCase18() {
        String iccid = (String) arg0;
        SuwCarrierWebPortalActivity$EuiccPortal euiccPortal = (SuwCarrierWebPortalActivity$EuiccPortal) arg1;
        SuwCarrierWebPortalActivity activity = (SuwCarrierWebPortalActivity) euiccPortal.activity;
        EuiccProfileInfo euiccProfileInfo = null;
        if (TextUtils.isEmpty(iccid) || activity.mExistingCarrierProfiles == null
                || activity.mExistingCarrierProfiles.isEmpty()) {
            EuiccLog.get().w("No carrier profiles to restore");
        } else {
            for (Object profile : activity.mExistingCarrierProfiles) {
                EuiccProfileInfo profileInfo = (EuiccProfileInfo) profile;
                if (profileInfo.getIccid().equals(iccid)) {
                    euiccProfileInfo = profileInfo;
                    break;
                }
            }
            if (euiccProfileInfo == null) {
                EuiccLog.get().w("ICCID not found in existing profiles");
            }
        }
        activity.mRestoredEuiccProfile = euiccProfileInfo;
        if (activity.mRestoredEuiccProfile == null) {
            EuiccLog.get().e(
                    "Restored ICCID " + Pii.iccid(iccid) + " not found.");
            activity.handleError(13);
        } else {
            activity
                    .showProgress(activity.getString(R.string.download_web_sub_title));
            activity.mGetSubscriptionInfoListSidecar =
                    GetSubscriptionInfoListSidecar.get(
                            activity.getSupportFragmentManager());
            activity.mGetSubscriptionInfoListSidecar.addListener(
                    (AbstractSidecar$Listener) activity);
            activity.mGetSubscriptionInfoListSidecar.run();
        }
    }

    /**
     * Performs the same default-address conversion as case 2, but for the setup-wizard portal. A
     * parse failure reports error 9.
     */
    private void runCase19() {
        Object activationCode = arg0;
        try {
            SuwCarrierWebPortalActivity$EuiccPortal euiccPortal = (SuwCarrierWebPortalActivity$EuiccPortal) arg1;
            String code = ActivationCode.getInstanceForDefaultSmdpAddress(
                    (String) activationCode).asEncodedString();
            ((SuwCarrierWebPortalActivity) euiccPortal.activity).handleSuccess(code);
        } catch (ParseActivationCodeException e) {
            EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s",
                    activationCode);
            ((SuwCarrierWebPortalActivity) (((SuwCarrierWebPortalActivity$EuiccPortal) arg1).activity))
                    .handleError(9);
        }
    }

    /**
     * Runs on the executor held in arg0. It makes sure some embedded slot is active, and switches
     * to one only when none is.
     */
    private void runCase20() {
        ExecutorService executor = (ExecutorService) arg0;
        // Stays true only when checking or switching the slots failed.
        boolean switchFailed = true;
        try {
            if (!((TransferProfileSidecar) arg1).mSlotsManager$ar$class_merging.isAnyEmbeddedSlotActive()) {
                EuiccLog.get().i("No active embedded slots, switch to embedded slots");
                ((TransferProfileSidecar) arg1).mSlotsManager$ar$class_merging.switchToEmbeddedSlot(-1);
            }
            // Reached only if neither call threw, whether or not a switch was needed.
            switchFailed = false;
        } catch (UiccSlotsException | InterruptedException e) {
            EuiccLog.get().e("Failed to switch to the embedded slot");
        }
        ((TransferProfileSidecar) arg1).mMainThreadHandler.post(
                new EmbeddedSlotResultRunnable((TransferProfileSidecar) arg1, switchFailed));
        // The outcome is posted to the main thread before the executor is shut down. shutdown()
        // lets this running task finish and only refuses new tasks.
        executor.shutdown();
    }

    @Override
    public void run() {
        switch (this.caseId) {
            case 0:
                runCase0();
                return;
            case 1:
                runCase1();
                return;
            case 2:
                runCase2();
                return;
            case 3:
                runCase3();
                return;
            case 4:
                runCase4();
                return;
            case 5:
                runCase5();
                return;
            case 6:
                runCase6();
                return;
            case 7:
                runCase7();
                return;
            case 8:
                runCase8();
                return;
            case 9:
                runCase9();
                return;
            case 10:
                runCase10();
                return;
            case 11:
                runCase11();
                return;
            case 12:
                runCase12();
                return;
            case 13:
                runCase13();
                return;
            case 14:
                runCase14();
                return;
            case 15:
                runCase15();
                return;
            case 16:
                runCase16();
                return;
            case 17:
                runCase17();
                return;
            case 18:
                runCase18();
                return;
            case 19:
                runCase19();
                return;
            default:
                runCase20();
                return;
        }
    }

    /**
     * Stores the activity in arg0 and the second argument in arg1. Java picks this overload over
     * the next one when the first argument's static type is a BaseActivity.
     */
    public PortalTask(BaseActivity activity, Object arg1, int caseId) {
        this.caseId = caseId;
        this.arg0 = activity;
        this.arg1 = arg1;
    }

    /**
     * Stores its first parameter in arg1 and its second in arg0, the reverse of the mapping in the
     * constructor above.
     */
    public PortalTask(Object arg1, Object arg0, int caseId) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg0 = arg0;
    }
}
