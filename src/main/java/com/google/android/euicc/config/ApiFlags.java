/*
 * Supplies API tunables as remotely overridable experiment flags. Each accessor overrides the base
 * ApiFlags and reads its flag on every call. The flag objects are built once, when the class
 * initializes. Most keys go through the value helpers, which put FEATURE_PREFIX in front of the
 * key. Defaults are either literals or partner resource values.
 */
package com.google.android.euicc.config;

import com.android.euicc.EuiccApplication;
import com.android.euicc.util.Strings;
import com.google.android.euicc.partner.Partner;
import com.google.android.euicc.partner.PartnerResources;
import com.google.android.flib.phenotype.ExperimentFlag;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ApiFlags extends com.android.euicc.config.ApiFlags {
    private static final String FEATURE_PREFIX = "Api__";
    private static final String BOOT_PROFILE_ICCID_PREFIX = "8900000000000000";

    private static final ExperimentFlag<Integer> maxSmdpConnectionRetryTimes =
            value("max_smdp_connection_retry_times", 3);
    /**
     * The default comes from partner resources through the application instance, read once at
     * class initialization, so that instance must already exist by then.
     */
    private static final ExperimentFlag<Boolean> useDefaultSmdpAddressOverrideOnly =
            value("use_default_smdp_address_override_only",
                    Partner.getBoolean(EuiccApplication.get(),
                            PartnerResources.USE_DEFAULT_SMDP_OVERRIDE_ONLY));
    private static final ExperimentFlag<Long> profileDownloadSessionTimeoutMillis =
            value("profile_download_session_timeout_millis", 300000L);
    private static final ExperimentFlag<String> tlsProtocol =
            value("tls_protocol", "TLSv1.2");
    /**
     * Created with ExperimentFlag.value directly, so its key is used exactly as given, without
     * FEATURE_PREFIX.
     */
    private static final ExperimentFlag<String> noneOperationalIcccidPrefixes =
            ExperimentFlag.value("none_operational_iccids", BOOT_PROFILE_ICCID_PREFIX);

    @Override
    public int maxSmdpConnectionRetryTimes() {
        return maxSmdpConnectionRetryTimes.get();
    }

    @Override
    public boolean useDefaultSmdpAddressOverrideOnly() {
        return useDefaultSmdpAddressOverrideOnly.get();
    }

    @Override
    public long profileDownloadSessionTimeoutMillis() {
        return profileDownloadSessionTimeoutMillis.get();
    }

    @Override
    public String tlsProtocol() {
        return tlsProtocol.get();
    }

    @Override
    public List<String> noneOperationalIccidPrefixes() {
        // The flag holds a comma-separated list, and a blank or whitespace-only value gives an
        // empty list. Otherwise "89A,89B" becomes ["89A", "89B"] with no trimming, so a space
        // after a comma stays part of the next prefix.
        String iccidStrings = noneOperationalIcccidPrefixes.get();
        if (Strings.isEmptyOrWhitespace(iccidStrings)) {
            return Collections.emptyList();
        }
        return Arrays.asList(iccidStrings.split(","));
    }

    /**
     * The overloads pick the flag type from the default's static type, so 3 builds an Integer flag
     * and 300000L builds a Long flag.
     */
    private static ExperimentFlag<Boolean> value(String key, boolean defValue) {
        return ExperimentFlag.value(FEATURE_PREFIX + key, defValue);
    }

    private static ExperimentFlag<Integer> value(String key, int defValue) {
        return ExperimentFlag.value(FEATURE_PREFIX + key, defValue);
    }

    private static ExperimentFlag<Long> value(String key, long defValue) {
        return ExperimentFlag.value(FEATURE_PREFIX + key, defValue);
    }

    private static ExperimentFlag<String> value(String key, String defValue) {
        return ExperimentFlag.value(FEATURE_PREFIX + key, defValue);
    }
}
