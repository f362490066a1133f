/*
 * Collects web portal settings, starting from defaults, and passes them to the Settings
 * constructor in build(). Each setter returns the builder so calls can chain. The HTTPS-only flag
 * starts true and has no setter here, so every built Settings carries true for it.
 */
package com.android.euicc.ui.activation;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.List;

public class WebPortalActivity$Settings$Builder {
    private long mPageLoadTimeoutMillis;
    private boolean mHttpsOnly;
    private boolean mAllowFileAccess;
    private List mWhitelistedDomains;

    public WebPortalActivity$Settings$Builder() {

        // The default timeout comes from the EsimActivation flag, read once when the builder is
        // created.
        this.mPageLoadTimeoutMillis = EsimActivation.webPortalPageLoadTimeoutMillis();
        this.mHttpsOnly = true;
        this.mAllowFileAccess = false;
        // A null list stays null in the built Settings until addWhitelistedDomain creates one.
        this.mWhitelistedDomains = null;
    }

    public WebPortalActivity$Settings build() {
        WebPortalActivity$Settings settings = new WebPortalActivity$Settings(this.mPageLoadTimeoutMillis,
                this.mHttpsOnly, this.mAllowFileAccess, this.mWhitelistedDomains);

        return settings;
    }

    public WebPortalActivity$Settings$Builder setAllowFileAccess(boolean allowFileAccess) {
        this.mAllowFileAccess = allowFileAccess;

        return this;
    }

    public WebPortalActivity$Settings$Builder setPageLoadTimeoutMillis(long pageLoadTimeoutMillis) {
        this.mPageLoadTimeoutMillis = pageLoadTimeoutMillis;

        return this;
    }

    /**
     * The list reference is stored as is, so later changes by the caller show in the built
     * Settings.
     */
    public WebPortalActivity$Settings$Builder setWhitelistedDomains(List whitelistedDomains) {
        this.mWhitelistedDomains = whitelistedDomains;

        return this;
    }
}
