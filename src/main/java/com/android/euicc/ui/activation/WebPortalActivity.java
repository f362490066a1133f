/*
 * Shows a carrier web portal in a WebView and returns either an activation code or a restored eSIM
 * profile to the caller. getIntent packs the carrier info, existing profiles and settings.
 * onCreate validates the portal URL, starts a page-load timeout, builds a JSON description of the
 * device and POSTs it to the portal. The page answers through the EuiccPortal bridge. A restore
 * runs two sidecars in sequence through onStateChange: first the subscription list lookup, then
 * one or two switch operations. Every outcome ends in handleSuccess or handleError, which set the
 * result and call finish.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.service.euicc.EuiccProfileInfo;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.Pii;
import com.android.euicc.service.EuiccServiceException;
import com.android.euicc.sidecar.AbstractGetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.AbstractSwitchToSubscriptionSidecar;
import com.android.euicc.sidecar.SwitchToSubscriptionSidecar;
import com.android.euicc.util.WebUtils;
import com.android.euicc.util.WebUtils$Settings;
import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLayout;

import j$.net.URLEncoder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebPortalActivity extends BaseActivity implements AbstractSidecar$Listener {

    /**
     * True while an already-active restored profile still has to be disabled before it is
     * re-enabled. The flag is cleared once the disable step finishes.
     */
    private boolean mIsDisablingRestoredProfile = false;
    /**
     * Both the subscription id and the port index stay -1 until onStateChange finds a subscription
     * whose ICCID matches the restored profile.
     */
    private int mRestoredSubscriptionId = -1;
    private int mRestoredPortIndex = -1;

    private CarrierInfo mCarrierInfo;
    /**
     * These fields are public because the EuiccPortal bridge reads the profiles and sets the
     * restored profile. onStateChange assumes mRestoredEuiccProfile is non-null.
     */
    public ArrayList<EuiccProfileInfo> mExistingCarrierProfiles;
    public EuiccProfileInfo mRestoredEuiccProfile;

    public Handler mJsInterfaceHandler;

    private JSONObject mRequest;

    /**
     * Holds null whenever no timeout is pending, and cancelPageLoadTimer relies on that.
     */
    private Runnable mPageLoadTimeoutRunnable;
    private Handler mPageLoadTimeoutHandler;
    /**
     * Taken from the intent, or else built with a 10000 ms timeout and the carrier's whitelisted
     * domains.
     */
    public WebUtils$Settings mSettings;
    public GlifLayout mProgressLayout;
    public FrameLayout mWebViewContainer;
    public WebView mWebView;

    /**
     * Public because the bridge creates and starts this sidecar when a restored ICCID arrives.
     */
    public AbstractGetSubscriptionInfoListSidecar mGetSubscriptionInfoListSidecar;
    private AbstractSwitchToSubscriptionSidecar mSwitchToSubscriptionSidecar;

    /**
     * Finishes with error code 3 and the given server error code.
     */
    public static void _$$Nest$mhandleError$ar$ds(WebPortalActivity activity, String serverCode) {
        // The nested bridge and client classes pass a server code through this method. Error 3
        // marks the failure as server-side.
        activity.handleError(3, serverCode);
    }

    public static Intent getIntent(AppCompatActivity parent, CarrierInfo carrierInfo,
            ArrayList<EuiccProfileInfo> existingCarrierProfiles, WebUtils$Settings settings,
            boolean isSetupWizard) {
        Intent intent = new Intent(parent, WebPortalActivity.class);

        intent.putExtra("carrier_info", carrierInfo);
        intent.putParcelableArrayListExtra("profiles", existingCarrierProfiles);

        // When no settings are given the extra is left out, so onCreate falls back to its
        // defaults.
        if (settings != null) intent.putExtra("settings", settings);

        intent.putExtra("in_setup_wizard", isSetupWizard);

        return intent;
    }

    @Override
    protected int getUiActionCode() {
        return 24;
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history. Only when no page remains does it end with code 6,
        // the same code userAbort uses.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        handleError(6);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_carrier_web_portal);
        mExistingCarrierProfiles = (ArrayList) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                .getParcelableArrayListExtra(getIntent(), "profiles", EuiccProfileInfo.class);
        mCarrierInfo =
                (CarrierInfo) getIntent().getExtras().getParcelable("carrier_info");
        mSettings = (WebUtils$Settings)
                getIntent().getExtras().getParcelable("settings");
        if (mSettings == null) {
            // The default is 10000 ms, so the timeout fires after 10 seconds unless the page calls
            // onPageLoaded first.
            mSettings = new WebUtils$Settings(10000L, mCarrierInfo.mWhitelistedDomains);
        }

        // The portal URL's domain is added to the allowlist before checkUrl runs, and checkUrl
        // checks against the updated settings. A non-zero result from adding it ends the activity
        // with error 1.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.addUrlDomainToAllowlist(
                mCarrierInfo.getUrl(), mSettings) != 0) {
            handleError(1);
            return;
        }

        int urlCheckResult = GenericDocumentToPlatformConverter$ApiHelperForB.checkUrl(
                mCarrierInfo.getUrl(), mSettings);
        if (urlCheckResult != 0) {
            handleError(urlCheckResult);
            return;
        }

        // Both handlers are created without a Looper, so they bind to the thread running onCreate.
        // The bridge relies on that to get back onto the main thread.
        mPageLoadTimeoutHandler = new Handler();
        mJsInterfaceHandler = new Handler();

        /**
         * Initialize the progress screen.
         */
        mProgressLayout = findViewById(R.id.web_portal_progress);
        mProgressLayout.setIcon(getDrawable(R.drawable.ic_placeholder));
        mProgressLayout.setHeaderText(getString(R.string.get_default_sub_title));
        // At this point mWebView is still null, so the removeView branch in showProgress is
        // skipped.
        showProgress(getString(R.string.get_default_sub_title));

        // The timer starts before the request is built, so the timeout also covers request
        // building and the page load. It is cancelled only by onPageLoaded or onDestroy.
        cancelPageLoadTimer();
        mPageLoadTimeoutRunnable =
                () -> {
                    EuiccLog.get().w("Page loading timed out.");
                    handleError(WebUtils.RESULT_PAGE_LOADING_TIMEOUT);
                };
        mPageLoadTimeoutHandler.postDelayed(mPageLoadTimeoutRunnable,
                mSettings.mPageLoadTimeoutMillis);

        //  Post request to carrier's portal.
        try {
            JSONObject deviceActive = new JSONObject();
            TelephonyManager telephonyManager =
                    (TelephonyManager) EuiccApplication.sInstance.getSystemService(
                            Context.TELEPHONY_SERVICE);
            NetworkCache uiccSlotsManager =
                    EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
            // A slot id of -1 means no active eUICC logical slot, so the IMEI is read without a
            // slot argument.
            int firstActiveLogicalSlotId = uiccSlotsManager.getFirstActiveEuiccLogicalSlotId();
            deviceActive.put(
                    "device-imei",
                    firstActiveLogicalSlotId == -1
                            ? telephonyManager.getImei()
                            : telephonyManager.getImei(firstActiveLogicalSlotId));
            String eid = "";
            // A lookup exception is only logged. An EID that is empty for either reason ends the
            // activity with error 7 before any page is loaded.
            try {
                eid = uiccSlotsManager.getEidForSlot(
                        uiccSlotsManager.getFirstActiveEuiccSlotId());
            } catch (EuiccServiceException e) {
                EuiccLog.get().e(e.getMessage());
            }
            if (TextUtils.isEmpty(eid)) {
                EuiccLog.get().e("Failed to get EID.");
                handleError(7);
                return;
            }
            deviceActive.put("eid", eid);
            JSONArray iccidArray = new JSONArray();
            // "iccids" is added only when at least one profile exists, so two existing profiles
            // give a two-element array and none omits the key.
            if (mExistingCarrierProfiles != null && !mExistingCarrierProfiles.isEmpty()) {
                for (EuiccProfileInfo profile : mExistingCarrierProfiles) {
                    iccidArray.put(profile.getIccid());
                }
            }
            if (iccidArray.length() > 0) {
                EuiccLog.get().i("Adding %d ICCIDs to request", iccidArray.length());
                deviceActive.put("iccids", iccidArray);
            }
            deviceActive.put("device-manufacturer", Build.MANUFACTURER);
            deviceActive.put("device-model", Build.MODEL);
            deviceActive.put("in-setup-wizard", inSetupWizard);

            mRequest = new JSONObject();
            mRequest.put("device-active", deviceActive);

            EuiccLog.get().d("Request = " + mRequest.toString());
        } catch (JSONException e) {
            EuiccLog.get().e(e, "Cannot create JSON request.");
            // Any JSON failure while building the request ends the activity with error 12.
            handleError(12);
            return;
        }

        mWebViewContainer = findViewById(R.id.webview_container);
        Context webViewContext = createCredentialProtectedStorageContext();
        // The WebView is created from a credential-protected storage context rather than from the
        // activity itself.
        mWebView = new WebView(webViewContext);
        mWebViewContainer.addView(
                mWebView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must be on for the EuiccPortal bridge to work. Content access is off, and
        // file access follows the settings.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(mSettings.mAllowFileAccess);
        mWebView.addJavascriptInterface(new WebPortalActivity$EuiccPortal(this), "EuiccPortal");
        mWebView.setWebViewClient(new WebPortalActivity$EuiccWebViewClient(this));

        // The body is one form field, "config", holding the URL-encoded JSON request, sent as
        // UTF-8 bytes in a POST to the carrier URL.
        String postData = "config="
                + URLEncoder.encode(mRequest.toString(), StandardCharsets.UTF_8);
        mWebView.postUrl(mCarrierInfo.getUrl(), postData.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer keeps the timeout runnable from calling handleError after
        // destruction. Removing the listeners stops both sidecars from calling back into this
        // instance.
        cancelPageLoadTimer();
        if (mGetSubscriptionInfoListSidecar != null) {
            mGetSubscriptionInfoListSidecar.removeListener(this);
        }
        if (mSwitchToSubscriptionSidecar != null) {
            mSwitchToSubscriptionSidecar.removeListener(this);
        }
        super.onDestroy();
    }

    /**
     * Setting the runnable to null makes repeat calls do nothing. Because the runnable is created
     * only after the handler, the check also keeps onDestroy away from a null handler when
     * onCreate returned early.
     */
    public void cancelPageLoadTimer() {
        if (mPageLoadTimeoutRunnable != null) {
            mPageLoadTimeoutHandler.removeCallbacks(mPageLoadTimeoutRunnable);
            mPageLoadTimeoutRunnable = null;
        }
    }

    public void showProgress(String text) {
        if (mWebView != null) {
            // Detaching the WebView leaves the progress layout as the only visible content.
            mWebViewContainer.removeView(mWebView);
        }
        mProgressLayout.setIcon(getDrawable(R.drawable.ic_placeholder));
        mProgressLayout.setHeaderText(text);
        mProgressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * This path serves both activation codes and default SM-DP addresses, and both come back under
     * "activation_code" with RESULT_OK.
     */
    public void handleSuccess(String activationCode) {
        Intent intent = new Intent();
        intent.putExtra("activation_code", activationCode);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Failed to download a profile.
     */
    public void handleError(int error) {
        handleError(error, null /* serverCode */);
    }

    /**
     * Failed to download a profile.
     */
    void handleError(int error, String serverCode) {
        Intent intent = new Intent();
        // The error code is always included. The server code is added only when notEmpty accepts
        // it, so handleError(int) never sets it.
        intent.putExtra("error_code", error);
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(serverCode)) {
            intent.putExtra("server_error_code", serverCode);
        }
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Success in restoring profile.
     */
    private void handleSuccess(EuiccProfileInfo profileInfo) {
        Intent intent = new Intent();
        // A successful restore returns the matched profile itself rather than an activation code.
        intent.putExtra("restored_euicc_profile", profileInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        // Callbacks are told apart by comparing the sidecar against the stored instances.
        if (sidecar == mGetSubscriptionInfoListSidecar) {
            switch (mGetSubscriptionInfoListSidecar.getState()) {
                case 2: // finished
                    List<SubscriptionInfo> subscriptionInfos =
                            mGetSubscriptionInfoListSidecar.getAllEmbeddedSubscriptions();

                    // The listener is removed and the sidecar reset before acting, so further
                    // state changes from this sidecar do not re-enter this branch.
                    mGetSubscriptionInfoListSidecar.removeListener(this);
                    mGetSubscriptionInfoListSidecar.reset();

                    // Check if the restored ICCID exists in the subInfo.
                    mRestoredSubscriptionId = -1;
                    mRestoredPortIndex = -1;
                    // A matching subscription with a SIM slot index of 0 or more is already
                    // active. It then either needs a toggle, which sets the disable flag, or
                    // finishes at once. A match with a negative slot index only needs enabling by
                    // its subscription id.
                    for (SubscriptionInfo subInfo : subscriptionInfos) {
                        if (TextUtils.equals(mRestoredEuiccProfile.getIccid(), subInfo.getIccId())) {
                            mRestoredSubscriptionId = subInfo.getSubscriptionId();
                            mRestoredPortIndex = subInfo.getPortIndex();
                            if (subInfo.getSimSlotIndex() >= 0) {
                                if (RecyclerView$Api35Impl.isProfileToggleNeededDuringWebPortalRestore(
                                        subInfo)) {
                                    mIsDisablingRestoredProfile = true;
                                    EuiccLog.get().i(
                                            "WebPortal: subscription to be restored is already "
                                                    + "active and needs to be toggled");
                                } else {
                                    EuiccLog.get().i(
                                            "WebPortal: subscription to be restored is already "
                                                    + "active and doesn't need to be toggled");
                                    handleSuccess(mRestoredEuiccProfile);
                                    return;
                                }
                            }
                            break;
                        }
                    }
                    // The id is still -1 only when no subscription carried the restored ICCID,
                    // which ends with error 13.
                    if (mRestoredSubscriptionId == -1) {
                        EuiccLog.get().e("Restored ICCID "
                                + Pii.iccid(
                                        mRestoredEuiccProfile.getIccid())
                                + " not found in SubInfo.");
                        handleError(13);
                    } else {
                        mSwitchToSubscriptionSidecar =
                                SwitchToSubscriptionSidecar.get(getSupportFragmentManager());
                        mSwitchToSubscriptionSidecar.addListener(this);
                        if (mIsDisablingRestoredProfile) {
                            EuiccLog.get().i(
                                    "Profile is enabled before restore. "
                                            + "Disable it first.");

                            // On T and later the disable call also passes the port index of the
                            // matching subscription. Earlier releases use the one-argument form.
                            if (BuildCompat.isAtLeastT()) {
                                mSwitchToSubscriptionSidecar.run(
                                        -1,
                                        mRestoredPortIndex);
                            } else {
                                mSwitchToSubscriptionSidecar.run(
                                        -1 /* disable */);
                            }
                        } else {
                            EuiccLog.get().i(
                                    "Profile is disabled before restoring. "
                                            + "Enable it.");
                            mSwitchToSubscriptionSidecar.run(mRestoredSubscriptionId);
                        }
                    }
                    break;
                case 3: // failed
                    EuiccLog.get().e("Failed getting subscription info list.");
                    mGetSubscriptionInfoListSidecar.removeListener(this);
                    mGetSubscriptionInfoListSidecar.reset();
                    // Failure to read the subscription list ends with error 14.
                    handleError(14);
            }
        } else if (sidecar == mSwitchToSubscriptionSidecar) {
            switch (mSwitchToSubscriptionSidecar.getState()) {
                case 2: // finished
                    // The sidecar is reset so it can run again, and the listener stays attached
                    // through the disable step. A finished disable clears the flag and enables the
                    // subscription id. The next finished state then returns the profile.
                    mSwitchToSubscriptionSidecar.reset();
                    if (mIsDisablingRestoredProfile) {
                        EuiccLog.get().i("Successfully disabled subscription. "
                                + "Now re-enable it.");
                        mIsDisablingRestoredProfile = false;
                        mSwitchToSubscriptionSidecar.run(mRestoredSubscriptionId);
                    } else {
                        EuiccLog.get().i("Successfully enabled subscription.");
                        mSwitchToSubscriptionSidecar.removeListener(this);
                        handleSuccess(mRestoredEuiccProfile);
                    }
                    break;
                case 3: // failed
                    // A failure in either the disable or the enable step ends with error 15. The
                    // flag still shows which step was running.
                    EuiccLog.get().e("Failed %s subscription.",
                            mIsDisablingRestoredProfile == true ? "disabling" : "enabling");
                    mSwitchToSubscriptionSidecar.removeListener(this);
                    mSwitchToSubscriptionSidecar.reset();
                    handleError(15);
            }
        }
    }
}
