/*
 * Parcelable request that carries an auth token, an ICCID and the user's response between
 * processes for subscription activation. Values are set once in a constructor and read back in the
 * order they are written: token, ICCID, then response. toString passes the token and ICCID through
 * Pii helpers before printing, while the user response is printed as given.
 */
package com.android.euicc.entitlement;

import com.android.euicc.logging.Pii;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

public final class SubscriptionActivationRequest implements Parcelable {
    public final String authToken;
    public final String iccId;
    public final String userResponse;

    /**
     * No argument is checked, so null values are accepted, and Parcel.writeString and readString
     * carry null through unchanged.
     */
    public SubscriptionActivationRequest(String authToken,
            String iccId, String userResponse) {
        this.authToken = authToken;
        this.iccId = iccId;
        this.userResponse = userResponse;
    }

    public SubscriptionActivationRequest(Parcel in) {
        authToken = in.readString();
        iccId = in.readString();
        userResponse = in.readString();
    }

    @Override
    public String toString() {
        return "SubscriptionActivationRequest{"
                + "authToken=" + Pii.s(authToken)
                + ", iccId=" + Pii.iccid(iccId)
                + ", userResponse=" + userResponse
                + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor. All three values are strings, so a
        // mismatch would not fail; it would move values into the wrong fields.
        dest.writeString(authToken);
        dest.writeString(iccId);
        dest.writeString(userResponse);
    }

    public static final Creator<SubscriptionActivationRequest> CREATOR =
            new Creator<SubscriptionActivationRequest>() {
                @Override
                public SubscriptionActivationRequest createFromParcel(Parcel in) {
                    return new SubscriptionActivationRequest(in);
                }

                @Override
                public SubscriptionActivationRequest[] newArray(int size) {
                    return new SubscriptionActivationRequest[size];
                }
            };
}
