/*
 * Parcels a slot's id, call count and enabled flag, in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SlotStatus implements Parcelable {
    public int slotId;
    public int callCount;
    public boolean enabled;

    public static final Creator<SlotStatus> CREATOR = new ParcelCreator(8);

    public SlotStatus() {}

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.slotId);
        parcel.writeInt(this.callCount);
        parcel.writeBoolean(this.enabled);
    }

    /**
     * Reads the two ints before the boolean, as writeToParcel writes them; reordering misaligns
     * every field.
     */
    public SlotStatus(Parcel in) {
        this.slotId = in.readInt();
        this.callCount = in.readInt();
        this.enabled = in.readBoolean();
    }

    public final int describeContents() {
        return 0;
    }
}
