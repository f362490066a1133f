// Stand-in for Play services' Features: only the members the app calls.
package com.google.android.gms.smartdevice;

public class Features {
    public static com.google.android.gms.common.Feature[] ALL_FEATURES;
    public static com.google.android.gms.common.Feature ESIM_ACTIVATION_SETUP;
    public static java.lang.Object MANAGED_ACCOUNT_SETUP;
    public static java.lang.Object POST_SETUP_PAIR;
    public static java.lang.Object TARGET_DIRECT_TRANSFER_WITH_PROGRESS_API;
}
