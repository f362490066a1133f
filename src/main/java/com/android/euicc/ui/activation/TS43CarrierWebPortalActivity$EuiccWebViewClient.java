/*
 * Applies a per-carrier URL allowlist inside a WebView and turns HTTP errors into activity errors.
 * When enforcement is on and the list is non-empty, requests that fail the WebUrlChecker get a
 * synthesized 403 with an X-Lpa-Error header, and failing navigations are cancelled. Base64 data
 * URLs bypass the check on the request path only. onReceivedHttpError ends the flow on main-frame
 * errors, except those carrying this client's own block message. onPageFinished posts a task to
 * the activity's jsInterfaceHandler.
 */
package com.android.euicc.ui.activation;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.Pii;
import com.android.euicc.sidecar.EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.common.collect.ImmutableList;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class TS43CarrierWebPortalActivity$EuiccWebViewClient extends WebViewClient {
    /**
     * An empty list turns both checks off even when enforceUrlChecking is true; the checker is
     * built from this same list.
     */
    private final ImmutableList allowListUrls;
    public final TS43CarrierWebPortalActivity activity;
    private final boolean enforceUrlChecking;
    private final TS43CarrierWebPortalActivity$WebUrlChecker urlChecker;

    public TS43CarrierWebPortalActivity$EuiccWebViewClient(TS43CarrierWebPortalActivity activity, ImmutableList allowListUrls, boolean enforceUrlChecking) {
        this.activity = activity;
        this.allowListUrls = allowListUrls;
        this.enforceUrlChecking = enforceUrlChecking;
        this.urlChecker = new TS43CarrierWebPortalActivity$WebUrlChecker(allowListUrls);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        EuiccLog.get().i("onPageFinished");
        this.activity.jsInterfaceHandler.post(new EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1(this, 20));
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse response) {
        Map headers;
        String lpaError;
        EuiccLog.get().i("request url: %s, statusCode: %d, reason: %s", Pii.s(request.getUrl() != null ? request.getUrl().toString() : "empty"), Integer.valueOf(response.getStatusCode()), response.getReasonPhrase());
        if (response.getResponseHeaders() != null) {
            headers = response.getResponseHeaders();
        } else {
            headers = null;
        }
        if (headers == null) {
            lpaError = "";
        } else {
            lpaError = FocusRingDrawable_IA.nullToEmpty((String) headers.get("X-Lpa-Error"));
        }
        EuiccLog.get().d("X-Lpa-Error : %s", lpaError);
        // Main-frame errors not caused by the allowlist block end the flow
        if (request.isForMainFrame() && !FocusRingDrawable_IA.equalsIgnoreCase("Resource is not allowed by the application", lpaError)) {
            // Main-frame failures hide the progress UI and end the flow through handleError(3);
            // errors on sub-resources are only logged.
            TS43CarrierWebPortalActivity portalActivity = this.activity;
            portalActivity.hideProgress();
            portalActivity.handleError(3);
        }
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        EuiccLog.get().v("shouldInterceptRequest enforceUrlChecking: %b, allowList empty: %b, url: %s", Boolean.valueOf(this.enforceUrlChecking), Boolean.valueOf(this.allowListUrls.isEmpty()), request.getUrl());
        // Both conditions must hold for any filtering; otherwise the base WebViewClient decides.
        if (this.enforceUrlChecking) {
            ImmutableList allowList = this.allowListUrls;
            if (!allowList.isEmpty()) {
                Uri url = request.getUrl();
                // URLs that DATA_URL_PATTERN finds are let through without consulting the
                // allowlist; returning null lets WebView load the resource itself.
                if (!TS43CarrierWebPortalActivity$WebUrlChecker.DATA_URL_PATTERN.matcher(url.toString()).find()) {
                    TS43CarrierWebPortalActivity$WebUrlChecker checker = this.urlChecker;
                    if (checker.isUrlAllowlisted(request.getUrl())) {
                        EuiccLog.get().i("Resource request is allowed");
                        return null;
                    }
                    // The refusal uses the same text as its reason phrase and X-Lpa-Error header,
                    // and onReceivedHttpError checks for that header value before ending the flow.
                    // The body stream is null.
                    Map<String, String> blockedHeaders = new HashMap<>();
                    blockedHeaders.put("X-Lpa-Error", "Resource is not allowed by the application");
                    return new WebResourceResponse("text/plain", StandardCharsets.UTF_8.name(), 403, "Resource is not allowed by the application", blockedHeaders, null);
                }
                EuiccLog.get().i("Resource request is allowed");
                return null;
            }
        }
        return super.shouldInterceptRequest(webView, request);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        EuiccLog.get().v("shouldOverrideUrlLoading enforceUrlChecking: %b, allowList empty: %b, url: %s", Boolean.valueOf(this.enforceUrlChecking), Boolean.valueOf(this.allowListUrls.isEmpty()), request.getUrl());
        if (this.enforceUrlChecking && !this.allowListUrls.isEmpty()) {
            TS43CarrierWebPortalActivity$WebUrlChecker checker = this.urlChecker;
            boolean isUrlAllowlisted = checker.isUrlAllowlisted(request.getUrl());
            EuiccLog.get().d("shouldOverrideUrlLoading isAllowed: %b ", Boolean.valueOf(isUrlAllowlisted));
            // Returning true cancels the navigation, so a link outside the list leaves the current
            // page shown, while an allowlisted URL returns false and loads. data URLs get no
            // exemption here, unlike in shouldInterceptRequest.
            return !isUrlAllowlisted;
        }
        return super.shouldOverrideUrlLoading(webView, request);
    }
}
