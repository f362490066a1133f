/*
 * Holds integer IDs of boolean Android resources; a value is read by passing its ID to
 * Resources.getBoolean.
 */
package com.google.android.euicc;

public final class R$bool {
    public static final int activate_esim_slot_on_first_bootup = 2131034114;
    public static final int esim_use_static_image = 2131034119;
    public static final int show_sim_illustration = 2131034141;
    public static final int use_default_smdp_address_override_only = 2131034143;

}
