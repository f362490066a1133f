// Stand-in for Firebase's CycleDetector.Dep: only the members the app calls.
package com.google.firebase.components;

public class CycleDetector$Dep {
    public boolean set;
    public CycleDetector$Dep(com.google.firebase.components.Qualified a0, boolean a1) { }
    protected CycleDetector$Dep() { }
}
