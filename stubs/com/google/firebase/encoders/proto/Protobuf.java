// Stand-in for Firebase encoders' Protobuf field annotation: a field's tag number and int encoding.
package com.google.firebase.encoders.proto;

public interface Protobuf {
    int tag();

    Protobuf$IntEncoding intEncoding();
}
