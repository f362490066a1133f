/*
 * Runnable that carries one target, one argument and a case index, and whose run() picks one of
 * twenty-one actions by that index, casting target and argument to the types that action needs.
 * The constructors differ only in which parameter lands in which field. The actions include ending
 * a matching profile download session, remapping SIM slots, finishing an activation-code sidecar,
 * loading a carrier web portal into a WebView, passing portal or QR-scan results to their
 * activities, and showing a toast or notification. A caller must pair each index with objects of
 * the matching types, or a cast in run() throws ClassCastException.
 */
package com.android.euicc.service;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.euicc.EuiccProfileInfo;
import android.support.v7.app.AppCompatDelegateImpl$Api33Impl;
import android.support.v7.widget.GridLayoutManager$Api21Impl;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;


import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.entitlement.SubscriptionServiceInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1;
import com.android.euicc.sidecar.GetActivationCodeFromCarrierSidecar;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.activation.BaseFragment;
import com.android.euicc.ui.activation.DownloadActivity;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccWebViewClient;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$$ExternalSyntheticLambda0;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$AuthenticationWebClient;
import com.android.euicc.ui.activation.Ts43OpenIdAuthenticationDownloadActivity;
import com.android.euicc.ui.activation.WebPortalActivity;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.settings.DevSettingsFragment;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.google.common.collect.ImmutableList;
import com.google.android.euicc.R;
import com.android.euicc.smdp.ProfileDownloadSession;
import com.google.common.collect.ImmutableMap$Builder;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Optional;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EuiccServiceImpl$4 implements Runnable {
  /**
   * Selects the branch in run(): 0 through 19 have their own case, and any other value, including
   * a negative one, runs the default branch.
   */
  private final int caseIndex;

  /**
   * Shared by every case; its role changes per case, such as the service in case 0, a slot list in
   * case 1 or a scanned code in case 15.
   */
  final Object argument;
  /**
   * Usually the object acted on, such as a sidecar, activity or portal bridge, but in case 3 it is
   * the text and in case 14 the notification.
   */
  final Object target;

  /**
   * Stores the view as argument and the text as target, the layout case 3 expects.
   */
  public EuiccServiceImpl$4(TextView view, Spannable spannable, int caseIndex) {
    this.caseIndex = caseIndex;
    this.argument = view;
    this.target = spannable;
  }

  /**
   * Stores the fetcher as target and the list as argument, the layout case 1 expects.
   */
  public EuiccServiceImpl$4(NetworkFetcher fetcher, List list, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = fetcher;
    this.argument = list;
  }

  /**
   * Generic form taking argument first, then target.
   */
  public EuiccServiceImpl$4(Object argument, Object target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.argument = argument;
    this.target = target;
  }

  /**
   * Same as the three-argument form but takes target first; the byte array is never read and only
   * gives the overload a distinct signature.
   */
  public EuiccServiceImpl$4(Object target, Object argument, int caseIndex, byte[] unused) {
    this.caseIndex = caseIndex;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (caseIndex) {
      case 0:
        // Holding the service's lock keeps the null check, the code comparison and the cancel
        // together, so another thread using the same lock cannot swap the session in between.
        synchronized (((EuiccServiceImpl) argument).mActiveDownloadSessionLock) {
          ProfileDownloadSession session =
              ((EuiccServiceImpl) argument).mActiveDownloadSession;
          // With no active session there is nothing to end.
          if (session == null) {
            return;
          }
          // Only time out the session that still belongs to this activation code.
          if (!TextUtils.equals(
              session.mEncodedActivationCode, ((ActivationCode) target).asEncodedString())) {
            return;
          }
          EuiccLog.get().i("Timeout for profile download");
          ((EuiccServiceImpl) argument).cancelActiveDownloadSession(2 /* reason */);
        }
        return;
      case 1:
        try {
          // setSimSlotMapping rethrows UiccSlotsException undeclared; keeps the handler below
          // reachable for the compiler.
          if (false) {
            throw (UiccSlotsException) null;
          }
          ((NetworkFetcher) target)
              .setSimSlotMapping(
                  (Collection)
                      argument);
        } catch (UiccSlotsException e) {
          // The failure is only logged; run() still returns normally.
          EuiccLog.get().e("Slot remapping failed. \n", e);
        }
    return;
      case 2:
        GetActivationCodeFromCarrierSidecar getActivationCode = (GetActivationCodeFromCarrierSidecar) target;
        // Removes pending messages with what 2 from mTimeoutHandler before a final state is set,
        // whichever way the code check goes.
        getActivationCode.mTimeoutHandler.removeMessages(2);
        // A null or empty argument ends in ERROR; any non-empty string is stored in
        // mActivationCode and ends in SUCCESS.
        if (TextUtils.isEmpty((CharSequence) argument)) {
          EuiccLog.get().e("Error activation code cannot be empty.");
          ((SidecarFragment) target).setState(AbstractSidecar.State.ERROR, 0);
        } else {
          getActivationCode.mActivationCode = (String) argument;
          ((SidecarFragment) target).setState(AbstractSidecar.State.SUCCESS, 0);
        }
        // The service is unbound on both outcomes.
        getActivationCode.unbindService();
        return;
      // The movement method is set before the text so links in the spannable respond to taps.
      case 3:
        ((TextView) argument).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) argument).setText((CharSequence) target);
        return;
      case 4:
        // A null URL reports error 1 and returns without creating a WebView.
        if (argument == null) {
          ((TS43CarrierWebPortalActivity) target).hideProgress();
          ((TS43CarrierWebPortalActivity) target).handleError(1);
          return;
        }
        // A non-zero result from checkUrl is passed to handleError as the error code unchanged,
        // for example 4 gives handleError(4); only 0 lets the page load. Both paths end with
        // hideProgress.
        int urlCheckResult = GridLayoutManager$Api21Impl.checkUrl((String) argument, ((TS43CarrierWebPortalActivity) target).settings);
        if (urlCheckResult != 0) {
          EuiccLog.get().e("Invalid url: %s [%d]", AppCompatDelegateImpl$Api33Impl.s((String) argument), (int) urlCheckResult);
          ((TS43CarrierWebPortalActivity) target).handleError(urlCheckResult);
        } else {
          // Any earlier page-load timer is cancelled, then a new timeout runnable is stored and
          // posted with the delay from webPortalPageLoadTimeoutMillis, so it runs unless cancelled
          // before then.
          EuiccLog.get().i("loadWebView");
          ((TS43CarrierWebPortalActivity) target).cancelPageLoadTimer();
          ((TS43CarrierWebPortalActivity) target).pageLoadTimeoutRunnable =
              new EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1(target, 17);
          ((TS43CarrierWebPortalActivity) target)
              .pageLoadTimeoutHandler
              .postDelayed(
                  ((TS43CarrierWebPortalActivity) target)
                      .pageLoadTimeoutRunnable,
                  EsimActivation.INSTANCE
                      .get()
                      .webPortalPageLoadTimeoutMillis());

          ((TS43CarrierWebPortalActivity) target).webViewContainer =
              (FrameLayout) ((TS43CarrierWebPortalActivity) target)
                  .findViewById(R.id.fragment_container);
          // The WebView is built on the activity's credential-protected storage context, not on
          // the activity itself, and goes in at index 0 of the container, filling it.
          final Context credentialProtectedContext =
              ((TS43CarrierWebPortalActivity) target)
                  .createCredentialProtectedStorageContext();
          ((TS43CarrierWebPortalActivity) target).webView =
              new WebView(credentialProtectedContext);

          ((TS43CarrierWebPortalActivity) target)
              .webViewContainer
              .addView(
                  ((TS43CarrierWebPortalActivity) target).webView,
                  0,
                  new ViewGroup.LayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.MATCH_PARENT));

          final WebSettings webSettings =
              ((TS43CarrierWebPortalActivity) target).webView.getSettings();
          // JavaScript is on so the page can call the ODSAServiceFlow object added below; content
          // and file access stay off.
          webSettings.setJavaScriptEnabled(true);
          webSettings.setAllowContentAccess(false);
          webSettings.setAllowFileAccess(false);

          ((TS43CarrierWebPortalActivity) target)
              .webView
              .addJavascriptInterface(
                  new TS43CarrierWebPortalActivity$EuiccPortal(target), "ODSAServiceFlow");
          ((TS43CarrierWebPortalActivity) target)
              .webView
              .setWebViewClient(
                  new TS43CarrierWebPortalActivity$EuiccWebViewClient((TS43CarrierWebPortalActivity) target, ImmutableList.of(), false));
          ((TS43CarrierWebPortalActivity) target)
              .webView
              .loadUrl((String) argument);
        }
        ((TS43CarrierWebPortalActivity) target).hideProgress();
        return;
      case 5:
        try {
          // The argument is read as a default SM-DP+ address and the encoded activation code goes
          // to the host's handleSuccess; a parse failure logs the masked address and reports error
          // 9 instead.
          ActivationCode code =
              ActivationCode.getInstanceForDefaultSmdpAddress((String) argument);
          String activationCode = code.asEncodedString();
          final String s = activationCode;
          ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target)
                           .host)
                  .handleSuccess(s);
        } catch (ParseActivationCodeException e) {
          EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s",
              AppCompatDelegateImpl$Api33Impl.s((String) argument));
          ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target)
                        .host)
              .handleError(9);
        }
        return;
      case 6:
        // Unlike case 5, the string goes to handleSuccess as given, with no parsing.
        final String encodedCode = (String) argument;
        ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target)
                         .host)
                .handleSuccess(encodedCode);
        return;
      case 7:
        // An empty Optional becomes null. A null info or an empty URL logs outcome 2 with code 713
        // and returns result 3 with no bundle; otherwise outcome 1 with code 0 is logged and
        // result 0 carries the bundle. The elapsed time logged is now minus
        // transferByOidcAuthStartTime.
        final Optional optionalServiceInfo = (Optional) argument;
        final SubscriptionServiceInfo serviceInfo = optionalServiceInfo.isEmpty() ? null : (SubscriptionServiceInfo) optionalServiceInfo.get();
        if (serviceInfo == null || TextUtils.isEmpty(serviceInfo.url)) {
          GridLayoutManager$Api21Impl.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(
              10,
              (long) (System.currentTimeMillis()
                  - ((TS43OpenIDAuthFragment) target)
                      .transferByOidcAuthStartTime),
              2,
              713);
          ((BaseFragment) target).handleResult(3, null);
          return;
        }
        GridLayoutManager$Api21Impl.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(
            10,
            (long) (System.currentTimeMillis()
                - ((TS43OpenIDAuthFragment) target)
                    .transferByOidcAuthStartTime),
            1,
            0);
        // The bundle keys service_url, user_data and content_type carry the URL, user data and
        // content type; the last two may be null.
        final Bundle info = new Bundle();
        info.putString(
            "service_url",
            serviceInfo.url);
        info.putString(
            "user_data", serviceInfo.userData);
        info.putString(
            "content_type",
            serviceInfo.contentsType);
        ((BaseFragment) target).handleResult(0, info);
        return;
      case 8:
        // A fresh single-thread executor is made on each run and handed to the task with the
        // fragment and the string argument.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new TS43OpenIDAuthFragment$$ExternalSyntheticLambda0(
            ((TS43OpenIDAuthFragment$AuthenticationWebClient) target).fragment,
            (String) argument,
            executorService));
        return;
      case 9:
        // An empty Optional leaves oidcUrl null; the result of getUrlForDownloadType on the next
        // line is not kept.
        final Optional oidcUrlOptional = (Optional) argument;
        ((Ts43OpenIdAuthenticationDownloadActivity) target).oidcUrl = oidcUrlOptional.isEmpty() ? null : (String) oidcUrlOptional.get();
        ((Ts43OpenIdAuthenticationDownloadActivity) target).carrier.getUrlForDownloadType(((Ts43OpenIdAuthenticationDownloadActivity) target).carrier.mDownloadType);
        // The eligibility time is now minus checkOidcAuthEligibilityStartTime; a found URL logs
        // outcome 1 with code 0, a missing one outcome 2 with code 713. If the deferred-auth skip
        // does not apply, the OpenID fragment is shown with oidcUrl, which may be null.
        GridLayoutManager$Api21Impl.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(
            9,
            (long) (System.currentTimeMillis()
                - ((Ts43OpenIdAuthenticationDownloadActivity) target)
                    .checkOidcAuthEligibilityStartTime),
            ((Ts43OpenIdAuthenticationDownloadActivity) target).oidcUrl == null ? 2 : 1,
            ((Ts43OpenIdAuthenticationDownloadActivity) target).oidcUrl != null ? 0 : 713);
        // In setup wizard, a carrier with deferred authentication skips the authentication step.
        if (((Ts43OpenIdAuthenticationDownloadActivity) target).inSetupWizard
                && ((Ts43OpenIdAuthenticationDownloadActivity) target)
                .carrier
                .deferredAuth) {
          // This path logs a second event with outcome 1 and code 0 even when oidcUrl was null,
          // then finishes with result 2.
          GridLayoutManager$Api21Impl.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(
              9,
              (long) (System.currentTimeMillis()
                  - ((Ts43OpenIdAuthenticationDownloadActivity) target)
                      .checkOidcAuthEligibilityStartTime),
              1,
              0);
          ((Ts43OpenIdAuthenticationDownloadActivity) target).hideProgress();
          ((DownloadActivity) target)
              .finishWithResult(2);
          return;
        }
        ((Ts43OpenIdAuthenticationDownloadActivity) target)
            .showTS43OpenIDAuthFragment$ar$ds(
                ((Ts43OpenIdAuthenticationDownloadActivity) target).oidcUrl);
    return;
      case 10:
        // Worked as: reset mRestoredEuiccProfile, then, if the ICCID is non-empty and profiles
        // exist, scan them in order and keep the first whose ICCID equals it exactly. The reset
        // stops a match from an earlier call from surviving.
        String iccid = (String) argument;
        WebPortalActivity webPortalActivity =
            (WebPortalActivity) ((WebPortalActivity$EuiccPortal) target).mOwner;
        webPortalActivity.mRestoredEuiccProfile = null;
        if (!TextUtils.isEmpty(iccid)
            && webPortalActivity.mExistingCarrierProfiles != null
            && !webPortalActivity.mExistingCarrierProfiles.isEmpty()) {
          boolean found = false;
          for (Object profile : webPortalActivity.mExistingCarrierProfiles) {
            if (((EuiccProfileInfo) profile).getIccid().equals(iccid)) {
              webPortalActivity.mRestoredEuiccProfile = (EuiccProfileInfo) profile;
              found = true;
              break;
            }
          }
          if (!found) {
            EuiccLog.get().w("ICCID not found in existing profiles");
          }
        } else {
          EuiccLog.get().w("No carrier profiles to restore");
        }
        // Any miss, from an empty ICCID, no profiles or no match, reports error 13 and returns
        // before the sidecar starts.
        if (webPortalActivity.mRestoredEuiccProfile == null) {
          EuiccLog.get().e("Restored ICCID " + AppCompatDelegateImpl$Api33Impl.iccid(iccid) + " not found.");
          webPortalActivity.handleError(13);
          return;
        }
        // From here mRestoredEuiccProfile should be non-null.
        webPortalActivity.showProgress(webPortalActivity.getString(R.string.download_web_sub_title));
        // The sidecar comes from the activity's fragment manager, and the activity is added as its
        // listener before run() so it receives the result.
        webPortalActivity.mGetSubscriptionInfoListSidecar =
            GetSubscriptionInfoListSidecar.get(webPortalActivity.getSupportFragmentManager());
        webPortalActivity.mGetSubscriptionInfoListSidecar.addListener(
            (AbstractSidecar$Listener) webPortalActivity);
        webPortalActivity.mGetSubscriptionInfoListSidecar.run();
        return;
      case 11:
        // Passes the portal's code string to the owner's handleSuccess without parsing.
        final String portalActivationCode = (String) argument;

        ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) target)
                         .mOwner)
                .handleSuccess(portalActivationCode);
        return;
      case 12:
        final String err = (String) argument;
        // The portal's error string goes to the owner's static helper, which takes the activity as
        // its first argument.
        WebPortalActivity._$$Nest$mhandleError$ar$ds(
            (WebPortalActivity) ((WebPortalActivity$EuiccPortal) target).mOwner, err);
        return;
      case 13:
        try {
          // Same parse-then-report flow as case 5, but for WebPortalActivity.
          ActivationCode code = ActivationCode.getInstanceForDefaultSmdpAddress((String) argument);
          String activationCode = code.asEncodedString();
          ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) target).mOwner)
                  .handleSuccess(activationCode);
        } catch (ParseActivationCodeException e) {
          EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s",
              argument);
          ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) target).mOwner)
              .handleError(9);
        }
        return;
      // Roles are reversed here: argument is the notification manager and target the notification
      // it checks and posts.
      case 14:
        ((EuiccNotificationManager) argument)
            .checkGmsVersionAndPostNotification((Notification) target);
        return;
      case 15:
        // The scanned code is returned as the activation_code extra with
        // Activity.RESULT_OK. The fade transition is set after finish().
        Intent intent = new Intent();
        intent.putExtra("activation_code", (String) argument);
        ((QrScannerActivity) target).setResult(Activity.RESULT_OK, intent);
        ((QrScannerActivity) target).finish();
        ((BaseActivity) target).setForwardFadeTransition();
        // Ends with break rather than return; nothing follows the switch, so the effect is the
        // same.
        break;
      case 16:
        final CharSequence message = (CharSequence) argument;
        // Shows the message as a short toast on the fragment's context.
        Toast.makeText(((DevSettingsFragment) target).getContext(), message, Toast.LENGTH_SHORT).show();
        return;
      case 17:
        // Same as case 11, for the setup-wizard portal activity.
        final String activationCode3 = (String) argument;
        ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) target)
                .activity).handleSuccess(activationCode3);
        return;
      case 18:
        // Same as case 12, for the setup-wizard portal activity.
        final String err2 = (String) argument;
        SuwCarrierWebPortalActivity._$$Nest$mhandleError$ar$ds$dfdea6a1_0(
            (SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) target).activity,
            err2
        );
        return;
      case 19:
        // Same ICCID lookup as case 10, on the setup-wizard activity, ending in error 13 or in the
        // subscription-info sidecar.
        String iccid3 = (String) argument;
        SuwCarrierWebPortalActivity suwActivity =
            (SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) target).activity;
        suwActivity.mRestoredEuiccProfile = null;
        if (!TextUtils.isEmpty(iccid3)
            && suwActivity.mExistingCarrierProfiles != null
            && !suwActivity.mExistingCarrierProfiles.isEmpty()) {
          boolean found3 = false;
          for (Object profile : suwActivity.mExistingCarrierProfiles) {
            if (((EuiccProfileInfo) profile).getIccid().equals(iccid3)) {
              suwActivity.mRestoredEuiccProfile = (EuiccProfileInfo) profile;
              found3 = true;
              break;
            }
          }
          if (!found3) {
            EuiccLog.get().w("ICCID not found in existing profiles");
          }
        } else {
          EuiccLog.get().w("No carrier profiles to restore");
        }
        if (suwActivity.mRestoredEuiccProfile == null) {
          EuiccLog.get().e("Restored ICCID " + AppCompatDelegateImpl$Api33Impl.iccid(iccid3) + " not found.");
          suwActivity.handleError(13);
          return;
        }
        suwActivity.showProgress(suwActivity.getString(R.string.download_web_sub_title));
        suwActivity.mGetSubscriptionInfoListSidecar =
            GetSubscriptionInfoListSidecar.get(suwActivity.getSupportFragmentManager());
        suwActivity.mGetSubscriptionInfoListSidecar.addListener(
            (AbstractSidecar$Listener) suwActivity);
        suwActivity.mGetSubscriptionInfoListSidecar.run();
        return;
      default:
        try {
          // Reached for any index above 19 or below 0; same flow as case 13, for the setup-wizard
          // activity.
          ActivationCode code = ActivationCode.getInstanceForDefaultSmdpAddress((String) argument);
          String activationCode = code.asEncodedString();
          ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) target).activity)
                  .handleSuccess(activationCode);
        } catch (ParseActivationCodeException e) {
          EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s",
              argument);
          ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) target).activity)
              .handleError(9);
        }
        return;
    }
  }
}
