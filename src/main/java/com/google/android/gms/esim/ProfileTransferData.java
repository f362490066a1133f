/*
 * Describes one eSIM profile transfer session: the device, the profile, transfer metadata, a
 * session uuid and a long session id. The Gson SerializedName annotations give the JSON keys,
 * while writeToParcel gives the parcel layout as fields 1 to 5. Both mappings cover all five
 * fields, so a new field needs a key and a parcel id to appear in both forms.
 */
package com.google.android.gms.esim;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.gson.annotations.SerializedName;

/**
 * Data of an eSIM profile transfer
 */
public final class ProfileTransferData extends AbstractSafeParcelable implements ReflectedParcelable {
  /**
   * Reads the parcel written below, so it depends on ids 1 to 5 keeping their current types: three
   * parcelables, then a string, then a long.
   */
  public static final Parcelable.Creator<ProfileTransferData> CREATOR =
      new PendingTaskContract$CREATOR(13);
  /**
   * Each JSON key matches its field name, so renaming a field in Java leaves the JSON format
   * unchanged.
   */
  @SerializedName("deviceInfo")
  /** device information */
  public final DeviceInfo deviceInfo;
  @SerializedName("profileInfo")
  /** information about the profile that is being transferred */
  public final ProfileInfo profileInfo;
  @SerializedName("profileTransferMetaData")
  /** transfer metadata */
  public final ProfileTransferMetaData profileTransferMetaData;

  @SerializedName("uuid")
  /** a unique identifier for the eSIM transfer session */
  public final String uuid;
  @SerializedName("xosSessionId")
  /** XOS session Id */
  public final long xosSessionId;


  /**
   * Assigns the arguments without checks. xosSessionId is a primitive long, so it can never be
   * null, unlike the other four fields.
   */
  public ProfileTransferData(DeviceInfo deviceInfo,
      ProfileInfo profileInfo,
      ProfileTransferMetaData profileTransferMetaData,
      String uuid,
      long xosSessionId) {
    this.deviceInfo = deviceInfo;
    this.profileInfo = profileInfo;
    this.profileTransferMetaData = profileTransferMetaData;
    this.uuid = uuid;
    this.xosSessionId = xosSessionId;
  }

  @Override
  public final String toString() {
    ProfileTransferMetaData profileTransferMetaData = this.profileTransferMetaData;
    ProfileInfo profileInfo = this.profileInfo;
    DeviceInfo deviceInfo = this.deviceInfo;
    String uuid = this.uuid;
    long xosSessionId = this.xosSessionId;
    // Only profileInfo goes through String.valueOf, but the output is the same as direct
    // concatenation. A null value in any slot prints as "null".
    String profileInfoText = String.valueOf(profileInfo);
    return "ProfileTransferData: [" + deviceInfo + ", " + profileInfoText + "," + profileTransferMetaData + ", uuid: " + uuid + ", xosSessionId: " + xosSessionId + "]";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    DeviceInfo deviceInfo = this.deviceInfo;
    // The header value must be passed to finishVariableData after the long at id 5, closing the
    // object around all five fields.
    int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(dest);
    StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(dest, 1, deviceInfo, flags);
    StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(dest, 2, profileInfo, flags);
    StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(dest, 3, profileTransferMetaData, flags);
    StrictModeUtils$VmPolicyBuilderCompatS.writeString(dest, 4, uuid, false);
    StrictModeUtils$VmPolicyBuilderCompatS.writeLong(dest, 5, xosSessionId);
    StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(dest, beginObjectHeader);

  }
}
