/*
 * Parcelable radio configuration entry: model and key strings, offset, size, slot and a byte
 * payload. The Parcel format is model, key, offset, size, slot, then exactly size bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RadioConfig implements Parcelable {
    public String model;
    public String key;
    /**
     * Final, so the no-argument constructor fixes it at 0 and only the Parcel constructor sets
     * another value.
     */
    public final int offset;
    public int size;
    public int slot;
    public byte[] data;

    public static final Creator<RadioConfig> CREATOR = new ParcelCreator(12);

    public RadioConfig() {
        this.model = null;
        this.key = null;
        this.data = null;
        this.offset = 0;
        this.size = 0;
        this.slot = -1;
    }

    public final String toString() {
        return "RadioConfig: model=" + this.model + ",key=" + this.key + ", offset=" + this.offset + ", size=" + this.size + ", slot=" + this.slot;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.model);
        parcel.writeString(this.key);
        parcel.writeInt(this.offset);
        parcel.writeInt(this.size);
        parcel.writeInt(this.slot);
        // Only the first size bytes of data are written, so size must not exceed data's length.
        parcel.writeByteArray(this.data, 0, this.size);
    }

    public final int describeContents() {
        return 0;
    }

    public RadioConfig(Parcel in) {
        this.model = in.readString();
        this.key = in.readString();
        this.offset = in.readInt();
        this.size = in.readInt();
        this.slot = in.readInt();
        // Size 0 reads no array, leaving data null.
        if (this.size == 0) {
            this.data = null;
            return;
        }
        // The array is sized from the parcel's size field; Parcel.readByteArray throws when the
        // stored length differs, which writeToParcel avoids by writing exactly size bytes.
        byte[] byteArray = new byte[this.size];
        in.readByteArray(byteArray);
        this.data = byteArray;
    }
}
