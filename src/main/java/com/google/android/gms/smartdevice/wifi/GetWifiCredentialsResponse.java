package com.google.android.gms.smartdevice.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Data Transfer object for the result of a Wi-Fi credentials request. */
public final class GetWifiCredentialsResponse extends AbstractSafeParcelable {
    /** Specifies where Wi-Fi credentials are retrieved from. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Origin {
        /**
         * Zero matches the default that the creator uses when the origin field is absent, so such
         * a parcel reads as UNSET.
         */
        public static final int UNSET = 0;
        public static final int WIFI_MANAGER = 1;
        public static final int BACKUP_SET = 2;
    }

    /** Builder used to construct a {@link GetWifiCredentialsResponse} */
    public static final class Builder {
        /**
         * build() returns this very instance, so the builder and the response share state after
         * building.
         */
        private final GetWifiCredentialsResponse getWifiCredentialsResponse =
        new GetWifiCredentialsResponse();

        public Builder() {}

        /**
         * Copies both fields into a fresh instance, so a builder made by toBuilder() never changes
         * the original response.
         */
        private Builder(GetWifiCredentialsResponse getWifiCredentialsResponse) {
            this.getWifiCredentialsResponse.origin = getWifiCredentialsResponse.origin;
            this.getWifiCredentialsResponse.preSharedKey = getWifiCredentialsResponse.preSharedKey;
        }

        /**
         * The origin of the Wi-Fi credentials.
         *
         * @see Origin
         */
        public Builder setOrigin(@Origin int origin) {
            this.getWifiCredentialsResponse.origin = origin;
            return this;
        }

        /**
         * Set password used to authenticate to the wireless network.
         *
         * @return this builder
         */
        public Builder setPreSharedKey(String preSharedKey) {
            this.getWifiCredentialsResponse.preSharedKey = preSharedKey;
            return this;
        }

        /** Returns the built {@link GetWifiCredentialsResponse} */
        public GetWifiCredentialsResponse build() {
            return this.getWifiCredentialsResponse;
        }
    }

    public static final Parcelable.Creator<GetWifiCredentialsResponse> CREATOR =
    new GetWifiCredentialsResponseCreator();
    /**
     * Origin has only source retention, so nothing checks this value at runtime and any int can be
     * stored.
     */
    @Origin
    private int origin;
    private String preSharedKey;

    /**
     * Only the builder uses this constructor; origin starts at 0 (UNSET) and preSharedKey at null.
     */
    private GetWifiCredentialsResponse() {}

    public GetWifiCredentialsResponse(
        @Origin int origin,
        String preSharedKey) {
        this.origin = origin;
        this.preSharedKey = preSharedKey;
    }

    /**
     * The origin of the Wi-Fi credentials.
     *
     * @see Origin
     */
    @Origin
    public int getOrigin() {
        return origin;
    }

    /** Returns the password used for the network authentication. */
    public String getPreSharedKey() {
        return preSharedKey;
    }

    /** Returns a builder initialized with the values of this response. */
    public Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hashCode(origin, preSharedKey);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetWifiCredentialsResponse)) {
            return false;
        }
        GetWifiCredentialsResponse o = (GetWifiCredentialsResponse) other;
        // origin is boxed here for Objects.equal, so equal ints compare equal.
        return Objects.equal(this.origin, o.origin)
        && Objects.equal(this.preSharedKey, o.preSharedKey);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GetWifiCredentialsResponseCreator.writeToParcel(this, dest, flags);
    }
}
