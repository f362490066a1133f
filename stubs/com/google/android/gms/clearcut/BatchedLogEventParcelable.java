// Stand-in for Play services' BatchedLogEventParcelable: only the members the app calls.
package com.google.android.gms.clearcut;

public class BatchedLogEventParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * This stub ignores both arguments and keeps no events, unlike Play services' class, which
     * carries the batched events and the error.
     */
    public BatchedLogEventParcelable(com.google.common.collect.ImmutableList logEvents, com.google.android.gms.clearcut.internal.BatchedLogErrorParcelable logError) { }
    public BatchedLogEventParcelable(java.util.List logEvents, com.google.android.gms.clearcut.internal.BatchedLogErrorParcelable logError) { }
    protected BatchedLogEventParcelable() { }
    public static final android.os.Parcelable.Creator<BatchedLogEventParcelable> CREATOR = new android.os.Parcelable.Creator<BatchedLogEventParcelable>() {
        @Override public BatchedLogEventParcelable createFromParcel(android.os.Parcel parcel) {
            BatchedLogEventParcelable value = new BatchedLogEventParcelable();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public BatchedLogEventParcelable[] newArray(int size) { return new BatchedLogEventParcelable[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Only the empty object header is written, so a copy read back from a parcel holds
        // nothing.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
