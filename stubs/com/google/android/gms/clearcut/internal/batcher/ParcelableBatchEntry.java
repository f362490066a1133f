// Stand-in for Play services' ParcelableBatchEntry: only the members the app calls.
package com.google.android.gms.clearcut.internal.batcher;

public class ParcelableBatchEntry {
    public java.lang.Object entryKey;
    public java.lang.String sizeBytes;
    /** The batched parcelable and the callbacks told when its batch goes out. */
    public android.os.Parcelable parcelable;
    public DropLargestEventBatchReductionAlgorithm callbacks$ar$class_merging$ar$class_merging;

    public ParcelableBatchEntry() {}

    public ParcelableBatchEntry(long sizeBytes, android.os.Parcelable parcelable, DropLargestEventBatchReductionAlgorithm callbacks) {
        this.sizeBytes = Long.toString(sizeBytes);
        this.parcelable = parcelable;
        this.callbacks$ar$class_merging$ar$class_merging = callbacks;
    }
}
