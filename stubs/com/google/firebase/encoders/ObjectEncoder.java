// Stand-in for Firebase's ObjectEncoder: only the members the app calls.
package com.google.firebase.encoders;

public interface ObjectEncoder {
    /** Writes the value's fields to the encoder context. */
    void encode(Object value, Object context) throws java.io.IOException;
}
