/*
 * Carries a batch of log error records through a Parcel as one list that cannot be changed through
 * this object. Equality and hashing depend only on that list. writeToParcel writes the list as
 * field 1 between an object header and its closing call.
 */
package com.google.android.gms.clearcut.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingActivityContract$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

import j$.util.DesugarCollections;

import java.util.Arrays;
import java.util.List;

public final class BatchedLogErrorParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BatchedLogErrorParcelable> CREATOR = (Parcelable.Creator) new PendingActivityContract$CREATOR(3);
    public final List logErrors;

    public BatchedLogErrorParcelable(List logErrors) {
        // Stored as an unmodifiable list, so neither the field nor its contents can be changed
        // through this object.
        this.logErrors = DesugarCollections.unmodifiableList(logErrors);
    }

    @Override
    public final boolean equals(Object o) {
        if (this==o) {
            return true;
        }
        if (o instanceof BatchedLogErrorParcelable) {
            return logErrors.equals(((BatchedLogErrorParcelable) o).logErrors);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array holding only the list, which keeps hashCode consistent with
        // equals, since equals also compares only logErrors.
        return Arrays.hashCode(new Object[]{logErrors});
    }

    public final String toString() {
        return "BatchedLogErrorParcelable[LogErrors: " + String.valueOf(logErrors) + "]";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        List list = logErrors;
        // The position returned here must go to finishVariableData after every field is written,
        // so that the field data sits between the two calls.
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        // Writes the records as a typed list under field id 1.
        StrictModeUtils$VmPolicyBuilderCompatS.writeTypedList$ar$ds(parcel, 1, list);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
