// Stand-in for Firebase's ImageDownload: only the members the app calls.
package com.google.firebase.messaging;

public class ImageDownload {
    public com.google.android.gms.tasks.Task task;
    public java.net.URL url;
    public void close() {}
}
