/*
 * Runs one of twenty small tasks chosen by an integer selector, over two untyped arguments passed
 * at construction. The tasks cancel a timed-out download session, decide whether to delete test
 * profiles, deliver carrier and web-portal results to their activities and sidecars, report OpenID
 * results, and update or decode in the QR scanner. run() casts arg0 and arg1 to the types the
 * chosen case expects, so a caller must pass objects of those types in the right slots or the cast
 * fails at run time. Case 5 hands its result to the UI thread by posting a new instance with case
 * 6. Instances share no state beyond the objects they are given.
 */
package com.android.euicc.service;

import com.android.euicc.logging.Pii;
import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.service.euicc.EuiccProfileInfo;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.entitlement.SubscriptionServiceInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.GetActivationCodeFromCarrierSidecar;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.activation.CarrierContactActivity;
import com.android.euicc.ui.activation.DownloadActivity;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$WebViewInfo;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$$ExternalSyntheticLambda0;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$AuthenticationWebClient;
import com.android.euicc.ui.activation.Ts43OpenIdAuthenticationDownloadActivity;
import com.android.euicc.ui.activation.WebPortalActivity;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.EuiccPhenotypeUtil;
import com.google.android.euicc.R;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterBarMixin$1;
import com.google.android.setupcompat.template.FooterButton;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimPhenotype;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runnable that performs one of several tasks, selected by {@code caseId}, on its two arguments. */
public final class EuiccServiceImplRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 19 have their own cases, and any other value falls
     * through to the default QR-decoding branch.
     */
    private final int caseId;

    /**
     * What arg0 and arg1 hold depends on the case. For example, case 0 reads arg0 as the service
     * and arg1 as the activation code, while case 19 reads arg0 as the scanner activity and arg1
     * as a Matrix.
     */
    public final Object arg1;
    public final Object arg0;

    /**
     * Stores its first parameter in arg1 and its second in arg0, the reverse of the three-argument
     * constructor, so callers of this overload list the arguments in that swapped order.
     */
    public EuiccServiceImplRunnable(Object arg1, Object arg0, int caseId, byte[] b) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg0 = arg0;
    }

    /**
     * Stores the arguments in declared order. Case 5 uses this form to post case 6 with the
     * activity in arg0 and the web-view info in arg1, which matches the casts case 6 makes.
     */
    public EuiccServiceImplRunnable(Object arg0, Object arg1, int caseId) {
        this.caseId = caseId;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * Dispatches on caseId. Each case returns on its own, so no branch falls into the next.
     */
    public void run() {
        // Declared here but only assigned inside the profile search loop of case 12.
        EuiccProfileInfo euiccProfileInfo;
        switch (this.caseId) {
            case 0:
                // Download timeout: arg0 is the service and arg1 is the code whose download timed
                // out.
                ActivationCode activationCode = (ActivationCode) this.arg1;
                // Holding the session lock keeps the check and the cancel atomic against other
                // code that takes the same lock.
                synchronized (((EuiccServiceImpl) this.arg0).mActiveDownloadSessionLock) {
                    if (((EuiccServiceImpl) this.arg0).mActiveDownloadSession != null) {
                        // Cancelling only when the active session's encoded code equals this one
                        // keeps a timer left over from an earlier download from cancelling a newer
                        // session. TextUtils.equals also tolerates a null on either side.
                        if (TextUtils.equals(((EuiccServiceImpl) this.arg0).mActiveDownloadSession.mEncodedActivationCode,
                                activationCode.asEncodedString())) {
                            EuiccLog.get().i("Timeout for profile download");
                            ((EuiccServiceImpl) this.arg0).cancelActiveDownloadSession(2);
                        }
                    }
                }
                return;
            // Test-profile cleanup job: arg0 is the DeleteTestProfileService and arg1 its
            // JobParameters.
            case 1:
                // When Phenotype is not ready, the flags are synced first and the code blocks up
                // to PHENOTYPE_WAIT_TIME_FOR_SYNC. Math.toIntExact throws ArithmeticException if
                // that wait in milliseconds exceeds the int range.
                if (!EsimPhenotype.isAvailable()) {
                    EuiccLog.get().i("delete_test_profiles: Phenotype is not available, call registerSync");
                    EuiccApplication sInstance = EuiccApplication.sInstance;
                    EuiccPhenotypeUtil.registerSync(sInstance,
                            Math.toIntExact(DeleteTestProfileService.PHENOTYPE_WAIT_TIME_FOR_SYNC.toMillis()),
                            EuiccApplication.sInstance.getPackageName());
                }
                EuiccNtnProfileClassOverrideMapping profileFlags =
                        EuiccApplication.sInstance.getProfileFlags$ar$class_merging$ar$class_merging();
                // Reads the flag once and reuses it, so the log line and the decision below see
                // the same value.
                boolean shouldDeleteTs48TestProfile = profileFlags.shouldDeleteTs48TestProfile();
                EuiccLog.get().i("delete_test_profiles: isPhenotypeFlagAvailable: %b, deleteTs48TestProfile: %b",
                        EsimPhenotype.isAvailable(), shouldDeleteTs48TestProfile);
                // Every early exit calls jobFinished with false, so the job is not rescheduled.
                // Only the hand-off branch further down leaves the job open.
                if (!shouldDeleteTs48TestProfile) {
                    EuiccLog.get().i("delete_test_profiles: feature flag is false");
                    ((DeleteTestProfileService) this.arg0).jobFinished(
                            (JobParameters) this.arg1, false);
                    return;
                }
                EuiccLog.get().i("delete_test_profiles: deleteTestProfile: %b, isInTestMode: %b, isDeveloperModeEnabled: %b",
                        EuiccPrefs.getDeleteTestProfile(), EuiccPrefs.isInTestMode(),
                        DeviceInfo.isDeveloperModeEnabled());
                // A false preference is taken to mean the test profile is already gone, so there
                // is nothing to do.
                if (!EuiccPrefs.getDeleteTestProfile()) {
                    EuiccLog.get().i("delete_test_profiles: Test profile is already deleted");
                    ((DeleteTestProfileService) this.arg0).jobFinished(
                            (JobParameters) this.arg1, false);
                    return;
                } else if (!EuiccPrefs.isInTestMode() || !DeviceInfo.isDeveloperModeEnabled()) {
                    boolean anyEuiccActive = false;
                    // A UiccSlotsException is logged and leaves anyEuiccActive false, so a failed
                    // slot query ends the job the same way as having no active eUICC.
                    try {
                        anyEuiccActive = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                                .isAnyEuiccActive();
                    } catch (UiccSlotsException e) {
                        EuiccLog.get().w(e, "DeleteTestProfileService: No active eUICC slot");
                    }
                    if (!anyEuiccActive) {
                        EuiccLog.get().e("delete_test_profiles: eUICC slot is not active, exit");
                        ((DeleteTestProfileService) this.arg0).jobFinished(
                                (JobParameters) this.arg1, false);
                        return;
                    }
                    // Hands the service, job parameters and flags to DeleteTestProfileRunnable
                    // through the internal service, and this branch does not call jobFinished
                    // itself.
                    EuiccNtnProfileClassOverrideMapping.runWithInternalService(
                            EuiccApplication.sInstance.getApplicationContext(),
                            new DeleteTestProfileRunnable((DeleteTestProfileService) this.arg0,
                                    (JobParameters) this.arg1, profileFlags));
                    return;
                } else {
                    EuiccLog.get()
                            .w("delete_test_profiles: both eSIM test and developer mode is enabled, do nothing");
                    ((DeleteTestProfileService) this.arg0).jobFinished(
                            (JobParameters) this.arg1, false);
                    return;
                }
            case 2:
                // Carrier activation-code reply: arg1 is the sidecar and arg0 the code that was
                // received.
                GetActivationCodeFromCarrierSidecar getActivationCodeFromCarrierSidecar =
                        (GetActivationCodeFromCarrierSidecar) this.arg1;
                // Removes the pending message with what value 2 from the sidecar's timeout
                // handler, so a timeout is not processed after this reply has arrived.
                getActivationCodeFromCarrierSidecar.mTimeoutHandler.removeMessages(2);
                String carrierActivationCode = (String) this.arg0;
                // A null or empty code is treated as failure and moves the sidecar to ERROR. Any
                // other value is stored before SUCCESS is set, so listeners reacting to SUCCESS
                // can read it.
                if (TextUtils.isEmpty(carrierActivationCode)) {
                    EuiccLog.get().e("Error activation code cannot be empty.");
                    ((SidecarFragment) this.arg1).setState(AbstractSidecar.State.ERROR, 0);
                } else {
                    getActivationCodeFromCarrierSidecar.mActivationCode = carrierActivationCode;
                    ((SidecarFragment) this.arg1).setState(AbstractSidecar.State.SUCCESS, 0);
                }
                // The carrier service is unbound in both outcomes.
                getActivationCodeFromCarrierSidecar.unbindService();
                return;
            case 3:
                // LinkMovementMethod makes link spans in the text clickable, so it is installed on
                // the TextView before the text is set.
                MovementMethod movementMethod = LinkMovementMethod.getInstance();
                TextView textView = (TextView) this.arg0;
                textView.setMovementMethod(movementMethod);
                textView.setText((CharSequence) this.arg1);
                return;
            // Attaches arg0 as the secondary button of the footer bar in the activity's layout.
            case 4:
                ((FooterBarMixin) ((CarrierContactActivity) this.arg1).mLayout
                        .getMixin(FooterBarMixin.class))
                        .setSecondaryButton((FooterButton) this.arg0);
                return;
            case 5:
                // Fetches the portal's web-view info for the URL in arg0, then posts case 6
                // through runOnUiThread so the view work happens on the UI thread.
                TS43CarrierWebPortalActivity tS43CarrierWebPortalActivity
                        = (TS43CarrierWebPortalActivity) this.arg1;
                String url = (String) this.arg0;
                TS43CarrierWebPortalActivity$WebViewInfo webViewInfo
                        = tS43CarrierWebPortalActivity.postRequest(url);
                tS43CarrierWebPortalActivity.runOnUiThread(
                        new EuiccServiceImplRunnable(this.arg1, webViewInfo,
                                6));
                return;
            // UI-thread half of case 5. A null or empty URL in the info hides the progress
            // indicator and calls handleError with code 1; otherwise the page is loaded before
            // progress is hidden.
            case 6:
                TS43CarrierWebPortalActivity tS43CarrierWebPortalActivity2; TS43CarrierWebPortalActivity$WebViewInfo webViewInfo2 = (TS43CarrierWebPortalActivity$WebViewInfo) this.arg1;
                if (TextUtils.isEmpty(webViewInfo2.url)) {
                    tS43CarrierWebPortalActivity2 = (TS43CarrierWebPortalActivity) this.arg0;
                    tS43CarrierWebPortalActivity2.hideProgress();
                    tS43CarrierWebPortalActivity2.handleError(1);
                    return;
                }
                TS43CarrierWebPortalActivity tS43CarrierWebPortalActivity3 = (TS43CarrierWebPortalActivity) this.arg0;
                tS43CarrierWebPortalActivity3.loadWebView(webViewInfo2);
                tS43CarrierWebPortalActivity3.hideProgress();
                return;
            case 7:
                // The portal supplied only a default SM-DP address, which is converted into an
                // activation code and passed to handleSuccess in encoded form.
                TS43CarrierWebPortalActivity tS43CarrierWebPortalActivity4 = (TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) this.arg1)
                        .host;
                String smdpAddress = (String) this.arg0;
                try {
                    tS43CarrierWebPortalActivity4.handleSuccess(
                            ActivationCode.getInstanceForDefaultSmdpAddress(
                                                    smdpAddress)
                                    .asEncodedString());
                    return;
                } catch (ParseActivationCodeException unused) {
                    EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s",
                            Pii.s(smdpAddress));
                    tS43CarrierWebPortalActivity4.handleError(9);
                    return;
                }
            // The portal returned a complete activation code, which goes straight to the host
            // activity's handleSuccess.
            case 8:
                TS43CarrierWebPortalActivity tS43CarrierWebPortalActivity5 = (TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) this.arg1)
                        .host;
                tS43CarrierWebPortalActivity5.handleSuccess((String) this.arg0);
                return;
            // OpenID subscription lookup result: arg0 is an Optional that may be empty, and arg1
            // is the auth fragment.
            case 9:
                Optional optional = (Optional) this.arg0;
                SubscriptionServiceInfo subInfo = optional.isEmpty() ? null : (SubscriptionServiceInfo) optional.get();
                TS43OpenIDAuthFragment tS43OpenIDAuthFragment2 = (TS43OpenIDAuthFragment) this.arg1;
                // Succeeds only when the info is present and has a non-empty URL. It then logs
                // event 10 with outcome 1 and code 0, and passes result 0 with a bundle holding
                // service_url, user_data and content_type. The duration is measured from
                // transferByOidcAuthStartTime.
                if (subInfo != null) {
                    String serviceUrl = subInfo.url;
                    if (!TextUtils.isEmpty(serviceUrl)) {
                        long duration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(
                                tS43OpenIDAuthFragment2.transferByOidcAuthStartTime);
                        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(
                                10, duration, 1, 0);
                        Bundle bundle = new Bundle();
                        bundle.putString("service_url", serviceUrl);
                        bundle.putString("user_data", subInfo.userData);
                        bundle.putString("content_type", subInfo.contentsType);
                        tS43OpenIDAuthFragment2.handleResult(0, bundle);
                        return;
                    }
                }
                // Failure path, reached when the Optional is empty or the URL is null or empty:
                // logs outcome 2 with code 713 and passes result 3 with no bundle.
                long duration2 = GlobalSearchSessionImpl$ApiHelperForT.getDuration(
                        tS43OpenIDAuthFragment2.transferByOidcAuthStartTime);
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(
                        10, duration2, 2,
                        713);
                tS43OpenIDAuthFragment2.handleResult(3, null);
                return;
            // Starts a fresh single-thread executor for each call and runs the fragment's task on
            // it with the URL string in arg0. The executor itself is passed into the task.
            case 10:
                TS43OpenIDAuthFragment$AuthenticationWebClient authenticationWebClient =
                        (TS43OpenIDAuthFragment$AuthenticationWebClient) this.arg1;
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                newSingleThreadExecutor.execute(
                        new TS43OpenIDAuthFragment$$ExternalSyntheticLambda0(
                                authenticationWebClient.fragment,
                                (String) this.arg0, newSingleThreadExecutor));
                return;
            // OpenID eligibility result for the download activity. An empty Optional becomes a
            // null URL.
            case 11:
                Optional optional2 = (Optional) this.arg0;
                String oidcUrl = optional2.isEmpty() ? null : (String) optional2.get();
                Ts43OpenIdAuthenticationDownloadActivity ts43OpenIdAuthenticationDownloadActivity
                        = (Ts43OpenIdAuthenticationDownloadActivity) this.arg1;
                // The URL is stored on the activity before logging, because the logging below
                // reads it back from the activity field.
                ts43OpenIdAuthenticationDownloadActivity.oidcUrl = oidcUrl;
                ts43OpenIdAuthenticationDownloadActivity.carrier.getUrlForDownloadType(
                        ts43OpenIdAuthenticationDownloadActivity.carrier.mDownloadType);
                long duration3 = GlobalSearchSessionImpl$ApiHelperForT.getDuration(
                        ts43OpenIdAuthenticationDownloadActivity.checkOidcAuthEligibilityStartTime);
                 String currentOidcUrl = ts43OpenIdAuthenticationDownloadActivity.oidcUrl;
                // Outcome is 1 with code 0 when a URL was found, and 2 with code 713 when it is
                // null. The expression true != (currentOidcUrl == null) is the same test as currentOidcUrl != null.
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(
                        9, duration3, true != (currentOidcUrl == null) ? 1 : 2,
                        currentOidcUrl != null ? 0 : 713);
                // In setup wizard with deferred auth, the code logs a second event 9 with outcome
                // 1 and code 0 even when the URL is null. It then hides progress and finishes with
                // result 2 instead of showing the auth screen.
                if (ts43OpenIdAuthenticationDownloadActivity
                                .inSetupWizard && ts43OpenIdAuthenticationDownloadActivity.carrier.deferredAuth) {
                    long duration4 = GlobalSearchSessionImpl$ApiHelperForT.getDuration(
                            ts43OpenIdAuthenticationDownloadActivity.checkOidcAuthEligibilityStartTime);
                    GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(
                            9, duration4, 1, 0);
                    ts43OpenIdAuthenticationDownloadActivity
                            .hideProgress();
                    ((DownloadActivity) this.arg1).finishWithResult(2);
                    return;
                }
                // Otherwise the OpenID fragment is shown with the stored URL, which may be null
                // here.
                ts43OpenIdAuthenticationDownloadActivity
                        .showTS43OpenIDAuthFragment$ar$ds(
                                ts43OpenIdAuthenticationDownloadActivity.oidcUrl);
                return;
            // Restoring an existing carrier profile by ICCID. arg0 is the ICCID and arg1 the
            // portal, whose mOwner is the web-portal activity.
            case 12:
                String iccid = (String) this.arg0;
                WebPortalActivity webPortalActivity = (WebPortalActivity) ((WebPortalActivity$EuiccPortal) this.arg1)
                        .mOwner;
                EuiccProfileInfo matchingProfile = null;
                // An empty ICCID or an empty or null profile list leaves matchingProfile null, and
                // that leads to the handleError call below.
                if (TextUtils.isEmpty(iccid)) {
                    EuiccLog.get().w("No carrier profiles to restore");
                } else if (webPortalActivity.mExistingCarrierProfiles == null
                        || webPortalActivity.mExistingCarrierProfiles.isEmpty()) {
                    EuiccLog.get().w("No carrier profiles to restore");
                } else {
                    ArrayList existingProfiles = webPortalActivity.mExistingCarrierProfiles;
                    int size = existingProfiles.size();
                    // Linear scan where the first profile with an equal ICCID wins. getIccid() is
                    // the receiver of equals, so this relies on each listed profile having a
                    // non-null ICCID.
                    for (int i = 0; i < size; i++) {
                        euiccProfileInfo = (EuiccProfileInfo) existingProfiles.get(i);
                        if (euiccProfileInfo.getIccid().equals(iccid)) {
                            matchingProfile = euiccProfileInfo;
                            break;
                        }
                    }
                    if (matchingProfile == null) {
                        EuiccLog.get().w("ICCID not found in existing profiles");
                    }
                }
                // The match is stored on the activity even when it is null, replacing any earlier
                // restored profile. A null result is logged with the ICCID masked by Pii.iccid,
                // and handleError is called with code 13.
                webPortalActivity.mRestoredEuiccProfile = matchingProfile;
                if (webPortalActivity.mRestoredEuiccProfile == null) {
                    EuiccLog.get().e("Restored ICCID " + Pii.iccid(
                            iccid) + " not found.");
                    webPortalActivity.handleError(13);
                    return;
                }
                webPortalActivity.showProgress(
                        webPortalActivity.getString(R.string.download_web_sub_title));
                // The activity is added as a listener before run() is called, so it is already
                // registered when the sidecar starts fetching the subscription list.
                webPortalActivity.mGetSubscriptionInfoListSidecar = GetSubscriptionInfoListSidecar.get(
                        webPortalActivity.getSupportFragmentManager());
                webPortalActivity.mGetSubscriptionInfoListSidecar.addListener(
                        webPortalActivity);
                webPortalActivity.mGetSubscriptionInfoListSidecar.run();
                return;
            // The web portal delivered an activation code, which is passed unchanged to
            // handleSuccess.
            case 13:
                String portalActivationCode = (String) this.arg0;
                WebPortalActivity webPortalActivity2 = (WebPortalActivity) ((WebPortalActivity$EuiccPortal) this.arg1)
                        .mOwner;
                webPortalActivity2.handleSuccess(portalActivationCode);
                return;
            // The web portal reported a server error code, which is forwarded as a string to the
            // owner activity's error handler.
            case 14:
                String serverCode = (String) this.arg0;
                WebPortalActivity._$$Nest$mhandleError$ar$ds((WebPortalActivity) ((WebPortalActivity$EuiccPortal) this.arg1)
                        .mOwner,
                        serverCode);
                return;
            // Same conversion as case 7, but for WebPortalActivity. A parse failure logs the
            // address and calls handleError with code 9 on the owner.
            case 15:
                String defaultSmdpAddress = (String) this.arg0;
                WebPortalActivity webPortalActivity3 = (WebPortalActivity) ((WebPortalActivity$EuiccPortal) this.arg1)
                        .mOwner;
                try {
                    webPortalActivity3.handleSuccess(
                            ActivationCode.getInstanceForDefaultSmdpAddress(
                                                    defaultSmdpAddress)
                                    .asEncodedString());
                    return;
                } catch (ParseActivationCodeException unused2) {
                    EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s",
                            defaultSmdpAddress);
                    ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) this.arg1)
                            .mOwner)
                            .handleError(9);
                    return;
                }
            // Refreshes the stored flag for eSIM transfer support in Google Play services. arg1 is
            // a Context and arg0 an ExecutorService.
            case 16:
                boolean isPresent;
                try {
                    // Blocks until the client's availability task completes. The argument 2 is
                    // passed through to isEsimTransferAvailable as given.
                    isPresent = ((Boolean) FocusRingDrawable_IA.await(
                                    new InternalEsimTransferClient((Context) this.arg1).isEsimTransferAvailable(2)))
                            .booleanValue();
                } catch (InterruptedException | ExecutionException e) {
                    EuiccLog.get().i("Failed to get the result from EsimTransfer#isEsimTransferAvailable",



                            new Object[]{e});
                    isPresent = false;
                }
                EuiccLog.get().i("Sync the flag after GMSCore update. gmsCoreSupportsXosTransfer updated %b -> %b",



                        new Object[]{EuiccPrefs.getXosTransferAvailabilityInGmsCore(), isPresent});
                // The old and new values are logged first, then the new value is saved and the
                // executor in arg0 is shut down, so it accepts no further tasks.
                EuiccPrefs.setXosTransferAvailabilityInGmsCore(isPresent);
                ((ExecutorService) this.arg0).shutdown();
                return;
            // Returns a scanned QR text to the caller as the activation_code extra.
            case 17:
                String scannedText = (String) this.arg0;
                Intent intent = new Intent();
                // With universal-link download enabled, text containing the setup host is treated
                // as a URI and replaced by its carddata query parameter. If the parameter is
                // absent, the result is null.
                if (EsimActivation.enableUniversalLinkDownload()
                        && scannedText.contains("esimsetup.android.com")) {
                    try {
                        scannedText = Uri.parse(scannedText).getQueryParameter("carddata");
                    } catch (RuntimeException e2) {
                        EuiccLog.get().e(
                                "Error extracting card data: ".concat(String.valueOf(e2.getMessage())));
                        scannedText = null;
                    }
                }
                intent.putExtra("activation_code", scannedText);
                QrScannerActivity qrScannerActivity = (QrScannerActivity) this.arg1;
                // The result is set even when the extracted code is
                // null.
                qrScannerActivity.setResult(Activity.RESULT_OK, intent);
                // The result is set before finish() so the caller receives it. The fade transition
                // is applied after finish().
                qrScannerActivity.finish();
                ((BaseActivity) this.arg1).setForwardFadeTransition();
                return;
            // Changes the image-picker button label. The expressive style and the plain style keep
            // the button in different fields.
            case 18:
                CharSequence buttonText = (CharSequence) this.arg0;
                QrScannerActivity qrScannerActivity2 = (QrScannerActivity) this.arg1;
                if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(
                        qrScannerActivity2)) {
                    FooterButton expressiveImagePickerButton = qrScannerActivity2.bc25ImagePickerButton;
                    // Sets the label on the FooterButton model first, so a footer view built later
                    // will also show the new text.
                    expressiveImagePickerButton.text = buttonText;
                    // Update the button view already shown in the footer, if there is one
                    FooterBarMixin$1 buttonListener = expressiveImagePickerButton.buttonListener$ar$class_merging;
                    // Each link from the button's listener to the mixin, then to its container,
                    // then to the view found by id may be absent. In that case only the model text
                    // changes.
                    if (buttonListener != null) {
                        FooterBarMixin mixin = (FooterBarMixin) buttonListener.FooterBarMixin$1$ar$this$0;
                        LinearLayout buttonContainer = mixin.buttonContainer;
                        if (buttonContainer != null) {
                            Button button = (Button) buttonContainer.findViewById(buttonListener.val$id);
                            if (button != null) {
                                button.setText(buttonText);
                                // After the label changes, the width is recomputed. In expressive
                                // mode the mixin lays the buttons out itself; otherwise
                                // WRAP_CONTENT lets the button fit the new text.
                                if (PartnerConfigHelper.isGlifExpressiveEnabled(mixin.context)) {
                                    mixin.setButtonWidthForExpressiveStyle();
                                } else {
                                    LinearLayout.LayoutParams layoutParams =
                                            (LinearLayout.LayoutParams) button.getLayoutParams();
                                    if (layoutParams != null) {
                                        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                                        button.setLayoutParams(layoutParams);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Without the expressive style, the plain picker button is updated directly.
                    qrScannerActivity2.mImagePickerButton.setText(buttonText);
                }
                EuiccLog.get().i("Image picker button text updated: %s", buttonText);
                return;
            // Applies the Matrix in arg1 to the camera preview's TextureView.
            case 19:
                QrScannerActivity qrScannerActivity3 = (QrScannerActivity) this.arg0;
                qrScannerActivity3.mTextureView.setTransform((Matrix) this.arg1);
                return;
            // Any other caseId decodes a QR code from the bitmap in arg1 for the scanner activity
            // in arg0.
            default:
                QrScannerActivity qrScannerActivity4 = (QrScannerActivity) this.arg0;
                Bitmap bitmap = (Bitmap) this.arg1;
                String readQrCode = qrScannerActivity4.mQrCodeReaderService.readQrCode(bitmap);
                boolean isEmpty = TextUtils.isEmpty(readQrCode);

                // Only a non-empty decode is handed to handleSuccessfulResult, with false as its
                // second argument. finalizeQrCodeProcessing runs in both outcomes and is told
                // whether the decode was empty.
                if (!isEmpty) {
                    qrScannerActivity4.handleSuccessfulResult(readQrCode, false);
                }
                qrScannerActivity4.finalizeQrCodeProcessing(isEmpty, bitmap);
                return;
        }
    }
}
