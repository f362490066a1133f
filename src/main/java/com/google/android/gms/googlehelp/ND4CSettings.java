/*
 * A Parcelable pair of an enabled flag and a country code; writing to a parcel is delegated to
 * ND4CSettingsCreator, which CREATOR also uses.
 */
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ND4CSettings extends AbstractSafeParcelable implements ReflectedParcelable {
    /**
     * Parcelable requires this static CREATOR field in order to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ND4CSettings> CREATOR = new ND4CSettingsCreator();
    boolean enabled;
    String countryCode;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ND4CSettingsCreator.writeToParcel(this, parcel, flags);
    }

    /**
     * Defaults to enabled, with an empty country code.
     */
    public ND4CSettings() {
        this(true, "");
    }

    ND4CSettings(boolean enabled, String countryCode) {
        this.enabled = enabled;
        this.countryCode = countryCode;
    }
}
