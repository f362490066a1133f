// Stand-in for Play services' Barcode: only the members the app calls.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public Barcode(int a0, java.lang.String a1, java.lang.String a2, int a3, android.graphics.Point[] a4, com.google.android.gms.vision.barcode.Barcode$Email a5, com.google.android.gms.vision.barcode.Barcode$Phone a6, com.google.android.gms.vision.barcode.Barcode$Sms a7, com.google.android.gms.vision.barcode.Barcode$WiFi a8, com.google.android.gms.vision.barcode.Barcode$UrlBookmark a9, com.google.android.gms.vision.barcode.Barcode$GeoPoint a10, com.google.android.gms.vision.barcode.Barcode$CalendarEvent a11, com.google.android.gms.vision.barcode.Barcode$ContactInfo a12, com.google.android.gms.vision.barcode.Barcode$DriverLicense a13, byte[] a14, boolean a15, double a16) { }
    protected Barcode() { }
}
