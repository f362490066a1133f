// Stand-in for Firebase's ComponentContainer: only the members the app calls.
package com.google.firebase.components;

public class ComponentContainer {
    public java.lang.Object get(java.lang.Class a0) { return null; }
    public com.google.firebase.inject.Provider getProvider(java.lang.Object a0) { return null; }
}
