// Stand-in for Firebase's Component: only the members the app calls.
package com.google.firebase.components;

public class Component {
    public java.lang.Object dependencies;
    public java.lang.Object providedInterfaces;
    public static com.google.firebase.components.Component$Builder builder(java.lang.Class a0) { return null; }
    public boolean isValue() { return false; }
}
