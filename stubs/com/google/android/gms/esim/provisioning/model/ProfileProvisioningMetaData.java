// Stand-in for Play services' ProfileProvisioningMetaData: only the members the app calls. It is a
// safe parcel whose field ids follow the constructor's parameters (1 to 21).
package com.google.android.gms.esim.provisioning.model;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stores the provisioning metadata of one eSIM profile in public fields and parcels it in the
 * safe-parcel layout, with field ids 1 to 21 in the order of the full constructor's parameters.
 * writeToParcel opens an object header, writes each field under its id and closes the header,
 * which records where the object ends. CREATOR reads headers up to that end, fills the field for
 * each known id, skips unknown ids and checks that it finished exactly at the end. carrierInfo is
 * nested through CarrierInfo.CREATOR. Any id that never appears keeps the default from the
 * protected no-argument constructor.
 */
public class ProfileProvisioningMetaData extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<ProfileProvisioningMetaData> CREATOR = new android.os.Parcelable.Creator<ProfileProvisioningMetaData>() {
        @Override
        public ProfileProvisioningMetaData createFromParcel(android.os.Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ProfileProvisioningMetaData m = new ProfileProvisioningMetaData();
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                case 1: m.provisioningMode = SafeParcelReader.readInt(parcel, header); break;
                case 2: m.profileActivationCode = SafeParcelReader.createString(parcel, header); break;
                case 3: m.provisioningFailureType = SafeParcelReader.readInt(parcel, header); break;
                case 4: m.provisioningFailureReason = SafeParcelReader.createString(parcel, header); break;
                case 5: m.esFqdn = SafeParcelReader.createString(parcel, header); break;
                case 6: m.activationCodeExpiryTimeMillis = SafeParcelReader.readLong(parcel, header); break;
                case 7: m.carrierApp = SafeParcelReader.createString(parcel, header); break;
                case 8: m.token = SafeParcelReader.createString(parcel, header); break;
                case 9: m.tokenExpiryTimeMillis = SafeParcelReader.readLong(parcel, header); break;
                case 10: m.carrierContactNumber = SafeParcelReader.createString(parcel, header); break;
                case 11: m.carrierContactUrl = SafeParcelReader.createString(parcel, header); break;
                case 12: m.retry511Limit = SafeParcelReader.readInt(parcel, header); break;
                case 13: m.errorText = SafeParcelReader.createString(parcel, header); break;
                case 14: m.isDelayedDownload = SafeParcelReader.readBoolean(parcel, header); break;
                case 15: m.userInput = SafeParcelReader.createString(parcel, header); break;
                case 16: m.userAccepted = SafeParcelReader.createString(parcel, header); break;
                case 17: m.smdpFqdn = SafeParcelReader.createString(parcel, header); break;
                case 18: m.errorCode = SafeParcelReader.readInt(parcel, header); break;
                case 19: m.carrierInfo = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.esim.CarrierInfo.CREATOR); break;
                case 20: m.pushTokenForDelayedProvisioning = SafeParcelReader.createString(parcel, header); break;
                case 21: m.profileRole = SafeParcelReader.readInt(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return m;
        }

        @Override
        public ProfileProvisioningMetaData[] newArray(int size) {
            return new ProfileProvisioningMetaData[size];
        }
    };

    public long activationCodeExpiryTimeMillis;
    public java.lang.String carrierApp;
    public java.lang.String carrierContactNumber;
    public java.lang.String carrierContactUrl;
    public com.google.android.gms.esim.CarrierInfo carrierInfo;
    public int errorCode;
    public java.lang.String errorText;
    public java.lang.String esFqdn;
    public boolean isDelayedDownload;
    public java.lang.String profileActivationCode;
    public int profileRole;
    public java.lang.String provisioningFailureReason;
    public int provisioningFailureType;
    public int provisioningMode;
    public java.lang.String pushTokenForDelayedProvisioning;
    public int retry511Limit;
    public java.lang.String smdpFqdn;
    public java.lang.String token;
    public long tokenExpiryTimeMillis;
    public java.lang.String userAccepted;
    public java.lang.String userInput;
    public ProfileProvisioningMetaData(int provisioningMode, java.lang.String profileActivationCode, int provisioningFailureType, java.lang.String provisioningFailureReason, java.lang.String esFqdn, long activationCodeExpiryTimeMillis, java.lang.String carrierApp, java.lang.String token, long tokenExpiryTimeMillis, java.lang.String carrierContactNumber, java.lang.String carrierContactUrl, int retry511Limit, java.lang.String errorText, boolean isDelayedDownload, java.lang.String userInput, java.lang.String userAccepted, java.lang.String smdpFqdn, int errorCode, com.google.android.gms.esim.CarrierInfo carrierInfo, java.lang.String pushTokenForDelayedProvisioning, int profileRole) { this.provisioningMode = provisioningMode; this.profileActivationCode = profileActivationCode; this.provisioningFailureType = provisioningFailureType; this.provisioningFailureReason = provisioningFailureReason; this.esFqdn = esFqdn; this.activationCodeExpiryTimeMillis = activationCodeExpiryTimeMillis; this.carrierApp = carrierApp; this.token = token; this.tokenExpiryTimeMillis = tokenExpiryTimeMillis; this.carrierContactNumber = carrierContactNumber; this.carrierContactUrl = carrierContactUrl; this.retry511Limit = retry511Limit; this.errorText = errorText; this.isDelayedDownload = isDelayedDownload; this.userInput = userInput; this.userAccepted = userAccepted; this.smdpFqdn = smdpFqdn; this.errorCode = errorCode; this.carrierInfo = carrierInfo; this.pushTokenForDelayedProvisioning = pushTokenForDelayedProvisioning; this.profileRole = profileRole; }
    protected ProfileProvisioningMetaData() { }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, provisioningMode);
        SafeParcelWriter.writeString(parcel, 2, profileActivationCode, false);
        SafeParcelWriter.writeInt(parcel, 3, provisioningFailureType);
        SafeParcelWriter.writeString(parcel, 4, provisioningFailureReason, false);
        SafeParcelWriter.writeString(parcel, 5, esFqdn, false);
        SafeParcelWriter.writeLong(parcel, 6, activationCodeExpiryTimeMillis);
        SafeParcelWriter.writeString(parcel, 7, carrierApp, false);
        SafeParcelWriter.writeString(parcel, 8, token, false);
        SafeParcelWriter.writeLong(parcel, 9, tokenExpiryTimeMillis);
        SafeParcelWriter.writeString(parcel, 10, carrierContactNumber, false);
        SafeParcelWriter.writeString(parcel, 11, carrierContactUrl, false);
        SafeParcelWriter.writeInt(parcel, 12, retry511Limit);
        SafeParcelWriter.writeString(parcel, 13, errorText, false);
        SafeParcelWriter.writeBoolean(parcel, 14, isDelayedDownload);
        SafeParcelWriter.writeString(parcel, 15, userInput, false);
        SafeParcelWriter.writeString(parcel, 16, userAccepted, false);
        SafeParcelWriter.writeString(parcel, 17, smdpFqdn, false);
        SafeParcelWriter.writeInt(parcel, 18, errorCode);
        SafeParcelWriter.writeParcelable(parcel, 19, carrierInfo, flags, false);
        SafeParcelWriter.writeString(parcel, 20, pushTokenForDelayedProvisioning, false);
        SafeParcelWriter.writeInt(parcel, 21, profileRole);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
