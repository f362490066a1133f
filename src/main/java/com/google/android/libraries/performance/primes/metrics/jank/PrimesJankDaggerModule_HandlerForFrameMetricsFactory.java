/*
 * Builds one of several unrelated bindings from a single factory class: the constructor stores one
 * provider and an index, and get switches on the index to decide what to build and how to use that
 * provider. Depending on the case, the provider's stored instance is read directly, its get is
 * called, or the provider is passed on whole. Each case casts the provider to the type it expects,
 * so a provider of the wrong kind fails with ClassCastException only when get runs.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.android.libraries.performance.primes.metrics.network.NetworkMetricCollector;
import com.google.android.libraries.performance.primes.metrics.startup.StartupConfigurations;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.android.play.core.appupdate.AppUpdateModule_ProvideContextFactory;
import com.google.android.play.core.listener.ListenerRegistry;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.SingletonImmutableSet;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PrimesJankDaggerModule_HandlerForFrameMetricsFactory implements Factory {
    /**
     * Chooses the branch in get; 0 through 7 are handled explicitly and any other value falls to
     * the default branch.
     */
    private final int factoryIndex;
    /**
     * Despite its name, this provider supplies a different input in each case, such as an optional
     * looper, a context factory or a metric service.
     */
    private final Provider lightweightExecutorLooperProvider;

    public PrimesJankDaggerModule_HandlerForFrameMetricsFactory(Provider lightweightExecutorLooperProvider, int factoryIndex)
    {
        this.factoryIndex = factoryIndex;
        this.lightweightExecutorLooperProvider = lightweightExecutorLooperProvider;
    }

    // The index selects which of the shared bindings this factory provides.
    public final Object get()
    {
        switch(factoryIndex)
        {
        case 0:
        {
            // Reads the stored value without calling get, so this case needs an InstanceFactory
            // that holds an Optional of a Looper.
            Optional instance = (Optional)((InstanceFactory)lightweightExecutorLooperProvider).instance;
            Looper looper;
            if (instance.isPresent()) {
                looper = (Looper)instance.get();
            } else {
                // No looper supplied: run on a dedicated background thread.
                HandlerThread thread = new HandlerThread("Primes-Jank", 10);
                // The thread must be started before getLooper, which waits until the thread's
                // looper is ready.
                thread.start();
                looper = thread.getLooper();
            }
            return new Handler(looper);
        }

        case 1:
            return new DisplayStats(0);

        case 2:
            // The provider is handed over unresolved, so the collector decides when to read it.
            return new NetworkMetricCollector(lightweightExecutorLooperProvider);

        case 3:
        {
            // Like case 0, this reads the InstanceFactory's stored Optional directly.
            Optional instance = (Optional)((InstanceFactory)lightweightExecutorLooperProvider).instance;
            Absent absent = Absent.INSTANCE;
            // or returns the held configuration when present, otherwise a default built from two
            // empty optionals.
            return (StartupConfigurations)instance.or(new StartupConfigurations(absent, absent));
        }

        case 4:
        {
            MetricService service = (MetricService)lightweightExecutorLooperProvider.get();
            // Wraps the single provided service in a one-element set.
            return new SingletonImmutableSet(service);
        }

        case 5:
        {
            FocusRingDrawable_IA ia = (FocusRingDrawable_IA)lightweightExecutorLooperProvider.get();
            return new FocusRingDrawable_IA(0);
        }

        case 6:
        {
            Context context = ((AppUpdateModule_ProvideContextFactory)lightweightExecutorLooperProvider).get();
            return new ListenerRegistry(context);
        }

        case 7:
        {
            RemoteModelManager$RemoteModelManagerRegistration registration = (RemoteModelManager$RemoteModelManagerRegistration)lightweightExecutorLooperProvider.get();
            // getClass throws NullPointerException when the provider returned null, so a null
            // registration fails here instead of being returned.
            registration.getClass();
            return registration;
        }

        default:
        {
            // Any index outside 0 to 7 lands here and, like case 6, needs the provider to be the
            // context factory.
            Context context = ((AppUpdateModule_ProvideContextFactory)lightweightExecutorLooperProvider).get();
            return new ProcessLevelExperimentIdDecoratorRegistry(context);
        }
        }
    }
}
