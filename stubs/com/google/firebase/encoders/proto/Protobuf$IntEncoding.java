// Stand-in for Firebase's Protobuf.IntEncoding: only the members the app calls.
package com.google.firebase.encoders.proto;

public class Protobuf$IntEncoding {
    public static java.lang.Object DEFAULT;
}
