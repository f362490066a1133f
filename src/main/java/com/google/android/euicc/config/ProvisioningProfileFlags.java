/*
 * Supplies the provisioning-profile settings that the parent class declares, each getter reading a
 * static flag whose key starts with "ProvProfile__". The flags are built once when the class
 * loads, so every instance shares them. Two private overloads of value build either a Boolean or a
 * String flag, and Java picks between them from the type of the second argument.
 */
package com.google.android.euicc.config;

import com.android.euicc.config.EuiccProvisioningProfileFlags;
import com.google.android.flib.phenotype.ExperimentFlag;

public class ProvisioningProfileFlags extends EuiccProvisioningProfileFlags {
    private static final String FEATURE_PREFIX = "ProvProfile__";
    private static final ExperimentFlag<Boolean> enableAtFirstBootUp =
            value("enable_at_first_boot_up", true);
    private static final ExperimentFlag<Boolean> deleteProfileAfterActivation =
            value("delete_profile_after_activation", false);
    /**
     * Passing null selects the String overload, because null cannot convert to the primitive
     * boolean that the other overload takes.
     */
    private static final ExperimentFlag<String> provisioningProfileSupportedCarriers =
            value("provisioning_profile_supported_carriers", null);

    @Override
    public boolean enableAtFirstBootUp() {
        return enableAtFirstBootUp.get().booleanValue();
    }

    @Override
    public boolean deleteProfileAfterActivation() {
        return deleteProfileAfterActivation.get().booleanValue();
    }

    @Override
    public String provisioningProfileSupportedCarriers() {
        // Unlike the boolean getters, nothing is unboxed here, so whatever get() yields, null
        // included, is passed straight back to the caller.
        return provisioningProfileSupportedCarriers.get();
    }

    private static ExperimentFlag<Boolean> value(String key, boolean v) {
        String prefix = FEATURE_PREFIX;
        // For "enable_at_first_boot_up" the key becomes "ProvProfile__enable_at_first_boot_up",
        // which is 13 + 23 = 36 characters.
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
