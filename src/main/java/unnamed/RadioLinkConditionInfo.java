/*
 * Carries a slot's link degradation flag and event code across a Parcel as int, boolean, int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RadioLinkConditionInfo implements Parcelable {
    public int slotId = -1;
    public int degradationEvent = -1;
    public boolean isDegraded;

    public static final Creator<RadioLinkConditionInfo> CREATOR = new ParcelCreator(14);

    public RadioLinkConditionInfo() {}

    /**
     * Text lists isDegraded before degradationEvent, matching parcel order rather than field
     * declaration order.
     */
    public final String toString() {
        return "RadioLinkConditionInfo { slotId=" + this.slotId + " isDegraded=" + this.isDegraded
                + " degradationEvent=" + this.degradationEvent + "}";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.slotId);
        parcel.writeBoolean(this.isDegraded);
        parcel.writeInt(this.degradationEvent);
    }

    /**
     * Reads slot, flag, event in the order writeToParcel writes them.
     */
    public RadioLinkConditionInfo(Parcel in) {
        this.slotId = in.readInt();
        this.isDegraded = in.readBoolean();
        this.degradationEvent = in.readInt();
    }

    public final int describeContents() {
        return 0;
    }
}
