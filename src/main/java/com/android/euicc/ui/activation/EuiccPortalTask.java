/*
 * Runs one of many small deferred actions for the eSIM activation screens, chosen by the case
 * number given at construction. The actions include passing carrier web-portal and OpenID results
 * to their screens, restoring a profile by ICCID, and refreshing a stored transfer-availability
 * flag from a blocking query. Others process QR scanner images and results, relabel a footer
 * button, show a toast and start activities. Each action reads only the two captured objects plus
 * shared preferences, and each case casts them to its own types. A caller must therefore pair the
 * case number with matching objects, or run() fails with a ClassCastException.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.service.euicc.EuiccProfileInfo;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.view.ViewCompat$Api28Impl;
import androidx.lifecycle.Lifecycle$Event$Companion;

import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.entitlement.SubscriptionServiceInfo;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingSidecarCallback;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecarMigrated;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.EsimMetricsUtil;
import com.android.euicc.util.TransferUtil;
import com.android.onboarding.control.emulation.ActivityLogic;
import com.google.android.euicc.R;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatR;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterBarMixin$1;
import com.google.android.setupcompat.template.FooterButton;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds two captured objects and a case number; nothing is computed until run() is called, and the
 * same instance can be run again with the same inputs.
 */
public final /* synthetic */ class EuiccPortalTask implements Runnable {
    public final Object arg0;
    public final Object arg1;
    /**
     * Selects the branch in run(); values outside 0 to 19 fall through to the default branch,
     * which starts the intent from a DualIntent.
     */
    private final /* synthetic */ int caseId;

    public /* synthetic */ EuiccPortalTask(Object arg0, Object arg1, int caseId) {
        this.caseId = caseId;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    // Takes the two captured values in reverse order.
    public /* synthetic */ EuiccPortalTask(Object arg1, Object arg0, int caseId, byte[] unused) {
        // The byte array is ignored and only keeps this signature distinct from the three-argument
        // constructor.
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg0 = arg0;
    }

    public final void run() {
        boolean response;
        int i = this.caseId;
        // Used only as the loop index when case 5 searches the existing profiles.
        int i2 = 0;
        // Default error code reported by case 4 when no OpenID URL was found; case 4 resets it to
        // 0 on success.
        int errorCode = 713;
        int result = 0;
        switch (i) {
            // Case 0 hands the portal string to the host activity without checking it.
            case 0:
                ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) this.arg0).host).handleSuccess((String) this.arg1);
                return;
            case 1:
                try {
                    ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) this.arg0).host).handleSuccess(ActivationCode.getInstanceForDefaultSmdpAddress((String) this.arg1).asEncodedString());
                    return;
                } catch (ParseActivationCodeException e) {
                    EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s", ViewCompat$Api28Impl.s((String) this.arg1));
                    ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) this.arg0).host).handleError(9);
                    return;
                }
            case 2:
                TS43OpenIDAuthFragment tS43OpenIDAuthFragment = (TS43OpenIDAuthFragment) this.arg0;
                // An empty Optional becomes null, which takes the failure path below.
                SubscriptionServiceInfo subscriptionServiceInfo = (SubscriptionServiceInfo) ((Optional) this.arg1).orElse(null);
                if (subscriptionServiceInfo != null) {
                    String str = subscriptionServiceInfo.url;
                    // A result counts as usable only if a service info is present and its URL is
                    // non-empty; anything else is logged as result 2 with error 713 and passed on
                    // as result code 3 with no bundle.
                    if (!TextUtils.isEmpty(str)) {
                        TransferUtil.logEsimTransferCarrierWebPortal(10, EsimMetricsUtil.getDuration(tS43OpenIDAuthFragment.transferByOidcAuthStartTime), 1, 0);
                        // On success the URL, user data and content type go back to the fragment
                        // under three fixed keys, with result code 0.
                        Bundle bundle = new Bundle();
                        bundle.putString("service_url", str);
                        bundle.putString("user_data", subscriptionServiceInfo.userData);
                        bundle.putString("content_type", subscriptionServiceInfo.contentsType);
                        tS43OpenIDAuthFragment.handleResult(0, bundle);
                        return;
                    }
                }
                TransferUtil.logEsimTransferCarrierWebPortal(10, EsimMetricsUtil.getDuration(tS43OpenIDAuthFragment.transferByOidcAuthStartTime), 2, 713);
                tS43OpenIDAuthFragment.handleResult(3, null);
                return;
            case 3:
                TS43OpenIDAuthFragment$AuthenticationWebClient tS43OpenIDAuthFragment$AuthenticationWebClient = (TS43OpenIDAuthFragment$AuthenticationWebClient) this.arg0;
                // A new single-thread executor is created on each run, and the lambda receives
                // that same executor as its third argument.
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                newSingleThreadExecutor.execute(new TS43OpenIDAuthFragment$$ExternalSyntheticLambda0(tS43OpenIDAuthFragment$AuthenticationWebClient.fragment, (String) this.arg1, newSingleThreadExecutor));
                return;
            case 4:
                Ts43OpenIdAuthenticationDownloadActivity ts43OpenIdAuthenticationDownloadActivity = (Ts43OpenIdAuthenticationDownloadActivity) this.arg0;
                // The captured Optional is stored on the activity before logging, so the later
                // checks and the fragment all read the same value.
                ts43OpenIdAuthenticationDownloadActivity.oidcUrl = (String) ((Optional) this.arg1).orElse(null);
                ts43OpenIdAuthenticationDownloadActivity.carrier.getUrlForDownloadType(ts43OpenIdAuthenticationDownloadActivity.carrier.mDownloadType);
                long duration = EsimMetricsUtil.getDuration(ts43OpenIdAuthenticationDownloadActivity.checkOidcAuthEligibilityStartTime);
                // Result 1 with error 0 when a URL exists; otherwise result 2 with the default
                // error 713.
                if (ts43OpenIdAuthenticationDownloadActivity.oidcUrl == null) {
                    result = 2;
                } else {
                    result = 1;
                    errorCode = 0;
                }
                TransferUtil.logEsimTransferCarrierWebPortal(9, duration, result, errorCode);
                // In setup wizard with deferred auth, the screen closes with result 2 even when no
                // URL was found, and the OpenID fragment is not shown.
                if (ts43OpenIdAuthenticationDownloadActivity.inSetupWizard && ts43OpenIdAuthenticationDownloadActivity.carrier.deferredAuth) {
                    TransferUtil.logEsimTransferCarrierWebPortal(9, EsimMetricsUtil.getDuration(ts43OpenIdAuthenticationDownloadActivity.checkOidcAuthEligibilityStartTime), 1, 0);
                    ts43OpenIdAuthenticationDownloadActivity.hideProgress();
                    ts43OpenIdAuthenticationDownloadActivity.finishWithResult(2);
                    return;
                }
                // Outside that case the fragment is shown with the stored URL, which may be null.
                ts43OpenIdAuthenticationDownloadActivity.showTS43OpenIDAuthFragment$ar$ds(ts43OpenIdAuthenticationDownloadActivity.oidcUrl);
                return;
            case 5:
                CharSequence charSequence = (CharSequence) this.arg1;
                WebPortalActivity webPortalActivity = (WebPortalActivity) ((WebPortalActivity$EuiccPortal) this.arg0).mOwner;
                EuiccProfileInfo euiccProfileInfo = null;
                // An empty ICCID skips the search and leaves the profile null, so it ends in the
                // error path below.
                if (!TextUtils.isEmpty(charSequence)) {
                    List list = webPortalActivity.mExistingCarrierProfiles;
                    if (list == null || list.isEmpty()) {
                        EuiccLog.get().w("No carrier profiles to restore");
                    } else {
                        int size = webPortalActivity.mExistingCarrierProfiles.size();
                        // Linear search by ICCID. With profiles [A, B] and ICCID B, index 0 misses
                        // and index 1 matches, so B is kept; with ICCID C the index reaches 2,
                        // equal to size, and null is kept.
                        while (true) {
                            if (i2 >= size) {
                                EuiccLog.get().w("ICCID not found in existing profiles");
                                euiccProfileInfo = null;
                                break;
                            }
                            euiccProfileInfo = (EuiccProfileInfo) webPortalActivity.mExistingCarrierProfiles.get(i2);
                            if (euiccProfileInfo.getIccid().equals(charSequence)) {
                                break;
                            }
                            i2++;
                        }
                    }
                } else {
                    EuiccLog.get().w("No carrier profiles to restore");
                }
                // Every branch above assigns euiccProfileInfo, so a failed search always stores
                // null here rather than a stale value.
                webPortalActivity.mRestoredEuiccProfile = euiccProfileInfo;
                // A missing profile is reported as error 13 and no subscription lookup starts.
                if (webPortalActivity.mRestoredEuiccProfile == null) {
                    EuiccLog.get().e("Restored ICCID " + ViewCompat$Api28Impl.iccid((String) charSequence) + " not found.");
                    webPortalActivity.handleError(13, null);
                    return;
                }
                // The activity registers as listener before the sidecar runs, so it receives the
                // result of this run.
                webPortalActivity.showProgress(webPortalActivity.getString(R.string.download_web_sub_title));
                webPortalActivity.mGetSubscriptionInfoListSidecar = GetSubscriptionInfoListSidecarMigrated.get(webPortalActivity.getSupportFragmentManager());
                webPortalActivity.mGetSubscriptionInfoListSidecar.addListener(webPortalActivity);
                webPortalActivity.mGetSubscriptionInfoListSidecar.run();
                return;
            case 6:
                ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) this.arg0).mOwner).handleSuccess((String) this.arg1);
                return;
            // Error 3 carries the string from arg1 as its detail, unlike error 9 in case 8, which
            // carries null.
            case 7:
                ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) this.arg0).mOwner).handleError(3, (String) this.arg1);
                break;
            case 8:
                try {
                    ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) this.arg0).mOwner).handleSuccess(ActivationCode.getInstanceForDefaultSmdpAddress((String) this.arg1).asEncodedString());
                    return;
                } catch (ParseActivationCodeException e2) {
                    EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s", (String) this.arg1);
                    ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) this.arg0).mOwner).handleError(9, null);
                    return;
                }
            // Blocks on the eSIM transfer query, so this case must not run on the main thread.
            case 9:
                try {
                    response = (Boolean) DrawableUtils$OutlineCompatR.await(new InternalEsimTransferClient((Context) this.arg0).isEsimTransferAvailable(2));
                } catch (InterruptedException | ExecutionException e3) {
                    EuiccLog.get().i("Failed to get the result from EsimTransfer#isEsimTransferAvailable", e3);
                    // An interrupted or failed query is stored as false, so the flag is always
                    // written.
                    response = false;
                }
                // The old stored value is read for the log before the new one overwrites it.
                EuiccLog.get().i("Sync the flag after GMSCore update. gmsCoreSupportsXosTransfer updated %b -> %b", Boolean.valueOf(EuiccPrefs.getXosTransferAvailabilityInGmsCore()), response);
                EuiccPrefs.setXosTransferAvailabilityInGmsCore(response);
                ((ExecutorService) this.arg1).shutdown();
                return;
            // Here arg0 is the bitmap and arg1 the activity, the reverse of cases 16 and 17.
            case 10:
                ((QrScannerActivity) this.arg1).readQrCodeUsingBarhopperSoInternal((Bitmap) this.arg0);
                return;
            case 11:
                Bitmap decodeBitmapFromUri = ((QrScannerActivity) this.arg1).decodeBitmapFromUri((Uri) this.arg0);
                // A URI that yields no bitmap ends processing at once, with true and no bitmap.
                if (decodeBitmapFromUri == null) {
                    ((QrScannerActivity) this.arg1).finalizeQrCodeProcessing(true, null);
                    return;
                } else {
                    ((QrScannerActivity) this.arg1).readQrCodeUsingBarhopperSoInternal(decodeBitmapFromUri);
                    return;
                }
            case 12:
                Intent intent = new Intent();
                String str2 = (String) this.arg1;
                // Only strings containing this host are unwrapped to their carddata query
                // parameter; other strings are returned unchanged.
                if (str2.contains("esimsetup.android.com")) {
                    try {
                        str2 = Uri.parse(str2).getQueryParameter("carddata");
                    } catch (RuntimeException e4) {
                        EuiccLog.get().e("Error extracting card data: ".concat(String.valueOf(e4.getMessage())));
                        str2 = null;
                    }
                }
                intent.putExtra("activation_code", str2);
                ((QrScannerActivity) this.arg0).setResult(-1, intent);
                ((QrScannerActivity) this.arg0).finish();
                ((QrScannerActivity) this.arg0).setForwardFadeTransition();
                return;
            case 13:
                Bitmap decodeBitmapFromUri2 = ((QrScannerActivity) this.arg1).decodeBitmapFromUri((Uri) this.arg0);
                if (decodeBitmapFromUri2 == null) {
                    ((QrScannerActivity) this.arg1).finalizeQrCodeProcessing(true, null);
                    return;
                }
                // The success and failure listeners each receive the activity and the bitmap with
                // case 2; a throw while starting the read ends processing with true and the
                // bitmap.
                try {
                    ((QrScannerActivity) this.arg1).mQrCodeReaderService.readQrCodeUsingBarhooperModule(decodeBitmapFromUri2).addOnSuccessListener(new ActivationActivityLogicCallback((ContextWrapper) this.arg1, decodeBitmapFromUri2, 2)).addOnFailureListener(new FastSwitchOnboardingSidecarCallback((QrScannerActivity) this.arg1, decodeBitmapFromUri2, 2));
                    return;
                } catch (Throwable th2) {
                    EuiccLog.get().e(th2, "readQrCodeUsingBarhopperGmscoreModuleInternal crashed");
                    ((QrScannerActivity) this.arg1).finalizeQrCodeProcessing(true, decodeBitmapFromUri2);
                    return;
                }
            case 14:
                boolean shouldApplyGlifExpressiveStyle = Lifecycle$Event$Companion.shouldApplyGlifExpressiveStyle((Context) this.arg0);
                CharSequence charSequence2 = (CharSequence) this.arg1;
                // In the expressive style the text is set on the FooterButton model and copied to
                // its rendered button when the listener, container and view all exist.
                if (shouldApplyGlifExpressiveStyle) {
                    FooterButton bc25ImagePickerButton = ((QrScannerActivity) this.arg0).bc25ImagePickerButton;
                    bc25ImagePickerButton.text = charSequence2;
                    FooterBarMixin$1 footerBarMixin$1 = bc25ImagePickerButton.buttonListener;
                    if (footerBarMixin$1 != null) {
                        FooterBarMixin footerBarMixin = (FooterBarMixin) footerBarMixin$1.FooterBarMixin$1$ar$this$0;
                        LinearLayout linearLayout = footerBarMixin.buttonContainer;
                        if (linearLayout != null) {
                            Button button = (Button) linearLayout.findViewById(footerBarMixin$1.val$id);
                            if (button != null) {
                                button.setText(charSequence2);
                                // Width is set either by the mixin's expressive sizing or by wrap
                                // content, which is -2, so the button can resize to the new text.
                                if (PartnerConfigHelper.isGlifExpressiveEnabled(footerBarMixin.context)) {
                                    footerBarMixin.setButtonWidthForExpressiveStyle();
                                } else {
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                                    if (layoutParams != null) {
                                        layoutParams.width = -2;
                                        button.setLayoutParams(layoutParams);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ((QrScannerActivity) this.arg0).mImagePickerButton.setText(charSequence2);
                }
                // Logged in both styles, even when no rendered button was found.
                EuiccLog.get().i("Image picker button text updated: %s", charSequence2);
                return;
            case 15:
                ((QrScannerActivity) this.arg1).mTextureView.setTransform((Matrix) this.arg0);
                return;
            case 16:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(((Fragment) this.arg0).getContext(), (CharSequence) this.arg1, 0).show();
                return;
            // Starts the activity described by the wrapped intent of the DualIntent.
            case 17:
                ((BaseActivityLogic) this.arg0).startActivity(((DualIntent) this.arg1).intent);
                return;
            case 18:
                ((ActivityLogic) this.arg1).startActivity((Intent) this.arg0);
                return;
            case 19:
                try {
                    // Same blocking query as case 9, but the context comes from the activity logic
                    // and the old value is not logged.
                    response = (Boolean) DrawableUtils$OutlineCompatR.await(new InternalEsimTransferClient(((ActivityLogic) this.arg0).getContext()).isEsimTransferAvailable(2));
                } catch (InterruptedException | ExecutionException e5) {
                    EuiccLog.get().i("Failed to get the result from EsimTransfer#isEsimTransferAvailable", e5);
                    response = false;
                }
                EuiccLog.get().i("Sync 2 the flag-supportXosTransferFromGmscore: ".concat(String.valueOf(response)));
                boolean z = response;
                // The flag is written even when the query failed, as false.
                EuiccPrefs.setXosTransferAvailabilityInGmsCore(z);
                ((ExecutorService) this.arg1).shutdown();
                return;
            // Any case number not listed above lands here.
            default:
                ((ActivityLogic) this.arg0).startActivity(((DualIntent) this.arg1).intent);
                return;
        }
    }
}
