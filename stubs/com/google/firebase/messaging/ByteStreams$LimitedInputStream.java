// Stand-in for Firebase's ByteStreams.LimitedInputStream: only the members the app calls.
package com.google.firebase.messaging;

public class ByteStreams$LimitedInputStream {
    public ByteStreams$LimitedInputStream(java.io.InputStream a0) { }
    protected ByteStreams$LimitedInputStream() { }
}
