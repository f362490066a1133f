// Stand-in for Firebase's Metadata: only the members the app calls.
package com.google.firebase.messaging;

public class Metadata {
    public java.lang.String getAppVersionCode() { return null; }
    public java.lang.String getAppVersionName() { return null; }
    public int getGmsVersionCode() { return 0; }
}
