// Stand-in for Firebase's Qualified.Unqualified: only the members the app calls.
package com.google.firebase.components;

public class Qualified$Unqualified {
}
