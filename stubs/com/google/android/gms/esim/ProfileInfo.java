// Stand-in for Play services' ProfileInfo: only the members the app calls.
package com.google.android.gms.esim;

/**
 * Holds one profile's ICCID, class, type, state, nickname, MSISDN, carrier id and name, icon,
 * subscription id and preference bitmask, and parcels them under ids 1 to 11 in alphabetical field
 * order; the ten-argument constructor leaves the bitmask at 0, as does reading a parcel that lacks
 * id 11.
 */
public class ProfileInfo extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public int carrierId;
    public java.lang.String carrierName;
    public java.lang.String icon;
    public int profileClass;
    public java.lang.String profileIccId;
    public java.lang.String profileMsisdn;
    public java.lang.String profileNickName;
    public int profileState;
    public int profileType;
    public int subscriptionId;
    public int userPreferencesBitmask;
    public ProfileInfo(java.lang.String profileIccId, int profileClass, int profileType, int profileState, java.lang.String profileNickName, java.lang.String profileMsisdn, int carrierId, java.lang.String carrierName, java.lang.String icon, int subscriptionId) { this.profileIccId = profileIccId; this.profileClass = profileClass; this.profileType = profileType; this.profileState = profileState; this.profileNickName = profileNickName; this.profileMsisdn = profileMsisdn; this.carrierId = carrierId; this.carrierName = carrierName; this.icon = icon; this.subscriptionId = subscriptionId; }
    public ProfileInfo(java.lang.String profileIccId, int profileClass, int profileType, int profileState, java.lang.String profileNickName, java.lang.String profileMsisdn, int carrierId, java.lang.String carrierName, java.lang.String icon, int subscriptionId, int userPreferencesBitmask) { this.profileIccId = profileIccId; this.profileClass = profileClass; this.profileType = profileType; this.profileState = profileState; this.profileNickName = profileNickName; this.profileMsisdn = profileMsisdn; this.carrierId = carrierId; this.carrierName = carrierName; this.icon = icon; this.subscriptionId = subscriptionId; this.userPreferencesBitmask = userPreferencesBitmask; }
    protected ProfileInfo() { }
    public static final android.os.Parcelable.Creator<ProfileInfo> CREATOR = new android.os.Parcelable.Creator<ProfileInfo>() {
        @Override public ProfileInfo createFromParcel(android.os.Parcel parcel) {
            ProfileInfo value = new ProfileInfo();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    case 1: value.carrierId = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    case 2: value.carrierName = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 3: value.icon = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 4: value.profileClass = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    case 5: value.profileIccId = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 6: value.profileMsisdn = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 7: value.profileNickName = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 8: value.profileState = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    case 9: value.profileType = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    case 10: value.subscriptionId = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    case 11: value.userPreferencesBitmask = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public ProfileInfo[] newArray(int size) { return new ProfileInfo[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, carrierId);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, carrierName, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, icon, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 4, profileClass);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 5, profileIccId, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 6, profileMsisdn, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 7, profileNickName, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 8, profileState);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 9, profileType);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 10, subscriptionId);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 11, userPreferencesBitmask);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
