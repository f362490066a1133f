/*
 * Holds an int-keyed sparse map of connection limits that can be parceled, and passes its
 * serialization to a static helper on the creator class.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.android.onboarding.pending.PendingActivityContract$Resolved$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConnectionThrottlingConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionThrottlingConfig> CREATOR;
    public final SparseArray limitsMap;

    static {
        CREATOR = (Parcelable.Creator) new PendingActivityContract$Resolved$CREATOR(5);
    }

    public ConnectionThrottlingConfig(SparseArray sparseArray) {
        // Cloning keeps later changes to the caller's array out of this config, and a null
        // argument becomes an empty map, so limitsMap is never null.
        this.limitsMap = sparseArray != null ? sparseArray.clone() : new SparseArray(0);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        PendingActivityContract$Resolved$CREATOR.writeToParcel$ar$ds(this, parcel);
    }
}
