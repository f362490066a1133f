// Stand-in for Play services' BootstrapConfigurations: only the members the app calls.
package com.google.android.gms.smartdevice.d2d;

public class BootstrapConfigurations {
    public java.util.Set indicatorSet;
    public BootstrapConfigurations(java.util.Set a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, boolean a4, java.util.List a5, android.os.Bundle a6, boolean a7, boolean a8, int a9, long a10, long a11, com.google.android.gms.smartdevice.d2d.DeviceDetails a12, boolean a13, boolean a14) { this.indicatorSet = a0; }
    protected BootstrapConfigurations() { }
    public java.util.List getBootstrapAccounts() { return java.util.Collections.emptyList(); }
    public android.os.Parcelable getDeviceDetails() { return null; }
    public android.os.Bundle getExtraParametersBundle() { return null; }
    public int getMaxPacketSize() { return 0; }
    public long getOptionFlagSetIndicators() { return 0L; }
    public long getOptionFlagValues() { return 0L; }
    public boolean getSupportsUnencryptedCommunication() { return false; }
    public java.lang.String getWifiNetworkPassword() { return null; }
    public java.lang.String getWifiNetworkSecurity() { return null; }
    public java.lang.String getWifiNetworkSsid() { return null; }
    public boolean hasUserConfirmed() { return false; }
    public boolean isLockScreenShown() { return false; }
    public boolean isNearbyDirectTransfer() { return false; }
    public boolean isTargetNearbyDirectTransfer() { return false; }
}
