// Stand-in for ML Kit's OnDeviceBarcodeDetectionLogEvent.BarcodeValueType: only the members the app calls.
package com.google.mlkit.logging.schema;

public enum OnDeviceBarcodeDetectionLogEvent$BarcodeValueType {
    TYPE_CALENDAR_EVENT, TYPE_CONTACT_INFO, TYPE_DRIVER_LICENSE, TYPE_EMAIL, TYPE_GEO, TYPE_ISBN, TYPE_PHONE, TYPE_PRODUCT, TYPE_SMS, TYPE_TEXT, TYPE_UNKNOWN, TYPE_URL, TYPE_WIFI;
}
