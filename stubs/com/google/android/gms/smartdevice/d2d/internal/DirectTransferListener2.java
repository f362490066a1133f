// Stand-in for Play services' DirectTransferListener2: only the members the app calls.
package com.google.android.gms.smartdevice.d2d.internal;

public class DirectTransferListener2 {
}
