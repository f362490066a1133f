package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/** Radio Link Condition information. */
public final class RadioLinkConditionInfo implements Parcelable {

  public int slotId = -1;
  public RadioLinkDegradation radioLinkDegradation;
  public BlerInd blerInd;

  /**
   * Describes the kinds of special objects contained in this Parcelable instance's
   * marshaled representation.
   *
   * @return a bitmask indicating the set of special object types marshaled by the
   * Parcelable.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  public RadioLinkConditionInfo() {
  }

  public RadioLinkConditionInfo(Parcel in) {
    slotId = in.readInt();
    radioLinkDegradation = in.readParcelable(RadioLinkDegradation.class.getClassLoader());
    blerInd = in.readParcelable(BlerInd.class.getClassLoader());
  }

  @Override
  public final String toString() {
    return "RadioLinkConditionInfo { "
            + "slotId=" + slotId
            + " radioLinkDegradation=" + radioLinkDegradation
            + " blerInd=" + blerInd
            + "}";
  }

  /**
   * Flatten this object in to a Parcel.
   *
   * @param dest The Parcel in which the object should be written.
   * @param flags Additional flags about how the object should be written.
   *            May be 0 or {@link android.os.Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(slotId);
    dest.writeParcelable(radioLinkDegradation, flags);
    dest.writeParcelable(blerInd, flags);
  }

  public static final Parcelable.Creator<RadioLinkConditionInfo> CREATOR =
      new GRilParcelableCreator(0);

  public static class RadioLinkDegradation implements Parcelable {
    public boolean isDegraded;
    public int degradationEvent = -1;

    /**
     * Describes the kinds of special objects contained in this Parcelable instance's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by the
     * Parcelable.
     */
    @Override
    public int describeContents() {
      return 0;
    }

    public RadioLinkDegradation() {
    }

    public RadioLinkDegradation(Parcel in) {
      readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
      isDegraded = in.readBoolean();
      degradationEvent = in.readInt();
    }

    @Override
    public String toString() {
      return "RadioLinkDegradation { "
              + "isDegraded=" + isDegraded
              + " degradationEvent=" + degradationEvent
              + "}";
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *            May be 0 or {@link android.os.Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeBoolean(isDegraded);
      dest.writeInt(degradationEvent);
    }

    public static final Parcelable.Creator<RadioLinkDegradation> CREATOR =
        new GRilParcelableCreator(3);
  }

  public static class BlerInd implements Parcelable {
    public int uplinkBlerStatus;
    public int downlinkBlerStatus;

    /**
     * Describes the kinds of special objects contained in this Parcelable instance's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by the
     * Parcelable.
     */
    @Override
    public int describeContents() {
      return 0;
    }

    public BlerInd() {
    }

    public BlerInd(Parcel in) {
      readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
      uplinkBlerStatus = in.readInt();
      downlinkBlerStatus = in.readInt();
    }

    @Override
    public String toString() {
      return "BlerStatus { "
              + "uplinkBlerStatus=" + uplinkBlerStatus
              + " downlinkBlerStatus=" + downlinkBlerStatus
              + "}";
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *            May be 0 or {@link android.os.Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(uplinkBlerStatus);
      dest.writeInt(downlinkBlerStatus);
    }

    public static final Parcelable.Creator<BlerInd> CREATOR =
        new GRilParcelableCreator(2);
  }
}
