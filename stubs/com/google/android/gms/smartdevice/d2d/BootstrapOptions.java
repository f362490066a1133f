// Stand-in for Play services' BootstrapOptions: only the members the app calls.
package com.google.android.gms.smartdevice.d2d;

public class BootstrapOptions {
    public java.util.Set indicatorSet;
    public BootstrapOptions(java.util.Set a0, int a1, int a2, boolean a3, java.util.List a4, byte a5, java.lang.String a6, com.google.android.gms.smartdevice.d2d.CompanionApp a7, boolean a8, int a9, int a10, long a11, boolean a12, boolean a13, boolean a14, boolean a15, int a16, long a17, int a18, long a19, com.google.android.gms.smartdevice.d2d.PostTransferAction a20, byte[] a21, com.google.android.gms.smartdevice.d2d.EsimActivationInfo a22, com.google.android.gms.smartdevice.d2d.AdvertisementOptions a23, int a24, boolean a25, java.lang.String a26) { this.indicatorSet = a0; }
    protected BootstrapOptions() { }
    public int getAccountRequirement() { return 0; }
    public android.os.Parcelable getAdvertisementOptions() { return null; }
    public android.os.Parcelable getCompanionApp() { return null; }
    public java.lang.String getDeeplinkPairingCode() { return null; }
    public java.lang.String getDeviceName() { return null; }
    public byte getDeviceType() { return 0; }
    public android.os.Parcelable getEsimActivationInfo() { return null; }
    public int getFlowType() { return 0; }
    public int getGmsVersion() { return 0; }
    public int getMaxPacketSize() { return 0; }
    public int getModuleVersion() { return 0; }
    public long getOptionFlagSetIndicators() { return 0L; }
    public long getOptionFlagValues() { return 0L; }
    public android.os.Parcelable getPostTransferAction() { return null; }
    public int getProtocol() { return 0; }
    public long getSessionId() { return 0L; }
    public byte[] getSharedSecret() { return null; }
    public int getTransportMedium() { return 0; }
    public java.util.List getVisibleWiFiSSIDs() { return java.util.Collections.emptyList(); }
    public boolean isAccountTransferImportAllowed() { return false; }
    public boolean isNearbyDirectTransfer() { return false; }
    public boolean isSourceSideChallengeRequired() { return false; }
    public boolean isWiFiBootstrappable() { return false; }
    public boolean supportsAccountTransferImport() { return false; }
    public boolean supportsDevicePolicySetup() { return false; }
    public boolean supportsPacketing() { return false; }
}
