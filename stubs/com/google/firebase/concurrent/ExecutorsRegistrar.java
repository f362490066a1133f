// Stand-in for Firebase's ExecutorsRegistrar: only the members the app calls.
package com.google.firebase.concurrent;

public enum ExecutorsRegistrar {
    BG_EXECUTOR, BLOCKING_EXECUTOR, LITE_EXECUTOR;
}
