// Stand-in for Firebase's ObjectEncoderContext: only the members the app calls.
package com.google.firebase.encoders;

public class ObjectEncoderContext {
    public void add$ar$ds$6bd70da1_0(com.google.firebase.encoders.FieldDescriptor descriptor, java.lang.Object value) {}
}
