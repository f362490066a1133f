/*
 * Carries web page settings across a Parcel: a page load timeout, HTTPS-only and file-access
 * flags, and a list of allowlisted domains, written and read in one fixed order.
 */
package com.android.euicc.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl$1;

import java.util.List;

public final class WebUtilsSettings implements Parcelable {
    public static final Creator<WebUtilsSettings> CREATOR = new ParcelImpl$1(15);
    public List mAllowlistedDomains;
    public final long mPageLoadTimeoutMillis;
    public final boolean mHttpsOnly;
    public final boolean mAllowFileAccess;

    /**
     * Settings built in code always have HTTPS-only on and file access off; only the Parcel
     * constructor can produce other values.
     */
    public WebUtilsSettings(long pageLoadTimeoutMillis, List allowlistedDomains) {
        mPageLoadTimeoutMillis = pageLoadTimeoutMillis;
        mHttpsOnly = true;
        mAllowFileAccess = false;
        mAllowlistedDomains = allowlistedDomains;
    }

    public WebUtilsSettings(Parcel parcel) {
        // Reads in exactly the order writeToParcel writes: a long, two flag bytes, then the domain
        // list. Changing either side alone misaligns every later field.
        mPageLoadTimeoutMillis = parcel.readLong();
        mHttpsOnly = parcel.readByte() != 0;
        mAllowFileAccess = parcel.readByte() != 0;
        mAllowlistedDomains = parcel.createStringArrayList();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(mPageLoadTimeoutMillis);
        parcel.writeByte((byte) (mHttpsOnly ? 1 : 0));
        parcel.writeByte((byte) (mAllowFileAccess ? 1 : 0));
        parcel.writeStringList(mAllowlistedDomains);
    }
}
