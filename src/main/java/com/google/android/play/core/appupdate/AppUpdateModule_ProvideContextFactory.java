/*
 * Supplies a Context for Dagger by casting one field of the given NetworkCache.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.airbnb.lottie.network.NetworkCache;

import dagger.internal.Factory;

public final class AppUpdateModule_ProvideContextFactory implements Factory {
    private final NetworkCache networkCache;

    public AppUpdateModule_ProvideContextFactory(NetworkCache networkCache) {
        this.networkCache = networkCache;
    }

    @Override
    public final Context get() {
        Object obj = this.networkCache.NetworkCache$ar$cacheProvider$ar$class_merging;
        // getClass() dereferences the value, so a null field throws NullPointerException here
        // instead of returning null.
        obj.getClass();
        return (Context) obj;
    }
}
