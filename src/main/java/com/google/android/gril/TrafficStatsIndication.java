/*
 * Carries traffic statistics (interface id, sequence number, direction, total count) and an
 * optional IP packet dump through a Parcel. Every field is final: the no-argument constructor sets
 * each int to -1 with no dump. The Parcel constructor reads the five ints in the order
 * writeToParcel wrote them, then uses mDumpSize to decide how to consume the trailing byte array.
 */
package com.google.android.gril;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Traffic statistics indication with an optional IP packet dump. */
public final class TrafficStatsIndication implements Parcelable {
  public final int mIfaceId;
  public final int mSeqNum;
  public final int mIpDirection;
  public final int mTotalCount;
  public final int mDumpSize;
  public final byte[] mIpPacketDump;

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String toString() {
    return "TrafficStatsIndication : " + "mIfaceId:" + mIfaceId + ", mSeqNum: " + mSeqNum +
            ", mIpDirection: " + mIpDirection + ", mTotalCount: " + mTotalCount + ", mDump_size: " +
            mDumpSize;
  }

  public TrafficStatsIndication() {
    this.mIfaceId = -1;
    this.mSeqNum = -1;
    this.mIpDirection = -1;
    this.mTotalCount = -1;
    this.mDumpSize = -1;
    this.mIpPacketDump = null;
  }

  public TrafficStatsIndication(Parcel in) {
    mIfaceId = in.readInt();
    mSeqNum = in.readInt();
    mIpDirection = in.readInt();
    mTotalCount = in.readInt();
    mDumpSize = in.readInt();

    // A zero or negative size still consumes one int, the length marker writeByteArray writes for
    // a null array, so the read position matches what writeToParcel produced.
    if (mDumpSize <= 0) {
      in.readInt();
      mIpPacketDump = null;
    } else if (mDumpSize > in.dataAvail()) {
      throw new BadParcelableException("Invalid IP packet dump size: " + mDumpSize);
    } else {
      mIpPacketDump = new byte[mDumpSize];
      in.readByteArray(mIpPacketDump);
    }
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mIfaceId);
    dest.writeInt(mSeqNum);
    dest.writeInt(mIpDirection);
    dest.writeInt(mTotalCount);
    dest.writeInt(mDumpSize);
    dest.writeByteArray(mIpPacketDump);
  }

  public static final Parcelable.Creator<TrafficStatsIndication> CREATOR =
      new GRilParcelableCreator(5);
}
