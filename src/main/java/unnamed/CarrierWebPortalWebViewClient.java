/*
 * WebViewClient for the carrier web portal. It ends the flow when the main document returns an
 * HTTP error, and it cancels any navigation that the activity's isUrlAllowed check rejects.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;

public final class CarrierWebPortalWebViewClient extends WebViewClient {
    final SuwCarrierWebPortalActivity activity;

    public CarrierWebPortalWebViewClient(SuwCarrierWebPortalActivity activity) {
        super();
        this.activity = activity;
    }

    @Override  // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        // Errors on sub-resources such as images or scripts are ignored. Only the main frame's
        // status code, for example "404", is passed on, as text.
        if(request.isForMainFrame()) {
            SuwCarrierWebPortalActivity.finishWithServerError(this.activity, String.valueOf(response.getStatusCode()));
        }
    }

    @Override  // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // isUrlAllowed returns 0 for an allowed URL; any other value is handed to failWithCode.
        int errorCode = this.activity.isUrlAllowed(request.getUrl().toString());
        if(errorCode != 0) {
            this.activity.failWithCode(errorCode);
            // Returning true stops the WebView from loading the URL itself.
            return true;
        }
        return false;
    }
}
