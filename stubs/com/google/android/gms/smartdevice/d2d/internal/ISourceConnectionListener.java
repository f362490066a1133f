// Stand-in for Play services' ISourceConnectionListener: only the members the app calls.
package com.google.android.gms.smartdevice.d2d.internal;

public class ISourceConnectionListener {
}
