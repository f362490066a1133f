package com.android.euicc.ui.suw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings that customize the WebView behavior.
 */
public class SuwCarrierWebPortalActivity$Settings implements Parcelable {
    /** The amount of time in milliseconds to wait before timing out the page load. */
    long mPageLoadTimeoutMillis;

    /** When true, only supports the "https" protocol. */
    boolean mHttpsOnly;

    /** When true, allows file access and "file" URLs. */
    boolean mAllowFileAccess;

    /** Only domains in the collection could be loaded. */
    List<String> mWhitelistedDomains;

    /**
     * Stores the domain list as given, without copying it.
     */
    SuwCarrierWebPortalActivity$Settings(long pageLoadTimeoutMillis, boolean httpsOnly,
            boolean allowFileAccess, List<String> whitelistedDomains) {
        mPageLoadTimeoutMillis = pageLoadTimeoutMillis;
        mHttpsOnly = httpsOnly;
        mAllowFileAccess = allowFileAccess;
        mWhitelistedDomains = whitelistedDomains;
    }

    /** Add the domain to the domain whitelist. */
    public void addWhitelistedDomain(String domain) {
        // The list is created lazily. Duplicates are not filtered.
        if (mWhitelistedDomains == null) {
            mWhitelistedDomains = new ArrayList<String>();
        }

        mWhitelistedDomains.add(domain);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the parcel constructor, which reads long, byte, byte,
        // list.
        dest.writeLong(this.mPageLoadTimeoutMillis);
        // Booleans are written as 1 or 0. On read, any nonzero byte is true.
        dest.writeByte(this.mHttpsOnly ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mAllowFileAccess ? (byte) 1 : (byte) 0);
        // A null list is written as null and read back as null, so "no whitelist" survives
        // parceling.
        dest.writeStringList(this.mWhitelistedDomains);
    }

    protected SuwCarrierWebPortalActivity$Settings(Parcel in) {
        this.mPageLoadTimeoutMillis = in.readLong();
        this.mHttpsOnly = in.readByte() != 0;
        this.mAllowFileAccess = in.readByte() != 0;
        this.mWhitelistedDomains = in.createStringArrayList();
    }

    public static final Parcelable.Creator<SuwCarrierWebPortalActivity$Settings> CREATOR =
            new SuwCarrierWebPortalActivity$Settings$1();
}
