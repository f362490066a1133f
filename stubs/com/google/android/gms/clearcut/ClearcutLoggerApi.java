// Stand-in for Play services' ClearcutLoggerApi: only the members the app calls.
package com.google.android.gms.clearcut;

public interface ClearcutLoggerApi {
}
