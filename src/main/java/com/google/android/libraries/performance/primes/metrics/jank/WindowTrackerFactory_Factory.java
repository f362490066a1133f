/*
 * Builds a new registration object from a handler provider and an executor provider each time get
 * is called. The handler provider is wrapped before being passed in, the executor provider is
 * passed unchanged, and the third argument is null.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.ProviderOfLazy;

public final class WindowTrackerFactory_Factory implements Factory {
    private final Provider handlerProvider;
    private final Provider executorProvider;

    public WindowTrackerFactory_Factory(Provider handlerProvider, Provider executorProvider)
    {
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    public final RemoteModelManager$RemoteModelManagerRegistration get()
    {
        // The handler provider is wrapped rather than called, so no handler is built here.
        ProviderOfLazy handlerOfLazy = new ProviderOfLazy(handlerProvider, 0);
        Provider executorProvider2 = this.executorProvider;
        return new RemoteModelManager$RemoteModelManagerRegistration(handlerOfLazy, executorProvider2, null);
    }
}
