// Stand-in for Firebase's Component.Builder: only the members the app calls.
package com.google.firebase.components;

public class Component$Builder {
    public com.google.firebase.concurrent.ExecutorsRegistrar$$ExternalSyntheticLambda5 factory;
    public void add$ar$ds$327096f_0(java.lang.Object a0) {}
    public com.google.firebase.components.Component build() { return null; }
}
