// Stand-in for Play services' GooglePlayServicesUpdatedReceiver.Callback: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class GooglePlayServicesUpdatedReceiver$Callback {
}
