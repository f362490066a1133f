// Stand-in for Firebase's RestrictedComponentContainer: only the members the app calls.
package com.google.firebase.components;

public class RestrictedComponentContainer {
    public java.lang.Object allowedSetDirectInterfaces;
    public java.lang.Object delegateContainer;
}
