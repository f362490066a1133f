package com.google.android.euicc.partner;

import com.google.android.euicc.R;

/**
 * Resource IDs for partner configuration values.
 */
public class PartnerResources {
    /** flag indicate whether default SM-DP+ values should only be used as override. */
    public static final int USE_DEFAULT_SMDP_OVERRIDE_ONLY =
            R.bool.use_default_smdp_address_override_only;

    /** String resource for eSIM supported country iso. */
    public static final int ESIM_SUPPORTED_COUNTRIES = R.string.esim_supported_countries;

    /** String resource for eSIM unsupported country iso. */
    public static final int ESIM_UNSUPPORTED_COUNTRIES = R.string.esim_unsupported_countries;

    /**
     * Path to the json file of the carrierId:displayName.
     *
     * A partner overlay can reference this resource to add/change the mapping.
     */
    public static final int CARRIER_LIST_JSON = R.string.carrier_list_json;

    /**
     * Override SMDP+ address
     */
    public static final int DEFAULT_SMDP_OVERRIDE = R.string.default_smdp_override;

    /**
     * Default SMDS server address.
     */
    public static final int ROOT_SMDS_ADDRESS = R.string.root_smds_address;

    /**
     * Carrier app notification mapping.
     */
    public static final int CARRIER_APP_NOTIFY_LIST = R.string.carrier_app_notify_list;

    /**
     * slot id for logical and physical slots.
     */
    public static final int SIM_SLOT_MAPPINGS_JSON = R.string.sim_slot_mappings_json;

    /**
     * HAL model name for specific devices.
     */
    public static final int MODEM_MODEL_MAPPINGS_JSON = R.string.modem_model_mappings_json;

    /**
     * A boolean config representing whether the eSIM slot should be activated on first
     *  bootup.
     */
    public static final int ACTIVATE_ESIM_SLOT_ON_FIRST_BOOTUP =
            R.bool.activate_esim_slot_on_first_bootup;

    /**
     * The learn more link for how to enable 5G on DSDS.
     */
    public static final int DSDS_5G_LEARN_MORE_LINK = R.string.dsds_5g_learn_more_link;

    /**
     * Indicate whether to show sim illustration in profile page.
     */
    public static final int SHOW_SIM_ILLUSTRATION = R.bool.show_sim_illustration;
    /**
     * Unlike the entries above, this is a resource name string, not an ID, so it must be resolved
     * by name, for example through getIdentifier.
     */
    public static final String SIM_ILLUSTRATION = "sim_illustration";
}
