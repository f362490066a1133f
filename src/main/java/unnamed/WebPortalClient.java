/*
 * Passes WebView events on to the portal activity. An HTTP error on the main frame finishes the
 * flow with the status code as text. Each navigation request is first passed to validateUrl. A
 * nonzero result finishes with that error and returns true, so the WebView does not load the URL.
 * A zero result returns false, and loading continues normally.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.euicc.ui.activation.WebPortalActivity;

public final class WebPortalClient extends WebViewClient {
    final WebPortalActivity activity;

    public WebPortalClient(WebPortalActivity activity) {
        super();
        this.activity = activity;
    }

    @Override  // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, final WebResourceResponse errorResponse) {
        // Errors on subresources are ignored; only the top-level page ends the flow. Example: a
        // 404 on the main frame passes "404".
        if (request.isForMainFrame()) {
            WebPortalActivity.finishWithServerError(this.activity, String.valueOf(errorResponse.getStatusCode()));
        }
    }

    @Override  // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        int ret = this.activity.validateUrl(request.getUrl().toString());
        // Returning true tells the WebView that this client handled the request, so the rejected
        // URL is not loaded.
        if (ret != 0) {
            this.activity.finishWithError(ret);
            return true;
        }
        return false;
    }
}
