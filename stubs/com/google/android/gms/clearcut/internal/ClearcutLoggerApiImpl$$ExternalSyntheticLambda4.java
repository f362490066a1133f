// Stand-in for Play services' ClearcutLoggerApiImpl$$ExternalSyntheticLambda4: only the members the app calls.
package com.google.android.gms.clearcut.internal;

public class ClearcutLoggerApiImpl$$ExternalSyntheticLambda4 {
    public ClearcutLoggerApiImpl$$ExternalSyntheticLambda4(java.lang.Object captured, int switchingField) { }
    protected ClearcutLoggerApiImpl$$ExternalSyntheticLambda4() { }
}
