package com.google.android.gms.cloudmessaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.config.workerforegroundpriority.WorkerForegroundPriority$Creator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

/**
 * Parcelable registration payload; the field numbers written below define its wire layout.
 */
public final class RegisterRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RegisterRequest> CREATOR = new WorkerForegroundPriority$Creator(12);
    public final String apiKey;
    public int appVersion;
    public final String gmpAppId;
    public final String installationAuthToken;
    public final String installationId;
    public final String sdkVersion;
    public final String senderId;

    public RegisterRequest(String senderId, String gmpAppId, String apiKey, String installationId, String installationAuthToken, int appVersion, String sdkVersion) {
        this.senderId = senderId;
        this.gmpAppId = gmpAppId;
        this.apiKey = apiKey;
        this.installationId = installationId;
        this.installationAuthToken = installationAuthToken;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
    }

    /**
     * Fills in appVersion 0 and a fixed SDK version string for callers that supply neither.
     */
    public RegisterRequest(String senderId, String appId, String apiKey, String installationId, String token) {
        this(senderId, appId, apiKey, installationId, token, 0, "fcm-25.1.2_1p");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // Fields go between the begin and finish calls so the header can record the total payload
        // length.
        int beginVariableData = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(out, 20293);
        // Field ids 1 to 7 must stay stable and match what the CREATOR reads, or parcels from
        // other versions decode incorrectly.
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(out, 1, this.senderId, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(out, 2, this.gmpAppId, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(out, 3, this.apiKey, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(out, 4, this.installationId, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(out, 5, this.installationAuthToken, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(out, 6, this.appVersion);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(out, 7, this.sdkVersion, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(out, beginVariableData);
    }
}
