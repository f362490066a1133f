/*
 * Pairs each logging feature with a fixed integer hash; DEFAULT is the only constant.
 */
package com.google.android.euicc.logging;

/**
 * Features with their feature hashes.
 */
public enum EuiccProtoCollectionBasisHelper$Features {
    DEFAULT( /* featureHash= */ -2032180703);
    private final int featureHash;

    private EuiccProtoCollectionBasisHelper$Features(int featureHash) {
        this.featureHash = featureHash;
    }

    /**
     * Package-private, so only code in this logging package can read the hash.
     */
    int getFeatureHash() {
        return featureHash;
    }
}
