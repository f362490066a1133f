// Stand-in for Play services' BootstrapConfigurations: what the source device sends for a
// device-to-device setup, a safe parcelable written by BootstrapConfigurationsCreator.
package com.google.android.gms.smartdevice.d2d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class BootstrapConfigurations extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BootstrapConfigurations> CREATOR = new BootstrapConfigurationsCreator();

    /** Ids of the fields that were set; only those are written to a parcel. */
    public java.util.Set indicatorSet;
    private java.lang.String wifiNetworkSsid;
    private java.lang.String wifiNetworkPassword;
    private java.lang.String wifiNetworkSecurity;
    private boolean lockScreenShown;
    private java.util.List bootstrapAccounts;
    private android.os.Bundle extraParameters;
    private boolean userConfirmed;
    private boolean supportsUnencryptedCommunication;
    private int maxPacketSize;
    private long optionFlagValues;
    private long optionFlagSetIndicators;
    private DeviceDetails deviceDetails;
    private boolean nearbyDirectTransfer;
    private boolean targetNearbyDirectTransfer;

    public BootstrapConfigurations(java.util.Set indicatorSet, java.lang.String wifiNetworkSsid, java.lang.String wifiNetworkPassword, java.lang.String wifiNetworkSecurity, boolean lockScreenShown, java.util.List bootstrapAccounts, android.os.Bundle extraParameters, boolean userConfirmed, boolean supportsUnencryptedCommunication, int maxPacketSize, long optionFlagValues, long optionFlagSetIndicators, DeviceDetails deviceDetails, boolean nearbyDirectTransfer, boolean targetNearbyDirectTransfer) {
        this.indicatorSet = indicatorSet;
        this.wifiNetworkSsid = wifiNetworkSsid;
        this.wifiNetworkPassword = wifiNetworkPassword;
        this.wifiNetworkSecurity = wifiNetworkSecurity;
        this.lockScreenShown = lockScreenShown;
        this.bootstrapAccounts = bootstrapAccounts;
        this.extraParameters = extraParameters;
        this.userConfirmed = userConfirmed;
        this.supportsUnencryptedCommunication = supportsUnencryptedCommunication;
        this.maxPacketSize = maxPacketSize;
        this.optionFlagValues = optionFlagValues;
        this.optionFlagSetIndicators = optionFlagSetIndicators;
        this.deviceDetails = deviceDetails;
        this.nearbyDirectTransfer = nearbyDirectTransfer;
        this.targetNearbyDirectTransfer = targetNearbyDirectTransfer;
    }

    protected BootstrapConfigurations() {
        this.indicatorSet = new java.util.HashSet();
    }

    public java.util.List getBootstrapAccounts() {
        return bootstrapAccounts;
    }

    public android.os.Parcelable getDeviceDetails() {
        return deviceDetails;
    }

    public android.os.Bundle getExtraParametersBundle() {
        return extraParameters;
    }

    public int getMaxPacketSize() {
        return maxPacketSize;
    }

    public long getOptionFlagSetIndicators() {
        return optionFlagSetIndicators;
    }

    public long getOptionFlagValues() {
        return optionFlagValues;
    }

    public boolean getSupportsUnencryptedCommunication() {
        return supportsUnencryptedCommunication;
    }

    public java.lang.String getWifiNetworkPassword() {
        return wifiNetworkPassword;
    }

    public java.lang.String getWifiNetworkSecurity() {
        return wifiNetworkSecurity;
    }

    public java.lang.String getWifiNetworkSsid() {
        return wifiNetworkSsid;
    }

    public boolean hasUserConfirmed() {
        return userConfirmed;
    }

    public boolean isLockScreenShown() {
        return lockScreenShown;
    }

    public boolean isNearbyDirectTransfer() {
        return nearbyDirectTransfer;
    }

    public boolean isTargetNearbyDirectTransfer() {
        return targetNearbyDirectTransfer;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        BootstrapConfigurationsCreator.writeToParcel(this, parcel, flags);
    }
}
