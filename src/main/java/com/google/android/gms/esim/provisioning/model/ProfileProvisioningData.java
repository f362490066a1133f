/*
 * An immutable record of one provisioning profile, holding device info, profile info, provisioning
 * metadata, a uuid and a session id. It is serialized two ways: through Gson, using the
 * SerializedName keys, and through a parcel using field ids 1 to 5. Equality, hashing and toString
 * all cover the same five fields.
 */
package com.google.android.gms.esim.provisioning.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.esim.provisioning.ProvisioningCreator;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.gson.annotations.SerializedName;

import j$.util.Objects;

public final class ProfileProvisioningData extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<ProfileProvisioningData> CREATOR = new ProvisioningCreator(6);
    @SerializedName("deviceInfo")
    public final DeviceInfo deviceInfo;
    @SerializedName("profileInfo")
    public final ProfileInfo profileInfo;
    /**
     * When Gson reads JSON it also accepts the key profileTransferMetaData, but it always writes
     * profileProvisioningMetaData.
     */
    @SerializedName(alternate = "profileTransferMetaData", value = "profileProvisioningMetaData")
    public final ProfileProvisioningMetaData profileProvisioningMetaData;
    @SerializedName("uuid")
    public final String uuid;
    @SerializedName("xosSessionId")
    public final long xosSessionId;

    /**
     * Stores each argument as given, with no null or range checks; the parcel and JSON paths rely
     * on these fields as set here.
     */
    public ProfileProvisioningData(DeviceInfo deviceInfo, ProfileInfo profileInfo, ProfileProvisioningMetaData profileProvisioningMetaData, String uuid, long xosSessionId) {
        this.deviceInfo = deviceInfo;
        this.profileInfo = profileInfo;
        this.profileProvisioningMetaData = profileProvisioningMetaData;
        this.uuid = uuid;
        this.xosSessionId = xosSessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProfileProvisioningData) {
            ProfileProvisioningData profileProvisioningData = (ProfileProvisioningData) obj;
            // The primitive session id is compared first, and the four references then use
            // Objects.equals, so matching nulls count as equal.
            if (this.xosSessionId == profileProvisioningData.xosSessionId && Objects.equals(this.deviceInfo, profileProvisioningData.deviceInfo) && Objects.equals(this.profileInfo, profileProvisioningData.profileInfo) && Objects.equals(this.profileProvisioningMetaData, profileProvisioningData.profileProvisioningMetaData) && Objects.equals(this.uuid, profileProvisioningData.uuid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields compared in equals, with the long boxed, so equal records
        // hash alike.
        return Objects.hash(this.deviceInfo, this.profileInfo, this.profileProvisioningMetaData, this.uuid, Long.valueOf(this.xosSessionId));
    }

    @Override
    public final String toString() {
        ProfileProvisioningMetaData profileProvisioningMetaData = this.profileProvisioningMetaData;
        // With parts d, p, m, uuid u and session 7, this prints ProfileProvisioningData: [d, p,m,
        // uuid: u, xosSessionId: 7].
        return "ProfileProvisioningData: [" + this.deviceInfo + ", " + this.profileInfo + "," + profileProvisioningMetaData + ", uuid: " + this.uuid + ", xosSessionId: " + this.xosSessionId + "]";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 5 must match what the CREATOR reads. The flags are passed to each
        // nested parcelable.
        int beginVariableData = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 1, this.deviceInfo, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 2, this.profileInfo, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 3, this.profileProvisioningMetaData, flags);
        // The uuid goes in as a string at id 4, and the session id as a long at id 5.
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 4, this.uuid, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeLong(parcel, 5, this.xosSessionId);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginVariableData);
    }
}
