// Stand-in for Firebase's DependencyException: only the members the app calls.
package com.google.firebase.components;

public class DependencyException {
    public DependencyException(java.lang.String a0) { }
    protected DependencyException() { }
}
