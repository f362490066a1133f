/*
 * Runs UI and background steps of the eSIM activation flows as one Runnable type, with kind
 * choosing the branch in run(). Through the two-object constructor, captured0 holds the value
 * (text, URL, activation code, ICCID, Optional result, list or executor) and captured1 holds its
 * owner (view, sidecar, activity, portal bridge or fragment). Some branches chain: kind 7 queries
 * the entitlement server on a worker and posts kind 8 to the activity's handler, which builds the
 * OpenID fragment, and kind 0 receives the linked text prepared by kind 0 of the other runnable.
 * The three web-portal families follow the same patterns: pass a code to handleSuccess, convert a
 * default SM-DP address into a code, or find a saved profile by ICCID and start a
 * subscription-list sidecar.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.euicc.EuiccProfileInfo;
import android.support.v7.app.AppCompatDelegateImpl$Api24Impl;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.entitlement.SubscriptionServiceInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.GetActivationCodeFromCarrierSidecar;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.settings.DevSettingsFragment;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.ProfileTransferEndRunnable;
import com.android.libraries.entitlement.CarrierConfig;
import com.android.libraries.entitlement.ServiceEntitlement;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.android.libraries.entitlement.ServiceEntitlementRequest$Builder;
import com.google.android.euicc.R;
import com.google.android.libraries.consentverifier.logging.UploadLimiter;
import com.google.android.libraries.performance.primes.metrics.jank.WindowTrackerFactory;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runnable shared by several call sites; {@code kind} selects the action to run. */
public final class BaseActivity$$ExternalSyntheticLambda1 implements Runnable {
  /**
   * Values 0 to 19 have their own branch; any other value runs the embedded-slot switch in
   * default.
   */
  private final int kind;
  public final Object captured0;
  public final Object captured1;

  /**
   * Used only by kind 0.
   */
  public BaseActivity$$ExternalSyntheticLambda1(TextView textView, Spannable text, int kind) {
    this.kind = kind;
    this.captured0 = textView;
    this.captured1 = text;
  }

  /**
   * The argument order is reversed in storage: the target goes to captured1 and the value to
   * captured0. Every branch that uses this constructor reads its owner from captured1.
   */
  public BaseActivity$$ExternalSyntheticLambda1(Object target, Object value, int kind) {
    this.kind = kind;
    this.captured1 = target;
    this.captured0 = value;
  }

  public final void run() {
    switch (kind) {
      case 0:
        {
          TextView textView = (TextView) this.captured0;
          // Without LinkMovementMethod, the link spans would show but would not respond to taps.
          textView.setMovementMethod(LinkMovementMethod.getInstance());
          textView.setText((CharSequence) this.captured1);
          return;
        }

      case 1:
        {
          GetActivationCodeFromCarrierSidecar sidecar =
              (GetActivationCodeFromCarrierSidecar) this.captured1;
          // Cancel the timeout
          sidecar.mTimeoutHandler.removeMessages(2);

          // A null or empty code moves the sidecar to ERROR. Any other string is stored and moves
          // it to SUCCESS.
          if (TextUtils.isEmpty((String) this.captured0)) {
            EuiccLog.get().e("Error activation code cannot be empty.");
            sidecar.setState(AbstractSidecar.State.ERROR, 0);
          } else {
            sidecar.mActivationCode = (String) this.captured0;
            sidecar.setState(AbstractSidecar.State.SUCCESS, 0);
          }
          // The service is unbound on both outcomes, so a failed fetch does not leave the binding
          // open.
          sidecar.unbindService();
          return;
        }

      case 2:
        {
          // A null URL reports error 1 and finishes the activity without building a WebView.
          if (this.captured0 == null) {
            TS43CarrierWebPortalActivity ts43CarrierWebPortalActivity =
                (TS43CarrierWebPortalActivity) this.captured1;
            ts43CarrierWebPortalActivity.hideProgress();
            ts43CarrierWebPortalActivity.handleError(1);
            ts43CarrierWebPortalActivity.finish();
            return;
          }
          EuiccLog.get().i("loadWebView");
          TS43CarrierWebPortalActivity ts43CarrierWebPortalActivity =
              (TS43CarrierWebPortalActivity) this.captured1;
          // The old timer is cancelled before a new one is posted, so only one page-load timeout
          // is ever pending. Its delay comes from EsimActivation.webPortalPageLoadTimeoutMillis().
          ts43CarrierWebPortalActivity.cancelPageLoadTimer();
          ts43CarrierWebPortalActivity.pageLoadTimeoutRunnable =
              new TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(this.captured1, 1);
          ts43CarrierWebPortalActivity.pageLoadTimeoutHandler.postDelayed(
              ts43CarrierWebPortalActivity.pageLoadTimeoutRunnable,
              EsimActivation.webPortalPageLoadTimeoutMillis());
          ts43CarrierWebPortalActivity.webViewContainer = ts43CarrierWebPortalActivity.findViewById(R.id.fragment_container);
          // The WebView is created on the credential-protected storage context, not on the
          // activity itself.
          ts43CarrierWebPortalActivity.webView =
              new WebView(ts43CarrierWebPortalActivity.createCredentialProtectedStorageContext());

          // The view is inserted at index 0 and fills the fragment container in both directions.
          ts43CarrierWebPortalActivity.webViewContainer.addView(
              ts43CarrierWebPortalActivity.webView,
              0,
              new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
          WebSettings webSettings = ts43CarrierWebPortalActivity.webView.getSettings();
          // JavaScript stays on because the portal page calls back through the ODSAServiceFlow
          // interface. Content and file access are both turned off.
          webSettings.setJavaScriptEnabled(true);
          webSettings.setAllowContentAccess(false);
          webSettings.setAllowFileAccess(false);
          ts43CarrierWebPortalActivity.webView.addJavascriptInterface(
              new TS43CarrierWebPortalActivity$EuiccPortal(this.captured1), "ODSAServiceFlow");
          ts43CarrierWebPortalActivity.webView.setWebViewClient(
              new TS43CarrierWebPortalActivity$EuiccWebViewClient(ts43CarrierWebPortalActivity, ImmutableList.of(), false));
          ts43CarrierWebPortalActivity.webView.loadUrl((String) this.captured0);
          // The spinner is hidden once the load starts, while the page-load timeout stays armed
          // until it is cancelled elsewhere.
          ts43CarrierWebPortalActivity.hideProgress();
          return;
        }

      case 3:
        {
          final TS43CarrierWebPortalActivity ts43Portal =
              (TS43CarrierWebPortalActivity)
                  ((TS43CarrierWebPortalActivity$EuiccPortal) this.captured1)
                      .host;
          try {
            // The default SM-DP address is turned into an encoded activation code before it
            // reaches handleSuccess. If parsing fails, the address is logged through the helper
            // and error 9 is reported.
            String activationCode =
                ActivationCode.getInstanceForDefaultSmdpAddress((String) this.captured0)
                    .asEncodedString();
            ts43Portal.handleSuccess(activationCode);
          } catch (ParseActivationCodeException e) {
            EuiccLog.get()
                .e(
                    "Failed to parse default SMDP address into activation code: %s",
                    AppCompatDelegateImpl$Api24Impl.s((String) this.captured0));
            ts43Portal.handleError(9);
          }
          return;
        }

      // The portal's code is passed to handleSuccess unchanged.
      case 4:
        ((TS43CarrierWebPortalActivity)
                ((TS43CarrierWebPortalActivity$EuiccPortal) this.captured1)
                    .host)
            .handleSuccess((String) this.captured0);
        return;

      case 5:
        {
          // An empty Optional or a blank URL gives handleResult(3, null). Otherwise the URL, user
          // data and content type are put into a Bundle and sent with result 0.
          Optional serviceInfoOption = (Optional) this.captured0;
          SubscriptionServiceInfo serviceInfo = null;
          if (!serviceInfoOption.isEmpty()) {
            serviceInfo = (SubscriptionServiceInfo) serviceInfoOption.get();
          }
          if (serviceInfo == null || TextUtils.isEmpty(serviceInfo.url)) {
            ((BaseFragment) this.captured1).handleResult(3, null);
          } else {
            Bundle result = new Bundle();
            result.putString("service_url", serviceInfo.url);
            result.putString("user_data", serviceInfo.userData);
            result.putString("content_type", serviceInfo.contentsType);
            ((BaseFragment) this.captured1).handleResult(0, result);
          }
          return;
        }

      case 6:
        {
          TS43OpenIDAuthFragment fragment =
              ((TS43OpenIDAuthFragment$AuthenticationWebClient) this.captured1).fragment;
          String oidcUrl = (String) this.captured0;
          // Each call creates its own single-thread executor and hands that executor to the
          // fragment task along with the URL.
          ExecutorService executor = Executors.newSingleThreadExecutor();
          executor.execute(
              new TS43OpenIDAuthFragment$$ExternalSyntheticLambda0(fragment, oidcUrl, executor));
          return;
        }

      case 7:
        {
          EntitlementServerCommunicatorWrapper communicatorWrapper =
              EntitlementServerCommunicatorWrapper.get();
          Ts43OpenIdAuthenticationDownloadActivity activity =
              (Ts43OpenIdAuthenticationDownloadActivity) this.captured1;
          CarrierInfo carrier = activity.carrier;
          // The communicator asks the entitlement server for the OIDC endpoint; a failure is
          // logged there and gives an empty Optional, which kind 8 turns into a null OIDC URL.
          Optional locationUrl =
              communicatorWrapper
                  .getCommunicator$ar$class_merging(
                      carrier.getUrlForDownloadType(carrier.mDownloadType), carrier)
                  .checkOidcAuthEligibility();
          // The result is posted to entitleServerHandler, so kind 8 runs on that handler's thread
          // and not on this worker. shutdown() then stops the executor in captured0 from taking
          // new work, while this task still runs to completion.
          activity.entitleServerHandler.post(
              new BaseActivity$$ExternalSyntheticLambda1(
                  this.captured1,
                  locationUrl,
                  8));
          ((ExecutorService) this.captured0).shutdown();
          return;
        }

      case 8:
        {
          // An empty Optional leaves oidcUrl null, and that null is still put into the fragment's
          // arguments.
          Optional oidcUrlOptional = (Optional) this.captured0;
          String oidcUrl = null;
          if (!oidcUrlOptional.isEmpty()) {
            oidcUrl = (String) oidcUrlOptional.get();
          }
          Ts43OpenIdAuthenticationDownloadActivity activity =
              (Ts43OpenIdAuthenticationDownloadActivity) this.captured1;
          if (activity.inSetupWizard && activity.carrier.deferredAuth) {
            // Skip authentication and only fetch OIDC URL during suw download
            activity.hideProgress();
            ((DownloadActivity) this.captured1).finishWithResult(2);
          } else {
            // Start TS.43 OpenID Authentication Fragment
            Bundle args =
                TS43OpenIDAuthFragment.createArguments(
                    20,
                    activity.mDownloadType,
                    activity.carrierPkgName,
                    activity.inSetupWizard,
                    activity.usePartnerOverlay);
            // The carrier and OIDC URL are added after createArguments, so they sit alongside
            // whatever it already filled in.
            args.putParcelable("carrier_info", activity.carrier);

            args.putString("oidc_url", oidcUrl);
            TS43OpenIDAuthFragment fragment = new TS43OpenIDAuthFragment();
            fragment.setArguments(args);
            ((BaseActivity) this.captured1).replaceFragment(fragment);
          }
          return;
        }

      case 9:
        // The portal's error string is passed straight to the activity's error handler.
        WebPortalActivity._$$Nest$mhandleError$ar$ds(
            (WebPortalActivity)
                ((WebPortalActivity$EuiccPortal) this.captured1)
                    .mOwner,
            (String) this.captured0);
        return;

      case 10:
        ((WebPortalActivity)
                ((WebPortalActivity$EuiccPortal) this.captured1)
                    .mOwner)
            .handleSuccess((String) this.captured0);
        return;

      case 11:
        {
          final WebPortalActivity webPortalActivity =
              (WebPortalActivity)
                  ((WebPortalActivity$EuiccPortal) this.captured1)
                      .mOwner;
          try {
            String activationCode =
                ActivationCode.getInstanceForDefaultSmdpAddress((String) this.captured0)
                    .asEncodedString();
            webPortalActivity.handleSuccess(activationCode);
          } catch (ParseActivationCodeException e) {
            EuiccLog.get()
                .e("Failed to parse default SMDP address into activation code: %s", this.captured0);
            webPortalActivity.handleError(9);
          }
          return;
        }

      case 12:
        {
          // Lookup rule: an empty ICCID or an empty profile list logs a warning and leaves the
          // target null. Otherwise the list is scanned in order and the first profile with an
          // equal ICCID wins. For example, with profiles A, B, C and a match on B, the scan stops
          // at index 1.
          String iccid = (String) this.captured0;
          WebPortalActivity webPortalActivity =
              (WebPortalActivity)
                  ((WebPortalActivity$EuiccPortal) this.captured1)
                      .mOwner;
          EuiccProfileInfo targetEuiccProfile = null;
          if (!TextUtils.isEmpty(iccid)) {
            List profileList = webPortalActivity.mExistingCarrierProfiles;
            if (profileList != null && !profileList.isEmpty()) {
              int profileCount = profileList.size();
              int index = 0;
              while (index < profileCount) {
                EuiccProfileInfo existing = (EuiccProfileInfo) profileList.get(index);
                if (existing.getIccid().equals(iccid)) {
                  targetEuiccProfile = existing;
                  break;
                }
                index++;
              }
              if (targetEuiccProfile == null) {
                EuiccLog.get().w("ICCID not found in existing profiles");
              }
            } else {
              EuiccLog.get().w("No carrier profiles to restore");
            }
          } else {
            EuiccLog.get().w("No carrier profiles to restore");
          }
          webPortalActivity.mRestoredEuiccProfile = targetEuiccProfile;
          // A null result logs the ICCID through the masking helper, reports error 13 and stops
          // before any progress UI appears.
          if (webPortalActivity.mRestoredEuiccProfile == null) {
            EuiccLog.get()
                .e("Restored ICCID " + AppCompatDelegateImpl$Api24Impl.iccid(iccid) + " not found.");
            webPortalActivity.handleError(13);
            return;
          }
          webPortalActivity.showProgress(webPortalActivity.getString(R.string.download_web_sub_title));
          webPortalActivity.mGetSubscriptionInfoListSidecar =
              GetSubscriptionInfoListSidecar.get(webPortalActivity.getSupportFragmentManager());
          // The listener is added before run(), so the activity is registered for the sidecar's
          // results before any work starts.
          webPortalActivity.mGetSubscriptionInfoListSidecar.addListener(webPortalActivity);
          webPortalActivity.mGetSubscriptionInfoListSidecar.run();
          return;
        }

      case 13:
        {
          Intent intent = new Intent();
          // The scanned code goes back to the caller under activation_code with RESULT_OK. The
          // fade transition is set right after finish().
          intent.putExtra("activation_code", (String) this.captured0);
          QrScannerActivity qrScannerActivity = (QrScannerActivity) this.captured1;
          qrScannerActivity.setResult(Activity.RESULT_OK, intent);
          qrScannerActivity.finish();
          ((BaseActivity) this.captured1).setForwardFadeTransition();
          return;
        }

      case 14:
        {
          DevSettingsFragment settingsFragment = (DevSettingsFragment) this.captured1;
          // Shows the captured text as a short toast, using the fragment's context.
          Toast.makeText(settingsFragment.getContext(), (CharSequence) this.captured0, Toast.LENGTH_SHORT).show();
          return;
        }

      case 15:
        ((SuwCarrierWebPortalActivity)
                ((SuwCarrierWebPortalActivity$EuiccPortal) this.captured1)
                    .activity)
            .handleSuccess((String) this.captured0);
        return;

      case 16:
        // The portal's error string is passed straight to the setup-wizard activity's error
        // handler.
        SuwCarrierWebPortalActivity._$$Nest$mhandleError$ar$ds$dfdea6a1_0(
            (SuwCarrierWebPortalActivity)
                ((SuwCarrierWebPortalActivity$EuiccPortal) this.captured1)
                    .activity,
            (String) this.captured0);
        return;

      case 17:
        {
          final SuwCarrierWebPortalActivity suwCarrierWebPortalActivity =
              (SuwCarrierWebPortalActivity)
                  ((SuwCarrierWebPortalActivity$EuiccPortal) this.captured1)
                      .activity;
          try {
            // Same conversion as kind 11, for the setup-wizard portal: a parse failure logs the
            // address and reports error 9.
            String activationCode =
                ActivationCode.getInstanceForDefaultSmdpAddress((String) this.captured0)
                    .asEncodedString();
            suwCarrierWebPortalActivity.handleSuccess(activationCode);
          } catch (ParseActivationCodeException e) {
            EuiccLog.get()
                .e("Failed to parse default SMDP address into activation code: %s", this.captured0);
            suwCarrierWebPortalActivity.handleError(9);
          }
          return;
        }

      case 18:
        {
          // Same ICCID lookup and error-13 path as kind 12, written as a for-each loop over the
          // setup-wizard activity's saved profiles.
          String iccid = (String) this.captured0;
          SuwCarrierWebPortalActivity suwCarrierWebPortalActivity =
              (SuwCarrierWebPortalActivity)
                  ((SuwCarrierWebPortalActivity$EuiccPortal) this.captured1)
                      .activity;
          EuiccProfileInfo profile = null;
          if (!TextUtils.isEmpty(iccid)) {
            List<EuiccProfileInfo> profiles = suwCarrierWebPortalActivity.mExistingCarrierProfiles;
            if (profiles != null && !profiles.isEmpty()) {
              for (EuiccProfileInfo existing : profiles) {
                if (existing.getIccid().equals(iccid)) {
                  profile = existing;
                  break;
                }
              }
              if (profile == null) {
                EuiccLog.get().w("ICCID not found in existing profiles");
              }
            } else {
              EuiccLog.get().w("No carrier profiles to restore");
            }
          } else {
            EuiccLog.get().w("No carrier profiles to restore");
          }
          suwCarrierWebPortalActivity.mRestoredEuiccProfile = profile;
          if (suwCarrierWebPortalActivity.mRestoredEuiccProfile == null) {
            EuiccLog.get()
                .e("Restored ICCID " + AppCompatDelegateImpl$Api24Impl.iccid(iccid) + " not found.");
            suwCarrierWebPortalActivity.handleError(13);
            return;
          }
          suwCarrierWebPortalActivity.showProgress(
              suwCarrierWebPortalActivity.getString(R.string.download_web_sub_title));
          suwCarrierWebPortalActivity.mGetSubscriptionInfoListSidecar =
              GetSubscriptionInfoListSidecar.get(suwCarrierWebPortalActivity.getSupportFragmentManager());
          // As in kind 12, the listener is added before run(), so the sidecar's results reach this
          // activity.
          suwCarrierWebPortalActivity.mGetSubscriptionInfoListSidecar.addListener(
              suwCarrierWebPortalActivity);
          suwCarrierWebPortalActivity.mGetSubscriptionInfoListSidecar.run();
          return;
        }

      // Hands the captured profile list to the seamless transfer step.
      case 19:
        ((SuwFlowControllerActivity) this.captured1)
            .startSeamlessTransfer((ImmutableList) this.captured0);
        return;

      default:
        {
          TransferProfileSidecar transferProfileSidecar =
              (TransferProfileSidecar) this.captured1;
          // Stays true only when switching slots failed.
          boolean switchFailed = true;
          try {
            // The slot switch only happens when no embedded slot is active. If one already is,
            // nothing is switched and the result is still success.
            if (!transferProfileSidecar.mSlotsManager$ar$class_merging.isAnyEmbeddedSlotActive()) {
              EuiccLog.get().i("No active embedded slots, switch to embedded slots");
              transferProfileSidecar.mSlotsManager$ar$class_merging.switchToEmbeddedSlot(-1);
            }
            switchFailed = false;
          } catch (InterruptedException | UiccSlotsException e) {
            // An interrupt or a slot error during the switch leaves switchFailed true, and that
            // outcome is still reported below.
            EuiccLog.get().e("Failed to switch to the embedded slot");
          }
          // The outcome is posted to the main-thread handler through ProfileTransferEndRunnable.
          // After that, the worker executor in captured0 is shut down.
          transferProfileSidecar.mMainThreadHandler.post(
              new ProfileTransferEndRunnable(
                  transferProfileSidecar, switchFailed));
          ((ExecutorService) this.captured0).shutdown();
          return;
        }
    }
  }
}
