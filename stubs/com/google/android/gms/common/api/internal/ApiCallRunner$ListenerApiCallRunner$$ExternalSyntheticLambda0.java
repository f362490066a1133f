// Stand-in for Play services' ApiCallRunner.ListenerApiCallRunner$$ExternalSyntheticLambda0: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class ApiCallRunner$ListenerApiCallRunner$$ExternalSyntheticLambda0 {
    public ApiCallRunner$ListenerApiCallRunner$$ExternalSyntheticLambda0(java.lang.Object a0, int a1) { }
    protected ApiCallRunner$ListenerApiCallRunner$$ExternalSyntheticLambda0() { }
}
