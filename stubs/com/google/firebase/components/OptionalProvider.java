// Stand-in for Firebase's OptionalProvider: only the members the app calls.
package com.google.firebase.components;

public class OptionalProvider {
    public static com.google.firebase.inject.Provider EMPTY_PROVIDER;
    public com.google.firebase.inject.Provider delegate;
}
