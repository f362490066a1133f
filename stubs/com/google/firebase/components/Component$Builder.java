// Stand-in for Firebase's Component.Builder: collects a component's interface, dependencies and factory.
package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

public class Component$Builder<T> {
    private final Set providedInterfaces = new HashSet();
    private final Set dependencies = new HashSet();
    public ComponentFactory factory;

    Component$Builder(Class<T> anInterface) {
        this.providedInterfaces.add(new Qualified(Qualified$Unqualified.class, anInterface));
    }

    /** Adds a dependency; a component may not depend on what it provides itself. */
    public void add$ar$ds$327096f_0(Dependency dependency) {
        if (this.providedInterfaces.contains(dependency.anInterface)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        this.dependencies.add(dependency);
    }

    public Component<T> build() {
        if (this.factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new Component<>(this.providedInterfaces, this.dependencies, 0, this.factory);
    }
}
