/*
 * Holds one radio issue record and parcels it. writeToParcel writes two ints, the title string and
 * three more ints, and the Parcel constructor must read them back in exactly that order, or every
 * later field shifts.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/** To store information of Radio issue */
public final class RadioIssue implements Parcelable {
  /**
   * Unset ints start at -1, except mAction, which starts at 0; mTitle starts null.
   */
  public int mIssueId = -1;
  public int mCauseCode = -1;
  public String mTitle = null;
  public int mSlotId = -1;
  public int mAction;
  public int mLevel = -1;

  public RadioIssue() {
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String toString() {
    return "RadioIssue: " + "IssueId=" + mIssueId + ",CauseCode=" + mCauseCode +
            ", Title=" + mTitle + ", SlotId=" + mSlotId + ", Action=" + mAction +
            ", Level=" + mLevel;
  }

  public RadioIssue(Parcel in) {
    mIssueId = in.readInt();
    mCauseCode = in.readInt();
    mTitle = in.readString();
    mSlotId = in.readInt();
    mAction = in.readInt();
    mLevel = in.readInt();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mIssueId);
    dest.writeInt(mCauseCode);
    dest.writeString(mTitle);
    dest.writeInt(mSlotId);
    dest.writeInt(mAction);
    dest.writeInt(mLevel);
  }

  public static final Parcelable.Creator<RadioIssue> CREATOR =
      new GRilParcelableCreator(1);
}
