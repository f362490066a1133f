/*
 * Carries a file descriptor, a version code and a type across a parcel, written as fields 1 to 3.
 * Each instance can be written once, because writing needs a descriptor and then drops the
 * reference.
 */
package com.google.android.gms.common.data;

import _COROUTINE._BOUNDARY;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingActivityContract$CREATOR;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class BitmapTeleporter extends AbstractSafeParcelable implements ReflectedParcelable {
    /**
     * Creator used to rebuild instances when they are read back from a parcel.
     */
    public static final Parcelable.Creator<BitmapTeleporter> CREATOR = (Parcelable.Creator) new PendingActivityContract$CREATOR(3);
    final int mType;
    final int mVersionCode;
    ParcelFileDescriptor mFileDescriptor = null;

    public BitmapTeleporter(int versionCode, ParcelFileDescriptor fileDescriptor, int type) {
        this.mVersionCode = versionCode;
        this.mFileDescriptor = fileDescriptor;
        this.mType = type;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The descriptor is null if none was given or if it was already written; the method then
        // ends in an exception before writing anything.
        if (this.mFileDescriptor == null) {
            _BOUNDARY.checkNotNull$ar$ds$ca384cd1_2(null);
            throw null;
        }
        int beginVariableData = _BOUNDARY.beginVariableData(parcel, 20293);
        _BOUNDARY.writeInt(parcel, 1, this.mVersionCode);
        // Bit 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, added to the caller's flags.
        _BOUNDARY.writeParcelable$ar$ds(parcel, 2, this.mFileDescriptor, flags | 1);
        _BOUNDARY.writeInt(parcel, 3, this.mType);
        // Closes the block opened by beginVariableData, which wraps all three fields.
        _BOUNDARY.finishVariableData(parcel, beginVariableData);
        // The descriptor is handed over with the parcel and is not kept.
        this.mFileDescriptor = null;
    }
}
