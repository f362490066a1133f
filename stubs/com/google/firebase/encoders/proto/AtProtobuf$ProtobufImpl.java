// Stand-in for Firebase's AtProtobuf.ProtobufImpl: only the members the app calls.
package com.google.firebase.encoders.proto;

public class AtProtobuf$ProtobufImpl {
    public AtProtobuf$ProtobufImpl(int a0, com.google.firebase.encoders.proto.Protobuf$IntEncoding a1) { }
    protected AtProtobuf$ProtobufImpl() { }
}
