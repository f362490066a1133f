// Stand-in for Play services' ProfileTransferMetaData: only the members the app calls.
package com.google.android.gms.esim;

/**
 * Holds the metadata of one eSIM profile transfer in public fields and moves it through a Parcel
 * in the safe-parcel layout. writeToParcel wraps the fields in an object header, each under a
 * fixed id from 1 to 23 that follows the alphabetical order of the field names rather than the
 * constructors' parameter order. CREATOR reads headers until the recorded end, fills the field for
 * each known id, skips other ids and checks that it stopped at the end. The shortest constructor
 * takes carrierApp but never stores it, so that field stays null there. No constructor sets
 * isTransferHidden or isTransferable; they change only through reading a parcel or direct
 * assignment.
 */
public class ProfileTransferMetaData extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public long activationCodeExpiryTimeMillis;
    public java.lang.String carrierApp;
    public java.lang.String carrierContactNumber;
    public java.lang.String carrierContactUrl;
    public com.google.android.gms.esim.CarrierInfo carrierInfo;
    public int errorCode;
    public java.lang.String errorText;
    public java.lang.String esFqdn;
    public boolean isDelayedDownload;
    public boolean isTransferHidden;
    public boolean isTransferable;
    public java.lang.String profileActivationCode;
    public int profileRole;
    public java.lang.String pushTokenForDelayedTransfer;
    public int retry511Limit;
    public java.lang.String smdpFqdn;
    public java.lang.String token;
    public long tokenExpiryTimeMillis;
    public java.lang.String transferFailureReason;
    public int transferFailureType;
    public int transferType;
    public java.lang.String userAccepted;
    public java.lang.String userInput;
    public ProfileTransferMetaData(int transferType, java.lang.String profileActivationCode, int transferFailureType, java.lang.String transferFailureReason, java.lang.String esFqdn, long activationCodeExpiryTimeMillis, java.lang.String carrierApp, java.lang.String token, long tokenExpiryTimeMillis, java.lang.String carrierContactNumber, java.lang.String carrierContactUrl) { this.transferType = transferType; this.profileActivationCode = profileActivationCode; this.transferFailureType = transferFailureType; this.transferFailureReason = transferFailureReason; this.esFqdn = esFqdn; this.activationCodeExpiryTimeMillis = activationCodeExpiryTimeMillis; this.token = token; this.tokenExpiryTimeMillis = tokenExpiryTimeMillis; this.carrierContactNumber = carrierContactNumber; this.carrierContactUrl = carrierContactUrl; }
    public ProfileTransferMetaData(int transferType, java.lang.String profileActivationCode, int transferFailureType, java.lang.String transferFailureReason, java.lang.String esFqdn, long activationCodeExpiryTimeMillis, java.lang.String carrierApp, java.lang.String token, long tokenExpiryTimeMillis, java.lang.String carrierContactNumber, java.lang.String carrierContactUrl, int retry511Limit, java.lang.String errorText, boolean isDelayedDownload, java.lang.String userInput, java.lang.String userAccepted, java.lang.String smdpFqdn, int errorCode, com.google.android.gms.esim.CarrierInfo carrierInfo) { this.transferType = transferType; this.profileActivationCode = profileActivationCode; this.transferFailureType = transferFailureType; this.transferFailureReason = transferFailureReason; this.esFqdn = esFqdn; this.activationCodeExpiryTimeMillis = activationCodeExpiryTimeMillis; this.carrierApp = carrierApp; this.token = token; this.tokenExpiryTimeMillis = tokenExpiryTimeMillis; this.carrierContactNumber = carrierContactNumber; this.carrierContactUrl = carrierContactUrl; this.retry511Limit = retry511Limit; this.errorText = errorText; this.isDelayedDownload = isDelayedDownload; this.userInput = userInput; this.userAccepted = userAccepted; this.smdpFqdn = smdpFqdn; this.errorCode = errorCode; this.carrierInfo = carrierInfo; }
    public ProfileTransferMetaData(int transferType, java.lang.String profileActivationCode, int transferFailureType, java.lang.String transferFailureReason, java.lang.String esFqdn, long activationCodeExpiryTimeMillis, java.lang.String carrierApp, java.lang.String token, long tokenExpiryTimeMillis, java.lang.String carrierContactNumber, java.lang.String carrierContactUrl, int retry511Limit, java.lang.String errorText, boolean isDelayedDownload, java.lang.String userInput, java.lang.String userAccepted, java.lang.String smdpFqdn, int errorCode, com.google.android.gms.esim.CarrierInfo carrierInfo, java.lang.String pushTokenForDelayedTransfer) { this.transferType = transferType; this.profileActivationCode = profileActivationCode; this.transferFailureType = transferFailureType; this.transferFailureReason = transferFailureReason; this.esFqdn = esFqdn; this.activationCodeExpiryTimeMillis = activationCodeExpiryTimeMillis; this.carrierApp = carrierApp; this.token = token; this.tokenExpiryTimeMillis = tokenExpiryTimeMillis; this.carrierContactNumber = carrierContactNumber; this.carrierContactUrl = carrierContactUrl; this.retry511Limit = retry511Limit; this.errorText = errorText; this.isDelayedDownload = isDelayedDownload; this.userInput = userInput; this.userAccepted = userAccepted; this.smdpFqdn = smdpFqdn; this.errorCode = errorCode; this.carrierInfo = carrierInfo; this.pushTokenForDelayedTransfer = pushTokenForDelayedTransfer; }
    public ProfileTransferMetaData(int transferType, java.lang.String profileActivationCode, int transferFailureType, java.lang.String transferFailureReason, java.lang.String esFqdn, long activationCodeExpiryTimeMillis, java.lang.String carrierApp, java.lang.String token, long tokenExpiryTimeMillis, java.lang.String carrierContactNumber, java.lang.String carrierContactUrl, int retry511Limit, java.lang.String errorText, boolean isDelayedDownload, java.lang.String userInput, java.lang.String userAccepted, java.lang.String smdpFqdn, int errorCode, com.google.android.gms.esim.CarrierInfo carrierInfo, java.lang.String pushTokenForDelayedTransfer, int profileRole) { this.transferType = transferType; this.profileActivationCode = profileActivationCode; this.transferFailureType = transferFailureType; this.transferFailureReason = transferFailureReason; this.esFqdn = esFqdn; this.activationCodeExpiryTimeMillis = activationCodeExpiryTimeMillis; this.carrierApp = carrierApp; this.token = token; this.tokenExpiryTimeMillis = tokenExpiryTimeMillis; this.carrierContactNumber = carrierContactNumber; this.carrierContactUrl = carrierContactUrl; this.retry511Limit = retry511Limit; this.errorText = errorText; this.isDelayedDownload = isDelayedDownload; this.userInput = userInput; this.userAccepted = userAccepted; this.smdpFqdn = smdpFqdn; this.errorCode = errorCode; this.carrierInfo = carrierInfo; this.pushTokenForDelayedTransfer = pushTokenForDelayedTransfer; this.profileRole = profileRole; }
    protected ProfileTransferMetaData() { }
    public static final android.os.Parcelable.Creator<ProfileTransferMetaData> CREATOR = new android.os.Parcelable.Creator<ProfileTransferMetaData>() {
        @Override public ProfileTransferMetaData createFromParcel(android.os.Parcel parcel) {
            ProfileTransferMetaData value = new ProfileTransferMetaData();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    case 1: value.activationCodeExpiryTimeMillis = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readLong(parcel, header); break;
                    case 2: value.carrierApp = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 3: value.carrierContactNumber = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 4: value.carrierContactUrl = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 5: value.carrierInfo = (com.google.android.gms.esim.CarrierInfo) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    case 6: value.errorCode = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    case 7: value.errorText = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 8: value.esFqdn = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 9: value.isDelayedDownload = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readBoolean(parcel, header); break;
                    case 10: value.isTransferHidden = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readBoolean(parcel, header); break;
                    case 11: value.isTransferable = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readBoolean(parcel, header); break;
                    case 12: value.profileActivationCode = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 13: value.profileRole = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    case 14: value.pushTokenForDelayedTransfer = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 15: value.retry511Limit = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    case 16: value.smdpFqdn = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 17: value.token = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 18: value.tokenExpiryTimeMillis = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readLong(parcel, header); break;
                    case 19: value.transferFailureReason = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 20: value.transferFailureType = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    case 21: value.transferType = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    case 22: value.userAccepted = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 23: value.userInput = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public ProfileTransferMetaData[] newArray(int size) { return new ProfileTransferMetaData[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 1, activationCodeExpiryTimeMillis);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, carrierApp, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, carrierContactNumber, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 4, carrierContactUrl, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 5, carrierInfo);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 6, errorCode);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 7, errorText, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 8, esFqdn, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 9, isDelayedDownload);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 10, isTransferHidden);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 11, isTransferable);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 12, profileActivationCode, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 13, profileRole);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 14, pushTokenForDelayedTransfer, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 15, retry511Limit);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 16, smdpFqdn, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 17, token, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 18, tokenExpiryTimeMillis);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 19, transferFailureReason, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 20, transferFailureType);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 21, transferType);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 22, userAccepted, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 23, userInput, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
