// Stand-in for Play services' Features: only the members the app calls.
package com.google.android.gms.phenotype;

public class Features {
    public static com.google.android.gms.common.Feature COMMIT_TO_CONFIGURATION_V2_API;
    public static com.google.android.gms.common.Feature GET_STORAGE_INFO_API;
    public static com.google.android.gms.common.Feature REGISTER_FLAG_UPDATE_LISTENER_API;
}
