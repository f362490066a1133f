/*
 * Carries an account name, an int management mode and a source id across a parcel as an immutable
 * object. The constructor sets the three final fields, writeToParcel writes them under ids 1 to 3,
 * and the getters return them as stored.
 */
package com.google.android.gms.smartdevice.d2d;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$Resolved$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class ManagedAccountSetupInfo extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ManagedAccountSetupInfo> CREATOR = new PendingTaskContract$Resolved$CREATOR(11);
   public final String accountName;
   /**
    * Stored as given; no range or set of allowed values is checked here.
    */
   public final int managementMode;
   public final String sourceId;

   public ManagedAccountSetupInfo(String accountName, int managementMode, String sourceId) {
      this.accountName = accountName;
      this.managementMode = managementMode;
      this.sourceId = sourceId;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Unlike AdvertisingInfo, ids start at 1 here. The header from beginVariableData must reach
      // finishVariableData after the last write, so new fields belong between these calls under an
      // unused id.
      int header = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
      StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 1, this.accountName, false);
      StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 2, this.managementMode);
      StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.sourceId, false);
      StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, header);
   }

   public final String getAccountName() {
      return this.accountName;
   }

   public final int getManagementMode() {
      return this.managementMode;
   }

   public final String getSourceId() {
      return this.sourceId;
   }
}
