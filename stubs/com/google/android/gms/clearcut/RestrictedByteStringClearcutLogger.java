// Stand-in for Play services' RestrictedByteStringClearcutLogger: only the members the app calls.
package com.google.android.gms.clearcut;

public class RestrictedByteStringClearcutLogger {
    public static int RestrictedByteStringClearcutLogger$ar$NoOp;
    public android.content.Context context;
    public java.lang.Object eventModifiers;
    public java.lang.Object loggerApi;
    public java.lang.String packageName;
    public com.google.android.gms.clearcut.PIILevel$PIILevelSet piiLevelSet;
    public RestrictedByteStringClearcutLogger(android.content.Context a0, java.lang.String a1, com.google.android.gms.clearcut.PIILevel$PIILevelSet a2) { }
    protected RestrictedByteStringClearcutLogger() { }
}
