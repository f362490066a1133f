/*
 * Carries one page load from the GET or POST path to loadWebView: the URL, any Set-Cookie values
 * to install for it, and, when isBaseUrl is true, an HTML body to load with that URL as base.
 */
package com.android.euicc.ui.activation;


import com.android.euicc.logging.Pii;
import java.util.Collections;
import java.util.List;

public final class TS43CarrierWebPortalActivity$WebViewInfo {
    public boolean isBaseUrl;
    public String responseData;
    public String url;
    /**
     * Starts as an immutable empty list, so loadWebView can loop over it when no cookies arrived;
     * postRequest replaces it only when Set-Cookie headers exist.
     */
    public List cookies = Collections.EMPTY_LIST;

    /**
     * responseData is left out of the text; a null cookies list passes null to Pii.s.
     */
    @Override
    public final String toString() {
        String cookieText;
        StringBuilder sb = new StringBuilder("WebViewInfo: [url: ");
        sb.append(Pii.s(this.url));
        sb.append(", isBaseUrl: ");
        sb.append(this.isBaseUrl);
        sb.append(", cookies: ");
        List list = this.cookies;
        if (list != null) {
            cookieText = list.toString();
        } else {
            cookieText = null;
        }
        sb.append(Pii.s(cookieText));
        sb.append("]");
        return sb.toString();
    }
}
