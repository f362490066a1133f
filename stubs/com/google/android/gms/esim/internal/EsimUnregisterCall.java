// Stand-in for Play services' EsimUnregisterCall: only the members the app calls.
package com.google.android.gms.esim.internal;

public class EsimUnregisterCall {
    public static com.google.android.gms.esim.internal.EsimUnregisterCall INSTANCE = new EsimUnregisterCall();
}
