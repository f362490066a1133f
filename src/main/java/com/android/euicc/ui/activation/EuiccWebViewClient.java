/*
 * Watches page loads in the TS43 portal's web view: a finished page stops the load timeout through
 * a posted case 3 runnable, and an HTTP error on the main frame ends the flow.
 */
package com.android.euicc.ui.activation;

import android.net.Uri;
import android.support.v7.app.AppCompatDelegateImpl$Api33Impl;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.euicc.logging.EuiccLog;

public final class EuiccWebViewClient extends WebViewClient {
  // Activity that hosts the web view
  final TS43CarrierWebPortalActivity activity;

  public EuiccWebViewClient(TS43CarrierWebPortalActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onPageFinished(WebView webView, String str) {
    EuiccLog.get().i("onPageFinished");
    activity.jsInterfaceHandler.post(new EuiccPortalRunnable(this, 3));
  }

  @Override
  public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    // Errors on subresources are ignored; a main-frame error shows the page, logs the status and
    // ends the flow with error code 3.
    if (request.isForMainFrame()) {
      activity.hideProgress();

      Uri url = request.getUrl();
      EuiccLog.get().i("request url: %s, error reason: %d",
              AppCompatDelegateImpl$Api33Impl.s(url != null ? url.toString() : "empty"),
              Integer.valueOf(errorResponse.getStatusCode()));
      activity.handleError(3);
    }
  }
}
