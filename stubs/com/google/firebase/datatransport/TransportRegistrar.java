// Stand-in for Firebase's TransportRegistrar: only the members the app calls.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    /**
     * Each returns null here, unlike Firebase, which builds a TransportFactory.
     */
    public static java.lang.Object _lambda$getComponents$0(com.google.firebase.components.ComponentContainer container) { return null; }
    public static java.lang.Object _lambda$getComponents$1(com.google.firebase.components.ComponentContainer container) { return null; }
    public static java.lang.Object _lambda$getComponents$2(com.google.firebase.components.ComponentContainer container) { return null; }
}
