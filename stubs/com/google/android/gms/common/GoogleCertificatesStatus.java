// Stand-in for Play services' GoogleCertificatesStatus: only the members the app calls.
package com.google.android.gms.common;

public enum GoogleCertificatesStatus {
    DEFAULT, GENERIC_ERROR;
}
