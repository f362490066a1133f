/*
 * Holds an image's format, size, rotation and timestamp in immutable fields and writes them to an
 * Android Parcel as a SafeParcelable, so they can cross a process boundary.
 */
package com.google.mlkit.vision.common.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.feedback.ServiceDumpRequestCreator;

public final class ImageMetadataParcel extends AbstractSafeParcelable {
    /**
     * Reading a parcel back is left to this creator, so it must agree with the field ids written
     * below.
     */
    public static final Parcelable.Creator<ImageMetadataParcel> CREATOR = new ServiceDumpRequestCreator(4);
    public final int height;
    public final int imageFormat;
    public final int rotation;
    public final long timestampMs;
    public final int width;

    public ImageMetadataParcel(int imageFormat, int width, int height, int rotation, long timestampMs) {
        this.imageFormat = imageFormat;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestampMs = timestampMs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int imageFormat = this.imageFormat;
        // The returned header position is passed to finishVariableData, which fills in the total
        // size once every field is written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 5 name each value in the parcel; the reader matches values by these ids.
        SafeParcelWriter.writeInt(parcel, 1, imageFormat);
        SafeParcelWriter.writeInt(parcel, 2, this.width);
        SafeParcelWriter.writeInt(parcel, 3, this.height);
        SafeParcelWriter.writeInt(parcel, 4, this.rotation);
        SafeParcelWriter.writeLong(parcel, 5, this.timestampMs);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
