/*
 * Records a web page's title and its start and end times. It can be built from a
 * PersistableBundle, from a Parcel, or from a title and a start time, and it is written back to a
 * Parcel in the order title, start, end.
 */
package com.android.euicc.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import androidx.versionedparcelable.ParcelImpl$1;

public final class WebUtilsWebviewPageInfo implements Parcelable {
    public static final Creator<WebUtilsWebviewPageInfo> CREATOR = new ParcelImpl$1(16);
    public long endTime;
    public final long startTime;
    public final String title;

    public WebUtilsWebviewPageInfo(PersistableBundle persistableBundle) {
        // Missing keys give null for the title and 0 for either time.
        title = persistableBundle.getString("title");
        startTime = persistableBundle.getLong("startTime");
        endTime = persistableBundle.getLong("endTime");
    }

    public WebUtilsWebviewPageInfo(Parcel parcel) {
        title = parcel.readString();
        startTime = parcel.readLong();
        endTime = parcel.readLong();
    }

    public WebUtilsWebviewPageInfo(String title, long startTime) {
        this.title = title;
        // endTime is left at 0 here and is not final, so it can be set once the page finishes.
        this.startTime = startTime;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
    }
}
