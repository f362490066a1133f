// Stand-in for Firebase's FieldDescriptor: only the members the app calls.
package com.google.firebase.encoders;

public class FieldDescriptor {
}
