/*
 * Holds per-call audio timing figures and a list of audio interruptions, and moves them through an
 * Android Parcel. The Parcel constructor seeds the latencies with -1 and then calls
 * readFromParcel. readFromParcel must consume fields in exactly the order writeToParcel emits
 * them: the flag, two ints, the list, then the last int.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.FieldCreator;

import java.util.ArrayList;
import java.util.List;

public class CallKpi$AudioInfo implements Parcelable {
  public static final Parcelable.Creator<CallKpi$AudioInfo> CREATOR = new FieldCreator(19);
  public boolean isMt;
  public int setupLatencyMs;
  public int imsSetupToFirstTxPktLatencyMs;
  public int imsConnectToFirstRxPktLatencyMs;
  /**
   * Null after the no-argument constructor. After any readFromParcel call it is a fresh ArrayList,
   * possibly empty.
   */
  public List<CallKpi$AudioInterrupt> audioInterrupt;

  public CallKpi$AudioInfo() {
    this.setupLatencyMs = -1;
    this.imsSetupToFirstTxPktLatencyMs = -1;
    this.imsConnectToFirstRxPktLatencyMs = -1;
  }

  public CallKpi$AudioInfo(Parcel parcel) {
    this.setupLatencyMs = -1;
    this.imsSetupToFirstTxPktLatencyMs = -1;
    this.imsConnectToFirstRxPktLatencyMs = -1;
    this.readFromParcel(parcel);
  }

  public int describeContents() {
    return 0;
  }

  public void readFromParcel(Parcel parcel) {
    this.isMt = parcel.readBoolean();
    this.setupLatencyMs = parcel.readInt();
    this.imsSetupToFirstTxPktLatencyMs = parcel.readInt();
    this.audioInterrupt = new ArrayList();
    // The list sits between two ints, so moving this read without moving the matching writeList
    // call shifts every later value.
    parcel.readList(this.audioInterrupt, CallKpi$AudioInterrupt.class.getClassLoader());
    this.imsConnectToFirstRxPktLatencyMs = parcel.readInt();
  }

  public String toString() {
    return "AudioInfo { isMt=" + this.isMt + " setupLatencyMs=" + this.setupLatencyMs + " imsSetupToFirstTxPktLatencyMs=" + this.imsSetupToFirstTxPktLatencyMs + " imsConnectToFirstRxPktLatencyMs=" + this.imsConnectToFirstRxPktLatencyMs + " audioInterrupt=" + this.audioInterrupt + "}";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeBoolean(this.isMt);
    parcel.writeInt(this.setupLatencyMs);
    parcel.writeInt(this.imsSetupToFirstTxPktLatencyMs);
    parcel.writeList(this.audioInterrupt);
    parcel.writeInt(this.imsConnectToFirstRxPktLatencyMs);
  }
}
