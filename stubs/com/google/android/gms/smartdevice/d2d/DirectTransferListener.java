// Stand-in for Play services' DirectTransferListener: only the members the app calls.
package com.google.android.gms.smartdevice.d2d;

public class DirectTransferListener {
}
