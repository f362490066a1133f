/*
 * Lazily creates and caches one NetworkFetcher for the process, built from the application context
 * and held by a static singleton. The static entry point delegates to the singleton's synchronized
 * getter, so concurrent first calls create only one instance. Later calls return the cached
 * fetcher whatever context they pass.
 */
package com.google.android.gms.common.wrappers;

import android.content.Context;

import com.airbnb.lottie.network.NetworkFetcher;

public final class Wrappers {
    private static final Wrappers wrappers = new Wrappers();
    private NetworkFetcher packageManagerWrapper = null;

    public static NetworkFetcher packageManager$ar$class_merging$ar$class_merging(Context context) {
        return wrappers.getPackageManagerWrapper$ar$class_merging$ar$class_merging(context);
    }

    /**
     * Synchronized so the null check and the assignment happen together, and the first caller's
     * context decides the cached instance.
     */
    public final synchronized NetworkFetcher getPackageManagerWrapper$ar$class_merging$ar$class_merging(Context context) {
        NetworkFetcher networkFetcher = this.packageManagerWrapper;
        if (networkFetcher == null) {
            // Prefers the application context so the long-lived cached fetcher does not keep a
            // short-lived context alive, falling back to the given context when that is null.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
            networkFetcher = new NetworkFetcher(applicationContext, null);
            this.packageManagerWrapper = networkFetcher;
        }
        return networkFetcher;
    }
}
