// Stand-in for Firebase's DefaultUserAgentPublisher: only the members the app calls.
package com.google.firebase.platforminfo;

public class DefaultUserAgentPublisher {
    public DefaultUserAgentPublisher(java.util.Set a0, com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar a1) { }
    protected DefaultUserAgentPublisher() { }
}
