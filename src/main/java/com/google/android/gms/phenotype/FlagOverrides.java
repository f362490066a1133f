/*
 * Wraps a list of flag overrides as a parcelable value. Two instances are equal when their lists
 * are equal. toString joins each override's own text inside "FlagOverrides(...)". writeToParcel
 * writes the list as a typed list under field id 2, inside a variable-data block.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$Resolved$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

import java.util.List;

public final class FlagOverrides extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagOverrides> CREATOR = new PendingTaskContract$Resolved$CREATOR(3);
    public final List overrides;

    public FlagOverrides(List overrides) {
        this.overrides = overrides;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlagOverrides)) {
            return false;
        }
        FlagOverrides flagOverrides = (FlagOverrides) o;
        // List equality compares the elements in order.
        return this.overrides.equals(flagOverrides.overrides);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FlagOverrides(");
        boolean first = true;
        // Each element is cast to FlagOverride, so an element of another type throws
        // ClassCastException here. Overrides A and B print as "FlagOverrides(A, B)", and an empty
        // list prints as "FlagOverrides()".
        for (FlagOverride flagOverride : (List<FlagOverride>) this.overrides) {
            // The first flag stops a separator from being written before the first element.
            if (!first) {
                sb.append(", ");
            }
            flagOverride.appendToString(sb);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginVariableData = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
        StrictModeUtils$VmPolicyBuilderCompatS.writeTypedList$ar$ds(parcel, 2, this.overrides);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginVariableData);
    }
}
