/*
 * Watches the authentication WebView's navigation and hands results back to the fragment. Finished
 * page loads post showWebView to the fragment's webViewHandler. Each navigation is first checked
 * by checkUrl against the fragment's settings. A rejected url logs an event with the time elapsed
 * since transferByOidcAuthStartTime and reports result 3. A url starting with the fragment's esUrl
 * clears cookies and is passed to transferByOIDCUrl, and any other url loads normally.
 */
package com.android.euicc.ui.activation;

import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.Pii;

/** WebView client to get redirect url. **/
public final class AuthenticationWebClient extends WebViewClient {
    private final TS43OpenIDAuthFragment fragment;

    public AuthenticationWebClient(TS43OpenIDAuthFragment fragment) {
        this.fragment = fragment;
    }

    /** Load page success from url. **/
    @Override
    public void onPageFinished(WebView view, String url) {
        EuiccLog.get().i("AuthenticationWebview: onPageFinished: %s", Pii.s(url));
        fragment.webViewHandler.post(
                fragment::showWebView);
    }

    /** Handle the go forward operation from webpage. **/
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // A nonzero code means checkUrl rejected the url; only zero lets navigation continue.
        int errorCode = WindowInsetsCompat$TypeImpl30.checkUrl(url, fragment.settings);
        if (errorCode != 0) {
            EuiccLog.get().e(
                    "Invalid url: %s [%d]", Pii.s(url), errorCode);
            WindowInsetsCompat$TypeImpl30.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(10,
                    System.currentTimeMillis() - fragment.transferByOidcAuthStartTime,
                    2,
                    712);
            fragment.handleResult(3, null);
            // Returning true stops the WebView from loading the rejected url itself.
            return true;
        }

        // Log the WebView request.
        EuiccLog.get().i("AuthenticationWebview: Loading URL: %s", Pii.s(url));
        // A redirect to the entitlement server url ends the authentication.
        if (url.startsWith(fragment.esUrl)) {
            // Remove all cookie before finishing Authentication web view.
            CookieManager.getInstance().removeAllCookies(null);
            EuiccLog.get().i("finish Authentication url: %s", Pii.s(url));
            // Posting runs transferByOIDCUrl on the handler's thread instead of inside this
            // callback, and returning true keeps the redirect target from loading in the WebView.
            fragment.webViewHandler.post(
                    () -> fragment.transferByOIDCUrl(url));
            return true;
        }
        // Urls that pass the check and are not the entitlement server url fall through to the
        // default handling, so the WebView loads them.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
