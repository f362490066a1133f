/*
 * Holds a web sheet's subscription service URL, user data and contents type, plus an optional auth
 * token, and writes them to a parcel as tagged fields 1 to 4 inside an object header. The shared
 * CREATOR reads them back. All four fields are final and set only by the constructors, so an
 * instance never changes after creation.
 */
package com.google.android.gms.esim;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class ProfileTransferWebSheetInfo extends AbstractSafeParcelable {
    /**
     * Field ids 1 to 4 written below must stay in step with what this creator reads back.
     */
    public static final Parcelable.Creator<ProfileTransferWebSheetInfo> CREATOR = new PendingTaskContract$CREATOR(15);
    public final String authToken;
    public final String subscriptionServiceContentsType;
    public final String subscriptionServiceUrl;
    public final String subscriptionServiceUserData;

    /**
     * This form leaves authToken null, yet writeToParcel still passes that null to writeString as
     * field 4.
     */
    public ProfileTransferWebSheetInfo(String subscriptionServiceUrl, String subscriptionServiceUserData, String subscriptionServiceContentsType) {
        this.subscriptionServiceUrl = subscriptionServiceUrl;
        this.subscriptionServiceUserData = subscriptionServiceUserData;
        this.subscriptionServiceContentsType = subscriptionServiceContentsType;
        this.authToken = null;
    }

    /** With the WebSheet's auth token, written as field 4. */
    public ProfileTransferWebSheetInfo(String subscriptionServiceUrl, String subscriptionServiceUserData, String subscriptionServiceContentsType, String authToken) {
        this.subscriptionServiceUrl = subscriptionServiceUrl;
        this.subscriptionServiceUserData = subscriptionServiceUserData;
        this.subscriptionServiceContentsType = subscriptionServiceContentsType;
        this.authToken = authToken;
    }

    /**
     * Only the URL and user data appear in the text; the contents type and auth token are left
     * out.
     */
    public final String toString() {
        return "ProfileTransferWebSheetInfo: [ ServiceUrl: " + this.subscriptionServiceUrl + ", ServiceUserData: " + this.subscriptionServiceUserData + "]";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        String url = this.subscriptionServiceUrl;
        // The position returned here is what finishVariableData needs at the end, so every field
        // write must sit between these two calls.
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        // Ids are fixed: url 1, user data 2, contents type 3, auth token 4. Renumbering would break readers of
        // existing parcels.
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 1, url, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.subscriptionServiceUserData, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.subscriptionServiceContentsType, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 4, this.authToken, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
