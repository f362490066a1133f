/*
 * Parcelable creator that rebuilds Settings objects from a Parcel through the Settings parcel
 * constructor and makes typed arrays of them.
 */
package com.android.euicc.ui.activation;

import android.os.Parcel;
import android.os.Parcelable;

class WebPortalActivity$Settings$1 implements Parcelable.Creator {
    @Override
    public WebPortalActivity$Settings createFromParcel(Parcel parcel) {
        return new WebPortalActivity$Settings(parcel);
    }

    @Override
    public WebPortalActivity$Settings[] newArray(int size) {
        return new WebPortalActivity$Settings[size];
    }
}
