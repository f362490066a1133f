/*
 * Carries marginal-coverage state for one slot through a Parcel. writeToParcel writes the slot as
 * an int, the flag as a boolean and the trigger event as an int, and the Parcel constructor reads
 * them back in that same order, so a new field must go into both at the same position.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfigCreator;

/** Marginal coverage information. */
public final class MarginalCoverageInfo implements Parcelable {

  /**
   * With the no-argument constructor both ints start at -1 and the flag starts false.
   */
  public int slotId = -1;
  public boolean inMarginalCoverage;
  public int marginalCoverageTriggerEvent = -1;

  @Override
  public final int describeContents() {
    return 0;
  }

  public MarginalCoverageInfo() {
  }

  public MarginalCoverageInfo(Parcel in) {
    slotId = in.readInt();
    inMarginalCoverage = in.readBoolean();
    marginalCoverageTriggerEvent = in.readInt();
  }

  @Override
  public final String toString() {
    return "MarginalCoverageInfo { "
            + "slotId=" + slotId
            + " inMarginalCoverage=" + inMarginalCoverage
            + " marginalCoverageTriggerEvent=" + marginalCoverageTriggerEvent
            + "}";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(slotId);
    dest.writeBoolean(inMarginalCoverage);
    dest.writeInt(marginalCoverageTriggerEvent);
  }

  public static final Parcelable.Creator<MarginalCoverageInfo> CREATOR
      = new AdditionalConsentConfigCreator(15);
}
