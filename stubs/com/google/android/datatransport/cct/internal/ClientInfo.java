// Stand-in for datatransport's ClientInfo: only the members the app calls.
package com.google.android.datatransport.cct.internal;

public class ClientInfo {
}
