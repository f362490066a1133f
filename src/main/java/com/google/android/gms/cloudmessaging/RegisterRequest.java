/*
 * Carries a registration request's sender, app, key, installation, app version and SDK values
 * across a Parcel. writeToParcel writes each value as a tagged field numbered 1 to 7 inside one
 * variable-data block. CREATOR reverses this by dispatching on each field id and passing the
 * collected values to the seven-argument constructor. The five-argument constructor fills in an
 * app version of 0 and a fixed SDK string.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class RegisterRequest extends AbstractSafeParcelable {
    /** Reads the tagged fields 1 to 7 that writeToParcel writes; unknown ids are skipped. */
    public static final Parcelable.Creator<RegisterRequest> CREATOR = new Parcelable.Creator<RegisterRequest>() {
        @Override
        public RegisterRequest createFromParcel(Parcel in) {
            // Indexed directly by field id, so slot 0 is never used and slots 1 to 5 and 7 hold
            // strings; a field that never appears leaves its slot null, and a repeated id keeps
            // the last value read.
            String[] strings = new String[8];
            int appVersion = 0;
            int end = SafeParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                int id = SafeParcelReader.getFieldId(header);
                // Id 6 is tested first because it is the only int field; without this branch the
                // range check below would read it as a string.
                if (id == 6) {
                    appVersion = SafeParcelReader.readInt(in, header);
                } else if (id >= 1 && id <= 7) {
                    strings[id] = SafeParcelReader.createString(in, header);
                } else {
                    SafeParcelReader.skipUnknownField(in, header);
                }
            }
            // Checks that reading stopped exactly at the end taken from the header, so a block
            // that does not line up fails here instead of yielding a request.
            SafeParcelReader.ensureAtEnd(in, end);
            return new RegisterRequest(strings[1], strings[2], strings[3], strings[4], strings[5], appVersion, strings[7]);
        }

        @Override
        public RegisterRequest[] newArray(int size) {
            return new RegisterRequest[size];
        }
    };
    public final String apiKey;
    /**
     * Unlike the other fields this one is not final, so it can be changed after construction and
     * before the request is written.
     */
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

    public RegisterRequest(String senderId, String appId, String apiKey, String installationId, String token) {
        // An app version of 0 is also what createFromParcel produces when field 6 is absent.
        this(senderId, appId, apiKey, installationId, token, 0, "fcm-25.1.2_1p");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned here is handed to finishVariableData, so all field writes must stay
        // between these two calls.
        int beginVariableData = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(out, 20293);
        // The ids written here must match the ids createFromParcel dispatches on: id 6 as an int
        // and every other id as a string.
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
