// Stand-in for Firebase's CycleDetector.Dep: the key of an interface in the cycle check, set or single.
package com.google.firebase.components;

public class CycleDetector$Dep {
    private final Qualified anInterface;
    public final boolean set;

    public CycleDetector$Dep(Qualified anInterface, boolean set) {
        this.anInterface = anInterface;
        this.set = set;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CycleDetector$Dep
                && ((CycleDetector$Dep) o).anInterface.equals(this.anInterface)
                && ((CycleDetector$Dep) o).set == this.set;
    }

    @Override
    public int hashCode() {
        return this.anInterface.hashCode() * 31 + Boolean.hashCode(this.set);
    }
}
