// Stand-in for Play services' smart device Features: the API features the smart device calls need.
package com.google.android.gms.smartdevice;

import com.google.android.gms.common.Feature;

public class Features {
    public static final Feature ESIM_ACTIVATION_SETUP = new Feature("esim_activation_setup", 1L);
    public static final Feature MANAGED_ACCOUNT_SETUP = new Feature("managed_account_setup", 1L);
    public static final Feature POST_SETUP_PAIR = new Feature("post_setup_pair", 1L);
    public static final Feature TARGET_DIRECT_TRANSFER_WITH_PROGRESS_API = new Feature("target_direct_transfer_with_progress_api", 1L);
    public static final Feature[] ALL_FEATURES = {
        ESIM_ACTIVATION_SETUP, MANAGED_ACCOUNT_SETUP, POST_SETUP_PAIR, TARGET_DIRECT_TRANSFER_WITH_PROGRESS_API
    };
}
