/*
 * Carries a telemetry config version and a list of method invocations, and parcels them as
 * safe-parcelable fields 1 and 2 inside an object header. CREATOR comes from a shared creator
 * class selected by the argument 2.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

import java.util.List;

public final class TelemetryData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TelemetryData> CREATOR;
    public final int telemetryConfigVersion;
    /**
     * This field is not final, so the list can be replaced after construction, and whatever list
     * it holds at write time is the one parcelled.
     */
    public List methodInvocations;

    static {
        PendingTaskContract$CREATOR pendingTaskContract$CREATOR = new PendingTaskContract$CREATOR(2);
        CREATOR = pendingTaskContract$CREATOR;
    }

    public TelemetryData(int telemetryConfigVersion, List methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        int configVersion = this.telemetryConfigVersion;
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 1, configVersion);
        List list = this.methodInvocations;
        // The list is written as a typed list under field id 2.
        StrictModeUtils$VmPolicyBuilderCompatS.writeTypedList$ar$ds(parcel, 2, list);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, headerStart);
    }
}
