// Stand-in for Play services' ClearcutLogger.EventModifier: only the members the app calls.
package com.google.android.gms.clearcut;

public interface ClearcutLogger$EventModifier {
}
