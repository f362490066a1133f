/*
 * Shows a carrier web portal in a WebView and reports the outcome through the activity result.
 * onCreate reads the extras and, in the OIDC flow, registers allowed domains. An empty content
 * type loads a GET with userData as the query; any other content type starts a POST on its own
 * thread. loadWebView picks DOM storage and URL enforcement from the carrier id, arms a page-load
 * timeout and loads the page with the ODSAServiceFlow script bridge. handleSuccess ends OIDC with
 * an activation code, handleError ends with an error code and page metrics, and onDestroy wipes
 * WebView data.
 */
package com.android.euicc.ui.activation;

import static com.android.euicc.logging.Pii.s;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$$ExternalSyntheticLambda6;
import com.android.euicc.sidecar.EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.transfer.ProfileTransferRequest$PersistableCreator;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.WebUtils$Settings;
import com.android.euicc.util.WebUtils$WebviewPageInfo;
import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLayout;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TS43CarrierWebPortalActivity extends BaseActivity
        implements ConfirmDialogFragment$OnConfirmListener {

    /**
     * Set by the chrome client while the camera dialog is open; onConfirm grants or denies it and
     * then clears it.
     */
    public PermissionRequest mPendingPermissionRequest;

    /**
     * Set only in the OIDC flow; otherwise it stays null and serviceUrl is the page loaded.
     */
    private String carrierPortalUrl;
    String serviceUrl;
    private String userData;
    private String contentType;
    public CarrierInfo carrierInfo;
    public WebUtils$Settings settings;
    public String activationCode;
    public FrameLayout webViewContainer;
    private GlifLayout progressLayout;
    public WebView webView;
    private boolean isOidcFlow;
    public boolean isActivationCodeCallBackReceived;
    /**
     * Both handlers are created in onCreate, which runs on the main thread, so tasks posted to
     * them run there.
     */
    public Handler pageLoadTimeoutHandler;
    public Handler jsInterfaceHandler;
    /**
     * Non-null only while a timeout is pending; cancelPageLoadTimer removes it and clears the
     * field.
     */
    public Runnable pageLoadTimeoutRunnable;
    /**
     * Per-title page intervals appended by the chrome client and closed in getWebviewPageInfos;
     * the list object itself is never replaced.
     */
    public final List<WebUtils$WebviewPageInfo> webviewPageInfos = new ArrayList<>();

    /**
     * Packs the launch parameters under the extra keys onCreate reads back. carrier_info goes
     * through the persistable creator, the same one deserializeIntentIfNeeded uses when reading
     * it.
     */
    public static DualIntent getDualIntent(Context context, CarrierInfo carrierInfo,
            boolean inSetupWizard, String carrierPortalUrl, String serviceUrl, String userData,
            String contentType, boolean isOidcFlow) {
        DualIntent intent = new DualIntent(context, TS43CarrierWebPortalActivity.class);
        intent.putExtra$ar$ds$877d533f_0("carrier_info", carrierInfo,
                CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0);
        intent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
        intent.putExtra$ar$ds$bf7be7a4_0("portal_url", carrierPortalUrl);
        intent.putExtra$ar$ds$bf7be7a4_0("service_url", serviceUrl);
        intent.putExtra$ar$ds$bf7be7a4_0("user_data", userData);
        intent.putExtra$ar$ds$bf7be7a4_0("content_type", contentType);
        intent.putExtra$ar$ds$6f1f1d18_0("is_oidc_flow", isOidcFlow);
        return intent;
    }

    /**
     * Puts back under carrier_info the value read with getPersistableParcelableExtra and the
     * packing creator, so the key holds what onCreate reads with getParcelable and casts to
     * CarrierInfo.
     */
    @Override
    protected final void deserializeIntentIfNeeded() {
        getIntent().putExtra(
                "carrier_info",
                AppSearchEnvironmentFactory.getPersistableParcelableExtra(
                        getIntent(),
                        "carrier_info",
                        CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0,
                        CarrierInfo.class));
    }

    /**
     * Same parameters as getDualIntent; returns only its plain Intent.
     */
    public static Intent getIntent(
            Context context,
            CarrierInfo carrierInfo, boolean inSetupWizard,
            String carrierPortalUrl, String serviceUrl, String userData, String contentType,
            boolean isOidcFlow) {
        return getDualIntent(context, carrierInfo, inSetupWizard, carrierPortalUrl, serviceUrl,
                userData, contentType, isOidcFlow).intent;
    }

    @Override
    protected final int getUiActionCode() {
        return 61;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String userProvidedPortalUrl = intent.getStringExtra("portal_url");
        serviceUrl = intent.getStringExtra("service_url");
        userData = intent.getStringExtra("user_data");
        contentType = intent.getStringExtra("content_type");
        carrierInfo =
                (CarrierInfo) intent.getExtras().getParcelable("carrier_info");
        isOidcFlow = intent.getBooleanExtra("is_oidc_flow", false);

        // Only the OIDC flow uses a portal URL, falling back to serviceUrl when portal_url is
        // absent; a null portal_url with service_url S gives S.
        if (isOidcFlow) {
            carrierPortalUrl = userProvidedPortalUrl == null ? serviceUrl : userProvidedPortalUrl;
        }

        setContentView(R.layout.activity_single_fragment);
        View container = findViewById(R.id.fragment_container);
        container.setFitsSystemWindows(true);

        // Initialize the required handlers
        pageLoadTimeoutHandler = new Handler();
        jsInterfaceHandler = new Handler();

        // Display intermediate UI while WebView content is loading
        showProgress();

        EuiccLog.get().i("onCreate carrierPortalUrl: "
                + s(carrierPortalUrl) + " serviceUrl: "
                + s(serviceUrl) + " userData: " + s(userData)
                + " contentType: " + contentType);

        // Without carrier info nothing is loaded, and the activity ends with error 1.
        if (carrierInfo != null) {
            // The 10000 ms timeout and the carrier's whitelisted domains seed settings, which
            // addUrlDomainToAllowlist extends and checkUrl reads later.
            settings = new WebUtils$Settings(
                    10000L, /* timeout */
                    carrierInfo.mWhitelistedDomains);

            // anyMatch stops at the first download type whose non-empty URL gets a nonzero result
            // from addUrlDomainToAllowlist, so no later domains are added. The portal URL is tried
            // only when every download-type URL succeeded, and any nonzero result ends the flow
            // with error 1.
            if (isOidcFlow) {
                // pre-populate the allowlist only for the OIDC flow
                if (carrierInfo.mDownloadTypes.stream().anyMatch(
                        downloadType -> {
                            String url = carrierInfo.getUrlForDownloadType(downloadType);
                            if (!TextUtils.isEmpty(url)) {
                                if (GenericDocumentToPlatformConverter$ApiHelperForB
                                        .addUrlDomainToAllowlist(url, settings) != 0) {
                                    return true;
                                }
                            }
                            return false;
                        })
                        || GenericDocumentToPlatformConverter$ApiHelperForB
                                .addUrlDomainToAllowlist(carrierPortalUrl, settings) != 0) {
                    EuiccLog.get().e("Failed to initialize the white list [%d]", 1);
                    handleError(1);
                    return;
                }
            } else {
                EuiccLog.get().i("Not OIDC flow, skip url allowlist");
            }

            // The loaded URL follows the flow: carrierPortalUrl for OIDC, serviceUrl otherwise.
            final String url = isOidcFlow ? carrierPortalUrl : serviceUrl;
            // A null or empty contentType selects GET. Any other value selects POST, even one that
            // postRequest maps to its JSON default.
            String request = TextUtils.isEmpty(contentType) ? "GET" : "POST";
            if ("GET".equalsIgnoreCase(request)) {
                EuiccLog.get().i(" request: HTTP GET");
                TS43CarrierWebPortalActivity$WebViewInfo webviewInfo =
                        new TS43CarrierWebPortalActivity$WebViewInfo();
                final StringBuilder urlWithUserData = new StringBuilder(url);
                // userData becomes the query: base URL U with userData a=1&b=2 loads U?a=1&b=2,
                // and empty userData leaves U unchanged.
                if (!TextUtils.isEmpty(userData)) {
                    urlWithUserData.append("?").append(userData);
                }
                webviewInfo.url = urlWithUserData.toString();
                // hideProgress runs before loadWebView creates the WebView, so here it only hides
                // the progress layout.
                hideProgress();
                loadWebView(webviewInfo);
            } else {
                EuiccLog.get().i(" request: HTTP POST");
                // The POST path runs as the selector 5 task with the chosen URL on a new thread,
                // off the main thread.
                new Thread(new EuiccServiceImpl$$ExternalSyntheticLambda6(this, url, 5, null)).start();
            }
        } else {
            EuiccLog.get().e("Empty carrier info");
            EuiccLog.get().e("Failed to initialize the white list [%d]", 1);
            handleError(1);
        }
    }

    /**
     * Displays the progress UI while WebView content is loading.
     */
    private final void showProgress() {
        // Remove WebView from hierarchy while showing progress UI
        if (webView != null) {
            // The WebView is detached, not destroyed, so hideProgress can add the same instance
            // back.
            webViewContainer.removeView(webView);
        }

        String headingText = getString(R.string.get_default_sub_title);
        // The transfer-profile heading and SIM icons apply only in setup wizard outside the OIDC
        // flow; otherwise the default sub title and placeholder icon are used.
        if (inSetupWizard && !isOidcFlow) {
            headingText = getString(R.string.transfer_profile_title);
        }
        progressLayout = findViewById(R.id.activity_progress);
        if (progressLayout != null) {
            if (inSetupWizard && !isOidcFlow) {
                progressLayout.setIcon(getDrawable(R.drawable.ic_sim_card_alt_32dp_blue));
                RecyclerView$Api35Impl.setGlifAnimatedIcon$ar$ds(this, progressLayout,
                        R.raw.animated_icon_sim_card_download);
            } else {
                progressLayout.setIcon(getDrawable(R.drawable.ic_placeholder));
            }
            progressLayout.setHeaderText(headingText);
            progressLayout.setAccessibilityPaneTitle(headingText);
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the progress UI and makes the WebView hierarchy visible to the user.
     */
    public final void hideProgress() {
        // Re-adds a detached WebView at index 0, filling the container. An absent or already
        // attached WebView is left alone, so repeated calls add it only once.
        progressLayout.setVisibility(View.GONE);
        if (webView != null && webView.getParent() == null) {
            webViewContainer.addView(webView, 0,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public final void loadWebView(TS43CarrierWebPortalActivity$WebViewInfo webViewInfo) {
        EuiccLog.get().i("webViewInfo: %s", webViewInfo);
        // OIDC targets are checked by checkUrl against the settings built in onCreate; a nonzero
        // result is passed straight to handleError as the error code.
        if (isOidcFlow) {
            final String targetUrl = webViewInfo.url;
            int result = GenericDocumentToPlatformConverter$ApiHelperForB.checkUrl(targetUrl, settings);
            if (result != 0) {
                EuiccLog.get()
                        .e("Invalid url: %s [%d]", s(targetUrl), result);
                handleError(result);
                return;
            }
        }

        boolean isDomStorageAllowed;
        boolean enforceUrlChecking = false;
        try {
            // A null or non-numeric mCarrierId throws NumberFormatException and leaves both DOM
            // storage and URL enforcement off. Otherwise each feature is on only when the id is in
            // the matching experiment list.
            final int carrierId = Integer.parseInt(carrierInfo.mCarrierId);
            isDomStorageAllowed =
                    EsimActivation.INSTANCE.get()
                            .domStorageSupportedCarrierList().element_
                            .contains(Integer.valueOf(carrierId));
            enforceUrlChecking =
                    EsimActivation.INSTANCE.get()
                            .webviewUrlAllowlistCarrierList().element_
                            .contains(Integer.valueOf(carrierId));
        } catch (NumberFormatException nfe) {
            // Can not parse carrier Id. the isDomStorageAllowed and enforceUrlChecking should
            // remain false.
            isDomStorageAllowed = false;
            EuiccLog.get().w(nfe, "Could not parse carrierId: " + carrierInfo.mCarrierId);
        }

        EuiccLog.get().i("enforceUrlAllowListing: %b, isDomStorageAllowed: %b", enforceUrlChecking,
                isDomStorageAllowed);

        if (enforceUrlChecking
                && (carrierInfo.mWhitelistedDomains == null
                || carrierInfo.mWhitelistedDomains.isEmpty())) {
            // carrier allows url checking but has no approved domains configured.
            EuiccLog.get().e("Allowlist is enforced but domains list is empty");
            handleError(5);
            return;
        }

        // Cancel any existing page load timer
        cancelPageLoadTimer();

        // The selector 17 task fires after webPortalPageLoadTimeoutMillis unless
        // cancelPageLoadTimer removes it first; cancelling just before keeps at most one timeout
        // pending.
        pageLoadTimeoutRunnable = new EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1(this, 17);
        pageLoadTimeoutHandler.postDelayed(
                pageLoadTimeoutRunnable,
                EsimActivation.INSTANCE.get().webPortalPageLoadTimeoutMillis());
        // Looked up here rather than in onCreate; showProgress and hideProgress touch it only once
        // a WebView exists, which is assigned after this line.
        webViewContainer = findViewById(R.id.fragment_container);
        // The WebView is built on the credential-protected storage context rather than on the
        // activity itself.
        final Context storageContext = createCredentialProtectedStorageContext();

        webView = new WebView(storageContext);
        webViewContainer.addView(webView, 0,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        final WebSettings localStorageSettings = webView.getSettings();

        // DOM storage follows the carrier flag. JavaScript must be on for page script to call the
        // ODSAServiceFlow bridge.
        localStorageSettings.setDomStorageEnabled(isDomStorageAllowed);
        localStorageSettings.setJavaScriptEnabled(true);
        // Block content and file access from the WebView
        localStorageSettings.setAllowContentAccess(false);
        localStorageSettings.setAllowFileAccess(false);

        // Page script calls ODSAServiceFlow.dismissFlow(), finishFlow(),
        // profileReadyWithActivationCode(code) and profileReadyWithDefaultSmdp(address, iccid) on
        // this helper.
        webView.addJavascriptInterface(new TS43CarrierWebPortalActivity$EuiccPortal(this),
                "ODSAServiceFlow");

        // The client gets a copy of the whitelisted domains, or an empty list when there are none.
        // Enforcement with no domains already returned with error 5, so when enforcement is on
        // here the list is non-empty.
        webView.setWebViewClient(new TS43CarrierWebPortalActivity$EuiccWebViewClient(
                this,
                carrierInfo.mWhitelistedDomains != null
                        ? ImmutableList.copyOf(carrierInfo.mWhitelistedDomains)
                        : ImmutableList.of(),
                enforceUrlChecking));

        if (EuiccApplication.sInstance.isBootstrapNetworkInUse) {
            webView.setNetworkAvailable(true);
        }

        // Metrics for EsimActivation portals
        if (!isOidcFlow && EsimActivation.INSTANCE.get().enableWebviewPageMetrics()) {
            // Without this client no titles are recorded, so in the OIDC flow or with the metrics
            // flag off, webviewPageInfos stays empty and handleError sends an empty metrics list.
            webView.setWebChromeClient(new TS43CarrierWebPortalActivity$EuiccWebViewChromeClient(this));
        }

        EuiccLog.get().i("webviewInfo: %s", webViewInfo);
        // set cookies received from the portal request, if any
        for (String cookie : (List<String>) webViewInfo.cookies) {
            // Each cookie is set for webViewInfo.url before the load starts; with the default
            // empty list nothing is set.
            CookieManager.getInstance().setCookie(webViewInfo.url, cookie);
        }

        // A POST answered with status 200 arrives with isBaseUrl true and loads responseData with
        // the request URL as base; GET and redirect results load by URL.
        if (webViewInfo.isBaseUrl) {
            webView.loadDataWithBaseURL(webViewInfo.url, webViewInfo.responseData, "text/html",
                    StandardCharsets.UTF_8.name(), null /*historyUrl*/);
        } else {
            webView.loadUrl(webViewInfo.url);
        }
    }

    /**
     * Does nothing when no timeout is pending, and afterwards the runnable field is null, so a
     * second call is a no-op.
     */
    public final void cancelPageLoadTimer() {
        if (pageLoadTimeoutRunnable != null) {
            pageLoadTimeoutHandler.removeCallbacks(pageLoadTimeoutRunnable);
            pageLoadTimeoutRunnable = null;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // While the WebView is missing or detached, meaning progress is showing, the layout is
        // re-inflated and the progress UI rebuilt; an attached WebView is kept across the change.
        if (webView == null || webView.getParent() == null) {
            setContentView(R.layout.activity_single_fragment);
            showProgress();
        }
    }

    @Override
    protected final void onDestroy() {
        EuiccLog.get().i("onDestroy");
        cancelPageLoadTimer();
        // WebStorage and cookies are cleared for the whole process, not just this WebView; flush
        // writes the cookie change to storage.
        WebStorage.getInstance().deleteAllData();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();

        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.stopLoading();
            // The WebView is detached from its parent before destroy, as WebView requires, and the
            // field is nulled so onBackPressed and onConfigurationChanged see no WebView.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onConfirm(int tag, boolean isConfirmed, int position) {
        EuiccLog.get()
                .i("onConfirm tag: %d, confirmed: %b, itemPosition: %d", tag, isConfirmed, position);
        // tag 1 is the camera permission dialog
        if (tag == 1) {
            // Clearing the pending request after answering means a second callback for the same
            // dialog finds null and does nothing; tags other than 1 are ignored.
            if (mPendingPermissionRequest != null) {
                if (isConfirmed) {
                    // Only video capture is granted, even if the request listed other resources as
                    // well.
                    mPendingPermissionRequest.grant(
                            new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                } else {
                    mPendingPermissionRequest.deny();
                }
                mPendingPermissionRequest = null;
            }
        }
    }

    public final void handleSuccess(String activationCode) {
        EuiccLog.get().i("activationCode : %s", s(activationCode));
        // Outside the OIDC flow the code is only recorded in these fields, and the activity stays
        // open.
        this.activationCode = activationCode;
        isActivationCodeCallBackReceived = true;
        // The OIDC flow finishes as soon as the activation code arrives
        if (isOidcFlow) {
            // clear cookies left by the portal
            CookieManager.getInstance().removeAllCookies(null);
            Intent intentResult = new Intent();
            intentResult.putExtra("activation_code", activationCode);
            setResult(Activity.RESULT_OK, intentResult);
            finish();
        }
    }

    /**
     * Ends the activity with RESULT_CANCELED every time. error_code holds errorCode, and
     * webview_metrics holds the page intervals closed by getWebviewPageInfos. useOrchestratedFlow
     * chooses between the plain intent and the persistable form turned back into an Intent.
     */
    public final void handleError(int errorCode) {
        EuiccLog.get().i("Error [%d]", errorCode);
        // clear cookies left by the portal
        CookieManager.getInstance().removeAllCookies(null);
        DualIntent intent = new DualIntent();
        intent.putExtra$ar$ds("error_code", errorCode);
        intent.putExtra$ar$ds$5583fa51_0("webview_metrics",
                getWebviewPageInfos(),
                ProfileTransferRequest$PersistableCreator.INSTANCE$ar$class_merging$f535a12d_0);
        if (!useOrchestratedFlow()) {
            setResult(Activity.RESULT_CANCELED, intent.intent);
        } else {
            setResult(Activity.RESULT_CANCELED, intent.persistableIntent.toIntent());
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        EuiccLog.get().i("onBackPressed");
        // Back walks the WebView history first; with no history, or no WebView yet, it ends the
        // flow with error 6.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            handleError(6);
        }
    }

    /**
     * Does blocking network I/O, so it must not run on the main thread. Failures are logged, not
     * thrown. After an exception, fields the request had not yet reached keep their defaults: url
     * null, isBaseUrl false, cookies empty. A status other than 302 or 200 also leaves url null,
     * but Set-Cookie values are still copied.
     */
    public final TS43CarrierWebPortalActivity$WebViewInfo postRequest(String url) {
        final TS43CarrierWebPortalActivity$WebViewInfo webviewInfo =
                new TS43CarrierWebPortalActivity$WebViewInfo();
        HttpURLConnection urlConnection = null;
        try {
            EuiccLog.get().i("url: %s, user data : %s", s(url), s(userData));
            URL requestUrl = new URL(url);
            urlConnection = (HttpURLConnection) requestUrl.openConnection();

            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            // Redirects are not followed here; a 302 is turned below into the URL the WebView
            // loads.
            urlConnection.setInstanceFollowRedirects(false);

            // determine content type of HTTP POST request
            String contentTypeInput = "application/json";
            // json and any unrecognised value send application/json; only xml in any letter case,
            // XML for example, sends application/xml.
            if ("json".equalsIgnoreCase(contentType)) {
                contentTypeInput = "application/json";
            } else if ("xml".equalsIgnoreCase(contentType)) {
                contentTypeInput = "application/xml";
            }
            urlConnection.setRequestProperty("Content-Type", contentTypeInput);
            BufferedWriter writer =
                    new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream()));
            // userData is written with OutputStreamWriter's default charset, while the response
            // below is read as UTF-8.
            writer.write(userData);
            writer.flush();
            writer.close();

            // to extract different HTTP response codes
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP) {
                // A Location that URLUtil.isValidUrl rejects, such as the relative /next, is
                // resolved against the connection URL, keeping its scheme and host with path
                // /next.
                String location = urlConnection.getHeaderField("Location");
                if (!URLUtil.isValidUrl(location)) {
                    location = new URL(urlConnection.getURL(), location).toString();
                }
                webviewInfo.url = location;
            } else if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                StringBuilder builder = new StringBuilder();
                try (Reader reader = new InputStreamReader(urlConnection.getInputStream(),
                        StandardCharsets.UTF_8)) {
                    // Reads until read returns -1, in chunks of at most 1024 chars; a 2500-char
                    // body can arrive as 1024, 1024 and 452.
                    char[] buffer = new char[1024];
                    for (int bytesRead; (bytesRead = reader.read(buffer)) >= 0; ) {
                        builder.append(buffer, 0, bytesRead);
                    }
                }
                webviewInfo.responseData = builder.toString();
                webviewInfo.url = url;
                webviewInfo.isBaseUrl = true;
            }
            // Set-Cookie values are copied for any status, redirects and errors included; the
            // unmodifiable wrapper stops changes to the header list through webviewInfo.
            List<String> cookiesHeader = urlConnection.getHeaderFields().get("Set-Cookie");
            if (cookiesHeader != null && !cookiesHeader.isEmpty()) {
                webviewInfo.cookies = Collections.unmodifiableList(cookiesHeader);
            }
        } catch (MalformedURLException e) {
            EuiccLog.get().e("MalformedURLException:" + e.getMessage());
        } catch (IOException e) {
            EuiccLog.get().e("IOException:" + e.getMessage());
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return webviewInfo;
    }

    /**
     * Stamps the current time on every entry whose endTime is still 0, so pages open at this point
     * end now. This changes the shared entries, so a second call finds none left open. The result
     * is a new ArrayList, empty when no page was recorded.
     */
    public final ArrayList<WebUtils$WebviewPageInfo> getWebviewPageInfos() {
        final List<WebUtils$WebviewPageInfo> originalEvents = webviewPageInfos;
        if (originalEvents != null && !originalEvents.isEmpty()) {
            // close pages that have no end time yet
            originalEvents
                    .stream()
                    .filter(event -> event != null && event.endTime == 0)
                    .forEach(
                            event ->
                                    event.endTime = SystemClock.elapsedRealtime());
            return new ArrayList<>(Collections.unmodifiableList(originalEvents));
        }
        return new ArrayList<>();
    }
}
