/*
 * Supplies two carrier-app notification switches and two millisecond timeouts to the parent class
 * through four getters. Each getter is backed by a static flag keyed "Suw__" plus a snake-case
 * name. Four value overloads build String, Boolean, Long or Integer flags, and Java overload
 * resolution picks one from the literal passed as the second argument. The getters rely on
 * auto-unboxing to turn the boxed flag value into the primitive the parent declares.
 */
package com.google.android.euicc.config;

import com.android.euicc.config.EuiccSuwFlags;
import com.google.android.flib.phenotype.ExperimentFlag;

public class SuwFlags extends EuiccSuwFlags {
    private static final String FEATURE_PREFIX = "Suw__";
    private static final ExperimentFlag<Boolean> enableAndNotifyCarrierAppOnError =
            value("enable_and_notify_carrier_app_on_error", true);
    private static final ExperimentFlag<Boolean> notifyCarrierAppWhenSkipByUser =
            value("notify_carrier_app_when_skip_by_user", true);
    /**
     * The L suffix is required: a plain 15000 would pick the int overload and yield an
     * ExperimentFlag<Integer>, which cannot be assigned to this ExperimentFlag<Long> field.
     */
    private static final ExperimentFlag<Long> getWaitActivationCodeTimeoutMillis =
            value("wait_activation_code_timeout_millis", 15000L);
    /**
     * 60000 ms is one minute, four times the 15-second activation-code wait above.
     */
    private static final ExperimentFlag<Long> getWebPortalPageLoadTimeoutMillis =
            value("web_portal_page_load_timeout_millis", 60000L);

    private static ExperimentFlag<String> value(String key, String v) {
        String prefix = FEATURE_PREFIX;
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(prefix).length() + String.valueOf(key).length());
        stringBuilder.append(prefix);
        stringBuilder.append(key);
        return ExperimentFlag.value(stringBuilder.toString(), v);
    }

    private static ExperimentFlag<Boolean> value(String key, boolean v) {
        String prefix = FEATURE_PREFIX;
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(prefix).length() + String.valueOf(key).length());
        stringBuilder.append(prefix);
        stringBuilder.append(key);
        return ExperimentFlag.value(stringBuilder.toString(), v);
    }

    /**
     * For "wait_activation_code_timeout_millis" the key becomes
     * "Suw__wait_activation_code_timeout_millis", which is 5 prefix characters plus 35 name
     * characters, 40 in all.
     */
    private static ExperimentFlag<Long> value(String key, long v) {
        String prefix = FEATURE_PREFIX;
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(prefix).length() + String.valueOf(key).length());
        stringBuilder.append(prefix);
        stringBuilder.append(key);
        return ExperimentFlag.value(stringBuilder.toString(), v);
    }

    private static ExperimentFlag<Integer> value(String key, int v) {
        String prefix = FEATURE_PREFIX;
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(prefix).length() + String.valueOf(key).length());
        stringBuilder.append(prefix);
        stringBuilder.append(key);
        return ExperimentFlag.value(stringBuilder.toString(), v);
    }

    @Override
    public boolean enableAndNotifyCarrierAppOnError() {
        // Auto-unboxes the Boolean to boolean; if get() yielded null, this line would throw a
        // NullPointerException.
        return enableAndNotifyCarrierAppOnError.get();
    }

    @Override
    public boolean notifyCarrierAppWhenSkipByUser() {
        return notifyCarrierAppWhenSkipByUser.get();
    }

    @Override
    public long getWaitActivationCodeTimeoutMillis() {
        // The Long is unboxed to the long the parent declares; the field keeps a get-prefixed
        // name, but its key is "Suw__wait_activation_code_timeout_millis".
        return getWaitActivationCodeTimeoutMillis.get();
    }

    @Override
    public long getWebPortalPageLoadTimeoutMillis() {
        return getWebPortalPageLoadTimeoutMillis.get();
    }
}
