// Stand-in for Play services' phenotype Configuration: the flags of one partition.
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Configuration extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Configuration> CREATOR = new Parcelable.Creator<Configuration>() {
        @Override
        public Configuration createFromParcel(Parcel parcel) {
            int end = SafeParcelWriter.validateObjectHeader(parcel);
            int id = 0;
            Flag[] flags = null;
            String[] deleteFlags = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelWriter.readHeader(parcel);
                switch (SafeParcelWriter.getFieldId(header)) {
                    case 2: id = SafeParcelWriter.readInt(parcel, header); break;
                    case 3: flags = SafeParcelWriter.createTypedArray(parcel, header, Flag.CREATOR); break;
                    case 4: deleteFlags = SafeParcelWriter.createStringArray(parcel, header); break;
                    default: SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelWriter.ensureAtEnd(parcel, end);
            return new Configuration(id, flags, deleteFlags);
        }

        @Override
        public Configuration[] newArray(int size) {
            return new Configuration[size];
        }
    };

    public final int flagType;
    public final Flag[] flags;
    public final String[] deleteFlags;

    public Configuration(int flagType, Flag[] flags, String[] deleteFlags) {
        this.flagType = flagType;
        this.flags = flags;
        this.deleteFlags = deleteFlags;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, flagType);
        SafeParcelWriter.writeTypedArray(parcel, 3, this.flags, flags, false);
        SafeParcelWriter.writeStringArray(parcel, 4, deleteFlags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
