// Stand-in for Play services' BootstrapOptions: the target device's options for a device-to-device
// setup, a safe parcelable written by BootstrapOptionsCreator.
package com.google.android.gms.smartdevice.d2d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class BootstrapOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BootstrapOptions> CREATOR = new BootstrapOptionsCreator();

    /** Ids of the fields that were set; only those are written to a parcel. */
    public java.util.Set indicatorSet;
    private int protocol;
    private int accountRequirement;
    private boolean wiFiBootstrappable;
    private java.util.List visibleWiFiSSIDs;
    private byte deviceType;
    private java.lang.String deviceName;
    private CompanionApp companionApp;
    private boolean sourceSideChallengeRequired;
    private int flowType;
    private int transportMedium;
    private long sessionId;
    private boolean supportsDevicePolicySetup;
    private boolean supportsAccountTransferImport;
    private boolean allowAccountTransferImport;
    private boolean supportsPacketing;
    private int maxPacketSize;
    private long optionFlagValues;
    private int gmsVersion;
    private long optionFlagSetIndicators;
    private PostTransferAction postTransferAction;
    private byte[] sharedSecret;
    private EsimActivationInfo esimActivationInfo;
    private AdvertisementOptions advertisementOptions;
    private int moduleVersion;
    private boolean nearbyDirectTransfer;
    private java.lang.String deeplinkPairingCode;

    public BootstrapOptions(java.util.Set indicatorSet, int protocol, int accountRequirement, boolean wiFiBootstrappable, java.util.List visibleWiFiSSIDs, byte deviceType, java.lang.String deviceName, CompanionApp companionApp, boolean sourceSideChallengeRequired, int flowType, int transportMedium, long sessionId, boolean supportsDevicePolicySetup, boolean supportsAccountTransferImport, boolean allowAccountTransferImport, boolean supportsPacketing, int maxPacketSize, long optionFlagValues, int gmsVersion, long optionFlagSetIndicators, PostTransferAction postTransferAction, byte[] sharedSecret, EsimActivationInfo esimActivationInfo, AdvertisementOptions advertisementOptions, int moduleVersion, boolean nearbyDirectTransfer, java.lang.String deeplinkPairingCode) {
        this.indicatorSet = indicatorSet;
        this.protocol = protocol;
        this.accountRequirement = accountRequirement;
        this.wiFiBootstrappable = wiFiBootstrappable;
        this.visibleWiFiSSIDs = visibleWiFiSSIDs;
        this.deviceType = deviceType;
        this.deviceName = deviceName;
        this.companionApp = companionApp;
        this.sourceSideChallengeRequired = sourceSideChallengeRequired;
        this.flowType = flowType;
        this.transportMedium = transportMedium;
        this.sessionId = sessionId;
        this.supportsDevicePolicySetup = supportsDevicePolicySetup;
        this.supportsAccountTransferImport = supportsAccountTransferImport;
        this.allowAccountTransferImport = allowAccountTransferImport;
        this.supportsPacketing = supportsPacketing;
        this.maxPacketSize = maxPacketSize;
        this.optionFlagValues = optionFlagValues;
        this.gmsVersion = gmsVersion;
        this.optionFlagSetIndicators = optionFlagSetIndicators;
        this.postTransferAction = postTransferAction;
        this.sharedSecret = sharedSecret;
        this.esimActivationInfo = esimActivationInfo;
        this.advertisementOptions = advertisementOptions;
        this.moduleVersion = moduleVersion;
        this.nearbyDirectTransfer = nearbyDirectTransfer;
        this.deeplinkPairingCode = deeplinkPairingCode;
    }

    protected BootstrapOptions() {
        this.indicatorSet = new java.util.HashSet();
    }

    public int getAccountRequirement() {
        return accountRequirement;
    }

    public android.os.Parcelable getAdvertisementOptions() {
        return advertisementOptions;
    }

    public android.os.Parcelable getCompanionApp() {
        return companionApp;
    }

    public java.lang.String getDeeplinkPairingCode() {
        return deeplinkPairingCode;
    }

    public java.lang.String getDeviceName() {
        return deviceName;
    }

    public byte getDeviceType() {
        return deviceType;
    }

    public android.os.Parcelable getEsimActivationInfo() {
        return esimActivationInfo;
    }

    public int getFlowType() {
        return flowType;
    }

    public int getGmsVersion() {
        return gmsVersion;
    }

    public int getMaxPacketSize() {
        return maxPacketSize;
    }

    public int getModuleVersion() {
        return moduleVersion;
    }

    public long getOptionFlagSetIndicators() {
        return optionFlagSetIndicators;
    }

    public long getOptionFlagValues() {
        return optionFlagValues;
    }

    public android.os.Parcelable getPostTransferAction() {
        return postTransferAction;
    }

    public int getProtocol() {
        return protocol;
    }

    public long getSessionId() {
        return sessionId;
    }

    public byte[] getSharedSecret() {
        return sharedSecret;
    }

    public int getTransportMedium() {
        return transportMedium;
    }

    public java.util.List getVisibleWiFiSSIDs() {
        return visibleWiFiSSIDs;
    }

    public boolean isAccountTransferImportAllowed() {
        return allowAccountTransferImport;
    }

    public boolean isNearbyDirectTransfer() {
        return nearbyDirectTransfer;
    }

    public boolean isSourceSideChallengeRequired() {
        return sourceSideChallengeRequired;
    }

    public boolean isWiFiBootstrappable() {
        return wiFiBootstrappable;
    }

    public boolean supportsAccountTransferImport() {
        return supportsAccountTransferImport;
    }

    public boolean supportsDevicePolicySetup() {
        return supportsDevicePolicySetup;
    }

    public boolean supportsPacketing() {
        return supportsPacketing;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        BootstrapOptionsCreator.writeToParcel(this, parcel, flags);
    }
}
