/*
 * Records a web page's title with start and end times, and rebuilds it from either a Parcel or a
 * PersistableBundle using matching field order and keys.
 */
package com.android.euicc.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import androidx.versionedparcelable.ParcelImpl$1;

public final class WebUtils$WebviewPageInfo implements Parcelable {
    public static final Parcelable.Creator<WebUtils$WebviewPageInfo> CREATOR = new ParcelImpl$1(17);
    public long endTime;
    public final long startTime;
    public final String title;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Read order must stay title, startTime, endTime, the order writeToParcel writes them.
     */
    public WebUtils$WebviewPageInfo(Parcel parcel) {
        this.title = parcel.readString();
        this.startTime = parcel.readLong();
        this.endTime = parcel.readLong();
    }

    public WebUtils$WebviewPageInfo(PersistableBundle persistableBundle) {
        // Missing keys give a null title and 0 for either time, PersistableBundle's defaults.
        this.title = persistableBundle.getString("title");
        this.startTime = persistableBundle.getLong("startTime");
        this.endTime = persistableBundle.getLong("endTime");
    }

    /**
     * endTime stays 0 here; it is the only non-final field, so it can be set later.
     */
    public WebUtils$WebviewPageInfo(String title, long startTime) {
        this.title = title;
        this.startTime = startTime;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
    }
}
