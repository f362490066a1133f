/*
 * Getter and setter pairs for a cached value, its integer version, and a package-version cache,
 * all kept by one scope.
 */
package com.google.android.libraries.phenotype.client.stable;

import com.airbnb.lottie.network.NetworkCache;

interface CacheScope {
    Object getCachedValue();

    int getCachedVersion();

    NetworkCache getPackageVersionCache$ar$class_merging$ar$class_merging();

    void setCachedValue(Object value);

    void setCachedVersion(int version);

    void setPackageVersionCache$ar$class_merging$ar$class_merging(NetworkCache networkCache);
}
