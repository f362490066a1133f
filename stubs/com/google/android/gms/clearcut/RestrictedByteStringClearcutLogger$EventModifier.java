// Stand-in for Play services' RestrictedByteStringClearcutLogger.EventModifier: only the members the app calls.
package com.google.android.gms.clearcut;

public class RestrictedByteStringClearcutLogger$EventModifier {
    public com.google.android.gms.clearcut.RestrictedByteStringClearcutLogger$LogEventBuilder apply() { return null; }
}
