/*
 * Wraps a VersionedParcelable so it can be passed as a standard Parcelable. writeToParcel writes
 * the wrapped object through a VersionedParcel over the destination, and the Parcel constructor
 * reads it back the same way through CREATOR, which is creator id 0.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = new ParcelImpl$1(0);
    private final VersionedParcelable mParcel;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    protected ParcelImpl(Parcel in) {
        this.mParcel = new VersionedParcel(in).readVersionedParcelable();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        new VersionedParcel(dest).writeVersionedParcelable(this.mParcel);
    }
}
