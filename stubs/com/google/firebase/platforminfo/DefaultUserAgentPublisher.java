// Stand-in for Firebase's DefaultUserAgentPublisher: only the members the app calls.
package com.google.firebase.platforminfo;

public class DefaultUserAgentPublisher {
    public DefaultUserAgentPublisher(java.util.Set libraryVersions, com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar registrar) { }
    protected DefaultUserAgentPublisher() { }
}
