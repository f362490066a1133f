/*
 * Overrides the two telephony switches of the same-named parent class, each read from a static
 * boolean flag whose key starts with "Telephony__". Disabling the test profile is paired with
 * false, and resetting the radio on a switch to the boot profile is paired with true.
 */
package com.google.android.euicc.config;

import com.google.android.flib.phenotype.ExperimentFlag;

/**
 * The parent is written fully qualified because it shares the simple name TelephonyFlags with this
 * class, so Java does not allow it to be imported.
 */
public class TelephonyFlags extends com.android.euicc.config.TelephonyFlags {
    private static final String FEATURE_PREFIX = "Telephony__";
    private static final ExperimentFlag<Boolean> disableTestProfileWhenActivateEuicc =
            value("disable_test_profile_when_activate_euicc", false);
    private static final ExperimentFlag<Boolean> resetRadioOnSwitchToBootProfile =
            value("reset_radio_on_switch_to_boot_profile", true);

    @Override
    public boolean disableTestProfileWhenActivateEuicc() {
        return disableTestProfileWhenActivateEuicc.get().booleanValue();
    }

    @Override
    public boolean resetRadioOnSwitchToBootProfile() {
        return resetRadioOnSwitchToBootProfile.get().booleanValue();
    }

    private static ExperimentFlag<Boolean> value(String key, boolean v) {
        String prefix = FEATURE_PREFIX;
        // "Telephony__" is 11 characters, so "reset_radio_on_switch_to_boot_profile" (37
        // characters) yields a 48-character key.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(prefix).length() + String.valueOf(key).length());
        stringBuilder.append(prefix);
        stringBuilder.append(key);
        return ExperimentFlag.value(stringBuilder.toString(), v);
    }

    private static ExperimentFlag<String> value(String key, String v) {
        String prefix = FEATURE_PREFIX;
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(prefix).length() + String.valueOf(key).length());
        stringBuilder.append(prefix);
        stringBuilder.append(key);
        return ExperimentFlag.value(stringBuilder.toString(), v);
    }
}
