/*
 * Parcelable record of one download outcome: a timestamp, validity and removability flags, and a
 * list of carrier names. writeToParcel and the Parcel constructor must use the same field order
 * (long, byte, byte, string list), or the fields are read back shifted. CREATOR is built with
 * ParcelableCreator(17) and rebuilds instances from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class DownloadResultParcel implements Parcelable {
    public static final Parcelable.Creator<DownloadResultParcel> CREATOR = new ParcelableCreator(17);
    public List carrierNames;
    public final boolean isRemovable;
    /**
     * The public constructor always sets this to true, so a false value can only arrive through a
     * Parcel.
     */
    public final boolean isValid;
    public final long timestampMillis;

    public DownloadResultParcel(Parcel parcel) {
        this.timestampMillis = parcel.readLong();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        this.isValid = parcel.readByte() != 0;
        this.isRemovable = parcel.readByte() != 0;
        this.carrierNames = parcel.createStringArrayList();
    }

    public DownloadResultParcel(long timestampMillis, boolean isRemovable, List carrierNames) {
        this.timestampMillis = timestampMillis;
        this.isValid = true;
        this.isRemovable = isRemovable;
        this.carrierNames = carrierNames;
    }

    @Override  // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.timestampMillis);
        parcel.writeByte(this.isValid ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isRemovable ? (byte) 1 : (byte) 0);
        parcel.writeStringList(this.carrierNames);
    }
}
