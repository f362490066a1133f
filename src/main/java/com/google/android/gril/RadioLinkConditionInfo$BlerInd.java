/*
 * Holds uplink and downlink BLER status ints and moves them through a Parcel. The Parcel
 * constructor delegates to readFromParcel, so one method defines the read layout, and toString
 * gives a one-line log form.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioLinkConditionInfo$BlerInd implements Parcelable {
    public static final Parcelable.Creator<RadioLinkConditionInfo$BlerInd> CREATOR = new GRilParcelableCreator(2);
    public int downlinkBlerStatus;
    public int uplinkBlerStatus;

    public int describeContents() {
        return 0;
    }

    public RadioLinkConditionInfo$BlerInd() {
    }

    public RadioLinkConditionInfo$BlerInd(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads uplink first, then downlink, the same order writeToParcel uses; the values are stored
     * as-is with no range check.
     */
    public void readFromParcel(Parcel in) {
        this.uplinkBlerStatus = in.readInt();
        this.downlinkBlerStatus = in.readInt();
    }

    public String toString() {
        int uplink = this.uplinkBlerStatus;
        return "BlerStatus { uplinkBlerStatus=" + uplink + " downlinkBlerStatus=" + this.downlinkBlerStatus + "}";
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.uplinkBlerStatus);
        out.writeInt(this.downlinkBlerStatus);
    }
}
