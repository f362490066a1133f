// Stand-in for Play services' ProfileProvisioningMetaData.Builder: only the members the app calls.
package com.google.android.gms.esim.provisioning.model;

public class ProfileProvisioningMetaData$Builder {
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
    public ProfileProvisioningMetaData$Builder() { }
    /** Starts from every value of an existing metadata object. */
    public ProfileProvisioningMetaData$Builder(com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData a0) { this.provisioningMode = a0.provisioningMode; this.profileActivationCode = a0.profileActivationCode; this.provisioningFailureType = a0.provisioningFailureType; this.provisioningFailureReason = a0.provisioningFailureReason; this.esFqdn = a0.esFqdn; this.activationCodeExpiryTimeMillis = a0.activationCodeExpiryTimeMillis; this.carrierApp = a0.carrierApp; this.token = a0.token; this.tokenExpiryTimeMillis = a0.tokenExpiryTimeMillis; this.carrierContactNumber = a0.carrierContactNumber; this.carrierContactUrl = a0.carrierContactUrl; this.retry511Limit = a0.retry511Limit; this.errorText = a0.errorText; this.isDelayedDownload = a0.isDelayedDownload; this.userInput = a0.userInput; this.userAccepted = a0.userAccepted; this.smdpFqdn = a0.smdpFqdn; this.errorCode = a0.errorCode; this.carrierInfo = a0.carrierInfo; this.pushTokenForDelayedProvisioning = a0.pushTokenForDelayedProvisioning; this.profileRole = a0.profileRole; }
    public com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData build() { return new com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData(provisioningMode, profileActivationCode, provisioningFailureType, provisioningFailureReason, esFqdn, activationCodeExpiryTimeMillis, carrierApp, token, tokenExpiryTimeMillis, carrierContactNumber, carrierContactUrl, retry511Limit, errorText, isDelayedDownload, userInput, userAccepted, smdpFqdn, errorCode, carrierInfo, pushTokenForDelayedProvisioning, profileRole); }
}
