/*
 * Bundles many small deferred actions behind one Runnable: each instance holds two captured
 * objects and a kind number, and run() switches on that kind to pick the action. The actions serve
 * the TS43 and plain carrier web portals, the setup-wizard portal, the OpenID authentication
 * fragment and download activity, the QR scanner, a developer-settings toast and starting
 * activities through ActivityLogic. Cases can chain: kind 1 fetches a portal response and queues
 * kind 0 on the UI thread to show it. What each captured slot holds depends on the kind, so every
 * constructor call and the casts in the matching branch must agree.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.service.euicc.EuiccProfileInfo;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.NotificationCompat$CallStyle$Api21Impl;
import androidx.core.view.ViewCompat$Api20Impl;
import androidx.window.embedding.EmbeddingConfiguration$Builder;

import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.entitlement.SubscriptionServiceInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$7;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.qrscanner.QrScannerActivity$$ExternalSyntheticLambda6;
import com.android.euicc.ui.settings.DevSettingsFragment;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.onboarding.control.emulation.ActivityLogic;
import com.google.android.euicc.R;
import com.google.android.gms.tasks.Task;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterBarMixin$1;
import com.google.android.setupcompat.template.FooterButton;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Optional;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final /* synthetic */ class TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1 implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 19 each have a named branch, and every other value
     * falls through to the setup-wizard error branch.
     */
    private final /* synthetic */ int switching_field;
    /**
     * First captured value; its type depends on the kind, e.g. the TS43 activity for kind 0 but
     * the URL string for kind 1.
     */
    public final /* synthetic */ Object TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0;
    /**
     * Second captured value, again typed by the kind, e.g. the WebViewInfo for kind 0 or the
     * owning activity for kind 1.
     */
    public final /* synthetic */ Object TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1;

    /**
     * Stores first in slot $0 and second in slot $1; kind 1 uses this form to queue kind 0 with
     * the activity in $0 and the WebViewInfo in $1.
     */
    public /* synthetic */ TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1(Object first, Object second, int kind) {
        this.switching_field = kind;
        this.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0 = first;
        this.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1 = second;
    }

    // Stores the captured values in swapped order; the byte[] only tells this constructor apart
    public /* synthetic */ TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1(Object owner, Object value, int kind, byte[] marker) {
        this.switching_field = kind;
        this.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1 = owner;
        this.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0 = value;
    }

    /**
     * Each branch casts both slots to the types its kind expects, so a constructor call whose
     * arguments do not match its kind fails here with a ClassCastException.
     */
    public final void run() {
        switch (this.switching_field) {
            case 0:
                TS43CarrierWebPortalActivity$WebViewInfo webViewInfo = (TS43CarrierWebPortalActivity$WebViewInfo) this.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1;
                // A null or empty URL in the result is treated as failure: progress is hidden and
                // error code 1 is reported instead of loading anything.
                if (TextUtils.isEmpty(webViewInfo.url)) {
                    TS43CarrierWebPortalActivity failedActivity = (TS43CarrierWebPortalActivity) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0;
                    failedActivity.hideProgress();
                    failedActivity.handleError(1);
                    return;
                }
                TS43CarrierWebPortalActivity loadingActivity = (TS43CarrierWebPortalActivity) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0;
                loadingActivity.loadWebView(webViewInfo);
                loadingActivity.hideProgress();
                return;
            case 1:
                // Calls postRequest with the captured string on whatever thread runs this branch,
                // then hands the result to kind 0 through runOnUiThread so that loadWebView,
                // hideProgress and handleError touch views on the UI thread.
                TS43CarrierWebPortalActivity$WebViewInfo postResult = ((TS43CarrierWebPortalActivity) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1).postRequest((String) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0);
                TS43CarrierWebPortalActivity requestingActivity = (TS43CarrierWebPortalActivity) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1;
                requestingActivity.runOnUiThread(new TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1(requestingActivity, postResult, 0));
                return;
            case 2:
                String smdpAddress = (String) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0;
                TS43CarrierWebPortalActivity$EuiccPortal smdpPortal = (TS43CarrierWebPortalActivity$EuiccPortal) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1;
                // Turns the default SM-DP+ address into an activation code and reports its encoded
                // string as success; a ParseActivationCodeException instead logs the address,
                // passed through EmbeddingConfiguration$Builder.s, and reports error code 9.
                try {
                    ((TS43CarrierWebPortalActivity) smdpPortal.host).handleSuccess(ActivationCode.getInstanceForDefaultSmdpAddress(smdpAddress).asEncodedString());
                    return;
                } catch (ParseActivationCodeException e) {
                    EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s", EmbeddingConfiguration$Builder.s(smdpAddress));
                    ((TS43CarrierWebPortalActivity) smdpPortal.host).handleError(9);
                    return;
                }
            case 3:
                // Passes the portal's activation code string to the TS43 activity as is, without
                // parsing it.
                String portalActivationCode = (String) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0;
                TS43CarrierWebPortalActivity$EuiccPortal codePortal = (TS43CarrierWebPortalActivity$EuiccPortal) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1;
                ((TS43CarrierWebPortalActivity) codePortal.host).handleSuccess(portalActivationCode);
                return;
            // Hands the captured Optional, empty or not, straight to the fragment's
            // transferEsimProfile.
            case 4:
                ((TS43OpenIDAuthFragment) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1)
                        .transferEsimProfile((Optional) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0);
                return;
            case 5:
                // Creates a new single-thread executor on each call and runs
                // TS43OpenIDAuthFragment$$ExternalSyntheticLambda0 on it with the web client's
                // fragment and the captured string; the executor itself is passed into that task
                // as well.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new TS43OpenIDAuthFragment$$ExternalSyntheticLambda0(((TS43OpenIDAuthFragment$AuthenticationWebClient) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1).fragment, (String) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0, executor));
                return;
            case 6:
                String oidcUrl = null;
                Optional oidcUrlOptional = (Optional) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0;
                // An empty Optional leaves oidcUrl null, which the rest of this branch reads as no
                // OpenID URL.
                if (!oidcUrlOptional.isEmpty()) {
                    oidcUrl = (String) oidcUrlOptional.get();
                }
                Ts43OpenIdAuthenticationDownloadActivity downloadActivity = (Ts43OpenIdAuthenticationDownloadActivity) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1;
                downloadActivity.oidcUrl = oidcUrl;
                downloadActivity.carrier.getUrlForDownloadType(downloadActivity.carrier.mDownloadType);
                // Logs the time elapsed since checkOidcAuthEligibilityStartTime, with status 1 and
                // code 0 when a URL was found, or status 2 and code 713 when it is null; e.g. a
                // check started 1500 ms ago with no URL logs (9, 1500, 2, 713).
                ViewCompat$Api20Impl.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(9, System.currentTimeMillis() - downloadActivity.checkOidcAuthEligibilityStartTime, downloadActivity.oidcUrl == null ? 2 : 1, downloadActivity.oidcUrl != null ? 0 : 713);
                // In setup wizard with deferred auth, authentication is skipped whether or not a
                // URL was found: a second log with status 1 and code 0 is written, progress is
                // hidden and the activity finishes with result 2.
                if (downloadActivity.inSetupWizard && downloadActivity.carrier.deferredAuth) {
                    ViewCompat$Api20Impl.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(9, System.currentTimeMillis() - downloadActivity.checkOidcAuthEligibilityStartTime, 1, 0);
                    downloadActivity.hideProgress();
                    downloadActivity.finishWithResult(2);
                    return;
                }
                // Otherwise the OpenID fragment is shown, even when oidcUrl is null.
                downloadActivity.showTS43OpenIDAuthFragment$ar$ds(downloadActivity.oidcUrl);
                return;
            case 7:
                String restoredIccid = (String) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0;
                WebPortalActivity webPortalActivity = (WebPortalActivity) ((WebPortalActivity$EuiccPortal) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1).mOwner;
                EuiccProfileInfo restoredProfile = null;
                // The lookup needs a non-empty ICCID and a non-null, non-empty list of existing
                // carrier profiles; otherwise it warns and the profile stays null.
                if (!TextUtils.isEmpty(restoredIccid) && webPortalActivity.mExistingCarrierProfiles != null && !webPortalActivity.mExistingCarrierProfiles.isEmpty()) {
                    Iterator profileIterator = webPortalActivity.mExistingCarrierProfiles.iterator();
                    // Takes the first profile whose ICCID equals the restored one exactly, so a
                    // duplicate later in the list is never chosen.
                    while (profileIterator.hasNext()) {
                        EuiccProfileInfo euiccProfileInfo = (EuiccProfileInfo) profileIterator.next();
                        if (euiccProfileInfo.getIccid().equals(restoredIccid)) {
                            restoredProfile = euiccProfileInfo;
                            break;
                        }
                    }
                    if (restoredProfile == null) {
                        EuiccLog.get().w("ICCID not found in existing profiles");
                    }
                } else {
                    EuiccLog.get().w("No carrier profiles to restore");
                }
                webPortalActivity.mRestoredEuiccProfile = restoredProfile;
                // A null profile, whether from no list or no match, ends here with error code 13
                // and the ICCID logged through EmbeddingConfiguration$Builder.iccid.
                if (webPortalActivity.mRestoredEuiccProfile == null) {
                    EuiccLog.get().e("Restored ICCID " + EmbeddingConfiguration$Builder.iccid(restoredIccid) + " not found.");
                    webPortalActivity.handleError(13);
                    return;
                }
                webPortalActivity.showProgress(webPortalActivity.getString(R.string.download_web_sub_title));
                // On a match, progress is shown and the activity is added as a listener on the
                // GetSubscriptionInfoListSidecar before run() is called, so it is registered
                // before the sidecar starts and its result reaches the activity.
                webPortalActivity.mGetSubscriptionInfoListSidecar = GetSubscriptionInfoListSidecar.get(webPortalActivity.getSupportFragmentManager());
                webPortalActivity.mGetSubscriptionInfoListSidecar.addListener((AbstractSidecar$Listener) webPortalActivity);
                webPortalActivity.mGetSubscriptionInfoListSidecar.run();
                return;
            case 8:
                // Kinds 8 and 9 forward the portal's activation code or error string to the
                // WebPortalActivity reached through the portal's mOwner.
                String webActivationCode = (String) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0;
                WebPortalActivity codeWebPortalActivity = (WebPortalActivity) ((WebPortalActivity$EuiccPortal) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1).mOwner;
                codeWebPortalActivity.handleSuccess(webActivationCode);
                return;
            case 9:
                String webError = (String) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0;
                WebPortalActivity._$$Nest$mhandleError$ar$ds((WebPortalActivity) ((WebPortalActivity$EuiccPortal) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1).mOwner, webError);
                return;
            case 10:
                String webSmdpAddress = (String) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0;
                WebPortalActivity$EuiccPortal webSmdpPortal = (WebPortalActivity$EuiccPortal) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1;
                try {
                    // Same conversion as kind 2 but for WebPortalActivity through mOwner; on a
                    // parse failure this branch logs the raw address and reports error code 9.
                    WebPortalActivity smdpWebPortalActivity = (WebPortalActivity) webSmdpPortal.mOwner;
                    smdpWebPortalActivity.handleSuccess(ActivationCode.getInstanceForDefaultSmdpAddress(webSmdpAddress).asEncodedString());
                    return;
                } catch (ParseActivationCodeException e) {
                    EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s", webSmdpAddress);
                    ((WebPortalActivity) webSmdpPortal.mOwner).handleError(9);
                    return;
                }
            case 11:
                Intent resultIntent = new Intent();
                String scannedCode = (String) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0;
                String resultActivationCode = null;
                // With the universal-link flag on and the scanned text containing
                // esimsetup.android.com, only the carddata query parameter is returned; otherwise
                // the whole scanned text becomes the activation code.
                if (EsimActivation.INSTANCE.get().enableUniversalLinkDownload() && scannedCode.contains("esimsetup.android.com")) {
                    try {
                        // A missing carddata parameter gives null, and a RuntimeException while
                        // parsing is logged and also leaves null, so the result can be RESULT_OK
                        // with a null activation_code extra.
                        resultActivationCode = Uri.parse(scannedCode).getQueryParameter("carddata");
                    } catch (RuntimeException e) {
                        EuiccLog.get().e("Error extracting card data: ".concat(String.valueOf(e.getMessage())));
                    }
                } else {
                    resultActivationCode = scannedCode;
                }
                resultIntent.putExtra("activation_code", resultActivationCode);
                QrScannerActivity qrScannerActivity = (QrScannerActivity) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1;
                // The result is set before finish() so it is delivered to the caller, and the fade
                // transition is applied after finishing.
                qrScannerActivity.setResult(Activity.RESULT_OK, resultIntent);
                qrScannerActivity.finish();
                qrScannerActivity.setForwardFadeTransition();
                return;
            case 12:
                QrScannerActivity pickerActivity = (QrScannerActivity) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0;
                // Reads the QR code from the captured bitmap synchronously, then restores the
                // upload button label whatever the outcome.
                String readQrCode = pickerActivity.mQrCodeReaderService.readQrCode((Bitmap) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1);
                pickerActivity.updateImagePickerButtonText(pickerActivity.getString(R.string.upload_image_button_text));
                // Null or empty text counts as a failed read; any other text goes to
                // handleSuccessfulResult with false as its second argument.
                if (TextUtils.isEmpty(readQrCode)) {
                    pickerActivity.showFailedToReadQrCode();
                    return;
                } else {
                    pickerActivity.handleSuccessfulResult(readQrCode, false);
                    return;
                }
            case 13:
                CharSequence buttonText = (CharSequence) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0;
                // In the expressive style the label lives on the footer button: its text field is
                // updated, and the on-screen Button is found by id through the listener's
                // FooterBarMixin container; if the listener, container or button is null, only the
                // stored text changes.
                if (NotificationCompat$CallStyle$Api21Impl.shouldApplyGlifExpressiveStyle((Context) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1)) {
                    FooterButton imagePickerButton = ((QrScannerActivity) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1).bc25ImagePickerButton;
                    imagePickerButton.text = buttonText;
                    FooterBarMixin$1 buttonListener = imagePickerButton.buttonListener$ar$class_merging;
                    if (buttonListener != null) {
                        FooterBarMixin footerBarMixin = (FooterBarMixin) buttonListener.FooterBarMixin$1$ar$this$0;
                        LinearLayout buttonContainer = footerBarMixin.buttonContainer;
                        if (buttonContainer != null) {
                            Button button = (Button) buttonContainer.findViewById(buttonListener.val$id);
                            if (button != null) {
                                // The button width is recomputed before the new text is set when
                                // the partner config enables the expressive style.
                                if (PartnerConfigHelper.isGlifExpressiveEnabled(footerBarMixin.context)) {
                                    footerBarMixin.setButtonWidthForExpressiveStyle();
                                }
                                button.setText(buttonText);
                            }
                        }
                    }
                } else {
                    ((QrScannerActivity) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1).mImagePickerButton.setText(buttonText);
                }
                // Logged after either style branch has run.
                EuiccLog.get().i("Image picker button text updated: %s", buttonText);
                return;
            case 14:
                QrScannerActivity barhopperActivity = (QrScannerActivity) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0;
                // Unlike kind 12, this read returns a Task; success goes to
                // QrScannerActivity$$ExternalSyntheticLambda6 and failure to EuiccServiceImpl$7,
                // both bound to the same activity.
                Task readQrCodeTask = barhopperActivity.mQrCodeReaderService.readQrCodeUsingBarhooperModule((Bitmap) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1);
                readQrCodeTask.addOnSuccessListener$ar$ds$da2406da_0(new QrScannerActivity$$ExternalSyntheticLambda6((Object) barhopperActivity, 0));
                readQrCodeTask.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$7(barhopperActivity, 3));
                return;
            case 15:
                // Shows the captured text as a short toast in the developer settings fragment's
                // context.
                Toast.makeText(((DevSettingsFragment) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1).getContext(), (CharSequence) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0, Toast.LENGTH_SHORT).show();
                return;
            // Kinds 16, 17 and 18 do the same thing: start the captured Intent in slot $1 through
            // the ActivityLogic in slot $0.
            case 16:
                ((ActivityLogic) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0).startActivity((Intent) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1);
                return;
            case 17:
                ((ActivityLogic) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0).startActivity((Intent) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1);
                return;
            case 18:
                ((ActivityLogic) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0).startActivity((Intent) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1);
                return;
            case 19:
                // Passes the setup-wizard portal's activation code to its
                // SuwCarrierWebPortalActivity unchanged.
                String suwActivationCode = (String) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0;
                ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1).activity).handleSuccess(suwActivationCode);
                return;
            default:
                // Reached for any kind not listed above, not only 20; it sends the captured error
                // string to the setup-wizard portal activity's error handler.
                String suwError = (String) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$0;
                SuwCarrierWebPortalActivity._$$Nest$mhandleError$ar$ds$dfdea6a1_0((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1$ar$f$1).activity, suwError);
                return;
        }
    }
}
