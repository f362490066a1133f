// Stand-in for Firebase's Dependency: an interface a component needs, and how.
package com.google.firebase.components;

public class Dependency {
    public final Qualified anInterface;
    /** 0 optional, 1 required, 2 a set. */
    private final int type;
    /** 0 the instance itself, otherwise through a provider. */
    private final int injection;

    public Dependency(Class anInterface, int type, int injection) {
        this.anInterface = new Qualified(Qualified$Unqualified.class, anInterface);
        this.type = type;
        this.injection = injection;
    }

    public boolean isDirectInjection() {
        return this.injection == 0;
    }

    public boolean isSet() {
        return this.type == 2;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dependency && ((Dependency) o).anInterface.equals(this.anInterface)
                && ((Dependency) o).type == this.type && ((Dependency) o).injection == this.injection;
    }

    @Override
    public int hashCode() {
        return (this.anInterface.hashCode() * 31 + this.type) * 31 + this.injection;
    }

    @Override
    public String toString() {
        // Prints type and injection as raw numbers, unlike Firebase, which names them (required,
        // optional or set; direct, provider or deferred).
        return "Dependency{anInterface=" + this.anInterface + ", type=" + this.type + ", injection=" + this.injection + "}";
    }
}
