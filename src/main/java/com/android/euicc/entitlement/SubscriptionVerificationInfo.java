/*
 * Holds a verification prompt for a subscription request. It pairs the request's auth token and
 * ICCID with the texts the prompt shows and a count of user attempts. The object travels as a
 * Parcelable or is rebuilt from a PersistableBundle, and both routes restore all eleven values,
 * including retries. Every string field is final. retries is the only mutable field, and it grows
 * through addRetry, so it is the one piece of state a holder changes after construction.
 */
package com.android.euicc.entitlement;

import com.android.euicc.logging.Pii;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

/**
 * A wrapper for subscription request verification information.
 *
 * Contain the request information and some extra data.
 */
public final class SubscriptionVerificationInfo implements Parcelable {
    // Data from request.
    public final String authToken;
    public final String iccId;

    // Verification info.
    public final String message;
    /**
     * No constructor checks these strings, so any of them may be null and is stored and passed on
     * as given.
     */
    public final String acceptFreetext;
    public final String acceptButtonText;
    public final String rejectButtonText;
    public final String title;
    public final String acceptFreetextHint;
    public final String acceptFreetextValidation;
    public final String acceptFreetextValidationErrorText;

    // Extra data.
    public int retries;

    /**
     * Builds a fresh prompt from request data and server-supplied texts. Parameter order matches
     * field order, and because all ten parameters are strings, a misplaced argument compiles
     * without complaint.
     */
    public SubscriptionVerificationInfo(
            String authToken,
            String iccId,
            String message,
            String acceptFreetext,
            String acceptButtonText,
            String rejectButtonText,
            String title,
            String acceptFreetextHint,
            String acceptFreetextValidation,
            String acceptFreetextValidationErrorText) {
        this.authToken = authToken;
        this.iccId = iccId;
        this.message = message;
        this.acceptFreetext = acceptFreetext;
        this.acceptButtonText = acceptButtonText;
        this.rejectButtonText = rejectButtonText;
        this.title = title;
        this.acceptFreetextHint = acceptFreetextHint;
        this.acceptFreetextValidation = acceptFreetextValidation;
        this.acceptFreetextValidationErrorText = acceptFreetextValidationErrorText;
        // A new prompt starts with no recorded attempts. The first addRetry call makes the count
        // 1.
        this.retries = 0;
    }

    /** Construct an instance from a Parcel. */
    /** Counts one more attempt of the user input. */
    public void addRetry() {
        // Changes only this instance. A copy already written to a Parcel or bundle keeps its old
        // count, so the object must be written again after counting. For example, retries 2
        // becomes 3 here but stays 2 in an earlier parcel.
        retries++;
    }

    /**
     * Reads in exactly the order writeToParcel writes: ten strings, then retries as an int.
     * Because all but the last value are strings, any reordering would silently shift values
     * between fields rather than fail.
     */
    public SubscriptionVerificationInfo(Parcel in) {
        authToken = in.readString();
        iccId = in.readString();
        message = in.readString();
        acceptFreetext = in.readString();
        acceptButtonText = in.readString();
        rejectButtonText = in.readString();
        title = in.readString();
        acceptFreetextHint = in.readString();
        acceptFreetextValidation = in.readString();
        acceptFreetextValidationErrorText = in.readString();
        retries = in.readInt();
    }

    @Override
    public String toString() {
        // The auth token and ICCID pass through Pii helpers before printing. The prompt texts and
        // retries are printed as stored.
        return "SubscriptionVerificationInfo{"
                + "authToken=" + Pii.s(authToken)
                + ", iccId=" + Pii.iccid(iccId)
                + ", message=" + message
                + ", acceptFreetext=" + acceptFreetext
                + ", acceptButtonText=" + acceptButtonText
                + ", rejectButtonText=" + rejectButtonText
                + ", title=" + title
                + ", acceptFreetextHint=" + acceptFreetextHint
                + ", acceptFreetextValidation=" + acceptFreetextValidation
                + ", acceptFreetextValidationErrorText=" + acceptFreetextValidationErrorText
                + ", retries=" + retries
                + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must mirror the Parcel constructor, with retries last and written as an int.
        dest.writeString(authToken);
        dest.writeString(iccId);
        dest.writeString(message);
        dest.writeString(acceptFreetext);
        dest.writeString(acceptButtonText);
        dest.writeString(rejectButtonText);
        dest.writeString(title);
        dest.writeString(acceptFreetextHint);
        dest.writeString(acceptFreetextValidation);
        dest.writeString(acceptFreetextValidationErrorText);
        dest.writeInt(retries);
    }

    /**
     * Restores values by key name. A missing string key yields null and a missing retries key
     * yields 0, following PersistableBundle's defaults, so a bundle without retries restarts the
     * count.
     */
    public SubscriptionVerificationInfo(PersistableBundle bundle) {
        this.authToken = bundle.getString("authToken");
        this.iccId = bundle.getString("iccId");
        this.message = bundle.getString("message");
        this.acceptFreetext = bundle.getString("acceptFreetext");
        this.acceptButtonText = bundle.getString("acceptButtonText");
        this.rejectButtonText = bundle.getString("rejectButtonText");
        this.title = bundle.getString("title");
        this.acceptFreetextHint = bundle.getString("acceptFreetextHint");
        this.acceptFreetextValidation = bundle.getString("acceptFreetextValidation");
        this.acceptFreetextValidationErrorText =
                bundle.getString("acceptFreetextValidationErrorText");
        this.retries = bundle.getInt("retries");
    }

    /**
     * Routes the framework's unparcelling to the Parcel constructor, and newArray lets typed
     * arrays be rebuilt.
     */
    public static final Creator<SubscriptionVerificationInfo> CREATOR =
            new Creator<SubscriptionVerificationInfo>() {
            @Override public SubscriptionVerificationInfo createFromParcel(Parcel in) {
                return new SubscriptionVerificationInfo(in);
            }

            @Override public SubscriptionVerificationInfo[] newArray(int size) {
                return new SubscriptionVerificationInfo[size];
            }
    };
}
