/*
 * Carries what is needed to open a subscription service web sheet: its URL, user data, contents
 * type and auth token, as an immutable parcelable value. The constructor sets each field once, and
 * writeToParcel writes all four fields as one framed block keyed 1 to 4.
 */
package com.google.android.gms.esim.provisioning.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.esim.provisioning.ProvisioningCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class ProvisioningWebSheetInfo extends AbstractSafeParcelable {
    public final String authToken;
    public final String subscriptionServiceContentsType;
    public final String subscriptionServiceUrl;
    public final String subscriptionServiceUserData;

    public static final Parcelable.Creator<ProvisioningWebSheetInfo> CREATOR = new ProvisioningCreator(9);

    public ProvisioningWebSheetInfo(String subscriptionServiceUrl, String subscriptionServiceUserData,
            String subscriptionServiceContentsType, String authToken) {
        this.subscriptionServiceUrl = subscriptionServiceUrl;
        this.subscriptionServiceUserData = subscriptionServiceUserData;
        this.subscriptionServiceContentsType = subscriptionServiceContentsType;
        this.authToken = authToken;
    }

    /**
     * Prints the URL, user data and token but not subscriptionServiceContentsType, so log output
     * alone does not show that field.
     */
    public final String toString() {
        return "ProvisioningWebSheetInfo: [ ServiceUrl: " + this.subscriptionServiceUrl + ", ServiceUserData: "
                + this.subscriptionServiceUserData + ", authToken: " + this.authToken + "]";
    }

    /**
     * Field ids follow the constructor's parameter order, from URL as 1 through authToken as 4.
     * The position returned by beginVariableData must be passed to finishVariableData after the
     * last write.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        String subscriptionServiceUrl = this.subscriptionServiceUrl;
        int beginVariableData = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 1, subscriptionServiceUrl, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.subscriptionServiceUserData, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.subscriptionServiceContentsType, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 4, this.authToken, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginVariableData);
    }
}
