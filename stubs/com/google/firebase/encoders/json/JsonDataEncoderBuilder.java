// Stand-in for Firebase's JsonDataEncoderBuilder: only the members the app calls.
package com.google.firebase.encoders.json;

public class JsonDataEncoderBuilder {
    public JsonDataEncoderBuilder() { }
    public void configureWith$ar$ds(java.lang.Object config) {}
    public void ignoreNullValues$ar$ds() {}
}
