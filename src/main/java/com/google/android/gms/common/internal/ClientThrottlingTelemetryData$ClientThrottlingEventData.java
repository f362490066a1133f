/*
 * Carries one throttling telemetry entry (a method key, a package name and a maximum in-flight
 * count) and writes it to a Parcel. The fields are fixed at construction, and writeToParcel stores
 * them as tagged entries 1 to 3 between an object header and finishVariableData.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingActivityContract$Resolved$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class ClientThrottlingTelemetryData$ClientThrottlingEventData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientThrottlingTelemetryData$ClientThrottlingEventData> CREATOR;
    public final int maxInflight;
    public final int methodKey;
    public final String packageName;

    static {
        CREATOR = (Parcelable.Creator) new PendingActivityContract$Resolved$CREATOR(2);
    }

    /**
     * Takes the values in the same order as their tags: methodKey, packageName, then maxInflight.
     */
    public ClientThrottlingTelemetryData$ClientThrottlingEventData(int methodKey, String packageName, int maxInflight) {
        this.methodKey = methodKey;
        this.packageName = packageName;
        this.maxInflight = maxInflight;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // The header position is kept so finishVariableData can close exactly the fields written
        // after it.
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(dest);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(dest, 1, this.methodKey);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(dest, 2, this.packageName, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(dest, 3, this.maxInflight);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(dest, beginObjectHeader);
    }
}
