/*
 * Carries the outcome of a subscription activation across process boundaries as a Parcelable: an
 * int result plus an activation code and error text. writeToParcel and the Parcel constructor must
 * keep the same field order, the int first and then the two strings. CREATOR uses that constructor
 * so the framework can rebuild instances. Fields are final, so a received instance cannot be
 * changed.
 */
package com.android.euicc.entitlement;

import android.os.Parcel;
import android.os.Parcelable;

public final class SubscriptionActivationInfo implements Parcelable {
    public final int result;
    public final String errorText;
    public final String activationCode;

    /**
     * Argument order differs from field order because activationCode comes before errorText, so
     * swapping the two string arguments compiles but mislabels them.
     */
    public SubscriptionActivationInfo(int result, String activationCode,
            String errorText) {
        this.result = result;
        this.activationCode = activationCode;
        this.errorText = errorText;
    }

    public SubscriptionActivationInfo(Parcel in) {
        result = in.readInt();
        activationCode = in.readString();
        errorText = in.readString();
    }

    @Override
    public String toString() {
        // Both strings are printed as stored, with no masking.
        return "SubscriptionActivationInfo{"
                + "result=" + result
                + ", activationCode=" + activationCode
                + ", errorText=" + errorText
                + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor. Since both trailing values are strings, reading
        // errorText before activationCode would swap them silently instead of failing.
        dest.writeInt(result);
        dest.writeString(activationCode);
        dest.writeString(errorText);
    }

    public static final Creator<SubscriptionActivationInfo> CREATOR =
            new Creator<SubscriptionActivationInfo>() {
                @Override
                public SubscriptionActivationInfo createFromParcel(Parcel in) {
                    return new SubscriptionActivationInfo(in);
                }

                @Override
                public SubscriptionActivationInfo[] newArray(int size) {
                    return new SubscriptionActivationInfo[size];
                }
            };
}
