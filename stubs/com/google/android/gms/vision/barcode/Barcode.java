// Stand-in for Play services' Barcode: only the members the app calls.
package com.google.android.gms.vision.barcode;

public class Barcode {
    /**
     * Stores none of its arguments, unlike Play services, which keeps them.
     */
    public Barcode(int format, java.lang.String rawValue, java.lang.String displayValue, int valueFormat, android.graphics.Point[] cornerPoints, com.google.android.gms.vision.barcode.Barcode$Email email, com.google.android.gms.vision.barcode.Barcode$Phone phone, com.google.android.gms.vision.barcode.Barcode$Sms sms, com.google.android.gms.vision.barcode.Barcode$WiFi wifi, com.google.android.gms.vision.barcode.Barcode$UrlBookmark url, com.google.android.gms.vision.barcode.Barcode$GeoPoint geoPoint, com.google.android.gms.vision.barcode.Barcode$CalendarEvent calendarEvent, com.google.android.gms.vision.barcode.Barcode$ContactInfo contactInfo, com.google.android.gms.vision.barcode.Barcode$DriverLicense driverLicense, byte[] rawBytes, boolean a15, double a16) { }
    protected Barcode() { }
}
