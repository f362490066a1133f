package com.google.android.gms.esim;

import com.google.android.gms.common.Feature;

/**
 * Holds the features this package reports for eSIM transfer and provisioning; version 1 is the
 * only one declared here.
 */
public final class Features {
    public static final Feature ESIM_TRANSFER;
    public static final Feature ESIM_PROVISIONING = new Feature("esim_provisioning", 1L, true);
    public static final Feature[] ALL_FEATURES;

    static {
        Feature esimTransferFeature = new Feature("esim_transfer", 1L, true);
        ESIM_TRANSFER = esimTransferFeature;
        // ESIM_TRANSFER must be assigned before this array is filled, or ALL_FEATURES would hold a
        // null.
        Feature[] allFeatures = new Feature[2];
        allFeatures[0] = ESIM_TRANSFER;
        allFeatures[1] = ESIM_PROVISIONING;
        ALL_FEATURES = allFeatures;
    }

}
