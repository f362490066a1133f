// Stand-in for Play services' AdvertisingInfoResult: only the members the app calls.
package com.google.android.gms.smartdevice.d2d;

public class AdvertisingInfoResult {
    public java.lang.Object getAdvertisingInfo() { return null; }
    public com.google.android.gms.common.api.Status getStatus() { return null; }
}
