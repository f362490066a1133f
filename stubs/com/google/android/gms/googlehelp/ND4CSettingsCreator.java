// Stand-in for Play services' ND4CSettingsCreator: writes and reads ND4CSettings as a safe parcel
// (field 1 the enabled flag, field 2 the country code).
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ND4CSettingsCreator implements Parcelable.Creator<ND4CSettings> {
    public ND4CSettingsCreator() { }

    public static void writeToParcel(ND4CSettings settings, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, settings.enabled);
        SafeParcelWriter.writeString(parcel, 2, settings.countryCode, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public ND4CSettings createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = true;
        String countryCode = "";
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 2: countryCode = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ND4CSettings(enabled, countryCode);
    }

    @Override
    public ND4CSettings[] newArray(int size) {
        return new ND4CSettings[size];
    }
}
