// Stand-in for Play services' AbstractSafeParcelable: base of the safe-parcel classes.
package com.google.android.gms.common.internal.safeparcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {
    protected AbstractSafeParcelable() {
    }

    /** The merged form some parcelables call; the number is not kept. */
    protected AbstractSafeParcelable(int unused) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
