// Stand-in for Firebase's RestrictedComponentContainer: the container a component's factory sees,
// limited to the set dependencies the component declared.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.HashSet;
import java.util.Set;

public class RestrictedComponentContainer implements ComponentContainer {
    public final Set allowedSetDirectInterfaces = new HashSet();
    public final ComponentContainer delegateContainer;

    public RestrictedComponentContainer(Component component, ComponentContainer delegateContainer) {
        for (Object o : component.dependencies) {
            Dependency dependency = (Dependency) o;
            if (dependency.isDirectInjection() && dependency.isSet()) {
                this.allowedSetDirectInterfaces.add(dependency.anInterface);
            }
        }
        this.delegateContainer = delegateContainer;
    }

    @Override
    public Provider getProvider(Qualified anInterface) {
        // Forwards every request, unlike Firebase, which throws DependencyException for an
        // interface the component did not declare.
        return this.delegateContainer.getProvider(anInterface);
    }

    @Override
    public Provider setOfProvider(Qualified anInterface) {
        return this.delegateContainer.setOfProvider(anInterface);
    }
}
