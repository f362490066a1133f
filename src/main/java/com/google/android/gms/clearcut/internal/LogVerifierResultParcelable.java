/*
 * Wraps a single pass or fail flag in a Parcelable. Equality, hashing and the string form depend
 * only on that flag, and writeToParcel stores it as boolean field 1 inside one object header.
 */
package com.google.android.gms.clearcut.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingActivityContract$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

import java.util.Arrays;

public final class LogVerifierResultParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LogVerifierResultParcelable> CREATOR = (Parcelable.Creator) new PendingActivityContract$CREATOR(6);
    public final boolean passed;

    public LogVerifierResultParcelable(boolean passed) {
        this.passed = passed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this==o) {
            return true;
        }
        if (o instanceof LogVerifierResultParcelable) {
            return passed == ((LogVerifierResultParcelable) o).passed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boxes the flag into a one-element array, which keeps hashCode consistent with equals,
        // since both use only passed.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(passed)});
    }

    public final String toString() {
        // Prints only the flag, for example LogVerifierResultParcelable[true].
        return "LogVerifierResultParcelable[" + passed + "]";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        boolean value = passed;
        // The position returned here must go to finishVariableData after the field is written, so
        // the boolean sits inside the object header.
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        // Stores the flag under field id 1.
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 1, value);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
