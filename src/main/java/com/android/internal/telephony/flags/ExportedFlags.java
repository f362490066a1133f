/*
 * Reads flag values from a telephony aconfig package at runtime and exposes one of them, the
 * slot-switching flag, through a static accessor. On SDK 37 or higher the accessor returns true
 * without reading anything. On lower versions, the first call runs init, which loads the package
 * and queries every listed flag but stores only the slot-switching result. The volatile isCached
 * marks that a load attempt above SDK 35 has finished, even a failed one. No locking is used, so
 * two threads making the first call together may both run init.
 */
package com.android.internal.telephony.flags;

import android.util.Log;

public final class ExportedFlags {
    /**
     * Set only at the end of init on versions above 35; the early return for SDK 35 or lower
     * leaves it false, so on those versions every accessor call re-enters init.
     */
    private static volatile boolean isCached = false;
    private static boolean supportSlotSwitching2psim1esimConfig;

    private static final void init() {
        // On SDK 35 or lower, nothing is read and isCached stays false; that path costs only this
        // comparison.
        if (android.os.Build.VERSION.SDK_INT <= 35) {
            return;
        }
        try {
            // Any failure to load or read the package lands in one of the catch blocks below,
            // which keep the field unchanged.
            android.os.flagging.AconfigPackage aconfigPackage = android.os.flagging.AconfigPackage.load("com.android.internal.telephony.flags");
            // The second argument, false, is the value returned when the package holds no value
            // for that flag name.
            aconfigPackage.getBooleanFlagValue("add_ims_redial_codes_for_emergency_calls", false);
            aconfigPackage.getBooleanFlagValue("add_rat_related_suggested_action_to_ims_registration", false);
            aconfigPackage.getBooleanFlagValue("carrier_enabled_satellite_flag", false);
            aconfigPackage.getBooleanFlagValue("carrier_id_from_carrier_identifier", false);
            aconfigPackage.getBooleanFlagValue("carrier_restriction_status", false);
            aconfigPackage.getBooleanFlagValue("carrier_roaming_nb_iot_ntn", false);
            aconfigPackage.getBooleanFlagValue("cell_identity_for_barring_info", false);
            aconfigPackage.getBooleanFlagValue("data_only_cellular_service", false);
            aconfigPackage.getBooleanFlagValue("data_service_notify_ims_data_network", false);
            aconfigPackage.getBooleanFlagValue("data_service_user_data_toggle_notify", false);
            aconfigPackage.getBooleanFlagValue("drb_security_transparency", false);
            aconfigPackage.getBooleanFlagValue("emergency_callback_mode_notification", false);
            aconfigPackage.getBooleanFlagValue("emergency_registration_state", false);
            aconfigPackage.getBooleanFlagValue("enable_aead_algorithms", false);
            aconfigPackage.getBooleanFlagValue("enable_carrier_config_apn_string_restriction", false);
            aconfigPackage.getBooleanFlagValue("enable_is_private_network_api", false);
            aconfigPackage.getBooleanFlagValue("enable_multiple_sa_proposals", false);
            aconfigPackage.getBooleanFlagValue("enable_new_display_name_apis", false);
            aconfigPackage.getBooleanFlagValue("enable_phone_number_parsing_api", false);
            aconfigPackage.getBooleanFlagValue("enable_rtt_hold_carrier_config", false);
            aconfigPackage.getBooleanFlagValue("enable_traffic_descriptor_connection_capability", false);
            aconfigPackage.getBooleanFlagValue("enable_vt_call_low_battery_config", false);
            aconfigPackage.getBooleanFlagValue("enable_wps_check_api_flag", false);
            aconfigPackage.getBooleanFlagValue("enforce_subscription_user_filter", false);
            aconfigPackage.getBooleanFlagValue("esim_available_memory", false);
            aconfigPackage.getBooleanFlagValue("expose_oppt_auto_data_switch_policies", false);
            aconfigPackage.getBooleanFlagValue("get_phone_number_ts43_api", false);
            aconfigPackage.getBooleanFlagValue("get_service_state_for_slot", false);
            aconfigPackage.getBooleanFlagValue("hide_prefer_3g_item", false);
            aconfigPackage.getBooleanFlagValue("log_calls_answered_elsewhere", false);
            aconfigPackage.getBooleanFlagValue("macro_based_opportunistic_networks", false);
            aconfigPackage.getBooleanFlagValue("message_promotion", false);
            aconfigPackage.getBooleanFlagValue("mms_disabled_error", false);
            aconfigPackage.getBooleanFlagValue("network_registration_info_reject_cause", false);
            aconfigPackage.getBooleanFlagValue("network_security_event_indications", false);
            aconfigPackage.getBooleanFlagValue("network_validation", false);
            aconfigPackage.getBooleanFlagValue("oem_enabled_satellite_flag", false);
            aconfigPackage.getBooleanFlagValue("pcscf_address", false);
            aconfigPackage.getBooleanFlagValue("redact_otp_sms_api", false);
            aconfigPackage.getBooleanFlagValue("reset_mobile_network_settings", false);
            aconfigPackage.getBooleanFlagValue("satellite_25q4_apis", false);
            aconfigPackage.getBooleanFlagValue("satellite_26q2_apis", false);
            aconfigPackage.getBooleanFlagValue("satellite_state_change_listener", false);
            aconfigPackage.getBooleanFlagValue("satellite_suspend", false);
            aconfigPackage.getBooleanFlagValue("satellite_system_apis", false);
            aconfigPackage.getBooleanFlagValue("satellite_upsell", false);
            aconfigPackage.getBooleanFlagValue("secure_access_to_restricted_rcs_messages", false);
            aconfigPackage.getBooleanFlagValue("set_carrier_restriction_status", false);
            aconfigPackage.getBooleanFlagValue("simultaneous_calling_indications", false);
            aconfigPackage.getBooleanFlagValue("slicing_additional_error_codes", false);
            aconfigPackage.getBooleanFlagValue("subscription_plan_enhancement", false);
            aconfigPackage.getBooleanFlagValue("subscription_user_association_query", false);
            aconfigPackage.getBooleanFlagValue("support_auto_unhold", false);
            aconfigPackage.getBooleanFlagValue("support_ims_mmtel_interface", false);
            aconfigPackage.getBooleanFlagValue("support_ims_registration_event_download", false);
            aconfigPackage.getBooleanFlagValue("support_ims_sms_smma", false);
            aconfigPackage.getBooleanFlagValue("support_isim_record", false);
            aconfigPackage.getBooleanFlagValue("support_low_battery_alert", false);
            aconfigPackage.getBooleanFlagValue("support_psim_to_esim_conversion", false);
            // Only this flag's value is kept; it becomes the accessor's answer on SDK 36.
            supportSlotSwitching2psim1esimConfig = aconfigPackage.getBooleanFlagValue("support_slot_switching_2psim_1esim_config", false);
            aconfigPackage.getBooleanFlagValue("support_sms_over_ims_apis", false);
            aconfigPackage.getBooleanFlagValue("support_throttle_time_for_deregistration", false);
            aconfigPackage.getBooleanFlagValue("system_selection_specifier_enhancement", false);
            aconfigPackage.getBooleanFlagValue("telephony_satellite_apis", false);
            aconfigPackage.getBooleanFlagValue("temporary_failures_in_carrier_messaging_service", false);
            aconfigPackage.getBooleanFlagValue("use_oem_domain_selection_service", false);
            aconfigPackage.getBooleanFlagValue("vendor_specific_cellular_identifier_disclosure_indications", false);
            aconfigPackage.getBooleanFlagValue("work_profile_api_split", false);
        } catch (Exception e) {
            Log.e("ExportedFlags", e.toString());
        } catch (LinkageError e) {
            Log.w("ExportedFlags", e.toString());
        }
        // Reached after success or after a caught failure, so a failed load is never retried. The
        // field keeps whatever was assigned before the throw.
        isCached = true;
    }

    /**
     * Worked case on SDK 36: the first call finds isCached false, runs init and returns the stored
     * flag value, and later calls skip init. On SDK 35, init returns at once on every call and the
     * result is false.
     */
    public static boolean supportSlotSwitching2psim1esimConfig() {
        // Checked before the cache, so on SDK 37 or higher init never runs and the flag package is
        // never loaded.
        if (android.os.Build.VERSION.SDK_INT >= 37) {
            return true;
        }
        // Ensure that the flag is cached before it's used; load it lazily.
        if (!isCached) {
            init();
        }
        return supportSlotSwitching2psim1esimConfig;
    }
}
