// Stand-in for Play services' ProfileProvisioningMetaData: only the members the app calls.
package com.google.android.gms.esim.provisioning.model;

public class ProfileProvisioningMetaData {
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
    public ProfileProvisioningMetaData(int a0, java.lang.String a1, int a2, java.lang.String a3, java.lang.String a4, long a5, java.lang.String a6, java.lang.String a7, long a8, java.lang.String a9, java.lang.String a10, int a11, java.lang.String a12, boolean a13, java.lang.String a14, java.lang.String a15, java.lang.String a16, int a17, com.google.android.gms.esim.CarrierInfo a18, java.lang.String a19, int a20) { this.provisioningMode = a0; this.profileActivationCode = a1; this.provisioningFailureType = a2; this.provisioningFailureReason = a3; this.esFqdn = a4; this.activationCodeExpiryTimeMillis = a5; this.carrierApp = a6; this.token = a7; this.tokenExpiryTimeMillis = a8; this.carrierContactNumber = a9; this.carrierContactUrl = a10; this.retry511Limit = a11; this.errorText = a12; this.isDelayedDownload = a13; this.userInput = a14; this.userAccepted = a15; this.smdpFqdn = a16; this.errorCode = a17; this.carrierInfo = a18; this.pushTokenForDelayedProvisioning = a19; this.profileRole = a20; }
    protected ProfileProvisioningMetaData() { }
}
