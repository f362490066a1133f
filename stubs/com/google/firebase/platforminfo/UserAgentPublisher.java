// Stand-in for Firebase's UserAgentPublisher: only the members the app calls.
package com.google.firebase.platforminfo;

public class UserAgentPublisher {
    public java.lang.String getUserAgent() { return null; }
}
