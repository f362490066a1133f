// Stand-in for Play services' ComplianceProductData: only the members the app calls.
package com.google.android.gms.clearcut;

public class ComplianceProductData {
    public int getProductIdOrigin$ar$edu() { return 0; }
}
