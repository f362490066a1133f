// Stand-in for Play services' Status: a status code with an optional message, resolution and connection result.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.Objects;

public final class Status extends AbstractSafeParcelable implements Result {
    public static final Status RESULT_SUCCESS = new Status(CommonStatusCodes.SUCCESS);
    public static final Status RESULT_INTERRUPTED = new Status(CommonStatusCodes.INTERRUPTED);
    public static final Status RESULT_INTERNAL_ERROR = new Status(CommonStatusCodes.INTERNAL_ERROR);
    public static final Status RESULT_TIMEOUT = new Status(CommonStatusCodes.TIMEOUT);
    public static final Status RESULT_CANCELED = new Status(CommonStatusCodes.CANCELED);
    public static final Status RESULT_DEAD_CLIENT = new Status(CommonStatusCodes.DEAD_CLIENT);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = SafeParcelWriter.validateObjectHeader(parcel);
            int code = 0;
            String message = null;
            PendingIntent intent = null;
            ConnectionResult connectionResult = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelWriter.readHeader(parcel);
                switch (SafeParcelWriter.getFieldId(header)) {
                    case 1: code = SafeParcelWriter.readInt(parcel, header); break;
                    case 2: message = SafeParcelWriter.createString(parcel, header); break;
                    case 3: intent = SafeParcelWriter.createParcelable(parcel, header, PendingIntent.CREATOR); break;
                    case 4: connectionResult = SafeParcelWriter.createParcelable(parcel, header, ConnectionResult.CREATOR); break;
                    default: SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelWriter.ensureAtEnd(parcel, end);
            return new Status(code, message, intent, connectionResult);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ConnectionResult connectionResult;

    public Status(int statusCode) {
        this(statusCode, null, null, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this(statusCode, statusMessage, pendingIntent, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    public Status(ConnectionResult connectionResult, String message) {
        this(CommonStatusCodes.API_NOT_CONNECTED, message, connectionResult.resolution, connectionResult);
    }

    @Override
    public Status getStatus() {
        return this;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public PendingIntent getResolution() {
        return pendingIntent;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public boolean hasResolution() {
        return pendingIntent != null;
    }

    /** Codes at or below 0 are successes (0 plain, -1 from cache). */
    public boolean isSuccess() {
        return statusCode <= 0;
    }

    public boolean isCanceled() {
        return statusCode == CommonStatusCodes.CANCELED;
    }

    public boolean isInterrupted() {
        return statusCode == CommonStatusCodes.INTERRUPTED;
    }

    public String getStatusCodeString() {
        return statusMessage != null ? statusMessage : CommonStatusCodes.getStatusCodeString(statusCode);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, statusCode);
        SafeParcelWriter.writeString(parcel, 2, statusMessage, false);
        SafeParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, connectionResult, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Status)) {
            return false;
        }
        Status other = (Status) o;
        return statusCode == other.statusCode
                && Objects.equals(statusMessage, other.statusMessage)
                && Objects.equals(pendingIntent, other.pendingIntent)
                && Objects.equals(connectionResult, other.connectionResult);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, statusMessage, pendingIntent, connectionResult);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + getStatusCodeString() + ", resolution=" + pendingIntent + "}";
    }
}
