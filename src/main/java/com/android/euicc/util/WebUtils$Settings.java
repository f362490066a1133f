package com.android.euicc.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl$1;

import java.util.ArrayList;
import java.util.List;

public final class WebUtils$Settings implements Parcelable {
    public static final Parcelable.Creator<WebUtils$Settings> CREATOR = new ParcelImpl$1(16);
    public final boolean mAllowFileAccess;
    public List mAllowlistedDomains;
    public final boolean mHttpsOnly;
    public final long mPageLoadTimeoutMillis;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public WebUtils$Settings(long pageLoadTimeoutMillis, List allowlistedDomains) {
        this(pageLoadTimeoutMillis, false, allowlistedDomains);
    }

    public WebUtils$Settings(long pageLoadTimeoutMillis, boolean allowFileAccess, List allowlistedDomains) {
        this.mPageLoadTimeoutMillis = pageLoadTimeoutMillis;
        // HTTPS-only is always on here; another value can arrive only through a parcel. File
        // access is off unless the builder enabled it.
        this.mHttpsOnly = true;
        this.mAllowFileAccess = allowFileAccess;
        // A copy of its own, which the portal screens add their URLs' domains to; the carrier's list
        // stays as it is.
        this.mAllowlistedDomains = allowlistedDomains == null ? null : new ArrayList(allowlistedDomains);
    }

    /**
     * Fields are read in the exact order writeToParcel writes them: long, byte, byte, string list.
     * Changing one side alone shifts every later field.
     */
    public WebUtils$Settings(Parcel parcel) {
        this.mPageLoadTimeoutMillis = parcel.readLong();
        this.mHttpsOnly = parcel.readByte() != 0;
        this.mAllowFileAccess = parcel.readByte() != 0;
        // Gives null when a null list was written, so a null allowlist stays null across the
        // parcel.
        this.mAllowlistedDomains = parcel.createStringArrayList();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.mPageLoadTimeoutMillis);
        parcel.writeByte(this.mHttpsOnly ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.mAllowFileAccess ? (byte) 1 : (byte) 0);
        parcel.writeStringList(this.mAllowlistedDomains);
    }
}
