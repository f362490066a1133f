/*
 * Runs a setup screen that prepares the eUICC, then loads a carrier web portal and returns an
 * activation code, a restored profile or an error code through the activity result. onCreate
 * checks the carrier URL and starts a chain of sidecars, each reporting to onStateChange: switch
 * to the embedded slot, send pending notifications, then read the existing profiles. Once profiles
 * are read, a JSON device description is POSTed to the portal in a new WebView under a page-load
 * timer. The page answers through the EuiccPortal bridge; a restore path finds the restored ICCID
 * among embedded subscriptions and enables it, disabling it first when needed.
 */
package com.android.euicc.ui.suw;

import _COROUTINE._BOUNDARY;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.service.euicc.EuiccProfileInfo;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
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
import com.android.euicc.sidecar.AbstractSwitchSlotSidecar;
import com.android.euicc.sidecar.AbstractSwitchToSubscriptionSidecar;
import com.android.euicc.sidecar.GetEuiccProfilesSidecar;
import com.android.euicc.sidecar.SendPendingNotificationsSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.sidecar.SwitchSlotSidecar;
import com.android.euicc.sidecar.SwitchToSubscriptionSidecar;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0;
import com.android.euicc.ui.settings.BaseSuwActivity;
import com.android.euicc.util.WebUtils$Settings;
import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLayout;

import j$.net.URLEncoder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** SUW flow to show a carrier Web Portal */
public class SuwCarrierWebPortalActivity extends BaseSuwActivity
        implements AbstractSidecar$Listener {
    private CarrierInfo mCarrierInfo;
    private Handler mPageLoadTimeoutHandler;
    /**
     * Non-null only while a timeout is pending; cancelPageLoadTimer uses it to tell whether there
     * is anything to remove.
     */
    private Runnable mPageLoadTimeoutRunnable;
    private WebUtils$Settings mSettings;
    private JSONObject mRequest;
    private AbstractSwitchSlotSidecar mSwitchToEmbeddedSidecar;
    private GetEuiccProfilesSidecar mGetEuiccProfilesSidecar;
    private SendPendingNotificationsSidecar mSendPendingNotificationsSidecar;
    /**
     * Created lazily and filled only with profiles whose provider name matches the carrier when
     * the carrier allows several profiles; their ICCIDs go into the portal request.
     */
    public List mExistingCarrierProfiles;
    public AbstractGetSubscriptionInfoListSidecar mGetSubscriptionInfoListSidecar;
    private AbstractSwitchToSubscriptionSidecar mSwitchToSubscriptionSidecar;
    /**
     * Created in onCreate on the thread running it; EuiccPortal posts every JavaScript callback
     * here.
     */
    public Handler mJsInterfaceHandler;
    public GlifLayout mProgressLayout;
    /**
     * True from the moment an already active restored profile is found to need toggling until its
     * disable succeeds; it tells the switch-success branch whether to re-enable or finish.
     */
    private boolean mIsDisablingRestoredProfile = false;
    /**
     * -1 means no matching embedded subscription was found; it is reset to -1 before each search.
     */
    private int mRestoredSubscriptionId = -1;
    private int mRestoredPortIndex = -1;
    /**
     * Must be set before the subscription-list sidecar reports success, because its ICCID is read
     * there without a null check.
     */
    public EuiccProfileInfo mRestoredEuiccProfile;

    /**
     * Null until the profile read completes and the request is built; onBackPressed and
     * showProgress check for that.
     */
    public WebView mWebView;
    public FrameLayout mWebViewContainer;

    /**
     * Funnels a server-side failure into error code 3 together with the server's code; the WebView
     * client uses it for main-frame HTTP errors.
     */
    public static void _$$Nest$mhandleError$ar$ds$dfdea6a1_0(SuwCarrierWebPortalActivity activity, String serverErrorCode) {
        activity.handleError(3, serverErrorCode);
    }

    /**
     * Settings are optional: when null, no extra is written and onCreate falls back to default
     * settings. carrier_info must be present, since onCreate reads its URL straight away.
     */
    public static Intent getIntent(
            AppCompatActivity activity,
            CarrierInfo carrierInfo,
            WebUtils$Settings settings,
            boolean inSetupWizard) {
        Intent intent = new Intent(activity, SuwCarrierWebPortalActivity.class);
        intent.putExtra("carrier_info", carrierInfo);
        if (settings != null) {
            intent.putExtra("settings", settings);
        }
        intent.putExtra("in_setup_wizard", inSetupWizard);
        return intent;
    }

    /**
     * Can be called repeatedly, and even when onCreate returned before creating the handler: with
     * no pending runnable the handler is never touched, and clearing the field makes the next call
     * do nothing.
     */
    public final void cancelPageLoadTimer() {
        if (this.mPageLoadTimeoutRunnable != null) {
            this.mPageLoadTimeoutHandler.removeCallbacks(this.mPageLoadTimeoutRunnable);
            this.mPageLoadTimeoutRunnable = null;
        }
    }

    /**
     * Zero means the URL passes the configured checks; any other result serves as the error code
     * for handleError, both here and in the WebView client.
     */
    public final int checkUrl(String url) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.checkUrl(url, mSettings);
    }

    /**
     * Detaches the WebView from its container but keeps the reference, so the progress layout
     * shows in its place.
     */
    public final void showProgress(String title) {
        if (mWebView != null) {
            this.mWebViewContainer.removeView(mWebView);
        }
        mProgressLayout.setIcon(getDrawable(R.drawable.ic_sim_card_alt_32dp_blue));
        mProgressLayout.setHeaderText(title);
        mProgressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns RESULT_OK with the activation code and finishes the activity.
     */
    public final void handleSuccess(String activationCode) {
        Intent intent = new Intent();
        intent.putExtra("activation_code", activationCode);
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    /**
     * Finishes with result code 0, which is Activity.RESULT_CANCELED, plus the error code.
     * Example: an HTTP 500 on the main frame gives error_code 3 and server_error_code "500"; the
     * server code is left out when notEmpty rejects it.
     */
    public final void handleError(int errorCode, String serverErrorCode) {
        Intent intent = new Intent();
        intent.putExtra("error_code", errorCode);
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(serverErrorCode)) {
            intent.putExtra("server_error_code", serverErrorCode);
        }
        setResult(0, intent);
        this.finish();
    }

    public final void handleError(int errorCode) {
        handleError(errorCode, null);
    }

    /**
     * Result for the restore path: the restored profile takes the place of the activation code
     * extra.
     */
    private final void handleSuccess(EuiccProfileInfo euiccProfile) {
        Intent intent = new Intent();
        intent.putExtra("restored_euicc_profile", euiccProfile);
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    @Override
    public final void onBackPressed() {
        // Back first walks the portal's page history; only at the first page, or before the
        // WebView exists, does it cancel with error 6.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            handleError(6);
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrier_web_portal);
        // Assumes the intent has extras; an intent without them throws here, and a missing
        // carrier_info fails at getUrl below.
        mCarrierInfo = getIntent().getExtras().getParcelable("carrier_info");
        this.mSettings = getIntent().getExtras().getParcelable("settings");
        // Falls back to default settings when the caller passed none.
        if (this.mSettings == null) {
            this.mSettings = new WebUtils$Settings(10000L, null);
        }
        inSetupWizard = getIntent().getExtras().getBoolean("in_setup_wizard");
        // A nonzero result from adding the carrier URL's domain to the allowlist ends the activity
        // with error 1 before any handler or sidecar is created.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.addUrlDomainToAllowlist(mCarrierInfo.getUrl(), mSettings)
                != 0) {
            handleError(1);
            return;
        }
        // Early exits here leave the handlers and sidecars null, which onDestroy handles through
        // its null checks.
        int checkUrl = checkUrl(mCarrierInfo.getUrl());
        if (checkUrl != 0) {
            handleError(checkUrl);
            return;
        }
        mPageLoadTimeoutHandler = new Handler();
        mJsInterfaceHandler = new Handler();
        mProgressLayout = findViewById(R.id.web_portal_progress);
        mProgressLayout.setIcon(getDrawable(R.drawable.ic_placeholder));
        mProgressLayout.setHeaderText(getString(R.string.get_default_sub_title));
        // mWebView is still null here, so this only shows the progress layout.
        showProgress(getString(R.string.get_default_sub_title));
        mSwitchToEmbeddedSidecar = SwitchSlotSidecar.get(getSupportFragmentManager());
        mGetEuiccProfilesSidecar = GetEuiccProfilesSidecar.get(getSupportFragmentManager());
        mSendPendingNotificationsSidecar = (SendPendingNotificationsSidecar) SidecarFragment.get(
                getSupportFragmentManager(), "SendPendingNotificationsSidecar",
                SendPendingNotificationsSidecar.class, null);
        // The chain starts only on a fresh launch; when state is restored, nothing is started or
        // listened to here.
        if (savedInstanceState == null) {
            // With debug features on and an active eUICC slot already present (-1 means none), the
            // slot switch is skipped and the chain begins at pending notifications.
            if (EuiccApplication.sInstance.enableDebugFeatures()
                    && EuiccApplication.sInstance.getUiccSlotsManager().getFirstActiveEuiccSlotId()
                    != -1) {
                EuiccLog.get().i("Not forcing switch to embedded slot");
                mSendPendingNotificationsSidecar.addListener(this);
                mSendPendingNotificationsSidecar.run();
            } else {
                mSwitchToEmbeddedSidecar.addListener(this);
                mSwitchToEmbeddedSidecar.runSwitchToEmbeddedSlot$ar$ds();
            }
        }
    }

    @Override
    protected final void onDestroy() {
        // Removes the timeout and every sidecar listener so that no callback reaches a finished
        // activity; the null checks cover an early return from onCreate and restore sidecars that
        // were never set.
        cancelPageLoadTimer();
        if (mSwitchToEmbeddedSidecar != null) {
            mSwitchToEmbeddedSidecar.removeListener(this);
        }
        if (mGetEuiccProfilesSidecar != null) {
            mGetEuiccProfilesSidecar.removeListener(this);
        }
        if (mSendPendingNotificationsSidecar != null) {
            mSendPendingNotificationsSidecar.removeListener(this);
        }
        if (mGetSubscriptionInfoListSidecar != null) {
            mGetSubscriptionInfoListSidecar.removeListener(this);
        }
        if (mSwitchToSubscriptionSidecar != null) {
            mSwitchToSubscriptionSidecar.removeListener(this);
        }
        super.onDestroy();
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        int state;
        // Branches are chosen by sidecar identity. In each branch, state 3 is the failure path and
        // state 2 is completion; the sidecar is reset and its listener removed before the next
        // step starts, so a finished sidecar does not report to this activity again.
        if (sidecar == mSwitchToEmbeddedSidecar) {
            state = mSwitchToEmbeddedSidecar.getState();
            if (state == 3) {
                EuiccLog.get().e("Failed switching to the embedded slot.");
                mSwitchToEmbeddedSidecar.reset();
                mSwitchToEmbeddedSidecar.removeListener(this);
                handleError(10);
            } else if (state == 2) {
                mSwitchToEmbeddedSidecar.reset();
                mSwitchToEmbeddedSidecar.removeListener(this);
                mSendPendingNotificationsSidecar.addListener(this);
                mSendPendingNotificationsSidecar.run();
            }
        } else if (sidecar == mSendPendingNotificationsSidecar) {
            state = mSendPendingNotificationsSidecar.mState;
            // A failed notification send is only logged: states 2 and 3 both go on to read
            // profiles.
            if (state == 3) {
                EuiccLog.get().e("Failed sending pending notifications");
            }
            if (state == 2 || state == 3) {
                mSendPendingNotificationsSidecar.reset();
                mSendPendingNotificationsSidecar.removeListener(this);
                mGetEuiccProfilesSidecar.addListener(this);
                mGetEuiccProfilesSidecar.run();
            }
        } else if (sidecar == mGetEuiccProfilesSidecar) {
            int errorCode = 0;
            int state1 = mGetEuiccProfilesSidecar.mState;
            // Profiles are examined only on state 2; on state 3 the flow still continues to the
            // portal, just without ICCIDs.
            if (state1 == 2) {
                List profiles = mGetEuiccProfilesSidecar.mProfiles;
                if (profiles != null) {
                    Iterator it = profiles.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        EuiccProfileInfo profile = (EuiccProfileInfo) it.next();
                        // Matches on a service provider name equal to the carrier's SPN. Example:
                        // when multiple profiles are supported, two matching profiles are both
                        // collected and sent as two ICCIDs; when they are not supported, the first
                        // match sets error 11 and stops the loop.
                        if (profile.getServiceProviderName() != null
                                && profile
                                .getServiceProviderName()
                                .equals(mCarrierInfo.mSpn)) {
                            if (!mCarrierInfo.mSupportedMultipleProfiles) {
                                errorCode = 11;
                                break;
                            } else {
                                if (this.mExistingCarrierProfiles == null) {
                                    this.mExistingCarrierProfiles = new ArrayList();
                                }
                                this.mExistingCarrierProfiles.add(profile);
                            }
                        }
                    }
                }
            }
            if (state1 == 2 || state1 == 3) {
                mGetEuiccProfilesSidecar.reset();
                mGetEuiccProfilesSidecar.removeListener(this);
                if (errorCode != 0) {
                    handleError(11);
                    return;
                }
                // Any earlier timer is cancelled, so at most one timeout runnable is pending. It
                // starts before the WebView exists, so its budget also covers building the
                // request; a later error's finish ends in onDestroy, which cancels it.
                cancelPageLoadTimer();
                mPageLoadTimeoutRunnable = new TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(
                        this, 10);
                mPageLoadTimeoutHandler.postDelayed(
                        mPageLoadTimeoutRunnable, mSettings.mPageLoadTimeoutMillis);

                try {
                    JSONObject device;
                    JSONArray a;
                    device = new JSONObject();
                    TelephonyManager tm = (TelephonyManager) EuiccApplication.sInstance.getSystemService("phone");
                    NetworkCache slots = EuiccApplication.sInstance.getUiccSlotsManager();
                    int firstActiveEuiccSubscription_getFirstActiveEuiccLogicalSlotId =
                            EuiccApplication.sInstance.getUiccSlotsManager().getFirstActiveEuiccLogicalSlotId();
                    // Without an active eUICC logical slot the default getImei() is used;
                    // otherwise the IMEI for that slot.
                    device.put(
                            "device-imei",
                            firstActiveEuiccSubscription_getFirstActiveEuiccLogicalSlotId
                                    == SubscriptionManager.INVALID_SIM_SLOT_INDEX
                                    ? tm.getImei()
                                    : tm.getImei(
                                    firstActiveEuiccSubscription_getFirstActiveEuiccLogicalSlotId));
                    String eid = "";
                    // An exception while reading the EID is only logged; eid then stays empty, so
                    // the check below turns it into error 7.
                    try {
                        // Get the existing EID
                        eid = slots.getEidForSlot(slots.getFirstActiveEuiccSlotId());
                    } catch (EuiccServiceException e) {
                        EuiccLog.get().e(e.getMessage());
                    }
                    if (TextUtils.isEmpty(eid)) {
                        EuiccLog.get().e("Failed to get EID.");
                        handleError(7);
                        return;
                    } else {
                        device.put("eid", eid);
                        a = new JSONArray();
                        // ICCIDs are sent only when matching profiles were collected; an empty
                        // array is left out of the request.
                        if (mExistingCarrierProfiles != null && !mExistingCarrierProfiles.isEmpty()) {
                            for (Iterator it=mExistingCarrierProfiles.iterator();it.hasNext(); ) {
                                EuiccProfileInfo existingCarrierProfile  = (EuiccProfileInfo) it.next();
                                a.put(existingCarrierProfile.getIccid());
                            }
                        }
                        if (a.length() > 0) {
                            EuiccLog.get().i("Adding %d ICCIDs to request", a.length());
                            device.put("iccids", a);
                        }
                        device.put("device-manufacturer", Build.MANUFACTURER);
                        device.put("device-model", Build.MODEL);
                        device.put("in-setup-wizard", inSetupWizard);
                        // The resulting request is a device-active object holding device-imei,
                        // eid, the optional iccids, device-manufacturer, device-model and
                        // in-setup-wizard.
                        mRequest = new JSONObject();
                        mRequest.put("device-active", device);
                        EuiccLog.get().d("Request = " + mRequest.toString());
                        mWebViewContainer = findViewById(R.id.webview_container);

                        // Added at index 0, so it comes first in the container's drawing order and
                        // later children draw over it.
                        mWebView = new WebView(createCredentialProtectedStorageContext());
                        mWebViewContainer.addView(mWebView, 0,
                                new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT));

                        WebSettings webSettings = mWebView.getSettings();
                        // JavaScript must stay enabled for the EuiccPortal bridge to work; content
                        // access is off, and file access follows the settings.
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setAllowContentAccess(false);
                        webSettings.setAllowFileAccess(mSettings.mAllowFileAccess);
                        // Exposes the bridge to page script under the name EuiccPortal; its
                        // methods then post their work to mJsInterfaceHandler.
                        mWebView.addJavascriptInterface(new SuwCarrierWebPortalActivity$EuiccPortal(this), "EuiccPortal");
                        mWebView.setWebViewClient(new SuwCarrierWebPortalActivity$EuiccWebViewClient(this));
                        // The JSON is URL-encoded as UTF-8 and joined with the config= key, then
                        // sent as the POST body to the carrier URL.
                        String config =
                                _BOUNDARY.appendParam(
                                        URLEncoder.encode(
                                                mRequest.toString(), StandardCharsets.UTF_8),
                                        "config=");
                        mWebView.postUrl(mCarrierInfo.getUrl(), config.getBytes(StandardCharsets.UTF_8));

                    }
                } catch (JSONException e) {
                    // Any JSON failure while building the request ends with error 12.
                    EuiccLog.get().e(e, "Cannot create JSON request.");
                    handleError(12);
                    return;
                }
            }
        } else if (sidecar == mGetSubscriptionInfoListSidecar) {
            state = mGetSubscriptionInfoListSidecar.getState();
            if (state == 2) {
                List embeddedSubscriptions =
                        mGetSubscriptionInfoListSidecar.getAllEmbeddedSubscriptions();
                mGetSubscriptionInfoListSidecar.removeListener(this);
                mGetSubscriptionInfoListSidecar.reset();
                // Results from any earlier search are cleared, so a stale id cannot pass the
                // not-found check below.
                mRestoredSubscriptionId = -1;
                mRestoredPortIndex = -1;
                for (Iterator it=embeddedSubscriptions.iterator();it.hasNext(); ) {
                    SubscriptionInfo embeddedSubscription  = (SubscriptionInfo) it.next();
                    // TextUtils.equals also counts two null ICCIDs as equal.
                    if (TextUtils.equals(
                            mRestoredEuiccProfile.getIccid(), embeddedSubscription.getIccId())) {
                        mRestoredSubscriptionId = embeddedSubscription.getSubscriptionId();
                        mRestoredPortIndex = embeddedSubscription.getPortIndex();
                        // A non-negative slot index marks the subscription as already active: it
                        // is then either toggled off and on, or the flow succeeds at once without
                        // any switch.
                        if (embeddedSubscription.getSimSlotIndex() >= 0) {
                            // An already active subscription may need to be toggled off and
                            // back on.
                            if (RecyclerView$Api35Impl.isProfileToggleNeededDuringWebPortalRestore(embeddedSubscription)) {
                                EuiccLog.get().i("WebPortal: subscription to be restored is already active and needs to be toggled");
                                mIsDisablingRestoredProfile = true;
                            } else {
                                EuiccLog.get().i("WebPortal: subscription to be restored is already active and  doesn't need to be toggled");
                                handleSuccess(mRestoredEuiccProfile);
                                return;
                            }
                        }
                        break;
                    }
                }
                // No embedded subscription carries the restored ICCID, so the flow ends with error
                // 13.
                if (mRestoredSubscriptionId == -1) {
                    EuiccLog.get().e("Restored ICCID "
                            + Pii.iccid(mRestoredEuiccProfile.getIccid())
                            + " not found in SubInfo.");
                    handleError(13);
                    return;
                }
                mSwitchToSubscriptionSidecar = SwitchToSubscriptionSidecar.get(getSupportFragmentManager());
                mSwitchToSubscriptionSidecar.addListener(this);
                // Before Android T the run overload without a port is used. Disabling passes -1 as
                // the subscription id, and the listener stays attached so that the disable result
                // comes back to this method.
                if (mIsDisablingRestoredProfile) {
                    EuiccLog.get().i("Profile is enabled before restoring. Disable it first.");
                    if (BuildCompat.isAtLeastT()) {
                        mSwitchToSubscriptionSidecar.run(-1, mRestoredPortIndex);
                    } else {
                        mSwitchToSubscriptionSidecar.run(-1);
                    }
                } else {
                    EuiccLog.get().i("Profile is disabled before restoring. Enable it.");
                    if (BuildCompat.isAtLeastT()) {
                        mSwitchToSubscriptionSidecar.run(mRestoredSubscriptionId,
                                mRestoredPortIndex);
                    } else {
                        mSwitchToSubscriptionSidecar.run(
                                mRestoredSubscriptionId);
                    }
                }
            } else if (state == 3) {
                EuiccLog.get().e("Failed getting subscription info list.");
                mGetSubscriptionInfoListSidecar.removeListener(this);
                mGetSubscriptionInfoListSidecar.reset();
                handleError(14);
            }
        } else if (sidecar == mSwitchToSubscriptionSidecar) {
            state = mSwitchToSubscriptionSidecar.getState();
            if (state == 2) {
                mSwitchToSubscriptionSidecar.reset();
                // Example: an active profile that needs a toggle is disabled with the flag true,
                // reaches state 2 here, has the flag cleared and is enabled, then reaches state 2
                // again and ends in handleSuccess with the restored profile.
                if (mIsDisablingRestoredProfile) {
                    EuiccLog.get().i("Successfully disabled subscription. Now re-enable it.");
                    mIsDisablingRestoredProfile = false;
                    if (BuildCompat.isAtLeastT()) {
                        int firstActivePortIndex =
                                (Integer) EuiccApplication.sInstance.getUiccSlotsManager()
                                        .getFirstActiveEuiccSlotIdAndPort().getValue();
                        // Re-enabling uses the port of the first active eUICC slot rather than
                        // mRestoredPortIndex, and falls back to 0 when that port is -1.
                        int portIndex = firstActivePortIndex != -1 ? firstActivePortIndex : 0;
                        mSwitchToSubscriptionSidecar.run(mRestoredSubscriptionId, portIndex);
                    } else {
                        mSwitchToSubscriptionSidecar.run(mRestoredSubscriptionId);
                    }
                } else {
                    EuiccLog.get().i("Successfully enabled subscription.");
                    mSwitchToSubscriptionSidecar.removeListener(this);
                    handleSuccess(mRestoredEuiccProfile);
                }
            } else if (state == 3) {
                // The flag tells which step failed; either way the result is error 15.
                EuiccLog.get()
                        .e("Failed %s subscription.",
                                !mIsDisablingRestoredProfile ? "enabling" : "disabling");
                mSwitchToSubscriptionSidecar.removeListener(this);
                mSwitchToSubscriptionSidecar.reset();
                handleError(15);
            }
        }
    }
}
