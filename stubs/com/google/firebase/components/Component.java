// Stand-in for Firebase's Component: one entry of the component graph, as a registrar declares it.
package com.google.firebase.components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component<T> {
    /** The interfaces this component provides, as Qualified keys. */
    public final Set providedInterfaces;
    /** Its Dependency entries. */
    public final Set dependencies;
    /** 0: a single value; 1: a contribution to a set of the interface. */
    private final int type;
    public final ComponentFactory factory;

    Component(Set providedInterfaces, Set dependencies, int type, ComponentFactory factory) {
        this.providedInterfaces = Collections.unmodifiableSet(new HashSet(providedInterfaces));
        this.dependencies = Collections.unmodifiableSet(new HashSet(dependencies));
        this.type = type;
        this.factory = factory;
    }

    public static <T> Component$Builder<T> builder(Class<T> anInterface) {
        return new Component$Builder<>(anInterface);
    }

    public boolean isValue() {
        return this.type == 0;
    }

    @Override
    public String toString() {
        return "Component<" + this.providedInterfaces + ">{type=" + this.type + ", deps=" + this.dependencies + "}";
    }
}
