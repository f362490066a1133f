// Stand-in for protobuf-lite's ByteString.Output: an output stream that collects bytes into a ByteString.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;

public final class ByteString$Output extends ByteArrayOutputStream {
    public ByteString$Output() {
        super(128);
    }

    public ByteString$Output(int initialCapacity) {
        super(initialCapacity);
    }

    public synchronized ByteString toByteString() {
        return ByteString.wrap(toByteArray());
    }
}
