// Stand-in for barhopper's Barcode.UrlBookmark: the title and URL of a bookmark barcode.
package com.google.android.libraries.barhopper;

import android.os.Parcel;
import android.os.Parcelable;

public final class Barcode$UrlBookmark implements Parcelable {
  public final String title;
  public final String url;

  public Barcode$UrlBookmark(Parcel parcel) {
    this.title = parcel.readString();
    this.url = parcel.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(title);
    parcel.writeString(url);
  }
}
