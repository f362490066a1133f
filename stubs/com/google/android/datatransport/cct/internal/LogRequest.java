// Stand-in for datatransport's LogRequest: only the members the app calls.
package com.google.android.datatransport.cct.internal;

public class LogRequest {
}
