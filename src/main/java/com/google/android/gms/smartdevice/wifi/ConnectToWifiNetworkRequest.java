package com.google.android.gms.smartdevice.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Data Transfer object for WifiNetwork information. */
public final class ConnectToWifiNetworkRequest extends AbstractSafeParcelable {

    /** Builder used to construct a {@link ConnectToWifiNetworkRequest} */
    public static final class Builder {
        /**
         * Each builder owns one instance and build() hands back that same instance, so setter
         * calls after build() change the object already returned.
         */
        private final ConnectToWifiNetworkRequest connectToWifiNetworkRequest =
        new ConnectToWifiNetworkRequest();

        public Builder() {}

        /**
         * Copies the four fields into this builder's own instance, so later setters leave the
         * source request unchanged.
         */
        public Builder(ConnectToWifiNetworkRequest connectToWifiNetworkRequest) {
            this.connectToWifiNetworkRequest.ssid = connectToWifiNetworkRequest.ssid;
            this.connectToWifiNetworkRequest.security = connectToWifiNetworkRequest.security;
            this.connectToWifiNetworkRequest.password = connectToWifiNetworkRequest.password;
            this.connectToWifiNetworkRequest.hiddenSsid = connectToWifiNetworkRequest.hiddenSsid;
        }

        /**
         * Set network name (Service Set Identifier).
         *
         * @return this builder
         */
        public Builder setSsid(String ssid) {
            this.connectToWifiNetworkRequest.ssid = ssid;
            return this;
        }

        /**
         * Authentication protocol for the specified network.
         *
         * @return this builder
         */
        public Builder setSecurity(String security) {
            this.connectToWifiNetworkRequest.security = security;
            return this;
        }

        /**
         * Set password used to authenticate to the wireless network.
         *
         * @return this builder
         */
        public Builder setPassword(String password) {
            this.connectToWifiNetworkRequest.password = password;
            return this;
        }

        /**
         * Specify whether the ssid is hidden or not.
         *
         * @return this builder
         */
        public Builder setHiddenSsid(boolean hiddenSsid) {
            this.connectToWifiNetworkRequest.hiddenSsid = hiddenSsid;
            return this;
        }

        /** Returns the built {@link ConnectToWifiNetworkRequest} */
        public ConnectToWifiNetworkRequest build() {
            return this.connectToWifiNetworkRequest;
        }
    }

    /**
     * Unmarshalling goes through this creator; the field ids it reads must stay in step with the
     * ids written in writeToParcel.
     */
    public static final Parcelable.Creator<ConnectToWifiNetworkRequest> CREATOR =
    new ConnectToWifiNetworkRequestCreator();
    private String ssid;
    private String security;
    private String password;
    private boolean hiddenSsid;

    /**
     * Only the builder uses this constructor; every field starts null or false until a setter
     * runs.
     */
    private ConnectToWifiNetworkRequest() {}

    public ConnectToWifiNetworkRequest(
        String ssid,
        String security,
        String password,
        boolean hiddenSsid) {
        this.ssid = ssid;
        this.security = security;
        this.password = password;
        this.hiddenSsid = hiddenSsid;
    }

    /** Returns the Service Set Identifier, unique name of the network. */
    public String getSsid() {
        return ssid;
    }

    /** Returns the security for the wireless network. */
    public String getSecurity() {
        return security;
    }

    /** Returns the password used for the network authentication. */
    public String getPassword() {
        return password;
    }

    /** Returns true if the WiFi Network identifier is hidden. False otherwise. */
    public boolean getHiddenSsid() {
        return hiddenSsid;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal requests always hash alike.
        return Objects.hashCode(ssid, security, password, hiddenSsid);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectToWifiNetworkRequest)) {
            return false;
        }
        ConnectToWifiNetworkRequest o = (ConnectToWifiNetworkRequest) other;
        // Two requests with null in the same field still count as equal, because Objects.equal
        // accepts null on both sides.
        return Objects.equal(this.ssid, o.ssid)
        && Objects.equal(this.security, o.security)
        && Objects.equal(this.password, o.password)
        && Objects.equal(this.hiddenSsid, o.hiddenSsid);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All marshalling lives in the creator, keeping the write order next to the matching read
        // code.
        ConnectToWifiNetworkRequestCreator.writeToParcel(this, dest, flags);
    }
}
