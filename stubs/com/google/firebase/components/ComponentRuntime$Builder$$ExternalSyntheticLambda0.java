// Stand-in for Firebase's ComponentRuntime.Builder$$ExternalSyntheticLambda0: only the members the app calls.
package com.google.firebase.components;

public class ComponentRuntime$Builder$$ExternalSyntheticLambda0 {
    public ComponentRuntime$Builder$$ExternalSyntheticLambda0(com.google.firebase.components.ComponentRegistrar a0, int a1) { }
    protected ComponentRuntime$Builder$$ExternalSyntheticLambda0() { }
}
