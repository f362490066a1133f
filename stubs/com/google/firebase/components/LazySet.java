// Stand-in for Firebase's LazySet: only the members the app calls.
package com.google.firebase.components;

public class LazySet {
    public void add(com.google.firebase.inject.Provider provider) {}
}
