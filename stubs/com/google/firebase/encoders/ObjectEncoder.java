// Stand-in for Firebase's ObjectEncoder: only the members the app calls.
package com.google.firebase.encoders;

public interface ObjectEncoder {
}
