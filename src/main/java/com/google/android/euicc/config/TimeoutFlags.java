/*
 * Provides millisecond waits as flags whose keys start with "Timeout__". Nineteen private Long
 * flags back the parent's overridden getters, and each getter unwraps its value with longValue().
 * Three more flags are public and have no getter here, so callers read them directly. Many keys
 * drop the "_timeout_millis" ending that the field names carry, so a field name does not reliably
 * give its flag name.
 */
package com.google.android.euicc.config;

import com.android.euicc.config.EuiccTimeoutFlags;
import com.google.android.flib.phenotype.ExperimentFlag;

public class TimeoutFlags extends EuiccTimeoutFlags {
    private static final String FEATURE_PREFIX = "Timeout__";
    /**
     * Public like the next two fields, and read directly because no getter here wraps it.
     */
    public static final ExperimentFlag<Long> bindQcrilMsgTunnelServiceTimeoutMillis =
            value("bind_qcril_msg_tunnel_service_timeout_millis", 10000L);
    public static final ExperimentFlag<Long> waitForGmsApiTimeoutMillis =
            value("wait_for_gms_api_timeout_millis", 5000L);
    /**
     * The plain 10000 picks the int overload, which makes this the only Integer flag here. Its key
     * is "Timeout__wait_for_modem_connection".
     */
    public static final ExperimentFlag<Integer> waitForModemConnectionTimeoutMillis =
            value("wait_for_modem_connection", 10000);
    private static final ExperimentFlag<Long> waitForInternalServiceReadyTimeoutMillis =
            value("wait_for_internal_service_ready_timeout_millis", 5000L);
    private static final ExperimentFlag<Long> waitForCarrierAppReadyTimeoutMillis =
            value("wait_for_carrier_app_ready_timeout_millis", 5000L);
    private static final ExperimentFlag<Long> waitAfterSwitchTimeoutMillis =
            value("wait_after_switch_timeout_millis", 15000L);
    private static final ExperimentFlag<Long> waitAfterDisableTimeoutMillis =
            value("wait_after_disable_timeout_millis", 30000L);
    private static final ExperimentFlag<Long> waitAfterPowerOffTimeoutMillis =
            value("wait_after_power_off_timeout_millis", 30000L);
    private static final ExperimentFlag<Long> waitAfterResetTimeoutMillis =
            value("wait_after_reset_timeout_millis", 30000L);
    private static final ExperimentFlag<Long> waitAfterToggleForAbsentAccessRules =
            value("wait_after_toggle_for_absent_access_rules", 30000L);
    private static final ExperimentFlag<Long> waitForSimAvailableTimeoutMillis =
            value("wait_for_sim_available_timeout_millis", 10000L);
    private static final ExperimentFlag<Long> waitForEuiccMemoryResetTimeoutMillis =
            value("wait_for_euicc_memory_reset_timeout_millis", 30000L);
    /**
     * 120000 ms is two minutes, the second-longest wait here after the three-minute profile
     * download.
     */
    private static final ExperimentFlag<Long> waitForCardManagerResultRetrieverTimeoutMillis =
            value("wait_for_card_manager_result_retriever_timeout_millis", 120000L);
    private static final ExperimentFlag<Long> waitForLoadingEsimProfiles =
            value("wait_for_loading_esim_profiles", 15000L);
    private static final ExperimentFlag<Long> waitForNetworkConnectionTimeoutMillis =
            value("wait_for_network_connection_timeout_millis", 30000L);
    /**
     * The key is "Timeout__wait_for_profile_download": renaming the field leaves the flag
     * unchanged, but editing this string reads a different flag. 180000 ms is three minutes, the
     * longest value in the class.
     */
    private static final ExperimentFlag<Long> waitForProfileDownloadTimeoutMillis =
            value("wait_for_profile_download", 180000L);
    private static final ExperimentFlag<Long> waitForSmdxApiTimeoutMillis =
            value("wait_for_smdx_api", 30000L);
    private static final ExperimentFlag<Long> waitForSettingMultiSimModemConfigTimeoutMillis =
            value("wait_for_multi_sim_modem_config_set", 5000L);
    /**
     * 40000 ms is eight times the 5000 ms paired with setting the multi-SIM modem config just
     * above.
     */
    private static final ExperimentFlag<Long> waitForEnablingMultiSimsTimeoutMillis =
            value("wait_for_enable_multi_sims", 40000L);
    private static final ExperimentFlag<Long> downloadInProgressLockWaitingTimeMillis =
            value("download_in_progress_lock_waiting_time", 10000L);
    private static final ExperimentFlag<Long> waitForSettingUiccApplicationTimeoutMillis =
            value("wait_for_setting_uicc_application", 10000L);
    /**
     * 60000 ms, one minute, is twice the 30000 ms paired with the memory-reset wait.
     */
    private static final ExperimentFlag<Long> waitForEuiccFactoryResetTimeoutMillis =
            value("wait_for_euicc_factory_reset", 60000L);

    @Override
    public long getWaitAfterSwitchTimeoutMillis() {
        // longValue() unwraps the Long explicitly; every getter below follows the same one-line
        // pattern on its own flag.
        return waitAfterSwitchTimeoutMillis.get().longValue();
    }

    @Override
    public long getWaitAfterDisableTimeoutMillis() {
        return waitAfterDisableTimeoutMillis.get().longValue();
    }

    @Override
    public long getWaitAfterPowerOffTimeoutMillis() {
        return waitAfterPowerOffTimeoutMillis.get().longValue();
    }

    @Override
    public long getWaitAfterResetTimeoutMillis() {
        return waitAfterResetTimeoutMillis.get().longValue();
    }

    @Override
    public long getWaitAfterToggleForAbsentAccessRules() {
        return waitAfterToggleForAbsentAccessRules.get().longValue();
    }

    @Override
    public long getWaitForSimAvailableTimeoutMillis() {
        return waitForSimAvailableTimeoutMillis.get().longValue();
    }

    @Override
    public long getWaitForEuiccMemoryResetTimeoutMillis() {
        return waitForEuiccMemoryResetTimeoutMillis.get().longValue();
    }

    @Override
    public long getWaitForInternalServiceReadyTimeoutMillis() {
        return waitForInternalServiceReadyTimeoutMillis.get().longValue();
    }

    @Override
    public long getWaitForCarrierAppReadyTimeoutMillis() {
        return waitForCarrierAppReadyTimeoutMillis.get().longValue();
    }

    @Override
    public long getWaitForCardManagerResultRetrieverTimeoutMillis() {
        return waitForCardManagerResultRetrieverTimeoutMillis.get().longValue();
    }

    @Override
    public long getWaitForLoadingEsimProfilesTimeoutMillis() {
        // The getter name ends in TimeoutMillis but its field does not; both lead to the key
        // "Timeout__wait_for_loading_esim_profiles", which is paired with 15000.
        return waitForLoadingEsimProfiles.get().longValue();
    }

    @Override
    public long getWaitForNetworkConnectionTimeoutMillis() {
        return waitForNetworkConnectionTimeoutMillis.get().longValue();
    }

    @Override
    public long getWaitForProfileDownloadTimeoutMillis() {
        return waitForProfileDownloadTimeoutMillis.get().longValue();
    }

    @Override
    public long getSmdxTimeoutApiMills() {
        // Getter, field and key are each named differently: this returns the flag keyed
        // "Timeout__wait_for_smdx_api", which is paired with 30000.
        return waitForSmdxApiTimeoutMillis.get().longValue();
    }

    @Override
    public long getWaitForSettingMultiSimModemConfigTimeoutMillis() {
        return waitForSettingMultiSimModemConfigTimeoutMillis.get().longValue();
    }

    @Override
    public long getWaitForEnablingMultiSimsTimeoutMillis() {
        return waitForEnablingMultiSimsTimeoutMillis.get().longValue();
    }

    @Override
    public long getWaitForEuiccFactoryResetTimeoutMillis() {
        return waitForEuiccFactoryResetTimeoutMillis.get().longValue();
    }

    @Override
    public long getDownloadInProgressLockWaitingTimeMillis() {
        // The value comes from the flag keyed "Timeout__download_in_progress_lock_waiting_time",
        // one of the few keys without a "wait_" start, and it is paired with 10000.
        return downloadInProgressLockWaitingTimeMillis.get().longValue();
    }

    @Override
    public long getWaitForSettingUiccApplicationTimeoutMillis() {
        return waitForSettingUiccApplicationTimeoutMillis.get().longValue();
    }

    /**
     * "Timeout__" adds 9 characters, so "wait_for_euicc_factory_reset" (28 characters) gives a
     * 37-character key.
     */
    private static ExperimentFlag<Long> value(String key, long v) {
        String prefix = FEATURE_PREFIX;
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(prefix).length() + String.valueOf(key).length());
        stringBuilder.append(prefix);
        stringBuilder.append(key);
        return ExperimentFlag.value(stringBuilder.toString(), v);
    }

    /**
     * Only waitForModemConnectionTimeoutMillis passes an int literal, so this is the only field
     * that resolves to this overload.
     */
    private static ExperimentFlag<Integer> value(String key, int v) {
        String prefix = FEATURE_PREFIX;
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(prefix).length() + String.valueOf(key).length());
        stringBuilder.append(prefix);
        stringBuilder.append(key);
        return ExperimentFlag.value(stringBuilder.toString(), v);
    }
}
