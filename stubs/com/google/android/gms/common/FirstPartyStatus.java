// Stand-in for Play services' FirstPartyStatus: only the members the app calls.
package com.google.android.gms.common;

public enum FirstPartyStatus {
    AUTHORIZED, UNKNOWN;
}
