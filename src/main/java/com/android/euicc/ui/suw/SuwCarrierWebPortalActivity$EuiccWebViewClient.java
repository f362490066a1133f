/*
 * Routes WebView navigation and HTTP errors back to the portal activity: a failing main-frame
 * response ends the flow with error 3 and the HTTP status, and every navigation is screened by the
 * activity's URL check.
 */
package com.android.euicc.ui.suw;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class SuwCarrierWebPortalActivity$EuiccWebViewClient extends WebViewClient {
        final SuwCarrierWebPortalActivity activity;
    public SuwCarrierWebPortalActivity$EuiccWebViewClient(SuwCarrierWebPortalActivity activity) {
        super();
        this.activity = activity;
    }

        @Override // android.webkit.WebViewClient
        public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // Only main-frame failures end the flow; failed images, scripts or other subresources
            // are ignored. Example: a 404 on the page itself finishes with error 3 and server code
            // "404".
            if (request.isForMainFrame()) {
                SuwCarrierWebPortalActivity._$$Nest$mhandleError$ar$ds$dfdea6a1_0(activity, String.valueOf(errorResponse.getStatusCode()));
            }
        }

        @Override // android.webkit.WebViewClient
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            int checkUrl = activity.checkUrl(url);
            // A zero result lets the WebView load the URL itself; any other value is used directly
            // as the error code, and returning true cancels the navigation.
            if (checkUrl == 0) {
                return false;
            }
            activity.handleError(checkUrl);
            return true;
        }
    }
