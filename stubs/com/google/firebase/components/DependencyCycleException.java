// Stand-in for Firebase's DependencyCycleException: only the members the app calls.
package com.google.firebase.components;

public class DependencyCycleException {
    public DependencyCycleException(java.util.List a0) { }
    protected DependencyCycleException() { }
}
