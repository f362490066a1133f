/*
 * Holds the web portal's page load timeout, HTTPS-only and file access flags and allowed domain
 * list, and carries them across a Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order: long timeout, HTTPS byte, file access byte, string list. Instances come from
 * the builder or from CREATOR, and the domain list may stay null until a domain is added.
 */
package com.android.euicc.ui.activation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Settings for the web portal. */
public class WebPortalActivity$Settings implements Parcelable {
    public static final Parcelable.Creator<WebPortalActivity$Settings> CREATOR = new WebPortalActivity$Settings$1();
    long mPageLoadTimeoutMillis;
    boolean mHttpsOnly;
    boolean mAllowFileAccess;
    List mWhitelistedDomains;

    /**
     * Package-private, called by the builder's build() with its collected values.
     */
    WebPortalActivity$Settings(long pageLoadTimeoutMillis, boolean httpsOnly, boolean allowFileAccess,
            List whitelistedDomains) {

        this.mPageLoadTimeoutMillis = pageLoadTimeoutMillis;
        this.mHttpsOnly = httpsOnly;
        this.mAllowFileAccess = allowFileAccess;
        this.mWhitelistedDomains = whitelistedDomains;
    }

    protected WebPortalActivity$Settings(Parcel parcel) {

        this.mPageLoadTimeoutMillis = parcel.readLong();
        // Each boolean travels as one byte, and any non-zero byte reads back as true.
        this.mHttpsOnly = parcel.readByte() != 0;
        this.mAllowFileAccess = parcel.readByte() != 0;
        // A null list written by writeStringList reads back as null here.
        this.mWhitelistedDomains = parcel.createStringArrayList();
    }

    /**
     * Creates the list on first use so Settings built with a null list can still gain domains; a
     * repeated domain is added again.
     */
    public void addWhitelistedDomain(String domain) {
        if (this.mWhitelistedDomains == null) {
            this.mWhitelistedDomains = new ArrayList();

        }

        this.mWhitelistedDomains.add(domain);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Starts at 1 and is cleared only when file access is off, giving the same 1 or 0 encoding
        // as the HTTPS byte.
        int allowFileAccessByte = 1;
        parcel.writeLong(this.mPageLoadTimeoutMillis);
        int httpsOnlyByte;
        if (this.mHttpsOnly) {
            httpsOnlyByte = 1;
        } else {
            httpsOnlyByte = 0;
        }

        parcel.writeByte(((byte) httpsOnlyByte));
        if (!this.mAllowFileAccess) {
            allowFileAccessByte = 0;
        }

        parcel.writeByte(((byte) allowFileAccessByte));
        parcel.writeStringList(this.mWhitelistedDomains);
    }
}
