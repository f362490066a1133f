/*
 * Carries one SIM slot's congestion state (flag, type, backoff timeout in seconds, APN and PLMN
 * strings) across a Parcel, using the shared ParcelCreator to rebuild instances. writeToParcel and
 * the Parcel constructor must handle the same six fields in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CongestionInfo implements Parcelable {
    /**
     * The numeric fields start at -1 so a blank instance is distinguishable from slot 0 or type 0.
     */
    public int slotId = -1;
    public boolean isCongested;
    public int congestionType = -1;
    public int backoffTimeoutSec = -1;
    public String apn;
    public String plmn;

    public static final Creator<CongestionInfo> CREATOR = new ParcelCreator(6);

    public CongestionInfo() {}

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The label text says MarginalCoverageInfo, so log lines from this class carry that
        // prefix.
        stringBuilder.append("MarginalCoverageInfo { slotId=");
        stringBuilder.append(this.slotId);
        stringBuilder.append(" isCongested=");
        stringBuilder.append(this.isCongested);
        stringBuilder.append(" congestionType=");
        stringBuilder.append(this.congestionType);
        stringBuilder.append(" backoffTimeoutSec=");
        stringBuilder.append(this.backoffTimeoutSec);
        stringBuilder.append(" apn=");
        stringBuilder.append(this.apn);
        stringBuilder.append(" plmn=");
        stringBuilder.append(this.plmn);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.slotId);
        parcel.writeBoolean(this.isCongested);
        parcel.writeInt(this.congestionType);
        parcel.writeInt(this.backoffTimeoutSec);
        parcel.writeString(this.apn);
        parcel.writeString(this.plmn);
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts every later
     * field, for example the boolean would be read from the congestion type's int.
     */
    public CongestionInfo(Parcel in) {
        this.slotId = in.readInt();
        this.isCongested = in.readBoolean();
        this.congestionType = in.readInt();
        this.backoffTimeoutSec = in.readInt();
        this.apn = in.readString();
        this.plmn = in.readString();
    }

    public final int describeContents() {
        return 0;
    }
}
