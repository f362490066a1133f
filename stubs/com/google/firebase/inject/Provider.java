// Stand-in for Firebase's Provider: only the members the app calls.
package com.google.firebase.inject;

public class Provider {
    public java.lang.Object get() { return null; }
}
