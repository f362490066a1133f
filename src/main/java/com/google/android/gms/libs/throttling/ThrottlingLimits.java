/*
 * Immutable parcelable value holding one limit, maxInflight. Equality and hash depend only on that
 * field. writeToParcel stores the limit as field 1 inside a variable-data block.
 */
package com.google.android.gms.libs.throttling;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

import j$.util.Objects;

public final class ThrottlingLimits extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ThrottlingLimits> CREATOR = new PendingTaskContract$CREATOR(16);
    private final int maxInflight;

    /**
     * Instances made without an argument report -1 from getMaxInflight.
     */
    private ThrottlingLimits() {
        this.maxInflight = -1;
    }

    public int getMaxInflight() {
        return this.maxInflight;
    }

    public ThrottlingLimits(int maxInflight) {
        this.maxInflight = maxInflight;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThrottlingLimits)) {
            return false;
        }
        ThrottlingLimits throttlingLimits = (ThrottlingLimits) obj;
        // Two instances are equal exactly when their maxInflight values match; for example, 4 and
        // 4 are equal, while 4 and -1 are not.
        if (Objects.equals(Integer.valueOf(this.maxInflight), Integer.valueOf(throttlingLimits.maxInflight))) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hashing one int gives 31 + value, so maxInflight 5 hashes to 36, and equal limits share
        // a hash.
        return Objects.hash(this.maxInflight);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to finishVariableData, so every field write must
        // stay between these two calls.
        int beginVariableData = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 1, getMaxInflight());
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginVariableData);
    }
}
