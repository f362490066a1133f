// Stand-in for datatransport's QosTier: only the members the app calls.
package com.google.android.datatransport.cct.internal;

public class QosTier {
}
