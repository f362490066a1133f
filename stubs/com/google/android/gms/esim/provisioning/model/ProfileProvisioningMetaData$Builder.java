// Stand-in for Play services' ProfileProvisioningMetaData.Builder: only the members the app calls.
package com.google.android.gms.esim.provisioning.model;

public class ProfileProvisioningMetaData$Builder {
    public java.lang.Object activationCodeExpiryTimeMillis;
    public java.lang.Object carrierApp;
    public java.lang.Object carrierInfo;
    public java.lang.Object errorCode;
    public java.lang.Object errorText;
    public boolean isDelayedDownload;
    public java.lang.Object profileActivationCode;
    public int profileRole;
    public java.lang.Object provisioningFailureReason;
    public java.lang.Object provisioningFailureType;
    public int provisioningMode;
    public java.lang.String pushTokenForDelayedProvisioning;
    public java.lang.String token;
    public java.lang.Object tokenExpiryTimeMillis;
    public java.lang.String userAccepted;
    public java.lang.String userInput;
    public ProfileProvisioningMetaData$Builder() { }
    public ProfileProvisioningMetaData$Builder(com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData a0) { }
    public com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData build() { return null; }
}
