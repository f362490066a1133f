/*
 * Parcels a slot id and a call id as two ints, slot first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntPairParcel implements Parcelable {
    public int slotId;
    public int callId;

    public static final Creator<IntPairParcel> CREATOR = new ParcelCreator(10);

    public IntPairParcel() {}

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.slotId);
        parcel.writeInt(this.callId);
    }

    /**
     * Must read in the order writeToParcel writes: slot, then call.
     */
    public IntPairParcel(Parcel in) {
        this.slotId = in.readInt();
        this.callId = in.readInt();
    }

    public final int describeContents() {
        return 0;
    }
}
