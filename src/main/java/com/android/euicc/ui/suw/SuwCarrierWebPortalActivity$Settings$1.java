/*
 * Lets Android rebuild the settings object from a Parcel and allocate typed arrays of it.
 */
package com.android.euicc.ui.suw;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates {@link SuwCarrierWebPortalActivity$Settings} instances from a {@link Parcel}. */
class SuwCarrierWebPortalActivity$Settings$1
        implements Parcelable.Creator<SuwCarrierWebPortalActivity$Settings> {
    @Override
    public SuwCarrierWebPortalActivity$Settings createFromParcel(Parcel source) {
        // The Parcel constructor must read fields in the exact order writeToParcel wrote them.
        return new SuwCarrierWebPortalActivity$Settings(source);
    }

    @Override
    public SuwCarrierWebPortalActivity$Settings[] newArray(int size) {
        // Slots start null.
        return new SuwCarrierWebPortalActivity$Settings[size];
    }
}
