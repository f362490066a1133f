// Stand-in for Firebase's Protobuf: only the members the app calls.
package com.google.firebase.encoders.proto;

public class Protobuf {
}
