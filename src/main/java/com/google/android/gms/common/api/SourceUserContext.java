/*
 * Wraps a single user serial number as a parcelable value whose equality, hash and text form
 * depend only on that number. writeToParcel stores the number as field 1 in one variable-data
 * block.
 */
package com.google.android.gms.common.api;

import _COROUTINE._BOUNDARY;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingActivityContract$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class SourceUserContext extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SourceUserContext> CREATOR = (Parcelable.Creator) new PendingActivityContract$CREATOR(1);
    public final long userSerial;

    public SourceUserContext(long userSerial) {
        this.userSerial = userSerial;
    }

    public final boolean equals(Object other) {
        // Two contexts are equal exactly when their serials match; for example, new
        // SourceUserContext(5) equals any other context built with 5.
        return other == this || ((other instanceof SourceUserContext) && this.userSerial == ((SourceUserContext) other).userSerial);
    }

    public final int hashCode() {
        // The hash comes from userSerial alone, so contexts that are equal under equals also hash
        // alike.
        return _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_1(this.userSerial);
    }

    public final String toString() {
        // For a serial of 42 this yields "SourceUserContext(42)".
        return "SourceUserContext(" + this.userSerial + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        long userSerial = this.userSerial;
        int beginVariableData = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(out, 20293);
        // The serial goes out as field id 1, so a reader has to look for id 1 to recover it.
        StrictModeUtils$VmPolicyBuilderCompatS.writeLong(out, 1, userSerial);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(out, beginVariableData);
    }
}
