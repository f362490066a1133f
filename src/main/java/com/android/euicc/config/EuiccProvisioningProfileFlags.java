package com.android.euicc.config;

/**
 * Flags related to  euicc bootstrap enabling profile.
 */
public class EuiccProvisioningProfileFlags {

    /**
     * Whether to enable the specified testing profile or the policy rule exist at the first
     * bootup.
     *
     * @return true to enable testing profile or policy rule on the first bootup automatically.
     */
    public boolean enableAtFirstBootUp() {
        // On by default.
        return true;
    }

    /**
     * Whether to delete the Profile after activation.
     *
     * @return true to delete the Profile, false to keep the Profile enabled.
     */
    public boolean deleteProfileAfterActivation() {
        // Off by default, so the profile stays enabled.
        return false;
    }

    /**
     * Which carriers are allowed to perform the bootstrap enabling.
     *
     * @return Carrier names, or null if not configured.
     */
    public String provisioningProfileSupportedCarriers() {
        // Null means no carriers are configured.
        return null;
    }
}
