/*
 * Holds whether the radio link is degraded and which degradation event applies, and round-trips
 * both through a Parcel as a boolean and then an int. The Parcel constructor reuses
 * readFromParcel.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioLinkConditionInfo$RadioLinkDegradation implements Parcelable {
    public static final Parcelable.Creator<RadioLinkConditionInfo$RadioLinkDegradation> CREATOR = new GRilParcelableCreator(3);
    /**
     * Starts at -1 when the no-arg constructor is used, so an unset event differs from any code of
     * zero or above; reading a Parcel overwrites it.
     */
    public int degradationEvent = -1;
    public boolean isDegraded;

    public int describeContents() {
        return 0;
    }

    public RadioLinkConditionInfo$RadioLinkDegradation() {
    }

    public RadioLinkConditionInfo$RadioLinkDegradation(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        this.isDegraded = in.readBoolean();
        this.degradationEvent = in.readInt();
    }

    public String toString() {
        boolean degraded = this.isDegraded;
        return "RadioLinkDegradation { isDegraded=" + degraded + " degradationEvent=" + this.degradationEvent + "}";
    }

    /**
     * Writes the boolean before the int, the order readFromParcel expects.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeBoolean(this.isDegraded);
        out.writeInt(this.degradationEvent);
    }
}
