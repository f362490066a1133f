/*
 * Carries a call failure cause code with the slot it applies to, and writes both to a Parcel as
 * two ints.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfigCreator;

public final class LastCallFailCause implements Parcelable {
    public static final Parcelable.Creator<LastCallFailCause> CREATOR = new AdditionalConsentConfigCreator(7);
    public int cause;
    public int slotId;

    public final int describeContents() {
        return 0;
    }

    public LastCallFailCause() {
    }

    /**
     * Reads slotId before cause, matching the write order in writeToParcel, so swapping either
     * side would mix up the two values.
     */
    public LastCallFailCause(Parcel in) {
        this.slotId = in.readInt();
        this.cause = in.readInt();
    }

    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.slotId);
        out.writeInt(this.cause);
    }
}
