/*
 * Holds identifiers of a device and of a target device, an int version and type, a list of
 * capability numbers and a registration string, all fixed at construction. Each shorter
 * constructor delegates to a longer one and fills the rest with 0, empty strings or null lists.
 * The fifteen-argument constructor then assigns every field. Null lists become empty immutable
 * lists and other lists are copied, so later edits to the caller's list do not show here.
 * writeToParcel sends nine of the fields as numbered safe-parcel fields, and those same nine
 * fields also carry Gson names for JSON.
 */
package com.google.android.gms.esim;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DeviceInfo extends AbstractSafeParcelable implements ReflectedParcelable {
    /**
     * Rebuilds instances from parcels written by writeToParcel, so the two must agree on field
     * numbers and types.
     */
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new PendingTaskContract$CREATOR(4);
    @SerializedName("deviceModel")
    public final String deviceModel;
    @SerializedName("deviceImei")
    public final String deviceImei;
    @SerializedName("deviceEid")
    public final String deviceEid;
    @SerializedName("targetDeviceImei")
    public final String targetDeviceImei;
    @SerializedName("targetDeviceEid")
    public final String targetDeviceEid;
    @SerializedName("gmsCoreVersion")
    public final int gmsCoreVersion;
    @SerializedName("deviceType")
    public final int deviceType;
    @SerializedName("serviceCapabilities")
    private final List<Integer> serviceCapabilities;
    @SerializedName("tachyonRegistrationId")
    public final String tachyonRegistrationId;
    /**
     * The six target-device fields from here down have no serialized-name annotation, unlike the
     * fields above.
     */
    public final String targetDeviceModel;
    /**
     * Never null, because the full constructor swaps a null argument for an empty list.
     */
    public final List<String> targetDeviceImeis;
    public final String targetDeviceVendor;
    public final String targetDeviceSwVersion;
    public final int targetDeviceType;
    public final String targetDeviceFriendlyName;

    /**
     * Shortest form. The version and device type are 0, and the capabilities end up as an empty
     * list. The registration id is an empty string, and the target-device details get the defaults
     * of the nine-argument constructor.
     */
    public DeviceInfo(String deviceModel, String deviceImei, String deviceEid, String targetDeviceImei, String targetDeviceEid) {
        this(deviceModel, deviceImei, deviceEid, targetDeviceImei, targetDeviceEid, 0, 0, null, "");
    }

    /** Fields 1 to 6 of the parcel: no device type and no service capabilities. */
    public DeviceInfo(String deviceModel, String deviceImei, String deviceEid, String targetDeviceImei, String targetDeviceEid, int gmsCoreVersion) {
        this(deviceModel, deviceImei, deviceEid, targetDeviceImei, targetDeviceEid, gmsCoreVersion, 0, null);
    }

    /** Fields 1 to 8 of the parcel; a parcel without field 9 has no registration id. */
    public DeviceInfo(String deviceModel, String deviceImei, String deviceEid, String targetDeviceImei, String targetDeviceEid, int gmsCoreVersion, int deviceType, List serviceCapabilities) {
        this(deviceModel, deviceImei, deviceEid, targetDeviceImei, targetDeviceEid, gmsCoreVersion, deviceType, serviceCapabilities, "");
    }

    /**
     * Leaves the target-device details blank. Model, vendor, software version and friendly name
     * are empty strings, the type is 0, and the null argument becomes an empty IMEI list.
     */
    public DeviceInfo(String deviceModel, String deviceImei, String deviceEid, String targetDeviceImei, String targetDeviceEid, int gmsCoreVersion, int deviceType, List serviceCapabilities, String tachyonRegistrationId) {
        this(deviceModel, deviceImei, deviceEid, targetDeviceImei, targetDeviceEid, gmsCoreVersion, deviceType, serviceCapabilities, tachyonRegistrationId, "", null, "", "", 0, "");
    }

    /** The target-device details are kept in memory only; the parcel carries fields 1 to 9. */
    public DeviceInfo(String deviceModel, String deviceImei, String deviceEid, String targetDeviceImei, String targetDeviceEid, int gmsCoreVersion, int deviceType, List serviceCapabilities, String tachyonRegistrationId,
            String targetDeviceModel, List targetDeviceImeis, String targetDeviceVendor, String targetDeviceSwVersion, int targetDeviceType, String targetDeviceFriendlyName) {
        this.targetDeviceModel = targetDeviceModel;
        // ImmutableList.copyOf throws NullPointerException if the list holds a null element, so
        // the list must be free of nulls. A null list itself is fine.
        this.targetDeviceImeis = targetDeviceImeis == null ? RegularImmutableList.EMPTY : ImmutableList.copyOf(targetDeviceImeis);
        this.targetDeviceVendor = targetDeviceVendor;
        this.targetDeviceSwVersion = targetDeviceSwVersion;
        this.targetDeviceType = targetDeviceType;
        this.targetDeviceFriendlyName = targetDeviceFriendlyName;
        ImmutableList capabilities;
        this.deviceModel = deviceModel;
        this.deviceImei = deviceImei;
        this.deviceEid = deviceEid;
        this.targetDeviceImei = targetDeviceImei;
        this.targetDeviceEid = targetDeviceEid;
        this.gmsCoreVersion = gmsCoreVersion;
        this.deviceType = deviceType;
        // Same rule as the IMEI list: null means no capabilities, and a null element makes copyOf
        // throw. For example, a list of 1 and null fails, while a list of 1 and 2 is stored as [1,
        // 2].
        if (serviceCapabilities == null) {
            int noOp = ImmutableList.ImmutableList$ar$NoOp;
            capabilities = RegularImmutableList.EMPTY;
        } else {
            capabilities = ImmutableList.copyOf(serviceCapabilities);
        }
        this.serviceCapabilities = capabilities;
        this.tachyonRegistrationId = tachyonRegistrationId;
    }

    /**
     * Never returns null, since the constructor stores an empty list in place of null.
     * writeToParcel relies on this for field 8.
     */
    public final ImmutableList getServiceCapabilities() {
        List capabilities = this.serviceCapabilities;
        return ImmutableList.copyOf(capabilities);
    }

    @Override
    public final String toString() {
        String model = this.deviceModel;
        String imei = this.deviceImei;
        String eid = this.deviceEid;
        String targetImei = this.targetDeviceImei;
        String targetEid = this.targetDeviceEid;
        int coreVersion = this.gmsCoreVersion;
        int type = this.deviceType;
        String capabilities = String.valueOf(this.serviceCapabilities);
        String registrationId = this.tachyonRegistrationId;
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceInfo: [deviceModel: ");
        sb.append(model);
        sb.append(", deviceImei:");
        sb.append(imei);
        sb.append(", deviceEid:");
        sb.append(eid);
        sb.append(", targetDeviceImei:");
        sb.append(targetImei);
        sb.append(", targetDeviceEid:");
        sb.append(targetEid);
        sb.append(", gmsCoreVersion:");
        sb.append(coreVersion);
        sb.append(", deviceType:");
        sb.append(type);
        sb.append(", serviceCapabilities:");
        sb.append(capabilities);
        sb.append(", tachyonRegistrationId:");
        sb.append(registrationId);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String model = this.deviceModel;
        // The position returned here must be passed to finishVariableData after the last field, so
        // every field write belongs between these two calls.
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        // Field numbers 1 to 9 define the parcel layout, so renumbering or reordering them changes
        // what a reader gets.
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 1, model, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.deviceImei, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.deviceEid, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 4, this.targetDeviceImei, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 5, this.targetDeviceEid, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 6, this.gmsCoreVersion);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 7, this.deviceType);
        // Goes through the getter rather than the field, which gives a non-null immutable list.
        StrictModeUtils$VmPolicyBuilderCompatS.writeIntegerList$ar$ds(parcel, 8, getServiceCapabilities());
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 9, this.tachyonRegistrationId, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
