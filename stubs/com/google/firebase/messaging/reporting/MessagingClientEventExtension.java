// Stand-in for Firebase's MessagingClientEventExtension: only the members the app calls.
package com.google.firebase.messaging.reporting;

// The optimizer merged ML Kit's Barcode into this class too; callers also read a barcode as
// GlobalLibraryVersionRegistrar, which holds its text and format.
public class MessagingClientEventExtension extends com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar {
    public java.lang.Object MessagingClientEventExtension$ar$messaging_client_event_;
    public MessagingClientEventExtension(char[] marker) { }
    protected MessagingClientEventExtension() { }
    public void add(java.lang.Object value) {}
    public MessagingClientEventExtension(java.lang.String rawValue, int format) { super(rawValue, format); }
}
