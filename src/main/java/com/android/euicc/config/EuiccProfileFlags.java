package com.android.euicc.config;

import com.android.euicc.data.EuiccProfile;

import java.util.Collections;
import java.util.Map;

/**
 * Flags related to eUICC profiles
 */
public class EuiccProfileFlags {

    /**
     * Overrides a carrier name provided by a profile metadata.
     *
     * Some profiles provide carrier names that our UI displays, which is suboptimal or incorrect.
     * This returns a map of (provided name -> overridden name) that we can use to override some of
     * these.
     *
     * @return map of SPN node => overridden names.
     */
    public Map<String, String> getServiceProviderNameOverrides() {
        // Empty by default, so getNameOverride returns its input unchanged.
        return Collections.emptyMap();
    }

    /**
     * Reads the list of Service Provider Name Overrides and returns the overridden string if the
     * provided string is offered as a key.
     *
     * @param spn service provider name to overriden.
     * @return overridden SPN name value.
     */
    public String getNameOverride(String spn) {
        Map<String, String> spnOverrides = getServiceProviderNameOverrides();
        // containsKey is checked, so a key mapped to null yields null instead of the original
        // name.
        return spnOverrides.containsKey(spn) ? spnOverrides.get(spn) : spn;
    }

    /**
     * Returns whether to provide a default nickname for the given profile.
     *
     * @return boolean indicating whether default nicknames should be provided.
     */
    public boolean shouldProvideDefaultNickname(EuiccProfile profile) {
        // The profile argument is ignored by default.
        return true;
    }

    /**
     * On by default.
     */
    public boolean allowNullInIsCarrierAllowed() {
        return true;
    }

    /**
     * When false, the DefaultProfileConfig values below are not meant to apply.
     */
    public boolean shouldIncludeDefaultProfileConfigs() {
        return false;
    }

    public boolean getDefaultProfileConfigHideNumber() {
        return false;
    }

    public boolean getDefaultProfileConfigAutoNickname() {
        return true;
    }

    public boolean getDefaultProfileConfigToggleOnRuleAbsent() {
        return false;
    }
}
