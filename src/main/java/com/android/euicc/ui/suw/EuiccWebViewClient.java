/*
 * Routes WebView navigation and main-frame HTTP failures through the portal activity: checkUrl
 * decides whether a URL may load, and handleError receives an error code.
 */
package com.android.euicc.ui.suw;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class EuiccWebViewClient extends WebViewClient {
    final SuwCarrierWebPortalActivity activity;

    public EuiccWebViewClient(SuwCarrierWebPortalActivity suwCarrierWebPortalActivity) {
        this.activity = suwCarrierWebPortalActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A zero result lets the WebView load the URL; any other value is passed to handleError,
        // and returning true cancels the navigation.
        int checkUrl = activity.checkUrl(request.getUrl().toString());
        if (checkUrl != 0) {
            this.activity.handleError(checkUrl, null /* error */);
            return true;
        }
        return false;
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request,
            WebResourceResponse errorResponse) {
        // Errors for subresources are ignored; for the page itself the status code is passed as
        // text, so 404 becomes "404".
        if (request.isForMainFrame()) {
            this.activity.handleError(
                    3, String.valueOf(
                    errorResponse.getStatusCode()));
        }
    }
}
