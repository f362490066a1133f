// Stand-in for Firebase's CustomThreadFactory: only the members the app calls.
package com.google.firebase.concurrent;

public class CustomThreadFactory {
    public android.os.StrictMode.ThreadPolicy policy;
    public int priority;
}
