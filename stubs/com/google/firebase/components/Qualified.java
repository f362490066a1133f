// Stand-in for Firebase's Qualified: only the members the app calls.
package com.google.firebase.components;

public class Qualified {
    public Qualified(java.lang.Class a0, java.lang.Class a1) { }
    protected Qualified() { }
}
