/*
 * Collects settings for WebUtils$Settings, starting from a 10000 ms page-load timeout, file access
 * off and no allowlist, and build passes these values to the settings constructor.
 */
package com.android.euicc.util;

import java.util.ArrayList;
import java.util.List;

public final class WebUtils$Settings$Builder {
    private List mAllowlistedDomains = null;
    private boolean mAllowFileAccess = false;
    public long mPageLoadTimeoutMillis = 10000;

    public final WebUtils$Settings build() {
        return new WebUtils$Settings(this.mPageLoadTimeoutMillis, this.mAllowFileAccess, this.mAllowlistedDomains);
    }

    public final void setAllowFileAccess$ar$ds() {
        this.mAllowFileAccess = true;
    }

    public final void setAllowlistedDomains$ar$ds(List list) {
        // Copies the list so later changes by the caller don't reach the builder; null stays null.
        this.mAllowlistedDomains = list != null ? new ArrayList(list) : null;
    }
}
