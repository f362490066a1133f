/*
 * Carries one RTP quality event for a call on a slot through a Parcel as three ints, written and
 * read back in the same order. toString turns the event code into a name.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/** RTP Quality Event */
public final class RtpQualityEvent implements Parcelable {
  public int slotId;
  public int callId;
  public int event;

  @Override
  public final int describeContents() {
    return 0;
  }

  public RtpQualityEvent() {
  }

  public RtpQualityEvent(Parcel in) {
    slotId = in.readInt();
    callId = in.readInt();
    event = in.readInt();
  }

  @Override
  public final String toString() {
    StringBuilder sbuilder = new StringBuilder();
    sbuilder.append("RTP Event{slotId= ").append(slotId);
    sbuilder.append(", callId= ").append(callId);
    sbuilder.append(", event= ");
    // Codes 0 to 3 map to names, and any other value prints "Invalid Category". For example,
    // slotId 1, callId 7 and event 2 give "RTP Event{slotId= 1, callId= 7, event=
    // EVENT_PACKET_LOSS}".
    switch (event) {
      case 0:
        sbuilder.append("EVENT_NONE");
        break;
      case 1:
        sbuilder.append("EVENT_JITTER");
        break;
      case 2:
        sbuilder.append("EVENT_PACKET_LOSS");
        break;
      case 3:
        sbuilder.append("EVENT_NO_RTP");
        break;
      default:
        sbuilder.append("Invalid Category");
        break;
    }
    sbuilder.append("}");
    return sbuilder.toString();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(slotId);
    dest.writeInt(callId);
    dest.writeInt(event);
  }

  public static final Parcelable.Creator<RtpQualityEvent> CREATOR =
      new GRilParcelableCreator(4);
}
