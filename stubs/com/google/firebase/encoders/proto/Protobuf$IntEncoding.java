// Stand-in for Firebase encoders' Protobuf.IntEncoding: how an integer field is written.
package com.google.firebase.encoders.proto;

public enum Protobuf$IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
