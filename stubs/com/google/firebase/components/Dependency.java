// Stand-in for Firebase's Dependency: only the members the app calls.
package com.google.firebase.components;

public class Dependency {
    public com.google.firebase.components.Qualified anInterface;
    public Dependency(java.lang.Class a0, int a1, int a2) { }
    protected Dependency() { }
    public boolean isDirectInjection() { return false; }
    public boolean isSet() { return false; }
}
