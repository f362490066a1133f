package com.android.euicc.ui.suw;

import java.util.List;

/** Builder class of {@link SuwCarrierWebPortalActivity$Settings}. */
public class SuwCarrierWebPortalActivity$Settings$Builder {
    /**
     * 10 * 1000 ms is 10 s. The builder has no setter for https-only, so built settings always
     * require https.
     */
    private long mPageLoadTimeoutMillis = 10 * 1000;
    private boolean mHttpsOnly = true;
    private boolean mAllowFileAccess = false;
    private List<String> mWhitelistedDomains = null;

    /** Constructs the builder with default values. */
    public SuwCarrierWebPortalActivity$Settings$Builder() {
    }

    /**
     * Return the {@link SuwCarrierWebPortalActivity$Settings}.
     */
    public SuwCarrierWebPortalActivity$Settings build() {
        // Passes the domain list by reference, without copying it.
        return new SuwCarrierWebPortalActivity$Settings(mPageLoadTimeoutMillis, mHttpsOnly,
                mAllowFileAccess, mWhitelistedDomains);
    }

    /**
     * Set the amount of time in milliseconds to wait before timing out the page load.
     */
    public SuwCarrierWebPortalActivity$Settings$Builder setPageLoadTimeoutMillis(
            long pageLoadTimeoutMillis) {
        mPageLoadTimeoutMillis = pageLoadTimeoutMillis;
        return this;
    }

    /**
     * Set whether file access is allowed.
     */
    public SuwCarrierWebPortalActivity$Settings$Builder setAllowFileAccess(boolean allowFileAccess) {
        mAllowFileAccess = allowFileAccess;
        return this;
    }

    /**
     * Set the whitelisted domains. Only domains in the collection could be loaded.
     */
    public SuwCarrierWebPortalActivity$Settings$Builder setWhitelistedDomains(
            List<String> whitelistedDomains) {
        // A null list means no whitelist. The activity still adds the portal's own host.
        mWhitelistedDomains = whitelistedDomains;
        return this;
    }
}
