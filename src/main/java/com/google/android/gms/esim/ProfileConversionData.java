/*
 * Carries a subscription id, a raw list of carrier overrides and a nested transfer record across a
 * parcel boundary. The constructor stores the three references as given, with no copying or null
 * checks. toString renders two of them, and writeToParcel writes all three as numbered fields
 * between an object header and its closing call.
 */
package com.google.android.gms.esim;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

import java.util.List;

/**
 * Model class for eSIM profile conversion data
 */
public final class ProfileConversionData extends AbstractSafeParcelable {
  /**
   * Rebuilds instances from a parcel, so it has to match the field ids 1 to 3 and the types that
   * writeToParcel uses.
   */
  public static final Parcelable.Creator<ProfileConversionData> CREATOR =
      new PendingTaskContract$CREATOR(10);
  /** Override carrier infos */
  public final List overrideCarrierInfos;
  /** Subscription ID */
  public final int subscriptonId;
  /** ESIM transfer information */
  public final ProfileTransferData profileTransferData;

  public ProfileConversionData(List overrideCarrierInfos,
      int subscriptonId,
      ProfileTransferData profileTransferData) {
    this.overrideCarrierInfos = overrideCarrierInfos;
    this.subscriptonId = subscriptonId;
    this.profileTransferData = profileTransferData;
  }

  @Override
  public final String toString() {
    List overrideCarrierInfos = this.overrideCarrierInfos;
    int subscriptonId = this.subscriptonId;
    // The nested profileTransferData is left out of this text, so the string shows only the
    // override list and the id.
    return "ProfileConversionData: [overrideCarrierInfos:" + overrideCarrierInfos + " subscriptonId:" + subscriptonId + "]";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    List overrideCarrierInfos = this.overrideCarrierInfos;
    // The value returned by beginObjectHeader must reach finishVariableData after the last field
    // write, and every field write must fall between the two calls.
    int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(dest);
    StrictModeUtils$VmPolicyBuilderCompatS.writeTypedList$ar$ds(dest, 1, overrideCarrierInfos);
    StrictModeUtils$VmPolicyBuilderCompatS.writeInt(dest, 2, subscriptonId);
    StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(dest, 3, profileTransferData, flags);
    StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(dest, beginObjectHeader);

  }
}
