/*
 * Packs many small deferred actions for the eSIM activation screens into one Runnable. A
 * constructor stores two captured objects and an integer, and run() switches on that integer to
 * cast the objects and perform one action. The actions are: applying an OpenID URL lookup result,
 * starting a web-client worker thread, resolving web-portal callbacks, syncing a stored
 * transfer-availability flag, decoding QR images, returning scanned codes, updating a footer
 * button, and starting activities. Callers must pair each integer with objects of the types that
 * case casts to, or run throws ClassCastException.
 */
package com.android.euicc.ui.activation;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.service.euicc.EuiccProfileInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.Pii;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecarMigrated;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.qrscanner.QrScannerActivity$$ExternalSyntheticLambda6;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar$$ExternalSyntheticLambda15;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.TransferUtil;
import com.android.onboarding.control.emulation.ActivityLogic;
import com.google.android.euicc.R;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.Task;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterBarMixin$1;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.wizardmanager.WizardActionDependency$Companion;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shared runnable whose work is chosen by {@code switching_field}. */
public final class Ts43OpenIdAuthenticationDownloadActivity$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Selects the branch of run(). Values 0 through 19 have their own cases, and any other value
     * falls to the default case, which starts the intent of a DualIntent held in f$1.
     */
    private final int switching_field;
    /**
     * First captured object, whose type depends on switching_field: for example the download
     * activity in case 0, a Bitmap in case 7, or an ActivityLogic in case 16.
     */
    public final Object f$0;
    /**
     * Second captured object. In cases 7, 8, 10 and 12 it holds the QrScannerActivity while f$0
     * holds the data, the reverse of most other cases.
     */
    public final Object f$1;

    /**
     * Stores the captured values in the order given without checking them, so a null object only
     * fails when run dereferences it.
     */
    public Ts43OpenIdAuthenticationDownloadActivity$$ExternalSyntheticLambda0(Object first, Object second, int switchingField) {
        this.switching_field = switchingField;
        this.f$0 = first;
        this.f$1 = second;
    }

    // Takes the captured values in swapped order; the array only tells the constructors apart.
    public Ts43OpenIdAuthenticationDownloadActivity$$ExternalSyntheticLambda0(Object first, Object second, int switchingField, byte[] marker) {
        this.switching_field = switchingField;
        this.f$1 = first;
        this.f$0 = second;
    }

    @Override
    public final void run() {
        // Every case returns right after its work, so no branch falls through into the next.
        switch (this.switching_field) {
            case 0:
                Ts43OpenIdAuthenticationDownloadActivity ts43OpenIdAuthenticationDownloadActivity = (Ts43OpenIdAuthenticationDownloadActivity) this.f$0;
                Optional optional = (Optional) this.f$1;
                // An empty Optional leaves oidcUrl null, and that null later decides both the
                // logged outcome codes and what the fragment is given.
                ts43OpenIdAuthenticationDownloadActivity.oidcUrl = optional.isEmpty() ? null : (String) optional.get();
                CarrierInfo carrierInfo = ts43OpenIdAuthenticationDownloadActivity.carrier;
                carrierInfo.getUrlForDownloadType(carrierInfo.mDownloadType);
                // Logs the time elapsed since the eligibility check began, with codes 1 and 0 when
                // a URL was found and 2 and 713 when it was not.
                TransferUtil.logEsimTransferCarrierWebPortal(9, AppSearchEnvironmentFactory.getDuration(ts43OpenIdAuthenticationDownloadActivity.checkOidcAuthEligibilityStartTime), ts43OpenIdAuthenticationDownloadActivity.oidcUrl != null ? 1 : 2, ts43OpenIdAuthenticationDownloadActivity.oidcUrl != null ? 0 : 713);
                // During setup with deferred authentication, the activity logs again with the
                // found-URL codes 1 and 0, hides progress and finishes with result 2. It skips the
                // auth fragment even when oidcUrl is null.
                if (ts43OpenIdAuthenticationDownloadActivity.inSetupWizard && ts43OpenIdAuthenticationDownloadActivity.carrier.deferredAuth) {
                    TransferUtil.logEsimTransferCarrierWebPortal(9, AppSearchEnvironmentFactory.getDuration(ts43OpenIdAuthenticationDownloadActivity.checkOidcAuthEligibilityStartTime), 1, 0);
                    ts43OpenIdAuthenticationDownloadActivity.hideProgress();
                    ts43OpenIdAuthenticationDownloadActivity.finishWithResult(2);
                    return;
                }
                // Otherwise the auth fragment is shown with oidcUrl, which is null when the lookup
                // came back empty.
                ts43OpenIdAuthenticationDownloadActivity.showTS43OpenIDAuthFragment$ar$ds(ts43OpenIdAuthenticationDownloadActivity.oidcUrl);
                return;
            case 1:
                TS43OpenIDAuthFragment$AuthenticationWebClient webClient = (TS43OpenIDAuthFragment$AuthenticationWebClient) this.f$0;
                String str = (String) this.f$1;
                // A new single-thread executor is made on every run and is both passed into the
                // fragment task, along with the URL string, and used to execute it.
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                newSingleThreadExecutor.execute(new TS43OpenIDAuthFragment$$ExternalSyntheticLambda0(webClient.fragment, str, newSingleThreadExecutor));
                return;
            case 2:
                // Finds the stored carrier profile whose ICCID equals the given one. An empty
                // ICCID or an empty or null profile list logs a warning and leaves the match null.
                Object iccid = this.f$1;
                WebPortalActivity$EuiccPortal euiccPortal = (WebPortalActivity$EuiccPortal) this.f$0;
                EuiccProfileInfo euiccProfileInfo = null;
                WebPortalActivity webPortalActivity = (WebPortalActivity) euiccPortal.mOwner;
                if (!TextUtils.isEmpty((CharSequence) iccid) && webPortalActivity.mExistingCarrierProfiles != null && !webPortalActivity.mExistingCarrierProfiles.isEmpty()) {
                    List list = webPortalActivity.mExistingCarrierProfiles;
                    int size = list.size();
                    int i = 0;
                    // Linear scan that stops at the first equal ICCID, or logs a warning when the
                    // list ends without a match. Example: searching B in profiles A, B, C stops at
                    // index 1.
                    while (true) {
                        if (i >= size) {
                            EuiccLog.get().w("ICCID not found in existing profiles");
                            break;
                        }
                        EuiccProfileInfo euiccProfileInfo2 = (EuiccProfileInfo) list.get(i);
                        if (euiccProfileInfo2.getIccid().equals(iccid)) {
                            euiccProfileInfo = euiccProfileInfo2;
                            break;
                        }
                        i++;
                    }
                } else {
                    EuiccLog.get().w("No carrier profiles to restore");
                }
                // The result is stored even when null, replacing any earlier restored profile.
                webPortalActivity.mRestoredEuiccProfile = euiccProfileInfo;
                // A missing match ends the flow with error code 13 before any progress UI or
                // sidecar is started.
                if (webPortalActivity.mRestoredEuiccProfile == null) {
                    EuiccLog.get().e("Restored ICCID " + Pii.iccid((String) iccid) + " not found.");
                    webPortalActivity.handleError(13, null);
                    return;
                }
                webPortalActivity.showProgress(webPortalActivity.getString(R.string.download_web_sub_title));
                // The owner is registered as listener before the sidecar's run is called, so it is
                // in place to receive the sidecar's callbacks.
                webPortalActivity.mGetSubscriptionInfoListSidecar = GetSubscriptionInfoListSidecarMigrated.get(((FragmentActivity) euiccPortal.mOwner).getSupportFragmentManager());
                webPortalActivity.mGetSubscriptionInfoListSidecar.addListener((AbstractSidecar$Listener) euiccPortal.mOwner);
                webPortalActivity.mGetSubscriptionInfoListSidecar.run();
                return;
            case 3:
                // Passes the portal's success string straight to the owning activity.
                WebPortalActivity$EuiccPortal successPortal = (WebPortalActivity$EuiccPortal) this.f$0;
                String successValue = (String) this.f$1;
                ((WebPortalActivity) successPortal.mOwner).handleSuccess(successValue);
                return;
            case 4:
                // Reports the given string to the owning activity together with error code 3.
                WebPortalActivity$EuiccPortal errorPortal = (WebPortalActivity$EuiccPortal) this.f$0;
                String errorValue = (String) this.f$1;
                ((WebPortalActivity) errorPortal.mOwner).handleError(3, errorValue);
                return;
            case 5:
                // Turns a default SMDP address into an encoded activation code and reports it as
                // success. A ParseActivationCodeException instead logs the address and reports
                // error code 9 with no message.
                Object smdpAddress = this.f$1;
                Object smdpPortal = this.f$0;
                try {
                    ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) smdpPortal).mOwner).handleSuccess(ActivationCode.getInstanceForDefaultSmdpAddress((String) smdpAddress).asEncodedString());
                    return;
                } catch (ParseActivationCodeException e) {
                    EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s", smdpAddress);
                    ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) smdpPortal).mOwner).handleError(9, null);
                    return;
                }
            case 6:
                Object esimContext = this.f$0;
                boolean transferAvailable = false;
                // Waits on the availability task through await. An InterruptedException or
                // ExecutionException is logged and leaves the flag false.
                try {
                    transferAvailable = (Boolean) WizardActionDependency$Companion.await(new InternalEsimTransferClient((Context) esimContext).isEsimTransferAvailable(2));
                } catch (InterruptedException | ExecutionException e) {
                    EuiccLog.get().i("Failed to get the result from EsimTransfer#isEsimTransferAvailable", new Object[]{e});
                }
                // Reads the stored value before overwriting it, so the message shows old and new
                // flag, e.g. false -> true.
                EuiccLog.get().i("Sync the flag after GMSCore update. gmsCoreSupportsXosTransfer updated %b -> %b", Boolean.valueOf(EuiccPrefs.getXosTransferAvailabilityInGmsCore()), Boolean.valueOf(transferAvailable));
                // After the flag is stored, the executor held in f$1 is shut down; it lets
                // submitted work finish but accepts no new tasks.
                EuiccPrefs.setXosTransferAvailabilityInGmsCore(transferAvailable);
                ((ExecutorService) this.f$1).shutdown();
                return;
            case 7:
                // Decodes a QR code from an already captured bitmap, with the activity taken from
                // f$1.
                Bitmap capturedBitmap = (Bitmap) this.f$0;
                ((QrScannerActivity) this.f$1).readQrCodeUsingBarhopperSoInternal(capturedBitmap);
                return;
            case 8:
                QrScannerActivity uriActivity = (QrScannerActivity) this.f$1;
                // Loads a bitmap from the Uri. When that gives null, the activity finalizes
                // processing with true and no bitmap instead of scanning.
                Bitmap decodeBitmapFromUri = uriActivity.decodeBitmapFromUri((Uri) this.f$0);
                if (decodeBitmapFromUri == null) {
                    uriActivity.finalizeQrCodeProcessing(true, null);
                    return;
                } else {
                    uriActivity.readQrCodeUsingBarhopperSoInternal(decodeBitmapFromUri);
                    return;
                }
            case 9:
                Intent resultIntent = new Intent();
                String scannedText = (String) this.f$1;
                String activationCode = null;
                // Text is returned unchanged unless the universal-link flag is on and the text
                // contains esimsetup.android.com. For example, with the flag off, even a link with
                // that host goes back whole.
                if (!EsimActivation.enableUniversalLinkDownload() || !scannedText.contains("esimsetup.android.com")) {
                    activationCode = scannedText;
                    resultIntent.putExtra("activation_code", activationCode);
                    QrScannerActivity qrScannerActivity = (QrScannerActivity) this.f$0;
                    // Result code -1 is Activity.RESULT_OK, and the fade transition is applied
                    // after finish.
                    qrScannerActivity.setResult(-1, resultIntent);
                    qrScannerActivity.finish();
                    qrScannerActivity.setForwardFadeTransition();
                    return;
                }
                try {
                    // For a universal link only the carddata query parameter is returned, e.g. a
                    // link ending ?carddata=XYZ yields XYZ. A missing parameter or a caught
                    // RuntimeException leaves the activation_code extra null, still with
                    // RESULT_OK.
                    activationCode = Uri.parse(scannedText).getQueryParameter("carddata");
                } catch (RuntimeException e) {
                    EuiccLog.get().e("Error extracting card data: " + e.getMessage());
                }
                resultIntent.putExtra("activation_code", activationCode);
                QrScannerActivity universalLinkScanner = (QrScannerActivity) this.f$0;
                universalLinkScanner.setResult(-1, resultIntent);
                universalLinkScanner.finish();
                universalLinkScanner.setForwardFadeTransition();
                return;
            case 10:
                QrScannerActivity pickerActivity = (QrScannerActivity) this.f$1;
                // Same null handling as case 8, but the bitmap is read through the reader service
                // task instead of directly.
                Bitmap pickedBitmap = pickerActivity.decodeBitmapFromUri((Uri) this.f$0);
                if (pickedBitmap == null) {
                    pickerActivity.finalizeQrCodeProcessing(true, null);
                    return;
                }
                try {
                    // The success and failure listeners both receive the bitmap. Any Throwable
                    // thrown while starting the read is logged and finalizes with true and that
                    // bitmap.
                    Task readTask = pickerActivity.mQrCodeReaderService.readQrCodeUsingBarhooperModule(pickedBitmap);
                    readTask.addOnSuccessListener$ar$ds$da2406da_0(new QrScannerActivity$$ExternalSyntheticLambda6((ContextWrapper) pickerActivity, pickedBitmap, 0));
                    readTask.addOnFailureListener$ar$ds$cdc8d67c_0(new MultiTransferProfileSidecar$$ExternalSyntheticLambda15(pickerActivity, pickedBitmap, 1));
                    return;
                } catch (Throwable th) {
                    EuiccLog.get().e(th, "readQrCodeUsingBarhopperGmscoreModuleInternal crashed");
                    pickerActivity.finalizeQrCodeProcessing(true, pickedBitmap);
                    return;
                }
            case 11:
                Object scanner = this.f$0;
                // With expressive style, the footer button model is updated and, when bound, its
                // on-screen Button too. Otherwise the plain image picker button gets the text.
                boolean shouldApplyGlifExpressiveStyle = GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle((Context) scanner);
                Object buttonText = this.f$1;
                if (shouldApplyGlifExpressiveStyle) {
                    FooterButton footerButton = ((QrScannerActivity) scanner).bc25ImagePickerButton;
                    CharSequence charSequence = (CharSequence) buttonText;
                    // The model text is set first, so it holds even when no listener, container or
                    // Button is found yet.
                    footerButton.text = charSequence;
                    FooterBarMixin$1 buttonListener = footerButton.buttonListener$ar$class_merging;
                    if (buttonListener != null) {
                        LinearLayout linearLayout = ((FooterBarMixin) buttonListener.FooterBarMixin$1$ar$this$0).buttonContainer;
                        if (linearLayout != null) {
                            Button button = (Button) linearLayout.findViewById(buttonListener.val$id);
                            if (button != null) {
                                button.setText(charSequence);
                                // In expressive mode the mixin recomputes button widths. Otherwise
                                // the width is reset to wrap content (-2), so the button sizes to
                                // the new text.
                                if (PartnerConfigHelper.isGlifExpressiveEnabled(((FooterBarMixin) buttonListener.FooterBarMixin$1$ar$this$0).context)) {
                                    ((FooterBarMixin) buttonListener.FooterBarMixin$1$ar$this$0).setButtonWidthForExpressiveStyle();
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
                    ((QrScannerActivity) scanner).mImagePickerButton.setText((CharSequence) buttonText);
                }
                // Logged in both styles, after the text update.
                EuiccLog.get().i("Image picker button text updated: %s", buttonText);
                return;
            // Applies the Matrix in f$0 as the transform of the activity's TextureView.
            case 12:
                ((QrScannerActivity) this.f$1).mTextureView.setTransform((Matrix) this.f$0);
                return;
            case 13:
                Fragment fragment = (Fragment) this.f$0;
                // Shows a short toast (duration 0 is Toast.LENGTH_SHORT) with the text in f$1,
                // using the fragment's context.
                Toast.makeText(fragment.getContext(), (CharSequence) this.f$1, 0).show();
                return;
            case 14:
                // Starts the plain Intent wrapped by the DualIntent through the base activity
                // logic.
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) this.f$0;
                baseActivityLogic.startActivity(((DualIntent) this.f$1).intent);
                return;
            case 15:
                // Cases 15, 18 and 19 take the Intent from f$0 and the ActivityLogic from f$1.
                // Case 17 and the default case read a DualIntent from f$1 and the ActivityLogic
                // from f$0.
                Intent startIntent = (Intent) this.f$0;
                ((ActivityLogic) this.f$1).startActivity(startIntent);
                return;
            case 16:
                boolean gmsCoreTransferAvailable;
                // Same availability sync as case 6, except the context comes from an ActivityLogic
                // and only the new value is logged, not the old one.
                try {
                    Context logicContext = ((ActivityLogic) this.f$0).getContext();
                    gmsCoreTransferAvailable = (Boolean) WizardActionDependency$Companion.await(new InternalEsimTransferClient(logicContext).isEsimTransferAvailable(2));
                } catch (InterruptedException | ExecutionException e) {
                    EuiccLog.get().i("Failed to get the result from EsimTransfer#isEsimTransferAvailable", new Object[]{e});
                    gmsCoreTransferAvailable = false;
                }
                EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_12(gmsCoreTransferAvailable, "Sync 2 the flag-supportXosTransferFromGmscore: "));
                // The flag is stored and the executor from f$1 is shut down afterwards, as in case
                // 6.
                EuiccPrefs.setXosTransferAvailabilityInGmsCore(gmsCoreTransferAvailable);
                ((ExecutorService) this.f$1).shutdown();
                return;
            case 17:
                Intent dualIntent = ((DualIntent) this.f$1).intent;
                ((ActivityLogic) this.f$0).startActivity(dualIntent);
                return;
            case 18:
                Intent forwardedIntent = (Intent) this.f$0;
                ((ActivityLogic) this.f$1).startActivity(forwardedIntent);
                return;
            case 19:
                Intent nextIntent = (Intent) this.f$0;
                ((ActivityLogic) this.f$1).startActivity(nextIntent);
                return;
            // Any switching_field outside 0 to 19 lands here and behaves like case 17.
            default:
                Intent defaultIntent = ((DualIntent) this.f$1).intent;
                ((ActivityLogic) this.f$0).startActivity(defaultIntent);
                return;
        }
    }
}
