/*
 * A Parcelable holding an expiry time, two flags and a list of names. writeToParcel writes a long,
 * two bytes and a string list, and the Parcel constructor reads them back in that same order.
 * Changing the order on one side only would misread every later field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class StatusParcel implements Parcelable {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new ParcelableCreator(16);

    public final long expiryTime;
    public final boolean isEnabled;
    public final boolean isDefault;
    public List names;

    public StatusParcel(Parcel in) {
        expiryTime = in.readLong();
        // Each boolean travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        isEnabled = in.readByte() != 0;
        isDefault = in.readByte() != 0;
		this.names = in.createStringArrayList();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(expiryTime);
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeStringList(names);
    }

    /**
     * Objects built here are always enabled. isEnabled can be false only for an instance read from
     * a parcel.
     */
    public StatusParcel(long expiryTime, boolean isDefault, List names) {
        this.expiryTime = expiryTime;
        this.isEnabled = true;
        this.isDefault = isDefault;
		this.names = names;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
