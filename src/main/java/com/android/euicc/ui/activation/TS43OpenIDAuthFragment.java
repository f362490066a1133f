/*
 * Runs the OIDC sign-in step of a carrier eSIM transfer in a WebView. onCreate reads the carrier
 * and OIDC URL from the arguments and takes esUrl from the carrier's current download type.
 * onCreateView builds a domain allowlist, then loads the OIDC page with JavaScript and the
 * ODSAServiceFlow bridge. The web client catches the redirect to esUrl and transferByOIDCUrl sends
 * it to a worker, whose Optional comes back on entitleServerHandler. handleResult is called with 0
 * and service data, 1 when the page finishes or dismisses, and 3 on any failure.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.entitlement.SubscriptionServiceInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.Pii;
import com.android.euicc.util.WebUtils$Settings;
import com.google.android.euicc.R;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TS43OpenIDAuthFragment extends BaseFragment implements ActivationActivity$FragmentBackButtonListener {
    public CarrierInfo carrier;
    /**
     * Built in onCreateView; the web client checks every URL against it, so it must exist before
     * the first load.
     */
    public WebUtils$Settings settings;
    private String oidcUrl;
    /**
     * A navigation whose URL starts with this prefix is taken as the end of sign-in.
     */
    public String esUrl;
    public WebView webView;
    /**
     * Recorded only when savedInstanceState is null; every metric duration in this step is
     * measured from it.
     */
    public long transferByOidcAuthStartTime;
    /**
     * entitleServerHandler and webViewHandler use the main looper; jsInterfaceHandler uses the
     * looper of the thread that ran onCreate.
     */
    public Handler entitleServerHandler;
    public Handler webViewHandler;
    public Handler jsInterfaceHandler;
    public FrameLayout webViewContainer;
    /**
     * True only after onBackPressed has stepped the WebView back.
     */
    public boolean canGoBack;

    @Override
    protected final int getUiActionCode() {
        return 60;
    }

    @Override
    public final void onBackPressed() {
        this.canGoBack = false;
        // Back steps through WebView history, clearing cookies first; with no history, canGoBack
        // stays false.
        if (this.webView != null && this.webView.canGoBack()) {
            CookieManager.getInstance().removeAllCookies(null);
            this.webView.goBack();
            this.canGoBack = true;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.carrier = (CarrierInfo) this.mArguments.getParcelable("carrier_info");
        this.oidcUrl = this.mArguments.getString("oidc_url");
        CarrierInfo carrierInfo = this.carrier;
        this.esUrl = carrierInfo.getUrlForDownloadType(carrierInfo.mDownloadType);
        this.entitleServerHandler = new Handler(Looper.getMainLooper());
        this.webViewHandler = new Handler(Looper.getMainLooper());
        if (savedInstanceState == null) {
            this.transferByOidcAuthStartTime = SystemClock.elapsedRealtime();
            this.canGoBack = false;
        }
        // new Handler() binds to the calling thread's looper; onCreate runs on the main thread, so
        // bridge posts land there too.
        this.jsInterfaceHandler = new Handler();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String urlForDownloadType;
        View rootView = inflater.inflate(R.layout.fragment_web_view, container, false);
        // Missing carrier, OIDC URL or esUrl ends the step with result 3 and metric 712, without
        // building a WebView.
        if (this.carrier == null || TextUtils.isEmpty(this.oidcUrl) || TextUtils.isEmpty(this.esUrl)) {
            EuiccLog.get().w("some data is empty, carrierInfo: %b, oidcUrl: %s, esUrl: %s", Boolean.valueOf(this.carrier == null), Pii.s(this.oidcUrl), Pii.s(this.esUrl));
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(10, GlobalSearchSessionImpl$ApiHelperForT.getDuration(this.transferByOidcAuthStartTime), 2, 712);
            handleResult(3, null);
            return rootView;
        }
        CarrierInfo carrierInfo = this.carrier;
        if (carrierInfo == null) {
            EuiccLog.get().e("Empty carrier info");
        } else {
            List<String> mWhitelistedDomains = carrierInfo.mWhitelistedDomains;
            // 10000 is passed as is, with the carrier's allowed domains.
            this.settings = new WebUtils$Settings(10000L, mWhitelistedDomains);
            Iterator<Integer> it = this.carrier.mDownloadTypes.iterator();
            // Allowlist the URL of every download type, then the OIDC URL; stop at the first failure.
            do {
                if (!it.hasNext()) {
                    // The OIDC URL's domain is added last; a nonzero return breaks to the failure
                    // path below.
                    if (GenericDocumentToPlatformConverter$ApiHelperForB.addUrlDomainToAllowlist(this.oidcUrl, this.settings) == 0) {
                        EuiccLog.get().i("WebView.setWebViewClient to Authentication WebClient");
                        this.webViewContainer = (FrameLayout) rootView.findViewById(R.id.webview_container);
                        // The WebView is built on the credential-protected storage context.
                        this.webView = new WebView(getContext().createCredentialProtectedStorageContext());
                        WebSettings settings = this.webView.getSettings();
                        // JavaScript is on for the portal page and its bridge, while content and
                        // file access are off.
                        settings.setJavaScriptEnabled(true);
                        settings.setAllowContentAccess(false);
                        settings.setAllowFileAccess(false);
                        this.webView.addJavascriptInterface(new TS43OpenIDAuthFragment$EuiccPortal(this), "ODSAServiceFlow");
                        // The client is set before loadUrl, so the first navigation is already
                        // checked against the allowlist.
                        this.webView.setWebViewClient(new TS43OpenIDAuthFragment$AuthenticationWebClient(this));
                        this.webView.loadUrl(this.oidcUrl);
                        return rootView;
                    }
                    break;
                }
                int downloadType = it.next().intValue();
                // For download types [1, 2] where type 2 has no URL, only type 1's domain is added
                // before the OIDC URL; a nonzero add result ends the loop on the failure path.
                urlForDownloadType = this.carrier.getUrlForDownloadType(downloadType);
            } while (TextUtils.isEmpty(urlForDownloadType) || GenericDocumentToPlatformConverter$ApiHelperForB.addUrlDomainToAllowlist(urlForDownloadType, this.settings) == 0);
        }
        // Reached when any allowlist add fails; logs reason 1, metric 712 and result 3, leaving
        // the view without a WebView.
        EuiccLog.get().e("Failed to initialize the allowlist [%d]", 1);
        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(10, GlobalSearchSessionImpl$ApiHelperForT.getDuration(this.transferByOidcAuthStartTime), 2, 712);
        handleResult(3, null);
        return rootView;
    }

    @Override
    public final void onDestroy() {
        EuiccLog.get().i("remove all Cookies");
        // The WebView is detached from its parent before destroy and the field is nulled, so
        // showWebView and case 1 skip it afterwards.
        CookieManager.getInstance().removeAllCookies(null);
        if (this.webView != null) {
            if (this.webView.getParent() != null) {
                ((ViewGroup) this.webView.getParent()).removeView(this.webView);
            }
            this.webView.destroy();
            this.webView = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread with the entitlement server's answer. A service URL ends this step
     * with result 0 and the portal's URL, user data and content type; anything else with result 3.
     */
    public final void transferEsimProfile(j$.util.Optional serviceInfoOptional) {
        SubscriptionServiceInfo serviceInfo = serviceInfoOptional.isEmpty() ? null : (SubscriptionServiceInfo) serviceInfoOptional.get();
        long duration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(this.transferByOidcAuthStartTime);
        if (serviceInfo == null || TextUtils.isEmpty(serviceInfo.url)) {
            // Failure here is logged with 713, unlike the 712 used for setup failures in
            // onCreateView and the web client.
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(10, duration, 2, 713);
            handleResult(3, null);
            return;
        }
        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(10, duration, 1, 0);
        Bundle bundle = new Bundle();
        bundle.putString("service_url", serviceInfo.url);
        bundle.putString("user_data", serviceInfo.userData);
        bundle.putString("content_type", serviceInfo.contentsType);
        handleResult(0, bundle);
    }

    /** Puts the sign-in WebView into its container, once: a WebView with a parent is left. */
    public final void showWebView() {
        if (this.webView == null || this.webView.getParent() != null) {
            return;
        }
        this.webViewContainer.addView(this.webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Hands the redirect URL caught at esUrl to a new single-thread executor, which asks the
     * entitlement server for the service and shuts itself down.
     */
    public final void transferByOIDCUrl(String url) {
        // Each redirect gets its own single-thread executor, which the task shuts down after
        // posting its result.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new TS43OpenIDAuthFragment$$ExternalSyntheticLambda0(this, url, executor));
    }

    public final void handleFinishOrDismiss() {
        EuiccLog.get().i("handleFinishOrDismiss");
        CookieManager.getInstance().removeAllCookies(null);
        // Cookies are cleared before the step ends with result 1, for both finish and dismiss.
        handleResult(1, null);
    }
}
