// Stand-in for Firebase's LibraryVersion: only the members the app calls.
package com.google.firebase.platforminfo;

public class LibraryVersion {
}
