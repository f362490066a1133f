/*
 * Vets each main-frame navigation and HTTP error for the portal WebView, and ends the owning
 * activity through its error paths when a URL or response is rejected.
 */
package com.android.euicc.ui.activation;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

final class WebPortalActivity$EuiccWebViewClient extends WebViewClient {

    final WebPortalActivity mActivity;

    public WebPortalActivity$EuiccWebViewClient(WebPortalActivity activity) {
        super();
        this.mActivity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Every navigation URL is checked with checkUrl against the activity's settings. A
        // non-zero result ends the activity with that code, and returning true cancels the load.
        // Zero lets the WebView proceed.
        String url = request.getUrl().toString();
        WebPortalActivity activity = this.mActivity;
        int result = GenericDocumentToPlatformConverter$ApiHelperForB.checkUrl(
                url, activity.mSettings);
        if (result != 0) {
            activity.handleError(result);
            return true;
        }
        return false;
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request,
            WebResourceResponse errorResponse) {
        // Only main-frame failures end the activity, and errors on sub-resources are ignored. A
        // main-frame 404, for example, finishes with error 3 and "server_error_code" "404".
        if (request.isForMainFrame()) {
            WebPortalActivity._$$Nest$mhandleError$ar$ds(
                    this.mActivity,
                    String.valueOf(errorResponse.getStatusCode()));
        }
    }
}
