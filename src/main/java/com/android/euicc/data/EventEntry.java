/*
 * Holds an event id, RSP server address and service provider name as an immutable value that can
 * be passed through a Parcel. equals, hashCode and toString all use the same three fields, and
 * each may be null. The Parcel constructor reads the fields back in the order writeToParcel writes
 * them.
 */
package com.android.euicc.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl$1;

import j$.util.Objects;

public final class EventEntry implements Parcelable {
  public static final Parcelable.Creator<EventEntry> CREATOR =
          new ParcelImpl$1(9);

  public final String mEventId;
  public final String mRspServerAddress;
  public final String mServiceProviderName;

  public EventEntry(String eventId, String rspServerAddress, String serviceProviderName) {
    this.mEventId = eventId;
    this.mRspServerAddress = rspServerAddress;
    this.mServiceProviderName = serviceProviderName;
  }

  /**
   * Field order must match writeToParcel exactly. Otherwise the strings come back in the wrong
   * fields.
   */
  public EventEntry(Parcel source) {
    this.mEventId = source.readString();
    this.mRspServerAddress = source.readString();
    this.mServiceProviderName = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Requires the exact same class and compares all three fields, with null fields equal to each
   * other.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && this.getClass() == o.getClass()) {
      EventEntry that = (EventEntry) o;
      return Objects.equals(this.mEventId, that.mEventId)
          && Objects.equals(this.mRspServerAddress, that.mRspServerAddress)
          && Objects.equals(this.mServiceProviderName, that.mServiceProviderName);
    } else {
      return false;
    }
  }

  /**
   * Combines the three field hashes with multiplier 31, counting a null field as 0. So two entries
   * with all fields null both hash to 0, which is consistent with equals.
   */
  public int hashCode() {
    int result = this.mEventId != null ? this.mEventId.hashCode() : 0;
    result = 31 * result + (this.mRspServerAddress != null ? this.mRspServerAddress.hashCode() : 0);
    result =
        31 * result + (this.mServiceProviderName != null ? this.mServiceProviderName.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "EventEntry (eventId="
        + this.mEventId
        + ", rspServerAddress="
        + this.mRspServerAddress
        + ", serviceProviderName="
        + this.mServiceProviderName
        + ")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.mEventId);
    dest.writeString(this.mRspServerAddress);
    dest.writeString(this.mServiceProviderName);
  }
}
