/*
 * Reports an RTP event for a call on a slot, parcelled as three ints and printed with the event
 * code named.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RtpEventInfo implements Parcelable {
    public int slotId;
    public int callId;
    public int event;

    public static final Creator<RtpEventInfo> CREATOR = new ParcelCreator(15);

    public RtpEventInfo() {}

    /**
     * Example: slot 0, call 3, event 2 gives "RTP Event{slotId= 0, callId= 3, event=
     * EVENT_PACKET_LOSS}".
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RTP Event{slotId= ");
        stringBuilder.append(this.slotId);
        stringBuilder.append(", callId= ");
        stringBuilder.append(this.callId);
        stringBuilder.append(", event= ");
        stringBuilder.append(rtpEventToString(this.event));
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Codes 0 to 3 map to names; any other value, such as 4 or -1, gives "Invalid Category" rather
     * than throwing.
     */
    private static String rtpEventToString(int event) {
        switch (event) {
            case 0:
                return "EVENT_NONE";
            case 1:
                return "EVENT_JITTER";
            case 2:
                return "EVENT_PACKET_LOSS";
            case 3:
                return "EVENT_NO_RTP";
            default:
                return "Invalid Category";
        }
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.slotId);
        parcel.writeInt(this.callId);
        parcel.writeInt(this.event);
    }

    /**
     * Order must match writeToParcel: slot, call, event.
     */
    public RtpEventInfo(Parcel in) {
        this.slotId = in.readInt();
        this.callId = in.readInt();
        this.event = in.readInt();
    }

    public final int describeContents() {
        return 0;
    }
}
