/*
 * Parcelable holder for a list of client throttling events, written to a Parcel as one typed-list
 * field and read back through CREATOR.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingActivityContract$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.common.collect.RegularImmutableList;

import java.util.List;

public final class ClientThrottlingTelemetryData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientThrottlingTelemetryData> CREATOR =
            (Parcelable.Creator) new PendingActivityContract$CREATOR(7);
    private final List events;

    public ClientThrottlingTelemetryData(List events) {
        this.events = events;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start position returned here must be passed to finishVariableData after the field is
        // written, so the two calls enclose field 1.
        int headerStart = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(dest, 20293);
        List eventsList = this.events;
        // A null list is written as an empty list, so field 1 is written in both cases and readers
        // never get a missing list.
        StrictModeUtils$VmPolicyBuilderCompatS.writeTypedList$ar$ds(dest, 1,
                eventsList == null ? RegularImmutableList.EMPTY : eventsList);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(dest, headerStart);
    }
}
