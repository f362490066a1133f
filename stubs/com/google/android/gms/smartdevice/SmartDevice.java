// Stand-in for Play services' SmartDevice: only the members the app calls.
package com.google.android.gms.smartdevice;

public class SmartDevice {
    public static java.lang.Object D2D;
}
