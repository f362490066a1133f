// Stand-in for Play services' Fix: only the members the app calls.
package com.google.android.gms.appdoctor.proto;

public class Fix {
    public java.lang.Object getNumber() { return null; }
}
