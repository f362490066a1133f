// Stand-in for Dagger's ProviderOfLazy: each get() gives a new Lazy over the provider.
package dagger.internal;

import dagger.Lazy;

public final class ProviderOfLazy<T> implements Provider<Lazy<T>> {

    private final javax.inject.Provider<T> provider;

    /** The second argument is the optimizer's unused marker. */
    public ProviderOfLazy(javax.inject.Provider<T> provider, int unused) {
        this.provider = provider;
    }

    @Override
    public Lazy<T> get() {
        return DoubleCheck.lazy(provider);
    }

    public static <T> Provider<Lazy<T>> create(javax.inject.Provider<T> provider) {
        return new ProviderOfLazy<>(Preconditions.checkNotNull(provider), 0);
    }
}
