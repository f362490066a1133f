/*
 * Carries a frame's width, height, id, millisecond timestamp and rotation as final fields that are
 * set once in the constructor, and writes them into a Parcel. writeToParcel opens a block, writes
 * each value under its own field number from 2 to 6, and then closes the block with the position
 * that the opening call returned.
 */
package com.google.android.gms.vision.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.server.response.FieldCreator;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class FrameMetadataParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FrameMetadataParcel> CREATOR;
    public final int height;
    public final int id;
    public final int rotation;
    public final long timestampMillis;
    public final int width;

    static {
        // Reading instances back from a Parcel is left to the shared FieldCreator.
        CREATOR = new FieldCreator(10);
    }

    /**
     * Values are stored as given, with no range checks, so negative sizes or any rotation value
     * pass through unchanged.
     */
    public FrameMetadataParcel(int width, int height, int id, long timestampMillis, int rotation) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.timestampMillis = timestampMillis;
        this.rotation = rotation;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginVariableData = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 2, this.width);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 3, this.height);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 4, this.id);
        // The timestamp is the only 64-bit value, so it goes through writeLong instead of
        // writeInt.
        StrictModeUtils$VmPolicyBuilderCompatS.writeLong(parcel, 5, this.timestampMillis);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 6, this.rotation);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginVariableData);
    }
}
