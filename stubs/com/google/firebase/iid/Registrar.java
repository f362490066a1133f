// Stand-in for Firebase's Registrar: only the members the app calls.
package com.google.firebase.iid;

public class Registrar {
    public static java.lang.Object _lambda$getComponents$0(com.google.firebase.components.ComponentContainer container) { return null; }
    public static java.lang.Object _lambda$getComponents$1(com.google.firebase.components.ComponentContainer container) { return null; }
}
