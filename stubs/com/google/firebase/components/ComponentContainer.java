// Stand-in for Firebase's ComponentContainer: what a component factory reads its dependencies from.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public interface ComponentContainer {
    Provider getProvider(Qualified anInterface);

    Provider setOfProvider(Qualified anInterface);

    default Provider getProvider(Class anInterface) {
        return getProvider(new Qualified(Qualified$Unqualified.class, anInterface));
    }

    /** The instance for the interface, or null when nothing provides it. */
    default Object get(Class anInterface) {
        Provider provider = getProvider(anInterface);
        return provider == null ? null : provider.get();
    }
}
