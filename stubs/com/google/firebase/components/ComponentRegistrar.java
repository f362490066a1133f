// Stand-in for Firebase's ComponentRegistrar: only the members the app calls.
package com.google.firebase.components;

public interface ComponentRegistrar {
}
