/*
 * Immutable pair of an event id and an RSP server address that can travel in a Parcel. Either
 * string may be null, and equals, hashCode and toString all handle that. The Parcel constructor
 * reads the two strings in the same order writeToParcel writes them, eventId first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventEntry implements Parcelable {
    public static final Creator<EventEntry> CREATOR = new ParcelableCreator(14);
    public final String eventId;
    public final String rspServerAddress;

    public EventEntry(String eventId2, String rspServerAddress2) {
        this.eventId = eventId2;
        this.rspServerAddress = rspServerAddress2;
    }

    /**
     * Must mirror writeToParcel's order; swapping the reads would silently swap the two fields.
     */
    public EventEntry(Parcel in) {
        this(in.readString(), in.readString());
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EventEntry that = (EventEntry) o;
        String str = this.eventId;
        if (str != null ? str.equals(that.eventId) : that.eventId == null) {
            String str2 = this.rspServerAddress;
            if (str2 == null) {
                if (that.rspServerAddress == null) {
                    return true;
                }
                return false;
            } else if (str2.equals(that.rspServerAddress)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Combines as 31 * hash(eventId) + hash(rspServerAddress), counting null as 0, so an entry
     * with both fields null hashes to 0.
     */
    public final int hashCode() {
        String str = this.eventId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.rspServerAddress;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        String str = this.eventId;
        String str2 = this.rspServerAddress;
        StringBuilder sb = new StringBuilder("EventEntry (eventId=");
        sb.append(str);
        sb.append(", rspServerAddress=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventId);
        dest.writeString(this.rspServerAddress);
    }
}
