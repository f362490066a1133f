// Stand-in for Firebase's DependencyCycleException: the components left in a dependency cycle.
package com.google.firebase.components;

import java.util.List;

public class DependencyCycleException extends DependencyException {
    public final List componentsInCycle;

    public DependencyCycleException(List componentsInCycle) {
        super("Dependency cycle detected: " + componentsInCycle);
        this.componentsInCycle = componentsInCycle;
    }
}
