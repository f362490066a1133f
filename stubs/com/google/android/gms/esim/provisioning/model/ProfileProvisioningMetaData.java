// Stand-in for Play services' ProfileProvisioningMetaData: only the members the app calls.
package com.google.android.gms.esim.provisioning.model;

public class ProfileProvisioningMetaData {
    public java.lang.Object activationCodeExpiryTimeMillis;
    public java.lang.Object carrierApp;
    public java.lang.Object carrierContactNumber;
    public java.lang.Object carrierContactUrl;
    public com.google.android.gms.esim.CarrierInfo carrierInfo;
    public java.lang.Object errorCode;
    public java.lang.String errorText;
    public java.lang.Object esFqdn;
    public java.lang.Object isDelayedDownload;
    public java.lang.Object profileActivationCode;
    public int profileRole;
    public java.lang.Object provisioningFailureReason;
    public int provisioningFailureType;
    public int provisioningMode;
    public java.lang.Object pushTokenForDelayedProvisioning;
    public java.lang.Object retry511Limit;
    public java.lang.Object smdpFqdn;
    public java.lang.Object token;
    public java.lang.Object tokenExpiryTimeMillis;
    public java.lang.Object userAccepted;
    public java.lang.String userInput;
    public ProfileProvisioningMetaData(int a0, java.lang.String a1, int a2, java.lang.String a3, java.lang.String a4, long a5, java.lang.String a6, java.lang.String a7, long a8, java.lang.String a9, java.lang.String a10, int a11, java.lang.String a12, boolean a13, java.lang.String a14, java.lang.String a15, java.lang.String a16, int a17, com.google.android.gms.esim.CarrierInfo a18, java.lang.String a19, int a20) { this.carrierInfo = a18; }
    protected ProfileProvisioningMetaData() { }
}
