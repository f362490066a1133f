/*
 * Serves twenty-one unrelated bindings from one factory class, chosen by the integer fixed at
 * construction. Indexes 0 to 8 read feature flags for a Context, and the rest build runtime
 * objects such as MetricDispatcher, PerfettoTrigger, the GooglePlayServicesUtilLight APK version,
 * the app's version name and code, and a MetricService set. The single provider field holds a
 * different type per index, so each factory object needs a provider matching its index. Branches
 * read InstanceFactory.instance directly, call the provider's get(), or defer it through
 * DoubleCheck.lazy.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.airbnb.lottie.network.NetworkCache;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.MetricExtensionPullDataSource;
import com.google.android.libraries.performance.primes.lifecycle.AppLifecycleTracker$Callbacks;
import com.google.android.libraries.performance.primes.lifecycle.ProcessLifecycleOwner;
import com.google.android.libraries.performance.primes.metrics.core.MetricDispatcher;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.android.libraries.performance.primes.metrics.core.perfetto.PerfettoTrigger;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatL;
import com.google.common.base.Optional;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;
import com.google.common.collect.SingletonImmutableSet;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.FlightRecorderFeature;
import googledata.experiments.mobile.primes_android.features.MiscFeature;
import googledata.experiments.mobile.primes_android.features.StartupFeature;
import googledata.experiments.mobile.primes_android.features.StorageFeature;
import googledata.experiments.mobile.primes_android.features.TimerFeature;
import googledata.experiments.mobile.primes_android.features.TraceFeature;

public final class PhenotypeFlagsModule_StartupSamplingParametersFactory implements Factory {
    /**
     * Despite its name, its content depends on the index. It is a Context for 0 to 8, 13, 15 and
     * 16; an Optional for 10, 19 and the default; a MetricDispatcher for 11; an
     * AppLifecycleTracker$Callbacks for 12; a Ticker for 17; and a MetricService for 18. A
     * mismatch surfaces as ClassCastException in get().
     */
    private final Provider contextProvider;
    private final int switchingField;

    /**
     * The index is stored unchecked; values above 19 or below 0 all run the default branch.
     */
    public PhenotypeFlagsModule_StartupSamplingParametersFactory(Provider provider, int i) {
        this.switchingField = i;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        ImmutableSet emptySet;
        switch (this.switchingField) {
            case 0:
                Context context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return StartupFeature.INSTANCE.get().startupSamplingParameters(context);
            case 1:
                Context context2 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return FlightRecorderFeature.INSTANCE.get().setPidAndTimestampFromFlightRecorderDirectly(context2);
            case 2:
                Context context3 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return StorageFeature.INSTANCE.get().storageSamplingParameters(context3);
            case 3:
                Context context4 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TimerFeature.INSTANCE.get().timerSamplingParameters(context4);
            case 4:
                Context context5 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TraceFeature.INSTANCE.get().traceSamplingParameters(context5);
            case 5:
                Context context6 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TraceFeature.INSTANCE.get().uploadPrimesTraceRecordFormat(context6);
            case 6:
                Context context7 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TraceFeature.INSTANCE.get().uploadUnifiedFormatAndTraceRecord(context7);
            case 7:
                Context context8 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TraceFeature.INSTANCE.get().uploadUnifiedFormat(context8);
            case 8:
                Context context9 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return MiscFeature.INSTANCE.get().useTraceRecordFormatForAssociatedTraceInMetricStamper(context9);
            case 9:
                // DoubleCheck.lazy wraps the provider in a Lazy that calls its get() at most once
                // and then returns the cached value. The data source therefore does not resolve
                // its dependency until first use.
                return new MetricExtensionPullDataSource(DoubleCheck.lazy(this.contextProvider), 0);
            case 10:
                // Optional.or yields the held value, or Boolean.FALSE when the Optional is empty,
                // so this branch never returns null. The held value must be a Boolean for the cast
                // to succeed.
                Boolean bool = (Boolean) ((Optional) ((InstanceFactory) this.contextProvider).instance).or(Boolean.FALSE);
                bool.booleanValue();
                return bool;
            case 11:
                // Unlike the Context branches, this calls the provider's get(), which must yield a
                // MetricDispatcher, the type case 14 builds.
                return new AppLifecycleTracker$Callbacks((MetricDispatcher) this.contextProvider.get());
            case 12:
                return new NetworkCache((AppLifecycleTracker$Callbacks) this.contextProvider.get());
            case 13:
                return new ProcessLifecycleOwner((Context) ((InstanceFactory) this.contextProvider).instance);
            case 14:
                return new MetricDispatcher(DoubleCheck.lazy(this.contextProvider));
            case 15:
                Context context10 = (Context) ((InstanceFactory) this.contextProvider).instance;
                int i = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
                // Boxes the APK version code that getApkVersion reads for this Context as an
                // Integer.
                return Integer.valueOf(GooglePlayServicesUtilLight.getApkVersion(context10));
            case 16:
                Context context11 = (Context) ((InstanceFactory) this.contextProvider).instance;
                PackageManager packageManager = context11.getPackageManager();
                String packageName = context11.getPackageName();
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    return new Version$ECBlocks(packageInfo.versionName, packageInfo.versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                    ((GoogleLogger$Api) ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/core/PrimesCoreMetricDaggerModule", "provideVersionNameAndCode", 92, "PrimesCoreMetricDaggerModule.java")).log("Failed to get PackageInfo for: %s", packageName);
                    // Example: if the package lookup throws NameNotFoundException, a warning
                    // naming the package is logged and the result is Version$ECBlocks(null, 0)
                    // rather than an exception.
                    return new Version$ECBlocks((String) null, 0);
                }
            case 17:
                return new PerfettoTrigger((Ticker) this.contextProvider.get());
            case 18:
                // Build.VERSION_CODES.R is API 30. On API 30 or later the result is a one-element
                // set holding the provider's MetricService; on API 29 or lower it is the shared
                // empty set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    emptySet = new SingletonImmutableSet((MetricService) this.contextProvider.get());
                } else {
                    emptySet = RegularImmutableSet.EMPTY;
                }
                // Enforces Dagger's rule that a non-nullable provides method must not return null,
                // by throwing NullPointerException with that message.
                if (emptySet != null) {
                    return emptySet;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 19:
                // Example: an Optional holding any value gives DisplayStats(0); an empty Optional
                // gives DrawableUtils$OutlineCompatL(0).
                if (((Optional) ((InstanceFactory) this.contextProvider).instance).isPresent()) {
                    return new DisplayStats(0);
                }
                return new DrawableUtils$OutlineCompatL(0);
            default:
                // Both outcomes return DrawableUtils$OutlineCompatL(0). The Optional is still read
                // and cast first, so a non-Optional instance throws ClassCastException here.
                if (((Optional) ((InstanceFactory) this.contextProvider).instance).isPresent()) {
                    return new DrawableUtils$OutlineCompatL(0);
                }
                return new DrawableUtils$OutlineCompatL(0);
        }
    }
}
