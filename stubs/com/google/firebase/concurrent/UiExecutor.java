// Stand-in for Firebase's UiExecutor: only the members the app calls.
package com.google.firebase.concurrent;

public class UiExecutor {
    public static java.lang.Object INSTANCE;
}
