/*
 * Runs one of twenty numbered branches or a default, chosen by variant, over two captured objects
 * whose roles each branch fixes. The branches cover footer and text setup, carrier web-portal
 * requests and their results, OIDC authentication outcomes and metrics, restoring a profile by
 * ICCID, QR scan results, syncing a transfer-availability flag, a toast, and starting an activity.
 * Variant 2 passes its result on by posting a new instance with variant 3 to the UI thread. Every
 * branch returns at its end, so no case falls through into the next.
 */
package com.android.euicc.ui.activation;

import _COROUTINE._BOUNDARY;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.service.euicc.EuiccProfileInfo;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat$Api28Impl;
import androidx.core.view.ViewCompat$Api31Impl;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.entitlement.SubscriptionServiceInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.Pii;
import com.android.euicc.service.UpdateFailureListener;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.qrscanner.QrScannerActivity$$ExternalSyntheticLambda6;
import com.android.euicc.ui.settings.DevSettingsFragment;
import com.android.onboarding.control.emulation.ActivityLogic;
import com.google.android.euicc.R;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.Task;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterBarMixin$1;
import com.google.android.setupcompat.template.FooterButton;
import com.google.common.flogger.context.ContextDataProvider;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One Runnable for many small tasks, selected by variant. The types of first and second depend on
 * the variant, and a mismatch throws ClassCastException in run.
 */
public final class CarrierContactActivity$$ExternalSyntheticLambda4 implements Runnable {
    /**
     * Values 0 to 19 have their own case in run, and any other value takes the default branch,
     * which starts an activity.
     */
    private final int variant;
    /**
     * Captured operands read only by run. Whether each one is an activity, a view, a bridge object
     * or plain data depends on the branch.
     */
    public final Object first;
    public final Object second;

    /**
     * Keeps the arguments in the order given. Nothing is type-checked here, so a wrong pairing
     * only fails later, when run casts the values.
     */
    public CarrierContactActivity$$ExternalSyntheticLambda4(Object first, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /** Same as the three-argument form, with the two captured values in swapped order. */
    public CarrierContactActivity$$ExternalSyntheticLambda4(Object second, Object first, int variant, byte[] swapped) {
        // The byte[] argument is never read; it only selects this overload, which takes the two
        // values in reverse order.
        this.variant = variant;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        // Failure code logged by variant 8 when no OIDC URL is found.
        int failureCode = 713;
        // Shared by several cases. It stays null unless variant 9 finds a matching ICCID.
        EuiccProfileInfo restoredProfile = null;
        // Scratch slot reused by variants 8, 9 and 14. Its starting null is the fallback value.
        Object value = null;
        switch (variant) {
            // Gets the footer bar mixin from the activity's layout and installs second as its
            // secondary button.
            case 0:
                ((FooterBarMixin) ((CarrierContactActivity) first).mLayout.getMixin(FooterBarMixin.class))
                        .setSecondaryButton((FooterButton) second);
                return;
            case 1:
                {
                    // A link movement method is needed for clickable spans in the text to respond
                    // to taps.
                    MovementMethod movementMethod = LinkMovementMethod.getInstance();
                    // Here second is the TextView and first is the text it shows.
                    TextView textView = (TextView) second;
                    textView.setMovementMethod(movementMethod);
                    textView.setText((CharSequence) first);
                    return;
                }
            case 2:
                {
                    TS43CarrierWebPortalActivity ts43CarrierWebPortalActivity = (TS43CarrierWebPortalActivity) first;
                    // The request runs on the current thread, and only the result is posted to the
                    // UI thread.
                    TS43CarrierWebPortalActivity$WebViewInfo postRequest = ts43CarrierWebPortalActivity.postRequest((String) second);
                    // Uses the swapped constructor, so variant 3 sees first as the WebViewInfo and
                    // second as the activity.
                    ts43CarrierWebPortalActivity.runOnUiThread(new CarrierContactActivity$$ExternalSyntheticLambda4(ts43CarrierWebPortalActivity, postRequest, 3, null));
                    return;
                }
            case 3:
                {
                    TS43CarrierWebPortalActivity$WebViewInfo webViewInfo = (TS43CarrierWebPortalActivity$WebViewInfo) first;
                    boolean empty = TextUtils.isEmpty(webViewInfo.url);
                    Object portalActivity = second;
                    // An empty URL hides the progress and reports error 1. Otherwise the page is
                    // loaded before the progress is hidden.
                    if (empty) {
                        TS43CarrierWebPortalActivity activity = (TS43CarrierWebPortalActivity) portalActivity;
                        activity.hideProgress();
                        activity.handleError(1);
                        return;
                    }
                    TS43CarrierWebPortalActivity activity = (TS43CarrierWebPortalActivity) portalActivity;
                    // Loading before hiding keeps the progress visible until loadWebView has been
                    // called.
                    activity.loadWebView(webViewInfo);
                    activity.hideProgress();
                    return;
                }
            case 4:
                {
                    // Here first is the portal bridge whose host is the activity, and second is
                    // the default SM-DP address string.
                    Object defaultSmdpAddress = second;
                    Object euiccPortal = first;
                    try {
                        Object activity = ((TS43CarrierWebPortalActivity$EuiccPortal) euiccPortal).host;
                        // A default SM-DP address that cannot be parsed is reported as error 9
                        // instead of being thrown.
                        String activationCode = ActivationCode.getInstanceForDefaultSmdpAddress((String) defaultSmdpAddress).asEncodedString();
                        ((TS43CarrierWebPortalActivity) activity).handleSuccess(activationCode);
                        return;
                    } catch (ParseActivationCodeException e) {
                        EuiccLog.get()
                                .e("Failed to parse default SMDP address into activation code: %s",
                                Pii.s((String) defaultSmdpAddress));
                        ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) euiccPortal).host)
                                .handleError(9);
                        return;
                    }
                }
            case 5:
                {
                    // The activation code reaches handleSuccess unchanged, whereas case 4 builds
                    // it from an address.
                    Object activity = ((TS43CarrierWebPortalActivity$EuiccPortal) first).host;
                    String activationCode = (String) second;
                    ((TS43CarrierWebPortalActivity) activity).handleSuccess(activationCode);
                    return;
                }
            case 6:
                {
                    Optional optional = (Optional) second;
                    Object serviceInfo;
                    // An empty Optional is treated the same as no service info.
                    if (optional.isEmpty()) {
                        serviceInfo = null;
                    } else {
                        serviceInfo = optional.get();
                    }
                    Object fragment = first;
                    if (serviceInfo != null) {
                        // The URL is required, but userData and contentsType are put into the
                        // bundle as they are, so either may be a null value.
                        SubscriptionServiceInfo subscriptionServiceInfo = (SubscriptionServiceInfo) serviceInfo;
                        String url = subscriptionServiceInfo.url;
                        // Success needs a non-empty URL. The URL, user data and content type are
                        // passed under fixed bundle keys, and every other outcome gives result 3
                        // with no bundle.
                        if (!TextUtils.isEmpty(url)) {
                            // The elapsed time is measured from the start of OIDC auth on the
                            // fragment.
                            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(10,
                                    System.currentTimeMillis()
                                    - ((TS43OpenIDAuthFragment) fragment).transferByOidcAuthStartTime, 1, 0);
                            Bundle bundle = new Bundle();
                            bundle.putString("service_url", url);
                            bundle.putString("user_data", subscriptionServiceInfo.userData);
                            bundle.putString("content_type", subscriptionServiceInfo.contentsType);
                            ((BaseFragment) fragment).handleResult(0, bundle);
                            return;
                        }
                    }
                    // Failure logs status 2 with code 713, and success logs status 1 with code 0.
                    // These are the same pairs case 8 chooses between.
                    GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(10,
                            System.currentTimeMillis() - ((TS43OpenIDAuthFragment) fragment).transferByOidcAuthStartTime, 2,
                            713);
                    ((BaseFragment) fragment).handleResult(3, null);
                    return;
                }
            case 7:
                {
                    // Here first is the web client whose fragment the task uses, and second is the
                    // URL string.
                    Object webClient = first;
                    // A new single-thread executor is created on every call and handed to the task
                    // together with the URL.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new TS43OpenIDAuthFragment$$ExternalSyntheticLambda0(((TS43OpenIDAuthFragment$AuthenticationWebClient) webClient).fragment,
                            (String) second, executor));
                    return;
                }
            case 8:
                {
                    Optional optional = (Optional) second;
                    // An empty Optional leaves oidcUrl null, and the metric then logs the failure
                    // status and code.
                    Object url = !optional.isEmpty() ? optional.get() : value;
                    Object downloadActivity = first;
                    Ts43OpenIdAuthenticationDownloadActivity activity = (Ts43OpenIdAuthenticationDownloadActivity) downloadActivity;
                    activity.oidcUrl = (String) url;
                    CarrierInfo carrier = activity.carrier;
                    carrier.getUrlForDownloadType(carrier.mDownloadType);
                    // For example, if the eligibility check started at 1000 ms and this runs at
                    // 1450 ms, elapsed is 450. A null oidcUrl then logs status 2 with code 713,
                    // and a non-null one logs status 1 with code 0.
                    long elapsed = System.currentTimeMillis() - activity.checkOidcAuthEligibilityStartTime;
                    String oidcUrl = activity.oidcUrl;
                    GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(9, elapsed,
                            oidcUrl == null ? 2 : 1, oidcUrl != null ? 0 : failureCode);
                    // With deferred auth in setup wizard, success is logged and the activity
                    // finishes with result 2, without showing the auth fragment.
                    if (activity.inSetupWizard && activity.carrier.deferredAuth) {
                        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(9,
                                System.currentTimeMillis() - activity.checkOidcAuthEligibilityStartTime, 1, 0);
                        activity.hideProgress();
                        ((DownloadActivity) downloadActivity).finishWithResult(2);
                        return;
                    }
                    // Outside the deferred setup wizard path, the auth fragment is shown with
                    // oidcUrl, which is null when the Optional was empty.
                    activity.showTS43OpenIDAuthFragment$ar$ds(activity.oidcUrl);
                    return;
                }
            case 9:
                {
                    Object restoredIccid = second;
                    Object euiccPortal = first;
                    // An empty ICCID, an empty profile list or no match all leave restoredProfile
                    // null, which leads to error 13 below.
                    boolean empty = TextUtils.isEmpty((CharSequence) restoredIccid);
                    // mOwner is the WebPortalActivity. Below it is cast both to the activity and
                    // to the sidecar listener.
                    Object portalActivity = ((WebPortalActivity$EuiccPortal) euiccPortal).mOwner;
                    findProfile: {
                        if (!empty) {
                            WebPortalActivity activity = (WebPortalActivity) portalActivity;
                            ArrayList existingCarrierProfiles = activity.mExistingCarrierProfiles;
                            if (existingCarrierProfiles != null && !existingCarrierProfiles.isEmpty()) {
                                List profiles = activity.mExistingCarrierProfiles;
                                int size = profiles.size();
                                int index = 0;
                                EuiccProfileInfo profile;
                                boolean equals;
                                // The index is incremented after the compare, so on exit profile
                                // holds the first entry whose ICCID matches.
                                do {
                                    // Running past the last entry without a match logs a warning
                                    // and leaves the labelled block, so restoredProfile stays
                                    // null.
                                    if (index >= size) {
                                        EuiccLog.get().w("ICCID not found in existing profiles");
                                        break findProfile;
                                    }
                                    profile = (EuiccProfileInfo) profiles.get(index);
                                    // For example, with ICCIDs A, B and C and a restored ICCID of
                                    // B, the first pass compares A and sets index to 1, and the
                                    // second finds B and sets index to 2, so profile is B. A
                                    // profile whose getIccid returns null throws
                                    // NullPointerException here.
                                    equals = profile.getIccid().equals(restoredIccid);
                                    index++;
                                } while (!equals);
                                restoredProfile = profile;
                                value = restoredProfile;
                            } else {
                                EuiccLog.get().w("No carrier profiles to restore");
                            }
                        } else {
                            EuiccLog.get().w("No carrier profiles to restore");
                        }
                    }
                    WebPortalActivity activity = (WebPortalActivity) portalActivity;
                    // Stored even when null, so a failed lookup also clears any profile the
                    // activity held before.
                    activity.mRestoredEuiccProfile = restoredProfile;
                    if (activity.mRestoredEuiccProfile == null) {
                        EuiccLog.get().e("Restored ICCID " + Pii.iccid((String) restoredIccid) + " not found.");
                        activity.handleError(13);
                        return;
                    }
                    // Only reached with a restored profile. The activity listens to the sidecar,
                    // which is started at once.
                    activity.showProgress(activity.getString(R.string.download_web_sub_title));
                    // The sidecar is fetched through the activity's fragment manager, and the
                    // listener is added before run is called, so it is in place when the sidecar
                    // starts.
                    activity.mGetSubscriptionInfoListSidecar = GetSubscriptionInfoListSidecar.get(activity.getSupportFragmentManager());
                    activity.mGetSubscriptionInfoListSidecar.addListener((AbstractSidecar$Listener) portalActivity);
                    activity.mGetSubscriptionInfoListSidecar.run();
                    return;
                }
            case 10:
                {
                    // Same as case 5, for a WebPortalActivity reached through the bridge's owner.
                    Object activity = ((WebPortalActivity$EuiccPortal) first).mOwner;
                    String activationCode = (String) second;
                    ((WebPortalActivity) activity).handleSuccess(activationCode);
                    return;
                }
            case 11:
                {
                    // The message string in second goes to the activity's error helper unchanged.
                    Object errorMessage = second;
                    WebPortalActivity._$$Nest$mhandleError$ar$ds((WebPortalActivity) ((WebPortalActivity$EuiccPortal) first).mOwner,
                            (String) errorMessage);
                    return;
                }
            case 12:
                {
                    // Mirrors case 4 for WebPortalActivity: an address that fails to parse becomes
                    // error 9 instead of an exception.
                    Object defaultSmdpAddress = second;
                    Object euiccPortal = first;
                    try {
                        Object activity = ((WebPortalActivity$EuiccPortal) euiccPortal).mOwner;
                        String activationCode = ActivationCode.getInstanceForDefaultSmdpAddress((String) defaultSmdpAddress).asEncodedString();
                        ((WebPortalActivity) activity).handleSuccess(activationCode);
                        return;
                    } catch (ParseActivationCodeException e) {
                        EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s", defaultSmdpAddress);
                        ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) euiccPortal).mOwner)
                                .handleError(9);
                        return;
                    }
                }
            case 13:
                {
                    Object context = first;
                    boolean transferAvailable;
                    try {
                        // An interrupt or a failed task counts as transfer unavailable.
                        transferAvailable = (Boolean) ContextDataProvider.await(new InternalEsimTransferClient((Context) context)
                                .isEsimTransferAvailable$ar$ds());
                    } catch (InterruptedException | ExecutionException e) {
                        EuiccLog.get().i("Failed to get the result from EsimTransfer#isEsimTransferAvailable", e);
                        transferAvailable = false;
                    }
                    Object executorService = second;
                    // The log shows the previously stored value next to the new one, for example
                    // false -> true when transfer became available.
                    EuiccLog.get()
                            .i("Sync the flag after GMSCore update. gmsCoreSupportsXosTransfer updated %b -> %b",
                            ViewCompat$Api28Impl.getXosTransferAvailabilityInGmsCore(), transferAvailable);
                    // The flag is stored before the executor passed in second is shut down.
                    ViewCompat$Api28Impl.setXosTransferAvailabilityInGmsCore(transferAvailable);
                    ((ExecutorService) executorService).shutdown();
                    return;
                }
            case 14:
                {
                    Intent intent = new Intent();
                    Object scannedText = second;
                    // For universal links, the code is taken from the carddata query parameter. A
                    // parse error or a missing parameter puts a null extra in the result.
                    if (EsimActivation.enableUniversalLinkDownload() && ((String) scannedText).contains("esimsetup.android.com")) {
                        try {
                            value = Uri.parse((String) scannedText).getQueryParameter("carddata");
                        } catch (RuntimeException e) {
                            EuiccLog.get().e("Error extracting card data: ".concat(String.valueOf(e.getMessage())));
                        }
                    } else {
                        // Scanned text outside the universal-link case is returned unchanged as
                        // the activation code.
                        value = scannedText;
                    }
                    Object scannerActivity = first;
                    intent.putExtra("activation_code", (String) value);
                    QrScannerActivity qrScannerActivity = (QrScannerActivity) scannerActivity;
                    // -1 is Activity.RESULT_OK.
                    qrScannerActivity.setResult(Activity.RESULT_OK, intent);
                    // setResult comes before finish so that the calling activity receives the
                    // intent with the code.
                    qrScannerActivity.finish();
                    ((BaseActivity) scannerActivity).setForwardFadeTransition();
                    return;
                }
            case 15:
                {
                    QrScannerActivity qrScannerActivity = (QrScannerActivity) second;
                    // first is the bitmap and second is the activity. The button text is reset
                    // before branching, so both outcomes restore it.
                    String readQrCode = qrScannerActivity.mQrCodeReaderService.readQrCode((Bitmap) first);
                    qrScannerActivity.updateImagePickerButtonText(qrScannerActivity.getString(R.string.upload_image_button_text));
                    if (TextUtils.isEmpty(readQrCode)) {
                        qrScannerActivity.showFailedToReadQrCode();
                        return;
                    }
                    qrScannerActivity.handleSuccessfulResult(readQrCode, false);
                    return;
                }
            case 16:
                {
                    Object scannerActivity = first;
                    // Expressive style updates both the footer button model and its rendered
                    // Button.
                    boolean shouldApplyGlifExpressiveStyle = ViewCompat$Api31Impl.shouldApplyGlifExpressiveStyle((Context) scannerActivity);
                    Object buttonText = second;
                    if (shouldApplyGlifExpressiveStyle) {
                        FooterButton bc25ImagePickerButton = ((QrScannerActivity) scannerActivity).bc25ImagePickerButton;
                        bc25ImagePickerButton.text = (CharSequence) buttonText;
                        // If there is no listener, container or matching button, only the model's
                        // text changes and the rendered button is left as it is.
                        FooterBarMixin$1 buttonListener = bc25ImagePickerButton.buttonListener$ar$class_merging;
                        if (buttonListener != null) {
                            FooterBarMixin footerBarMixin = (FooterBarMixin) buttonListener.FooterBarMixin$1$ar$this$0;
                            LinearLayout buttonContainer = footerBarMixin.buttonContainer;
                            if (buttonContainer != null) {
                                Button button = (Button) buttonContainer.findViewById(buttonListener.val$id);
                                if (button != null) {
                                    button.setText((CharSequence) buttonText);
                                    // When expressive style is enabled for the footer's context,
                                    // the footer recomputes button widths. Otherwise only this
                                    // button's width is reset.
                                    if (PartnerConfigHelper.isGlifExpressiveEnabled(footerBarMixin.context)) {
                                        footerBarMixin.setButtonWidthForExpressiveStyle();
                                    } else {
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                                        if (layoutParams != null) {
                                            // -2 is WRAP_CONTENT, so the button resizes to fit the
                                            // new text.
                                            layoutParams.width = -2;
                                            button.setLayoutParams(layoutParams);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        ((QrScannerActivity) scannerActivity).mImagePickerButton.setText((CharSequence) buttonText);
                    }
                    // Logged for both styles, after the text has been updated.
                    EuiccLog.get().i("Image picker button text updated: %s", buttonText);
                    return;
                }
            case 17:
                {
                    Object scannerActivity = second;
                    // An asynchronous variant of 15. The success and failure listeners report the
                    // result back to the activity.
                    Task readQrCodeUsingBarhooperModule = ((QrScannerActivity) scannerActivity).mQrCodeReaderService
                            .readQrCodeUsingBarhooperModule((Bitmap) first);
                    readQrCodeUsingBarhooperModule.addOnSuccessListener$ar$ds$da2406da_0(new QrScannerActivity$$ExternalSyntheticLambda6(scannerActivity, 0));
                    readQrCodeUsingBarhooperModule.addOnFailureListener$ar$ds$cdc8d67c_0(new UpdateFailureListener(scannerActivity, 3));
                    return;
                }
            // Here first is the settings fragment whose context shows the toast, and second is the
            // message.
            case 18:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(((DevSettingsFragment) first).getContext(), (CharSequence) second, Toast.LENGTH_SHORT).show();
                return;
            case 19:
                {
                    // Same wait and flag update as case 13, with the activity in first as the
                    // context. Only the log message differs.
                    Object activity = first;
                    boolean transferAvailable;
                    try {
                        transferAvailable = (Boolean) ContextDataProvider.await(new InternalEsimTransferClient((Activity) activity)
                                .isEsimTransferAvailable$ar$ds());
                    } catch (InterruptedException | ExecutionException e) {
                        EuiccLog.get().i("Failed to get the result from EsimTransfer#isEsimTransferAvailable", e);
                        transferAvailable = false;
                    }
                    Object executorService = second;
                    EuiccLog.get()
                            .i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_9(transferAvailable,
                            "Sync the flag-supportXosTransferFromGmscore: "));
                    ViewCompat$Api28Impl.setXosTransferAvailabilityInGmsCore(transferAvailable);
                    ((ExecutorService) executorService).shutdown();
                    return;
                }
            default:
                {
                    // Every other variant starts the intent in first through the ActivityLogic in
                    // second.
                    Object intent = first;
                    ((ActivityLogic) second).startActivity((Intent) intent);
                    return;
                }
        }
    }
}
