/*
 * Turns a carrier's allowlist entries into Patterns and accepts a URL only when one of them
 * matches the whole stripped URL. It also exposes DATA_URL_PATTERN, which the web view client uses
 * to let base64 data URLs skip the allowlist.
 */
package com.android.euicc.ui.activation;

import com.android.euicc.data.CarrierInfoList$$ExternalSyntheticLambda0;
import com.android.euicc.logging.EuiccLog;
import com.google.android.libraries.saferwebview.UrlChecker;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;

import j$.util.Collection$_EL;

import java.util.List;
import java.util.regex.Pattern;

public final class TS43CarrierWebPortalActivity$WebUrlChecker extends UrlChecker {
    /**
     * Anchored at the start and used with find, so only the prefix must match.
     * data:image/png;base64,AAAA and data:text/html;charset=utf-8;base64,AAAA match.
     * data:text/html,hello, which has no base64 marker, does not, and neither does a charset
     * spelled Utf-8.
     */
    public static final Pattern DATA_URL_PATTERN = Pattern.compile("^data:[-\\w]+/[-+\\w]+;(charset=(utf|UTF)-8;)?base64,");
    private final ImmutableList patterns;

    public TS43CarrierWebPortalActivity$WebUrlChecker(ImmutableList allowListUrls) {
        // Each allowlist entry is mapped to a Pattern
        this.patterns = (ImmutableList) Collection$_EL.stream(allowListUrls).map(new CarrierInfoList$$ExternalSyntheticLambda0(11)).collect(CollectCollectors.TO_IMMUTABLE_LIST);
    }

    /**
     * matches needs the pattern to cover the whole string, so matching part of the URL is not
     * enough. A null URL or an empty pattern list gives false, and the first matching pattern ends
     * the scan.
     */
    @Override // com.google.android.libraries.saferwebview.UrlChecker
    protected final boolean isUrlAllowlistedInternal(String strippedUrl) {
        if (strippedUrl == null) {
            return false;
        }
        EuiccLog.get().v("URL allowlist strippedUrl: %s", strippedUrl);
        List allowPatterns = this.patterns;
        int size = allowPatterns.size();
        for (int i = 0; i < size; i++) {
            if (((Pattern) allowPatterns.get(i)).matcher(strippedUrl).matches()) {
                EuiccLog.get().i("URL matched");
                return true;
            }
        }
        EuiccLog.get().i("URL doesn't match allowlist");
        return false;
    }
}
