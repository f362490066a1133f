// Stand-in for Play services' ThemeSettings: only the members the app calls.
package com.google.android.gms.feedback;

/**
 * Parcels primaryColor under id 1 and themeId under id 2. The public constructor ignores both
 * arguments, unlike the Play services class, so a new instance holds 0 for each until its fields
 * are set directly.
 */
public class ThemeSettings extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public int primaryColor;
    public int themeId;
    public ThemeSettings(int themeId, int primaryColor) { }
    protected ThemeSettings() { }
    public static final android.os.Parcelable.Creator<ThemeSettings> CREATOR = new android.os.Parcelable.Creator<ThemeSettings>() {
        @Override public ThemeSettings createFromParcel(android.os.Parcel parcel) {
            ThemeSettings value = new ThemeSettings();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    case 1: value.primaryColor = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    case 2: value.themeId = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public ThemeSettings[] newArray(int size) { return new ThemeSettings[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, primaryColor);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 2, themeId);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
