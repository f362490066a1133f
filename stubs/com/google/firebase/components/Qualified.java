// Stand-in for Firebase's Qualified: an interface together with its qualifier, as a graph key.
package com.google.firebase.components;

public class Qualified {
    private final Class qualifier;
    private final Class type;

    public Qualified(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Qualified && ((Qualified) o).type.equals(this.type)
                && ((Qualified) o).qualifier.equals(this.qualifier);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode() * 31 + this.qualifier.hashCode();
    }

    @Override
    public String toString() {
        return this.qualifier == Qualified$Unqualified.class ? this.type.getName()
                : "@" + this.qualifier.getName() + " " + this.type.getName();
    }
}
