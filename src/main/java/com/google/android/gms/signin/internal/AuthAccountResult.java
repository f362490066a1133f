/*
 * Carries the result of an account-authorization step, a connection result code and an optional
 * resolution intent, and writes it into a parcel as numbered fields. CREATOR rebuilds instances
 * from parcels.
 */
package com.google.android.gms.signin.internal;

import _COROUTINE._BOUNDARY;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AuthAccountResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<AuthAccountResult> CREATOR = new PendingTaskContract$CREATOR(17);
    public int connectionResultCode;
    final int versionCode;
    public Intent rawAuthResolutionIntent;

    public AuthAccountResult() {
        // Default instance: version 2, result code 0 and no intent.
        this(2, 0, null);
    }

    public AuthAccountResult(int versionCode, int connectionResultCode, Intent intent) {
        this.versionCode = versionCode;
        this.connectionResultCode = connectionResultCode;
        this.rawAuthResolutionIntent = intent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be handed to finishVariableData after the last field, so
        // every field write has to sit between these two calls.
        int beginVariableData = _BOUNDARY.beginVariableData(parcel, 20293);
        // Field numbers 1 to 3 let the reader match each value, so they must stay stable.
        _BOUNDARY.writeInt(parcel, 1, this.versionCode);
        _BOUNDARY.writeInt(parcel, 2, this.connectionResultCode);
        _BOUNDARY.writeParcelable$ar$ds(parcel, 3, this.rawAuthResolutionIntent, flags);
        _BOUNDARY.finishVariableData(parcel, beginVariableData);
    }
}
