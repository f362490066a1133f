/*
 * Collects device and target-device values in mutable fields and passes them, in a fixed
 * positional order, to the DeviceInfo constructor in build(). A builder starts either with
 * defaults or as a field-by-field copy of an existing DeviceInfo, so callers can change a few
 * values and rebuild. The four target setters run their argument through a shared helper before
 * storing it, while other fields are assigned directly as public fields.
 */
package com.google.android.gms.esim;

import com.google.android.wizardmanager.WizardActionDependency$Companion;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import java.util.List;

public final class DeviceInfo$Builder {
    public String deviceModel;
    public String deviceImei;
    public String deviceEid;
    public String targetDeviceImei;
    public String targetDeviceEid;
    public int gmsCoreVersion;
    public int deviceType;
    public ImmutableList serviceCapabilities;
    public String tachyonRegistrationId;
    private String targetDeviceModel;
    public ImmutableList targetDeviceImeis;
    private String targetDeviceVendor;
    private String targetDeviceSwVersion;
    public int targetDeviceType;
    private String targetDeviceFriendlyName;

    public DeviceInfo$Builder() {
        // Five public strings (deviceModel, deviceImei, deviceEid, targetDeviceImei,
        // targetDeviceEid) get no default here and stay null, and gmsCoreVersion and deviceType
        // stay zero, so build() passes those through unless callers set them.
        this.serviceCapabilities = RegularImmutableList.EMPTY;
        this.tachyonRegistrationId = "";
        this.targetDeviceModel = "";
        this.targetDeviceImeis = RegularImmutableList.EMPTY;
        this.targetDeviceVendor = "";
        this.targetDeviceSwVersion = "";
        this.targetDeviceType = 0;
        this.targetDeviceFriendlyName = "";
    }

    public DeviceInfo$Builder(DeviceInfo deviceInfo) {
        this.deviceModel = deviceInfo.deviceModel;
        this.deviceImei = deviceInfo.deviceImei;
        this.deviceEid = deviceInfo.deviceEid;
        this.targetDeviceImei = deviceInfo.targetDeviceImei;
        this.targetDeviceEid = deviceInfo.targetDeviceEid;
        this.gmsCoreVersion = deviceInfo.gmsCoreVersion;
        this.deviceType = deviceInfo.deviceType;
        // Unlike its neighbours, this value comes from a getter rather than a field read.
        this.serviceCapabilities = deviceInfo.getServiceCapabilities();
        this.tachyonRegistrationId = deviceInfo.tachyonRegistrationId;
        this.targetDeviceModel = deviceInfo.targetDeviceModel;
        List<String> imeis = deviceInfo.targetDeviceImeis;
        // A null source list becomes the empty list; otherwise it goes through
        // ImmutableList.copyOf, so the builder always holds an ImmutableList here.
        this.targetDeviceImeis = imeis == null ? RegularImmutableList.EMPTY : ImmutableList.copyOf(imeis);
        this.targetDeviceVendor = deviceInfo.targetDeviceVendor;
        this.targetDeviceSwVersion = deviceInfo.targetDeviceSwVersion;
        this.targetDeviceType = deviceInfo.targetDeviceType;
        this.targetDeviceFriendlyName = deviceInfo.targetDeviceFriendlyName;
    }

    public final DeviceInfo build() {
        // Arguments are positional and many are Strings, so swapping two would still compile; the
        // order must match the DeviceInfo constructor.
        return new DeviceInfo(this.deviceModel, this.deviceImei, this.deviceEid, this.targetDeviceImei, this.targetDeviceEid, this.gmsCoreVersion, this.deviceType, this.serviceCapabilities, this.tachyonRegistrationId, this.targetDeviceModel, this.targetDeviceImeis, this.targetDeviceVendor, this.targetDeviceSwVersion, this.targetDeviceType, this.targetDeviceFriendlyName);
    }

    /**
     * These setters return void, so calls cannot be chained.
     */
    public final void setTargetDeviceFriendlyName$ar$ds(String friendlyName) {
        this.targetDeviceFriendlyName = WizardActionDependency$Companion.nullToEmpty(friendlyName);
    }

    public final void setTargetDeviceModel$ar$ds(String model) {
        this.targetDeviceModel = WizardActionDependency$Companion.nullToEmpty(model);
    }

    public final void setTargetDeviceSwVersion$ar$ds(String swVersion) {
        this.targetDeviceSwVersion = WizardActionDependency$Companion.nullToEmpty(swVersion);
    }

    public final void setTargetDeviceVendor$ar$ds(String vendor) {
        this.targetDeviceVendor = WizardActionDependency$Companion.nullToEmpty(vendor);
    }
}
