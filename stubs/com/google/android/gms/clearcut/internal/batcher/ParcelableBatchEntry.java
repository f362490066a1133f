// Stand-in for Play services' ParcelableBatchEntry: only the members the app calls.
package com.google.android.gms.clearcut.internal.batcher;

public class ParcelableBatchEntry {
    public java.lang.Object entryKey;
    public java.lang.String sizeBytes;
}
