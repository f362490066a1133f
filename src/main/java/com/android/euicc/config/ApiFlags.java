package com.android.euicc.config;

import android.text.format.DateUtils;

import java.util.Collections;
import java.util.List;

/**
 * Flags related to Euicc Apis
 */
public class ApiFlags {
    /**
     * Whether we should only use default SM-DP+ address override from Settings, e.g. for testing.
     *
     * @return true to only use the default address override from settings, false otherwise.
     */
    public boolean useDefaultSmdpAddressOverrideOnly() {
        return false;
    }

    /**
     * If LPA spends this long downloading a profile, the download should be cancelled.
     *
     * @return timeout in millis
     */
    public long profileDownloadSessionTimeoutMillis() {
        // 5 minutes, which is 300000 ms.
        return DateUtils.MINUTE_IN_MILLIS * 5L;
    }

    /**
     * Maximum number of times to retry connecting to the SM-DP+.
     *
     * @return max time to retry in times
     */
    public int maxSmdpConnectionRetryTimes() {
        // This counts retries, so the total number of attempts may be one higher depending on the
        // caller.
        return 3;
    }

    /**
     * The https protocol used in HttpClient.
     *
     * @return TLS by default
     */
    public String tlsProtocol() {
        // Passed as an SSL protocol name, so it must be a name the platform recognizes.
        return "TLS";
    }

    /**
     * Returns the list of iccid prefixes for none operational profiles. When user switches slot
     * (from a SimInfo with none operational iccid), we don't try to switch to the only available
     * profile for it to better meet user's expectation.
     *
     * @return none operational iccid prefixes.
     */
    public List<String> noneOperationalIccidPrefixes() {
        // Empty by default, so no ICCID is treated as non-operational.
        return Collections.emptyList();
    }
}
