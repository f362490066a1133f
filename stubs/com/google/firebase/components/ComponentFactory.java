// Stand-in for Firebase's ComponentFactory: only the members the app calls.
package com.google.firebase.components;

public interface ComponentFactory {
}
