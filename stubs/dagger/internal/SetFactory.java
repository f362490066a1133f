// Stand-in for Dagger's SetFactory: a set of the values of single-element and collection providers.
package dagger.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetFactory<T> implements Factory<Set<T>> {

    private final List<javax.inject.Provider<T>> individualProviders;
    private final List<javax.inject.Provider<Collection<T>>> collectionProviders;

    public SetFactory(List<javax.inject.Provider<T>> individualProviders,
            List<javax.inject.Provider<Collection<T>>> collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    /** A new unmodifiable set each call; a null element is refused. */
    @Override
    public Set<T> get() {
        Set<T> values = new LinkedHashSet<>();
        for (javax.inject.Provider<T> provider : individualProviders) {
            values.add(Preconditions.checkNotNull(provider.get()));
        }
        for (javax.inject.Provider<Collection<T>> provider : collectionProviders) {
            for (T element : provider.get()) {
                values.add(Preconditions.checkNotNull(element));
            }
        }
        return Collections.unmodifiableSet(values);
    }
}
