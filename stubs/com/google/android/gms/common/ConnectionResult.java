// Stand-in for Play services' ConnectionResult: the outcome of connecting to a service.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.Objects;

public final class ConnectionResult extends AbstractSafeParcelable {
    public static final int UNKNOWN = -1;
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int INVALID_ACCOUNT = 5;
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int NETWORK_ERROR = 7;
    public static final int INTERNAL_ERROR = 8;
    public static final int SERVICE_INVALID = 9;
    public static final int DEVELOPER_ERROR = 10;
    public static final int LICENSE_CHECK_FAILED = 11;
    public static final int CANCELED = 13;
    public static final int TIMEOUT = 14;
    public static final int INTERRUPTED = 15;
    public static final int API_UNAVAILABLE = 16;
    public static final int SIGN_IN_FAILED = 17;
    public static final int SERVICE_UPDATING = 18;
    public static final int SERVICE_MISSING_PERMISSION = 19;
    public static final int RESTRICTED_PROFILE = 20;
    public static final int API_DISABLED = 23;
    public static final int API_DISABLED_FOR_CONNECTION = 24;

    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(SUCCESS);

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            int end = SafeParcelWriter.validateObjectHeader(parcel);
            int version = 0;
            int code = 0;
            PendingIntent intent = null;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelWriter.readHeader(parcel);
                switch (SafeParcelWriter.getFieldId(header)) {
                    case 1: version = SafeParcelWriter.readInt(parcel, header); break;
                    case 2: code = SafeParcelWriter.readInt(parcel, header); break;
                    case 3: intent = SafeParcelWriter.createParcelable(parcel, header, PendingIntent.CREATOR); break;
                    case 4: message = SafeParcelWriter.createString(parcel, header); break;
                    default: SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelWriter.ensureAtEnd(parcel, end);
            return new ConnectionResult(version, code, intent, message);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    final int versionCode;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String statusMessage;

    public ConnectionResult(int statusCode) {
        this(1, statusCode, null, null);
    }

    public ConnectionResult(int statusCode, PendingIntent resolution) {
        this(1, statusCode, resolution, null);
    }

    public ConnectionResult(int statusCode, PendingIntent resolution, String statusMessage) {
        this(1, statusCode, resolution, statusMessage);
    }

    public ConnectionResult(int versionCode, int statusCode, PendingIntent resolution, String statusMessage) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.statusMessage = statusMessage;
    }

    /** The forms written with trailing client-side details that the stand-in has no use for. */
    public ConnectionResult(int versionCode, int statusCode, PendingIntent resolution, String statusMessage, Object detail) {
        this(versionCode, statusCode, resolution, statusMessage);
    }

    public ConnectionResult(int versionCode, int statusCode, PendingIntent resolution, String statusMessage, Object detail, Object extra) {
        this(versionCode, statusCode, resolution, statusMessage);
    }

    public int getErrorCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return statusMessage;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    public boolean hasResolution() {
        return statusCode != 0 && resolution != null;
    }

    public boolean isSuccess() {
        return statusCode == SUCCESS;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeInt(parcel, 2, statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, resolution, flags, false);
        SafeParcelWriter.writeString(parcel, 4, statusMessage, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult other = (ConnectionResult) o;
        return statusCode == other.statusCode && Objects.equals(resolution, other.resolution)
                && Objects.equals(statusMessage, other.statusMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, resolution, statusMessage);
    }

    @Override
    public String toString() {
        // Prints the code as a number, unlike Play services, which prints its name, such as
        // SERVICE_MISSING for 1.
        return "ConnectionResult{statusCode=" + statusCode + ", resolution=" + resolution + ", message=" + statusMessage + "}";
    }
}
