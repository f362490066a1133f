package com.google.android.gms.smartdevice.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Data Transfer object for WifiNetwork information. */
public final class GetWifiCredentialsRequest extends AbstractSafeParcelable {

    /** Builder used to construct a {@link GetWifiCredentialsRequest} */
    public static final class Builder {
        /**
         * build() returns this one shared instance, so changes made through the builder after
         * building also reach the built request.
         */
        private final GetWifiCredentialsRequest getWifiCredentialsRequest =
                new GetWifiCredentialsRequest();

        public Builder () {}

        /**
         * Private, so callers get a prefilled builder only through toBuilder().
         */
        private Builder(GetWifiCredentialsRequest getWifiCredentialsRequest) {
            this.getWifiCredentialsRequest.ssid = getWifiCredentialsRequest.ssid;
        }

        /**
         * Set network name (Service Set Identifier).
         * @return this builder
         */
        public Builder setSsid(String ssid) {
            this.getWifiCredentialsRequest.ssid = ssid;
            return this;
        }

        /** Returns the built {@link GetWifiCredentialsRequest} */
        public GetWifiCredentialsRequest build() {
            return this.getWifiCredentialsRequest;
        }
    }

    public static final Parcelable.Creator<GetWifiCredentialsRequest> CREATOR =
            new GetWifiCredentialsRequestCreator();

    /**
     * Null unless it was set; equals and hashCode both accept null.
     */
    private String ssid;

    private GetWifiCredentialsRequest() {
    }

    public GetWifiCredentialsRequest(String ssid) {
        this.ssid = ssid;
    }

    /** Returns the Service Set Identifier, unique name of the network. */
    public String getSsid() {
        return ssid;
    }

    /** Returns a builder initialized with the values of this request. */
    public Builder toBuilder() {
        // The new builder copies ssid into an instance of its own, so the builder never changes
        // this request.
        return new Builder(this);
    }

    @Override
    public int hashCode() {
        // Matches equals, which also compares only ssid.
        return Objects.hashCode(ssid);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetWifiCredentialsRequest)) {
            return false;
        }
        GetWifiCredentialsRequest o = (GetWifiCredentialsRequest) other;
        return Objects.equal(this.ssid, o.ssid);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GetWifiCredentialsRequestCreator.writeToParcel(this, dest, flags);
    }
}
