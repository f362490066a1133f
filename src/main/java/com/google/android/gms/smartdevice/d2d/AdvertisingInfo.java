/*
 * Holds the values a device advertises with (short URL, device name, encoded key, pairing code and
 * a flag) as an immutable parcelable. The constructor sets all five final fields, writeToParcel
 * writes them under ids 2 to 6, and the getters return them unchanged.
 */
package com.google.android.gms.smartdevice.d2d;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$Resolved$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class AdvertisingInfo extends AbstractSafeParcelable {
   /**
    * Rebuilds instances from a parcel. It is a shared creator type built with the argument 9,
    * where the sibling classes pass 10 and 11.
    */
   public static final Parcelable.Creator<AdvertisingInfo> CREATOR = new PendingTaskContract$Resolved$CREATOR(9);
   public final String deviceName;
   public final boolean enableFpAdvertising;
   public final String encodedKey;
   public final String pairingCode;
   public final String shortUrl;

   public AdvertisingInfo(String shortUrl, String deviceName, String encodedKey, String pairingCode, boolean enableFpAdvertising) {
      this.shortUrl = shortUrl;
      this.deviceName = deviceName;
      this.encodedKey = encodedKey;
      this.pairingCode = pairingCode;
      this.enableFpAdvertising = enableFpAdvertising;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The header returned by beginVariableData must reach finishVariableData only after every
      // field is written, so any new field goes between the two calls with an id not already used.
      // Ids here follow constructor order from 2 (shortUrl) to 6 (the flag).
      int header = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
      StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.shortUrl, false);
      StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.deviceName, false);
      StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 4, this.encodedKey, false);
      StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 5, this.pairingCode, false);
      StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 6, this.enableFpAdvertising);
      StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, header);
   }

   public final String getShortUrl() {
      return this.shortUrl;
   }

   public final String getDeviceName() {
      return this.deviceName;
   }

   public final String getEncodedKey() {
      return this.encodedKey;
   }

   public final String getPairingCode() {
      return this.pairingCode;
   }

   /**
    * Returns the flag exactly as passed to the constructor; nothing here derives it from the other
    * fields.
    */
   public final boolean enableFpAdvertising() {
      return this.enableFpAdvertising;
   }
}
