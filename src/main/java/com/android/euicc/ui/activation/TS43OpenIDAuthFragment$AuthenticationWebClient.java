/*
 * Steers navigation in the OIDC sign-in WebView. Each requested URL is first checked against the
 * fragment's settings allowlist; a rejected URL ends the step with result 3. A URL starting with
 * the fragment's esUrl is taken as the end of sign-in and handed to the fragment on
 * webViewHandler. Every finished page posts a request to show the WebView.
 */
package com.android.euicc.ui.activation;

import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.Pii;
import com.android.euicc.service.EuiccServiceImpl$$ExternalSyntheticLambda6;

public final class TS43OpenIDAuthFragment$AuthenticationWebClient extends WebViewClient {
    public final TS43OpenIDAuthFragment fragment;

    public TS43OpenIDAuthFragment$AuthenticationWebClient(TS43OpenIDAuthFragment ts43OpenIDAuthFragment) {
        super();
        this.fragment = ts43OpenIDAuthFragment;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String urlString = webResourceRequest.getUrl().toString();
        // checkUrl returns 0 for an accepted URL; any other value is a reason code that is logged,
        // then the step ends with result 3 after the same failure metric 712 that onCreateView
        // uses.
        int checkUrl = GenericDocumentToPlatformConverter$ApiHelperForB.checkUrl(urlString, this.fragment.settings);
        if (checkUrl != 0) {
            EuiccLog.get().e("Invalid url: %s [%d]", Pii.s(urlString), checkUrl);
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(10, GlobalSearchSessionImpl$ApiHelperForT.getDuration(this.fragment.transferByOidcAuthStartTime), 2, 712);
            this.fragment.handleResult(3, null);
            // Returning true keeps the WebView from loading the rejected URL.
            return true;
        }
        EuiccLog.get().i("AuthenticationWebview: Loading URL: %s", Pii.s(urlString));
        // Only a URL starting with esUrl ends sign-in; any other accepted URL goes to the default
        // WebViewClient handling and loads normally.
        if (!urlString.startsWith(this.fragment.esUrl)) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        // Cookies from the sign-in session are cleared before the redirect URL is handed on.
        CookieManager.getInstance().removeAllCookies(null);
        EuiccLog.get().i("finish Authentication url: %s", Pii.s(urlString));
        // The redirect is not loaded; its URL is posted to the fragment on webViewHandler, which
        // uses the main looper.
        this.fragment.webViewHandler.post(new EuiccServiceImpl$$ExternalSyntheticLambda6(this, urlString, 10, null));
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        EuiccLog.get().i("AuthenticationWebview: onPageFinished: %s", Pii.s(url));
        // Posts case 1, which adds the WebView to its container the first time a page finishes;
        // later posts do nothing because the view then has a parent.
        this.fragment.webViewHandler.post(new TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(this, 1));
    }
}
