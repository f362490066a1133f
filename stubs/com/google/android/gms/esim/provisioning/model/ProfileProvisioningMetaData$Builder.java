// Stand-in for Play services' ProfileProvisioningMetaData.Builder: only the members the app calls.
package com.google.android.gms.esim.provisioning.model;

/**
 * Collects provisioning metadata in public fields, starting either empty or copied field by field
 * from an existing object. build passes all 21 values in constructor order to
 * ProfileProvisioningMetaData. References such as carrierInfo are shared rather than copied, and
 * nothing is checked.
 */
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
    public ProfileProvisioningMetaData$Builder(com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData metaData) { this.provisioningMode = metaData.provisioningMode; this.profileActivationCode = metaData.profileActivationCode; this.provisioningFailureType = metaData.provisioningFailureType; this.provisioningFailureReason = metaData.provisioningFailureReason; this.esFqdn = metaData.esFqdn; this.activationCodeExpiryTimeMillis = metaData.activationCodeExpiryTimeMillis; this.carrierApp = metaData.carrierApp; this.token = metaData.token; this.tokenExpiryTimeMillis = metaData.tokenExpiryTimeMillis; this.carrierContactNumber = metaData.carrierContactNumber; this.carrierContactUrl = metaData.carrierContactUrl; this.retry511Limit = metaData.retry511Limit; this.errorText = metaData.errorText; this.isDelayedDownload = metaData.isDelayedDownload; this.userInput = metaData.userInput; this.userAccepted = metaData.userAccepted; this.smdpFqdn = metaData.smdpFqdn; this.errorCode = metaData.errorCode; this.carrierInfo = metaData.carrierInfo; this.pushTokenForDelayedProvisioning = metaData.pushTokenForDelayedProvisioning; this.profileRole = metaData.profileRole; }
    public com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData build() { return new com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData(provisioningMode, profileActivationCode, provisioningFailureType, provisioningFailureReason, esFqdn, activationCodeExpiryTimeMillis, carrierApp, token, tokenExpiryTimeMillis, carrierContactNumber, carrierContactUrl, retry511Limit, errorText, isDelayedDownload, userInput, userAccepted, smdpFqdn, errorCode, carrierInfo, pushTokenForDelayedProvisioning, profileRole); }
}
