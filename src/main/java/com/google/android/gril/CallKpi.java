/*
 * Aggregates call quality reports for one slot: nested objects for drop conditions, audio, rlf
 * recovery, handover, call metrics and emergency calls, plus three lists of time per rat, band and
 * signal level. Writing emits slotId, four nested parcelables, the three lists, then the last two
 * parcelables. The Parcel constructor reads the same sequence directly, with no separate
 * readFromParcel. Nested objects stay null until set, and writeParcelable records that null, so
 * the reader gets null back for any that were never filled.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.FieldCreator;

import java.util.ArrayList;
import java.util.List;

public final class CallKpi implements Parcelable {
  public static final Parcelable.Creator<CallKpi> CREATOR = new FieldCreator(18);
  public int slotId;
  public CallKpi$CallDropInfo callDropInfo;
  public CallKpi$AudioInfo audioInfo;
  public CallKpi$RlfRecoveryInfo rlfRecoveryInfo;
  public CallKpi$HandoverInfo handoverInfo;
  /**
   * Raw lists. The Parcel constructor reads them with the RatDurationInfo, BandDurationInfo and
   * SignalDurationInfo class loaders respectively, but the declared types do not enforce those
   * element types.
   */
  public List ratDurationInfo;
  public List bandDurationInfo;
  public List signalDurationInfo;
  public CallKpi$CallMetricsInfo callMetricsInfo;
  public CallKpi$EmergencyCallInfo emergencyCallInfo;

  public CallKpi() {
    this.slotId = -1;
  }

  public CallKpi(Parcel parcel) {
    this.slotId = -1;
    // Overwrites the -1 set just before, so a received instance carries the sender's slot.
    this.slotId = parcel.readInt();
    this.callDropInfo = (CallKpi$CallDropInfo) parcel.readParcelable(CallKpi$CallDropInfo.class.getClassLoader());
    this.audioInfo = (CallKpi$AudioInfo) parcel.readParcelable(CallKpi$AudioInfo.class.getClassLoader());
    this.rlfRecoveryInfo = (CallKpi$RlfRecoveryInfo) parcel.readParcelable(CallKpi$RlfRecoveryInfo.class.getClassLoader());
    this.handoverInfo = (CallKpi$HandoverInfo) parcel.readParcelable(CallKpi$HandoverInfo.class.getClassLoader());
    // Each list is a fresh ArrayList before readList fills it, so none of the three is null after
    // unparceling.
    this.ratDurationInfo = new ArrayList();
    parcel.readList(this.ratDurationInfo, CallKpi$RatDurationInfo.class.getClassLoader());
    this.bandDurationInfo = new ArrayList();
    parcel.readList(this.bandDurationInfo, CallKpi$BandDurationInfo.class.getClassLoader());
    this.signalDurationInfo = new ArrayList();
    parcel.readList(this.signalDurationInfo, CallKpi$SignalDurationInfo.class.getClassLoader());
    this.callMetricsInfo = (CallKpi$CallMetricsInfo) parcel.readParcelable(CallKpi$CallMetricsInfo.class.getClassLoader());
    this.emergencyCallInfo = (CallKpi$EmergencyCallInfo) parcel.readParcelable(CallKpi$EmergencyCallInfo.class.getClassLoader());
  }

  public int describeContents() {
    return 0;
  }

  public String toString() {
    return "CallKpi { slotId=" + this.slotId + " callDropInfo=" + this.callDropInfo + " audioInfo=" + this.audioInfo + " rlfRecoveryInfo=" + this.rlfRecoveryInfo + " handoverInfo=" + this.handoverInfo + " ratDurationInfo=" + this.ratDurationInfo + " bandDurationInfo=" + this.bandDurationInfo + " signalDurationInfo=" + this.signalDurationInfo + " callMetricsInfo=" + this.callMetricsInfo + " emergencyCallInfo=" + this.emergencyCallInfo + "}";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.slotId);
    parcel.writeParcelable(this.callDropInfo, flags);
    parcel.writeParcelable(this.audioInfo, flags);
    parcel.writeParcelable(this.rlfRecoveryInfo, flags);
    parcel.writeParcelable(this.handoverInfo, flags);
    parcel.writeList(this.ratDurationInfo);
    parcel.writeList(this.bandDurationInfo);
    parcel.writeList(this.signalDurationInfo);
    parcel.writeParcelable(this.callMetricsInfo, flags);
    parcel.writeParcelable(this.emergencyCallInfo, flags);
  }
}
