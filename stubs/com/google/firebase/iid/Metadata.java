// Stand-in for Firebase's Metadata: only the members the app calls.
package com.google.firebase.iid;

public class Metadata {
}
