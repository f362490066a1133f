/*
 * Carries whether a slot is in marginal coverage and which trigger event caused it, sent across a
 * Parcel as int, boolean, int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MarginalCoverageInfo implements Parcelable {
    /**
     * Starting at -1 separates an unset slot or trigger from a real value 0.
     */
    public int slotId = -1;
    public boolean inMarginalCoverage;
    public int marginalCoverageTriggerEvent = -1;

    public static final Creator<MarginalCoverageInfo> CREATOR = new ParcelCreator(11);

    public MarginalCoverageInfo() {}

    /**
     * Produces text such as "MarginalCoverageInfo { slotId=1 inMarginalCoverage=true
     * marginalCoverageTriggerEvent=2}".
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MarginalCoverageInfo { slotId=");
        stringBuilder.append(this.slotId);
        stringBuilder.append(" inMarginalCoverage=");
        stringBuilder.append(this.inMarginalCoverage);
        stringBuilder.append(" marginalCoverageTriggerEvent=");
        stringBuilder.append(this.marginalCoverageTriggerEvent);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.slotId);
        parcel.writeBoolean(this.inMarginalCoverage);
        parcel.writeInt(this.marginalCoverageTriggerEvent);
    }

    /**
     * Field order must match writeToParcel; a mismatch reads the boolean out of an int slot.
     */
    public MarginalCoverageInfo(Parcel in) {
        this.slotId = in.readInt();
        this.inMarginalCoverage = in.readBoolean();
        this.marginalCoverageTriggerEvent = in.readInt();
    }

    public final int describeContents() {
        return 0;
    }
}
