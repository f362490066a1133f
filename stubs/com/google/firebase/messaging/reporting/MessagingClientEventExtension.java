// Stand-in for Firebase's MessagingClientEventExtension: only the members the app calls.
package com.google.firebase.messaging.reporting;

public class MessagingClientEventExtension {
    public java.lang.Object MessagingClientEventExtension$ar$messaging_client_event_;
    public MessagingClientEventExtension(char[] a0) { }
    protected MessagingClientEventExtension() { }
    public void add(java.lang.Object a0) {}
    public java.lang.String getRawValue() { return null; }
}
