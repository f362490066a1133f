// Stand-in for the helpers the optimizer merged under the onboarding TypedWizardActivityContract
// companion's name: Guava's Suppliers.memoize and Iterables.getOnlyElement, Primes' choice between
// an app-given and a default metric configuration, Play services' default ApiMetadata and a log
// helper; its instances stand for small no-op default providers.
package com.google.android.libraries.onboarding.wizardmanager.actions;

import android.util.Log;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TypedWizardActivityContract$Companion {

    /** The argument is the optimizer's marker of which merged class the instance stands for. */
    public TypedWizardActivityContract$Companion(int unused) {}

    /** The app's configuration when it gave one (a value or a provider of it), else the default. */
    public static Object provideMetricConfigurations(Optional<?> appConfigurations, javax.inject.Provider<?> defaultConfigurations) {
        if (appConfigurations.isPresent()) {
            Object value = appConfigurations.get();
            return value instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) value).get() : value;
        }
        return defaultConfigurations.get();
    }

    /** A pool for blocking storage work: new threads as needed, idle ones kept a minute. */
    public static java.util.concurrent.ExecutorService newThreadPool() {
        return java.util.concurrent.Executors.newCachedThreadPool();
    }

    public static <T> Supplier<T> memoize(java.util.function.Supplier<T> delegate) {
        return delegate instanceof Supplier ? Suppliers.memoize((Supplier<T>) delegate) : Suppliers.memoize(delegate::get);
    }

    public static <T> T getOnlyElement(Iterable<T> iterable) {
        Iterator<T> iterator = iterable.iterator();
        T first = iterator.next();
        if (!iterator.hasNext()) {
            return first;
        }
        StringBuilder message = new StringBuilder("expected one element but was: <").append(first);
        for (int i = 0; i < 4 && iterator.hasNext(); i++) {
            message.append(", ").append(iterator.next());
        }
        if (iterator.hasNext()) {
            message.append(", ...");
        }
        throw new IllegalArgumentException(message.append('>').toString());
    }

    /** The metadata of a call that carries no compliance options. */
    public static ApiMetadata getApiMetadata$ar$ds() {
        return new ApiMetadata((ComplianceOptions) null);
    }

    public static void logSevere$ar$ds(String format, Object... args) {
        Log.e("WakeLock", String.format(java.util.Locale.US, format, args));
    }
}
