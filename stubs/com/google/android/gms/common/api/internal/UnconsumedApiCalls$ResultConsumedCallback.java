// Stand-in for Play services' UnconsumedApiCalls.ResultConsumedCallback: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class UnconsumedApiCalls$ResultConsumedCallback {
    public void onConsumed$ar$ds() {}
}
