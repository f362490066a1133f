/*
 * Holds integer IDs of Android string resources; each ID is passed to Resources.getString to read
 * the configured text.
 */
package com.google.android.euicc;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it
 * instead of reading this class at run time.
 */
public final class R$string {
    public static final int carrier_app_notify_list = 2131951677;
    public static final int carrier_list_json = 2131951680;
    public static final int default_smdp_override = 2131951783;
    public static final int dsds_5g_learn_more_link = 2131951906;
    public static final int esim_supported_countries = 2131951960;
    public static final int esim_unsupported_countries = 2131951961;
    public static final int modem_model_mappings_json = 2131952049;
    public static final int root_smds_address = 2131952251;
    public static final int sim_illustration_lottie_mappings_json = 2131952265;
    public static final int sim_intro_image_mappings_json = 2131952267;
    public static final int sim_slot_mappings_json = 2131952278;

}
